/*
 * View contract for the second registration step: by default each command keeps its latest call
 * for replay, while showToast runs once and is then dropped.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationSetUserDataView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);
    void setEnableContinueButton(Boolean value);
}
