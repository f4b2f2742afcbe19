/*
 * Records each call the presenter makes on the edit-profile view as a command object and forwards
 * it to every attached view, so a view that attaches later can be brought up to date. Each
 * interface method builds its command, hands it to viewCommands.beforeApply so the queue is
 * updated by that command's strategy, returns early when no view is attached, otherwise calls the
 * same method on each view in views, and ends with afterApply. Commands keep their arguments in
 * final fields and repeat the call in apply when the queue is replayed on attach. Toasts and going
 * back use a one-shot strategy, while the progress and user-information calls keep only their
 * latest command per method name.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EditProfileInformationView$$State extends MvpViewState<cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView> implements cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView {

    @Override
    public void showToast(String msg) {
        cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.ShowToastCommand showToastCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.ShowToastCommand(msg);
        // beforeApply runs before the attach check so the command is queued even when no view
        // exists; that queued copy is what a view receives once it attaches.
        viewCommands.beforeApply(showToastCommand);

        // With no view the method stops here and afterApply is skipped, so a one-shot command such
        // as this toast stays queued until a view attaches and takes it.
        if (hasNotView()) {
            return;
        }

        for (cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView view : views) {
            view.showToast(msg);
        }

        // afterApply lets the strategy act once the views have run the call; the one-shot strategy
        // drops the command at this point, and because this comes only after delivery, a toast is
        // not lost.
        viewCommands.afterApply(showToastCommand);
    }

    /**
     * The message is stored until a view shows it; the toast then leaves the queue and is not
     * shown again.
     */
    public class ShowToastCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView> {
        /**
         * Kept so that a replay shows exactly the text that was passed to showToast.
         */
        public final java.lang.String msg;

        ShowToastCommand(java.lang.String msg) {
            super("showToast", OneExecutionStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView mvpView) {
            mvpView.showToast(msg);
        }
    }

    @Override
    public void showProgressBar() {
        cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.ShowProgressBarCommand showProgressBarCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.ShowProgressBarCommand();
        // Same queue-then-deliver order as showToast, but under the keep-latest strategy the
        // command stays in the queue after delivery.
        viewCommands.beforeApply(showProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView view : views) {
            view.showProgressBar();
        }

        viewCommands.afterApply(showProgressBarCommand);
    }

    public class ShowProgressBarCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView> {
        ShowProgressBarCommand() {
            // The tag is the method name: the keep-latest strategy removes an earlier command with
            // this tag before adding the new one at the end. Show and hide have different tags, so
            // both can sit in the queue; after show, hide, show the queue holds hide then show,
            // and a reattached view ends with the bar visible.
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView mvpView) {
            mvpView.showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.HideProgressBarCommand hideProgressBarCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.HideProgressBarCommand();
        viewCommands.beforeApply(hideProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView view : views) {
            view.hideProgressBar();
        }

        viewCommands.afterApply(hideProgressBarCommand);
    }

    public class HideProgressBarCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView> {
        HideProgressBarCommand() {
            // Its own tag keeps it apart from showProgressBar, so whichever of the two was called
            // last sits later in the queue and decides the bar's state on replay.
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    @Override
    public void setUserInformation(UserInformationResponse userInfo) {
        cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.SetUserInformationCommand setUserInformationCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.SetUserInformationCommand(userInfo);
        // Only the newest user information stays queued, so a view that attaches after several
        // loads is filled once, with the last response.
        viewCommands.beforeApply(setUserInformationCommand);

        if (hasNotView()) {
            return;
        }

        for (cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView view : views) {
            view.setUserInformation(userInfo);
        }

        viewCommands.afterApply(setUserInformationCommand);
    }

    public class SetUserInformationCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView> {
        /**
         * Holds the response reference given by the presenter, which apply passes on unchanged
         * when the queue is replayed.
         */
        public final cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse userInfo;

        SetUserInformationCommand(cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse userInfo) {
            super("setUserInformation", AddToEndSingleStrategy.class);
            this.userInfo = userInfo;
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView mvpView) {
            mvpView.setUserInformation(userInfo);
        }
    }

    @Override
    public void onBackButtonClicked() {
        cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.OnBackButtonClickedCommand onBackButtonClickedCommand = new cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State.OnBackButtonClickedCommand();
        // Queued like the other calls, so a back action requested while no view is attached is
        // carried out when one attaches.
        viewCommands.beforeApply(onBackButtonClickedCommand);

        if (hasNotView()) {
            return;
        }

        for (cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView view : views) {
            view.onBackButtonClicked();
        }

        viewCommands.afterApply(onBackButtonClickedCommand);
    }

    /**
     * This call is queued like the others, but leaves the queue once applied, so a reattach does
     * not go back again.
     */
    public class OnBackButtonClickedCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView> {
        OnBackButtonClickedCommand() {
            super("onBackButtonClicked", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView mvpView) {
            mvpView.onBackButtonClicked();
        }
    }

}
