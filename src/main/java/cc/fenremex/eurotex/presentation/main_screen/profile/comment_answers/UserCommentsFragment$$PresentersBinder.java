/*
 * Tells Moxy how to fill the fragment's presenter field: one entry named presenter, with no tag,
 * that creates a new UserCommentsPresenter and stores it in the fragment by casting.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class UserCommentsFragment$$PresentersBinder extends moxy.PresenterBinder<UserCommentsFragment> {

    public class PresenterBinder extends PresenterField<UserCommentsFragment> {
        public PresenterBinder() {
            super("presenter", null, UserCommentsPresenter.class);
        }

        @Override
        public void bind(UserCommentsFragment target, MvpPresenter presenter) {
            target.presenter = (UserCommentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserCommentsFragment target) {
            return new UserCommentsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super UserCommentsFragment>> getPresenterFields() {
        // The list holds exactly one entry, matching the fragment's single injected presenter.
        List<PresenterField<? super UserCommentsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
