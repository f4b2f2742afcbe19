package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each method keeps only its latest call, so a reattached view gets the last city list. A toast
 * is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationThirdStepView extends MvpView {
    void setCities(List<CityDTO> cities);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);
}
