/*
 * Tells Moxy how to fill the fragment's single presenter field. Its one entry is named "presenter"
 * and has no tag; providePresenter builds a new RecoveryPhoneNumberCheckPresenter, and bind casts
 * the given presenter into the fragment.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RecoveryPhoneNumberCheckFragment$$PresentersBinder extends moxy.PresenterBinder<RecoveryPhoneNumberCheckFragment> {

  public RecoveryPhoneNumberCheckFragment$$PresentersBinder() {
    super();
  }

  @Override
  public List<PresenterField<? super RecoveryPhoneNumberCheckFragment>> getPresenterFields() {
    List<PresenterField<? super RecoveryPhoneNumberCheckFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<RecoveryPhoneNumberCheckFragment> {
    public PresenterBinder(){
      super("presenter", null, RecoveryPhoneNumberCheckPresenter.class);
    }

    @Override public void bind(RecoveryPhoneNumberCheckFragment target, MvpPresenter presenter) {
      // The field is package-private, so this class must stay in the fragment's package to assign
      // it.
      target.presenter = (RecoveryPhoneNumberCheckPresenter) presenter;
    }

    @Override public MvpPresenter<?> providePresenter(RecoveryPhoneNumberCheckFragment target) {
     return new RecoveryPhoneNumberCheckPresenter();
    }
  }
}
