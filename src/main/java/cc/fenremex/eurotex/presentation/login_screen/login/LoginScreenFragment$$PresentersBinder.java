/*
 * Tells Moxy how to fill LoginScreenFragment's presenter field. It declares one field entry named
 * "presenter" with a null tag. When Moxy needs a presenter it gets a new LoginPresenter from
 * providePresenter, and bind casts the stored presenter into the fragment's field.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class LoginScreenFragment$$PresentersBinder extends moxy.PresenterBinder<LoginScreenFragment> {
    public class PresenterBinder extends PresenterField<LoginScreenFragment> {
        public PresenterBinder() {
            super("presenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(LoginScreenFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field only ever creates a
            // LoginPresenter.
            target.presenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginScreenFragment target) {
            return new LoginPresenter();
        }
    }

    @Override
    public List<PresenterField<? super LoginScreenFragment>> getPresenterFields() {
        // The fragment has one presenter field, so the list holds exactly one entry.
        List<PresenterField<? super LoginScreenFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }
}
