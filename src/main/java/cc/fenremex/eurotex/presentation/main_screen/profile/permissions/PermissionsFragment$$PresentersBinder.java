/*
 * Tells the Moxy library how to fill the fragment's presenter field. It returns one field binder.
 * That binder builds a PermissionsPresenter when the library asks for one, and it assigns the
 * instance it is given, cast to PermissionsPresenter, to the fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PermissionsFragment$$PresentersBinder extends moxy.PresenterBinder<PermissionsFragment> {

  @Override
  public List<PresenterField<? super PermissionsFragment>> getPresenterFields() {
    List<PresenterField<? super PermissionsFragment>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }

  public class PresenterBinder extends PresenterField<PermissionsFragment> {
    public PresenterBinder() {
      super("presenter", null, PermissionsPresenter.class);
    }

    @Override
    public void bind(PermissionsFragment target, MvpPresenter presenter) {
      target.presenter = (PermissionsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PermissionsFragment target) {
      // Each call builds a new presenter, and that presenter's constructor runs the dependency
      // injection.
      return new PermissionsPresenter();
    }
  }
}
