package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SelectedShopNewsFragment$$PresentersBinder extends moxy.PresenterBinder<SelectedShopNewsFragment> {
  @Override
  public List<PresenterField<? super SelectedShopNewsFragment>> getPresenterFields() {
    List<PresenterField<? super SelectedShopNewsFragment>> list = new ArrayList<PresenterField<? super SelectedShopNewsFragment>>(1);

    list.add(new SelectedShopNewsFragment$$PresentersBinder.PresenterBinder());
    return list;
  }

  public class PresenterBinder extends PresenterField<SelectedShopNewsFragment> {
    public PresenterBinder() {
      super("presenter", null, SelectedShopNewsPresenter.class);
    }

    @Override
    public void bind(SelectedShopNewsFragment target, MvpPresenter presenter) {
      target.presenter = (SelectedShopNewsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelectedShopNewsFragment delegated) {
      return new SelectedShopNewsPresenter();
    }
  }
}
