/*
 * Lets Moxy attach a ProfileBaseInformationPresenter to the fragment's presenter field. Moxy reads
 * the field list from getPresenterFields, obtains a presenter from providePresenter when it needs
 * a new one, and then assigns it to the fragment through bind.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileBaseInformationFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileBaseInformationFragment> {
    public class PresenterBinder extends PresenterField<ProfileBaseInformationFragment> {
        public PresenterBinder() {
            super("presenter", null, ProfileBaseInformationPresenter.class);
        }

        @Override
        public void bind(ProfileBaseInformationFragment target, MvpPresenter presenter) {
            // The cast holds because this field is declared with ProfileBaseInformationPresenter
            // as its presenter class.
            target.presenter = (ProfileBaseInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileBaseInformationFragment target) {
            // Builds a new presenter with no arguments each time Moxy asks for one; nothing is
            // passed in from the fragment.
            return new ProfileBaseInformationPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProfileBaseInformationFragment>> getPresenterFields() {
        // Sized for one, because the fragment has a single @InjectPresenter field.
        List<PresenterField<? super ProfileBaseInformationFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }
}
