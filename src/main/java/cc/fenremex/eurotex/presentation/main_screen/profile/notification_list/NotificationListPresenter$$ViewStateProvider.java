/*
 * Gives Moxy a new NotificationListView$$State as the view state, so presenter calls made through
 * getViewState() are queued and replayed there.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotificationListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NotificationListView$$State();
    }
}
