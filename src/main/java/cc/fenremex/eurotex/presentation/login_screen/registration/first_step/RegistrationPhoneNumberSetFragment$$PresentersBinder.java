/*
 * Tells Moxy which presenter the fragment holds and how to supply it. getPresenterFields returns
 * one entry for the field named presenter, providePresenter builds a fresh
 * RegistrationPhoneNumberSetPresenter when Moxy has none stored for it, and bind writes that
 * instance into the fragment's package-visible field.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RegistrationPhoneNumberSetFragment$$PresentersBinder extends moxy.PresenterBinder<RegistrationPhoneNumberSetFragment> {

    @Override
    public List<PresenterField<? super RegistrationPhoneNumberSetFragment>> getPresenterFields() {
        List<PresenterField<? super RegistrationPhoneNumberSetFragment>> list
                = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<RegistrationPhoneNumberSetFragment> {

        public PresenterBinder() {
            super("presenter", null, RegistrationPhoneNumberSetPresenter.class);
        }

        @Override
        public void bind(RegistrationPhoneNumberSetFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter creates only this class for this field.
            target.presenter = (RegistrationPhoneNumberSetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationPhoneNumberSetFragment delegated){
            return new RegistrationPhoneNumberSetPresenter();
        }

    }

}
