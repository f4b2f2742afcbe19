/*
 * Gives Moxy a fresh AboutView$$State for AboutPresenter, so its view calls are recorded and
 * replayed.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AboutPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AboutView$$State();
	}
}
