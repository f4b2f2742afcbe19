/*
 * Tells Moxy how to create and inject the notification list fragment's presenter.
 * getPresenterFields returns one field entry, whose providePresenter builds a new
 * NotificationListPresenter and whose bind stores the instance in the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NotificationListFragment$$PresentersBinder extends moxy.PresenterBinder<cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment> {
        public PresenterBinder() {
            // Passes the field name and NotificationListPresenter as the presenter type, with no
            // custom tag given.
            super("presenter", null, NotificationListPresenter.class);
        }

        @Override
        public void bind(@NonNull cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment target, @NonNull MvpPresenter presenter) {
            ((cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment) target).presenter = (NotificationListPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment delegated) {
            // Moxy asks for a new presenter only when it holds none for this fragment, so a
            // fragment recreated after a configuration change gets the existing one back; the new
            // instance takes nothing from the fragment.
            return new NotificationListPresenter();
        }
    }
}
