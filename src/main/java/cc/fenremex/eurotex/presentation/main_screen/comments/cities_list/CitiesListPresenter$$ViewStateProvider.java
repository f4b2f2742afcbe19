/*
 * Creates a new CitiesListView$$State, which gives CitiesListPresenter the object that records and
 * replays its view commands.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CitiesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CitiesListView$$State();
    }

}
