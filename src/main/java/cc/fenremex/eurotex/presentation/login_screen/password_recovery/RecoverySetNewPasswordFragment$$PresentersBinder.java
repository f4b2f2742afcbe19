/*
 * Lets Moxy find and fill the fragment's presenter field. getPresenterFields reports one field,
 * and its binder builds a new RecoverySetNewPasswordPresenter when Moxy needs one, then writes it
 * into the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RecoverySetNewPasswordFragment$$PresentersBinder extends moxy.PresenterBinder<RecoverySetNewPasswordFragment> {
    @Override public List<moxy.presenter.PresenterField<? super RecoverySetNewPasswordFragment>> getPresenterFields() {
        // Sized for the single injected field.
        List<PresenterField<? super RecoverySetNewPasswordFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    /**
     * Presenter binder
     */
    public class PresenterBinder extends PresenterField<RecoverySetNewPasswordFragment> {
        public PresenterBinder() {
            super("presenter", null, RecoverySetNewPasswordPresenter.class);
        }

        @Override public void bind(RecoverySetNewPasswordFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates this presenter type.
            target.presenter = (RecoverySetNewPasswordPresenter) presenter;
        }

        @Override public MvpPresenter<?> providePresenter(RecoverySetNewPasswordFragment target) {
            return new RecoverySetNewPasswordPresenter();
        }
    }
}
