package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import cc.fenremex.eurotex.data.network.models.left_menu.CompanyDTO;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each command keeps only its latest call and replays it on attach, except showToast, which is
 * shown once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface AboutView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    void setCompanyData(CompanyDTO dto);
}
