/*
 * Tells Moxy how to fill AddNewCommentFragment's presenter field. It lists one field binder, which
 * creates an AddNewCommentPresenter when Moxy has none stored and assigns the presenter Moxy
 * supplies to the fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddNewCommentFragment$$PresentersBinder extends moxy.PresenterBinder<AddNewCommentFragment> {

    public AddNewCommentFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super AddNewCommentFragment>> getPresenterFields() {
        List<PresenterField<? super AddNewCommentFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<AddNewCommentFragment> {
        public PresenterBinder() {
            super("presenter", null, AddNewCommentPresenter.class);
        }

        @Override
        public void bind(AddNewCommentFragment target, MvpPresenter presenter) {
            target.presenter = (AddNewCommentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddNewCommentFragment target) {
            // Moxy calls this when it holds no presenter for the field; after a screen turn the
            // presenter it kept is bound instead.
            return new AddNewCommentPresenter();
        }
    }
}
