/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one field
 * descriptor. Its providePresenter builds a new SelectShopFromListPresenter when Moxy needs one,
 * and its bind casts the presenter it is given and stores it in the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SelectShopFromList$$PresentersBinder extends moxy.PresenterBinder<SelectShopFromList> {

  @Override
  public List<PresenterField<? super SelectShopFromList>> getPresenterFields() {
    List<PresenterField<? super SelectShopFromList>> originalValues = new ArrayList<>(1);
    originalValues.add(new PresenterBinder());
    return originalValues;
  }

  public class PresenterBinder extends PresenterField<SelectShopFromList> {
    public PresenterBinder() {
      super("presenter", null, SelectShopFromListPresenter.class);
    }

    @Override
    public void bind(SelectShopFromList target, MvpPresenter presenter) {
      target.presenter = (SelectShopFromListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelectShopFromList target) {
      return new SelectShopFromListPresenter();
    }
  }
}
