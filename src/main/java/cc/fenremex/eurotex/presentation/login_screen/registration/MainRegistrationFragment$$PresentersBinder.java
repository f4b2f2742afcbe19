/*
 * Registers how Moxy fills the fragment's `presenter` field. `getPresenterFields` returns a
 * one-item list holding `PresenterBinder`. Moxy can call `providePresenter` to create a new
 * `MainRegistrationPresenter` for the fragment. Moxy then passes a presenter to `bind`, which
 * casts it and stores it in the target's field.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MainRegistrationFragment$$PresentersBinder extends moxy.PresenterBinder<cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment> {
  @Override
  public List<moxy.presenter.PresenterField<? super cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment>> getPresenterFields() {
    // The list is sized to 1 because the fragment has exactly one injected presenter field.
    List<moxy.presenter.PresenterField<? super cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  /**
   * Presenter binder
   * @see moxy.presenter.PresenterField
   */
  public class PresenterBinder extends moxy.presenter.PresenterField<cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment> {
    public PresenterBinder() {
      // Passes the field name "presenter", a null second argument and the presenter class that
      // Moxy creates and binds.
      super("presenter", null, MainRegistrationPresenter.class);
    }

    @Override
    public void bind(cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment target, MvpPresenter presenter) {
      // The cast only works because `providePresenter` supplies a `MainRegistrationPresenter`; the
      // field is package-private, so this same-package class can assign it.
      target.presenter = (MainRegistrationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment target) {
      return new MainRegistrationPresenter();
    }
  }
}
