/*
 * Records each call the presenter makes on the add-comment screen as a Moxy command, queues it
 * under the strategy that command names, and passes it straight to every attached view. Each
 * public method builds a command and lets viewCommands.beforeApply put it in the queue. Only when
 * at least one view is attached does it call the same method on each view and let afterApply
 * finish the strategy's bookkeeping. A view that attaches later has the queued commands replayed
 * through their apply methods, so calls made while no view exists are not lost.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddNewCommentView$$State extends MvpViewState<AddNewCommentView> implements AddNewCommentView {
    /**
     * The toast is queued under OneExecutionStateStrategy. If no view is attached it waits in the
     * queue, and afterApply drops it once it has reached the attached views.
     */
    public void showToast(String str) {
        ShowToastCommand command = new ShowToastCommand(str);
        this.viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached. The command then stays queued until apply
        // replays it, and afterApply is skipped so nothing is dropped early.
        if (!hasNotView()) {
            for (AddNewCommentView view : this.views) {
                view.showToast(str);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Show and hide use different tags, so both can sit in the queue at once, and AddToEndSingle
     * moves the latest of each to the end. For show, hide, show the queue becomes hide then show,
     * so a reattached view ends with the bar visible.
     */
    public void showProgressBar() {
        ShowProgressBarCommand command = new ShowProgressBarCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddNewCommentView view : this.views) {
                view.showProgressBar();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public void hideProgressBar() {
        HideProgressBarCommand command = new HideProgressBarCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddNewCommentView view : this.views) {
                view.hideProgressBar();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public void showUserInfo(UserInformationResponse userInformationResponse) {
        ShowUserInfoCommand command = new ShowUserInfoCommand(userInformationResponse);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddNewCommentView view : this.views) {
                view.showUserInfo(userInformationResponse);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command keeps the caller's list reference. A newer setCities call replaces it in the
     * queue, so only the latest city list is replayed.
     */
    public void setCities(List<CityDTO> list) {
        SetCitiesCommand command = new SetCitiesCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddNewCommentView view : this.views) {
                view.setCities(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Under AddToEndSingle this command stays queued after it runs, so a view that attaches to
     * this state again receives dismissFragment on replay.
     */
    public void dismissFragment() {
        DismissFragmentCommand command = new DismissFragmentCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddNewCommentView view : this.views) {
                view.dismissFragment();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class DismissFragmentCommand extends ViewCommand<AddNewCommentView> {
        DismissFragmentCommand() {
            super("dismissFragment", AddToEndSingleStrategy.class);
        }

        public void apply(AddNewCommentView addNewCommentView) {
            addNewCommentView.dismissFragment();
        }
    }

    public class SetCitiesCommand extends ViewCommand<AddNewCommentView> {
        public final List<CityDTO> cityNames;

        SetCitiesCommand(List<CityDTO> list) {
            super("setCities", AddToEndSingleStrategy.class);
            this.cityNames = list;
        }

        public void apply(AddNewCommentView addNewCommentView) {
            addNewCommentView.setCities(this.cityNames);
        }
    }

    public class ShowUserInfoCommand extends ViewCommand<AddNewCommentView> {
        public final UserInformationResponse myInfo;

        ShowUserInfoCommand(UserInformationResponse userInformationResponse) {
            super("showUserInfo", AddToEndSingleStrategy.class);
            this.myInfo = userInformationResponse;
        }

        public void apply(AddNewCommentView addNewCommentView) {
            addNewCommentView.showUserInfo(this.myInfo);
        }
    }

    public class HideProgressBarCommand extends ViewCommand<AddNewCommentView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        public void apply(AddNewCommentView addNewCommentView) {
            addNewCommentView.hideProgressBar();
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<AddNewCommentView> {
        ShowProgressBarCommand() {
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        public void apply(AddNewCommentView addNewCommentView) {
            addNewCommentView.showProgressBar();
        }
    }

    public class ShowToastCommand extends ViewCommand<AddNewCommentView> {
        /**
         * Under OneExecutionState the toast leaves the queue once shown, so a view that attaches
         * again does not show it twice.
         */
        public final String text;

        ShowToastCommand(String str) {
            super("showToast", OneExecutionStateStrategy.class);
            this.text = str;
        }

        public void apply(AddNewCommentView addNewCommentView) {
            addNewCommentView.showToast(this.text);
        }
    }
}
