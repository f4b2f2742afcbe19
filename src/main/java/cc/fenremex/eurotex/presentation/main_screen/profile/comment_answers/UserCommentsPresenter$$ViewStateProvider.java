/*
 * Gives each UserCommentsPresenter a new UserCommentsView$$State, which records its view calls and
 * forwards them.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UserCommentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserCommentsView$$State();
    }
}
