/*
 * Sits between the presenter and its views. Each call records a command with viewCommands,
 * forwards it to every attached view, then tells the queue it was applied. With no view attached,
 * the command stays recorded for later replay. showToast uses a one-execution strategy, so a toast
 * is shown once, while setCities uses add-to-end-single, so only the latest list is kept and
 * reapplied to views that attach later.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CitiesListView$$State extends MvpViewState<cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView> implements cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView {


	@Override
	public void showToast(String message) {
		ShowToastCommand showToastCommand = new ShowToastCommand(message);
		viewCommands.beforeApply(showToastCommand);

		// Returning after beforeApply keeps the command queued without afterApply, so a toast
		// raised while no view exists still appears once a view attaches.
		if(hasNotView()) return;

		for (cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView view : views) {
			view.showToast(message);
		}

		// afterApply lets the one-execution strategy drop the toast now that it has been shown.
		viewCommands.afterApply(showToastCommand);
	}

	public class ShowToastCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView> {
		public final String message;
		ShowToastCommand(String message) {
			super("showToast", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView viewClassArg) {
			viewClassArg.showToast(message);
		}
	}


	@Override
	public void setCities(List<CityDTO> list) {
		SetCitiesCommand setCitiesCommand = new SetCitiesCommand(list);
		viewCommands.beforeApply(setCitiesCommand);

		if(hasNotView()) return;

		for (CitiesListView view : views) {
			view.setCities(list);
		}

		// Under add-to-end-single the command stays recorded, replacing any earlier setCities, for
		// views that attach later.
		viewCommands.afterApply(setCitiesCommand);
	}

	public class SetCitiesCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView> {
		public final List<CityDTO> list;
		SetCitiesCommand(List<CityDTO> list) {
			super("setCities", AddToEndSingleStrategy.class);
			// The list is stored by reference, and replay hands that same object to each view.
			this.list = list;
		}

		@Override
		public void apply(cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListView viewClassArg) {
			viewClassArg.setCities(list);
		}
	}

}
