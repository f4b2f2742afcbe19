/*
 * Supplies Moxy with the view state for LoyaltyCardPresenter, a new LoyaltyCardView$$State on each
 * call.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LoyaltyCardPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoyaltyCardView$$State();
  }
}
