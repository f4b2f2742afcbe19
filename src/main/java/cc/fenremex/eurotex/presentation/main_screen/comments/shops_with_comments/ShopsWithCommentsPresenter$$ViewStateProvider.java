/*
 * Supplies the presenter's view state: each call returns a new ShopsWithCommentsView$$State, which
 * records commands and replays them to the fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ShopsWithCommentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShopsWithCommentsView$$State();
    }
}
