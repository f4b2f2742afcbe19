/*
 * Supplies Moxy with a new AddNewCommentView$$State for AddNewCommentPresenter; the presenter's
 * getViewState calls go through that object.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddNewCommentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddNewCommentView$$State();
    }
}
