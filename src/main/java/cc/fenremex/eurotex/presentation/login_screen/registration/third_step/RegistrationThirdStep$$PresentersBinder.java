/*
 * Tells Moxy how to fill the presenter field of RegistrationThirdStep. getPresenterFields returns
 * a single descriptor: providePresenter creates a new RegistrationThirdStepPresenter, and bind
 * casts the presenter Moxy hands back and stores it in target.presenter.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// Binder for RegistrationThirdStep
public class RegistrationThirdStep$$PresentersBinder extends moxy.PresenterBinder<RegistrationThirdStep> {

	@Override
	public List<PresenterField<? super RegistrationThirdStep>> getPresenterFields() {
		// Capacity one matches the single presenter field this binder describes.
		List<PresenterField<? super RegistrationThirdStep>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<RegistrationThirdStep> {
		public PresenterBinder() {
			super("presenter", null, RegistrationThirdStepPresenter.class);
		}

		@Override
		public void bind(RegistrationThirdStep target, MvpPresenter presenter) {
			target.presenter = (RegistrationThirdStepPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RegistrationThirdStep target) {
			return new RegistrationThirdStepPresenter();
		}
	}

}
