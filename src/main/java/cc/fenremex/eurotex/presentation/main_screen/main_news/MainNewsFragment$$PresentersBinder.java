/*
 * Tells Moxy that MainNewsFragment has one presenter field, named presenter, and how to fill it.
 * providePresenter builds a new MainNewsPresenter with no arguments, and bind casts the presenter
 * Moxy hands back into the fragment's field, so the two classes must stay matched.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MainNewsFragment$$PresentersBinder extends moxy.PresenterBinder<MainNewsFragment> {
  @Override
  public List<PresenterField<? super MainNewsFragment>> getPresenterFields() {
    List<PresenterField<? super MainNewsFragment>> list = new ArrayList<PresenterField<? super MainNewsFragment>>(1);

    list.add(new MainNewsFragment$$PresentersBinder.PresenterBinder());
    return list;
  }

  /**
   * Presenter binder for base class 'cc.fenremex.eurotex.presentation.main_screen.main_news.MainNewsFragment'
   */
  public class PresenterBinder extends PresenterField<MainNewsFragment> {
    public PresenterBinder() {
      super("presenter", null, MainNewsPresenter.class);
    }

    @Override
    public void bind(MainNewsFragment target, MvpPresenter presenter) {
      // The cast fails if the presenter passed in is not a MainNewsPresenter.
      target.presenter = (MainNewsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MainNewsFragment delegated) {
      return new MainNewsPresenter();
    }
  }
}
