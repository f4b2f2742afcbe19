/*
 * Hands Moxy a new AllCommentsView$$State, through which every command the comments presenter
 * sends is queued.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AllCommentsPresenter$$ViewStateProvider extends ViewStateProvider {
    public MvpViewState<? extends MvpView> getViewState() {
        return new AllCommentsView$$State();
    }
}
