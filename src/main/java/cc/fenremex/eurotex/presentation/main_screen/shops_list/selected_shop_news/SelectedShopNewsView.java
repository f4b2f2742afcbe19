/*
 * Screen contract for one shop's news. The interface-level AddToEndSingleStrategy makes the
 * progress-bar and list commands replay on reattach, while showToast overrides it with
 * OneExecutionStateStrategy so that a toast is not shown again.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SelectedShopNewsView extends MvpView {

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showToast(String message);
  void showProgressBar();
  void hideProgressBar();
  void showNews(List<NewDTO> newsList);
}
