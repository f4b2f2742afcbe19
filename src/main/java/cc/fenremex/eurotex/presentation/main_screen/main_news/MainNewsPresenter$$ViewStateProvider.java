/*
 * Supplies the presenter's view state: each call returns a new MainNewsView$$State that records
 * and replays MainNewsView commands.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Generated code.
 *
 * @see ViewStateProvider
 */
public class MainNewsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainNewsView$$State();
    }
}
