package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Applies to every method, so the latest call of each command, including showToast, is kept and
 * reapplied to a view that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface NotificationListView extends MvpView {

    void showToast(String message);

    void setNotificationList(List<PushDTO> pushDTOList);

    void hideProgressBar();

}
