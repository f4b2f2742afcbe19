package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndSingle: a command replaces queued ones with the same tag and is replayed to views
 * attached later. A toast is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface PermissionsView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    void setSMSPermission(boolean checked);

    void setSMSPermission();

    void setPushPermission(boolean checked);
}
