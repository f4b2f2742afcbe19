/*
 * Moxy view state that stands between the presenter and any number of attached
 * NotificationListView instances. Each view method wraps its arguments in a command, hands it to
 * the command queue, forwards the call to every attached view, and then tells the queue it was
 * applied. Each command's strategy decides what the queue keeps for views that attach later, and
 * those views receive it through the command's apply method.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NotificationListView$$State extends MvpViewState<cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView> implements cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView {
    @Override
    public void showToast(String message) {
        cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView$$State.ShowToastCommand showToastCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView$$State.ShowToastCommand(message);
        // Queued before the view check, so the call is recorded even when no view is attached and
        // can be delivered on attach.
        viewCommands.beforeApply(showToastCommand);
        // With no view attached the afterApply step is skipped and the command stays queued until
        // a view attaches.
        if (hasNotView()) return;
        for (cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView view : views) {
            view.showToast(message);
        }
        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void setNotificationList(List<PushDTO> pushDTOList) {
        // The command stores the list reference itself, so later changes to that list show up when
        // the command is replayed.
        cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView$$State.SetNotificationListCommand setNotificationListCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView$$State.SetNotificationListCommand(pushDTOList);
        viewCommands.beforeApply(setNotificationListCommand);
        if (hasNotView()) return;
        for (cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView view : views) {
            // Attached views get the list directly; a view attaching later gets the newest queued
            // list through SetNotificationListCommand.apply.
            view.setNotificationList(pushDTOList);
        }
        viewCommands.afterApply(setNotificationListCommand);
    }

    @Override
    public void hideProgressBar() {
        // Carries no arguments, so keeping only the newest such command loses nothing.
        cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView$$State.HideProgressBarCommand hideProgressBarCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView$$State.HideProgressBarCommand();
        viewCommands.beforeApply(hideProgressBarCommand);
        if (hasNotView()) return;
        for (cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView view : views) {
            view.hideProgressBar();
        }
        viewCommands.afterApply(hideProgressBarCommand);
    }

    /**
     * Holds the message until a view shows it. Under OneExecutionStateStrategy the command then
     * leaves the queue.
     */
    public class ShowToastCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView mvpView) {
            mvpView.showToast(message);
        }
    }


    /**
     * Replayed on attach, so a recreated view shows the last list delivered without a new request.
     */
    public class SetNotificationListCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView> {
        public final List<PushDTO> pushDTOList;

        SetNotificationListCommand(List<PushDTO> pushDTOList) {
            super("setNotificationList", AddToEndSingleStrategy.class);
            this.pushDTOList = pushDTOList;
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView mvpView) {
            mvpView.setNotificationList(pushDTOList);
        }
    }


    /**
     * Kept in the queue under AddToEndSingle, so a view created after loading finished starts with
     * the progress bar already hidden.
     */
    public class HideProgressBarCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListView mvpView) {
            mvpView.hideProgressBar();
        }
    }
}
