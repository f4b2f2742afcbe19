/*
 * Tells Moxy how to create and attach the fragment's presenter: getPresenterFields returns one
 * field descriptor, whose providePresenter builds an EditProfileInformationPresenter and whose
 * bind writes the instance Moxy hands back into the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class EditProfileInformationFragment$$PresentersBinder extends moxy.PresenterBinder<EditProfileInformationFragment> {

    @Override
    public List<PresenterField<? super EditProfileInformationFragment>> getPresenterFields() {
        List delegated = new ArrayList(1);
        delegated.add(new PresenterBinder());

        return delegated;
    }

    public class PresenterBinder extends PresenterField<EditProfileInformationFragment> {

        public PresenterBinder() {
            super("presenter", null, EditProfileInformationPresenter.class);
        }

        @Override
        public void bind(EditProfileInformationFragment target, MvpPresenter presenter) {
            target.presenter = (EditProfileInformationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditProfileInformationFragment target) {
            // Builds a new presenter on each call; its constructor injects the interactor through
            // the app component.
            return new EditProfileInformationPresenter();
        }
    }

}
