/*
 * Lists the commands the presenter sends to the news screen. By default each keeps only its latest
 * call for replay, while showToast runs once and is not replayed after it has run.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MainNewsView extends MvpView {

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showToast(String message);
  void showProgressBar();
  void hideProgressBar();
  void showNews(List<NewDTO> newsList);
}
