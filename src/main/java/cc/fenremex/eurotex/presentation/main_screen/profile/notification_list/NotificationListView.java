package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Applies to every method but showToast, so the latest call of each command is kept and
 * reapplied to a view that attaches later. A toast is shown once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface NotificationListView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    void setNotificationList(List<PushDTO> pushDTOList);

    void hideProgressBar();

}
