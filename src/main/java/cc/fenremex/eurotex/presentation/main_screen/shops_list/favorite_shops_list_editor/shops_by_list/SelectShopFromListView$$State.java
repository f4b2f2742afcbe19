/*
 * Stands between the presenter and its views. Each call wraps its arguments in a command and lets
 * the command queue take it before applying. It then sends the call to every attached view and
 * tells the queue the command was applied. With no view attached the call stops after the queue
 * step, so the command waits there to be replayed.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectShopFromListView$$State extends MvpViewState<SelectShopFromListView> implements SelectShopFromListView {
  @Override
  public void showToast(String text) {
    ShowToastCommand command = new ShowToastCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (SelectShopFromListView view : views) {
      view.showToast(text);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showShopsList(List<ShopDTO> shops) {
    ShowShopsListCommand command = new ShowShopsListCommand(shops);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (SelectShopFromListView view : views) {
      view.showShopsList(shops);
    }
    viewCommands.afterApply(command);
  }

  public class ShowToastCommand extends ViewCommand<SelectShopFromListView> {
    public final String arg0;

    ShowToastCommand(String text) {
      // A toast command runs once and is then dropped from the queue.
      super("showToast", OneExecutionStateStrategy.class);
      this.arg0 = text;
    }

    @Override
    public void apply(SelectShopFromListView mvpView) {
      mvpView.showToast(arg0);
    }
  }

  public class ShowShopsListCommand extends ViewCommand<SelectShopFromListView> {
    public final List<ShopDTO> arg0;

    ShowShopsListCommand(List<ShopDTO> shops) {
      // Only the newest list command is kept, so a reattached view gets the latest list.
      super("showShopsList", AddToEndSingleStrategy.class);
      this.arg0 = shops;
    }

    @Override
    public void apply(SelectShopFromListView mvpView) {
      mvpView.showShopsList(arg0);
    }
  }
}
