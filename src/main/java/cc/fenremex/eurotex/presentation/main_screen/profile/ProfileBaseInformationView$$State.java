package cc.fenremex.eurotex.presentation.main_screen.profile;

import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileBaseInformationView$$State extends MvpViewState<ProfileBaseInformationView> implements ProfileBaseInformationView {
    @Override
    public void showUserName(String name) {
        ShowUserNameCommand command = new ShowUserNameCommand(name);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileBaseInformationView view : views) {
            view.showUserName(name);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUserInformation(UserInformationResponse information) {
        ShowUserInformationCommand command = new ShowUserInformationCommand(information);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileBaseInformationView view : views) {
            view.showUserInformation(information);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUnreadNotificationsCount(Integer count) {
        ShowUnreadNotificationsCountCommand command = new ShowUnreadNotificationsCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileBaseInformationView view : views) {
            view.showUnreadNotificationsCount(count);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUnreadCommentAnswersCount(Integer count) {
        ShowUnreadCommentAnswersCountCommand command = new ShowUnreadCommentAnswersCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileBaseInformationView view : views) {
            view.showUnreadCommentAnswersCount(count);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoginScreen() {
        ShowLoginScreenCommand command = new ShowLoginScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileBaseInformationView view : views) {
            view.showLoginScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileBaseInformationView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowUserNameCommand extends ViewCommand<ProfileBaseInformationView> {
        public final String name;

        ShowUserNameCommand(String name) {
            super("showUserName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(ProfileBaseInformationView mvpView) {
            mvpView.showUserName(name);
        }
    }

    public class ShowUserInformationCommand extends ViewCommand<ProfileBaseInformationView> {
        public final UserInformationResponse information;

        ShowUserInformationCommand(UserInformationResponse information) {
            super("showUserInformation", AddToEndSingleStrategy.class);
            this.information = information;
        }

        @Override
        public void apply(ProfileBaseInformationView mvpView) {
            mvpView.showUserInformation(information);
        }
    }

    public class ShowUnreadNotificationsCountCommand extends ViewCommand<ProfileBaseInformationView> {
        public final Integer count;

        ShowUnreadNotificationsCountCommand(Integer count) {
            super("showUnreadNotificationsCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ProfileBaseInformationView mvpView) {
            mvpView.showUnreadNotificationsCount(count);
        }
    }

    public class ShowUnreadCommentAnswersCountCommand extends ViewCommand<ProfileBaseInformationView> {
        public final Integer count;

        ShowUnreadCommentAnswersCountCommand(Integer count) {
            super("showUnreadCommentAnswersCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ProfileBaseInformationView mvpView) {
            mvpView.showUnreadCommentAnswersCount(count);
        }
    }

    public class ShowLoginScreenCommand extends ViewCommand<ProfileBaseInformationView> {
        ShowLoginScreenCommand() {
            super("showLoginScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileBaseInformationView mvpView) {
            mvpView.showLoginScreen();
        }
    }

    public class ShowToastCommand extends ViewCommand<ProfileBaseInformationView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileBaseInformationView mvpView) {
            mvpView.showToast(message);
        }
    }
}
