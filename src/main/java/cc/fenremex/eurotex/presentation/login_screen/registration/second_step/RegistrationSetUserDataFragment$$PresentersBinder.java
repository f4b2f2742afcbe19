/*
 * Supplies Moxy with the one presenter field of RegistrationSetUserDataFragment. Moxy reads the
 * list from getPresenterFields, calls providePresenter when it has no presenter to reuse, and then
 * calls bind to write the presenter into the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RegistrationSetUserDataFragment$$PresentersBinder extends moxy.PresenterBinder<RegistrationSetUserDataFragment> {

    public class PresenterBinder extends PresenterField<RegistrationSetUserDataFragment> {
        public PresenterBinder() {
            // The field is tagged "presenter", has a null id, and expects a
            // RegistrationSetUserDataPresenter.
            super("presenter", null, RegistrationSetUserDataPresenter.class);
        }

        @Override
        public void bind(RegistrationSetUserDataFragment target, MvpPresenter presenter) {
            target.presenter = (RegistrationSetUserDataPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationSetUserDataFragment delegated) {
            // Each call builds a new presenter, and its constructor pulls in the step's DI
            // component.
            return new RegistrationSetUserDataPresenter();
        }
    }

    @Override
    public List<PresenterField<? super RegistrationSetUserDataFragment>> getPresenterFields() {
        List<PresenterField<? super RegistrationSetUserDataFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
