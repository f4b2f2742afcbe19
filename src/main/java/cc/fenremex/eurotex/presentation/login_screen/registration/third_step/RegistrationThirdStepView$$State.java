/*
 * Stands in for RegistrationThirdStepView between the presenter and the real views. Each call is
 * wrapped in a command, queued by its strategy, applied to every attached view and then handed
 * back to the queue. Because the command is queued before the view check, a call made while no
 * view is attached is kept and replayed on the next attach.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationThirdStepView$$State extends MvpViewState<RegistrationThirdStepView> implements RegistrationThirdStepView {
  @Override
  public void setCities(List<CityDTO> cities) {
    SetCitiesCommand setCitiesCommand = new SetCitiesCommand(cities);
    viewCommands.beforeApply(setCitiesCommand);

    // With no view attached the command stays queued and afterApply is skipped, so even a one-time
    // toast waits for the next view.
    if (hasNotView()) return;

    for (RegistrationThirdStepView view : views) {
      view.setCities(cities);
    }

    viewCommands.afterApply(setCitiesCommand);
  }

  @Override
  public void showToast(String message) {
    ShowToastCommand showToastCommand = new ShowToastCommand(message);
    viewCommands.beforeApply(showToastCommand);

    if (hasNotView()) return;

    for (RegistrationThirdStepView view : views) {
      view.showToast(message);
    }

    viewCommands.afterApply(showToastCommand);
  }

  public class SetCitiesCommand extends ViewCommand<RegistrationThirdStepView> {
    public final List<CityDTO> cities;

    SetCitiesCommand(List<CityDTO> cities) {
      super("setCities", AddToEndSingleStrategy.class);
      this.cities = cities;
    }

    @Override
    public void apply(RegistrationThirdStepView mvpView) {
      mvpView.setCities(cities);
    }
  }

  public class ShowToastCommand extends ViewCommand<RegistrationThirdStepView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(RegistrationThirdStepView mvpView) {
      mvpView.showToast(message);
    }
  }
}
