package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each method keeps only its latest call, so a reattached view gets the last city list and the
 * last toast again.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationThirdStepView extends MvpView {
    void setCities(List<CityDTO> cities);

    void showToast(String message);
}
