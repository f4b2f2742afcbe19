/*
 * Stands between AboutPresenter and its attached AboutViews: each call is wrapped in a command and
 * passed to the command queue before it reaches any view, so a view that attaches later can be
 * replayed what it missed. setCompanyData uses AddToEndSingleStrategy and showToast uses
 * OneExecutionStateStrategy.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import cc.fenremex.eurotex.data.network.models.left_menu.CompanyDTO;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AboutView$$State extends MvpViewState<AboutView> implements AboutView {

	@Override
	public void showToast(String message) {
		ShowToastCommand showToastCommand = new ShowToastCommand(message);
		viewCommands.beforeApply(showToastCommand);

		// Returning before afterApply leaves the command queued; for showToast this keeps the
		// toast pending until a view attaches, because one-execution commands leave the queue only
		// in afterApply.
		if (hasNotView()) {
			return;
		}

		for (AboutView view : views) {
			view.showToast(message);
		}

		viewCommands.afterApply(showToastCommand);
	}

	@Override
	public void setCompanyData(CompanyDTO dto) {
		SetCompanyDataCommand setCompanyDataCommand = new SetCompanyDataCommand(dto);
		viewCommands.beforeApply(setCompanyDataCommand);

		if (hasNotView()) {
			return;
		}

		for (AboutView view : views) {
			view.setCompanyData(dto);
		}

		viewCommands.afterApply(setCompanyDataCommand);
	}

	public class ShowToastCommand extends ViewCommand<AboutView> {
		public final String message;

		ShowToastCommand(String message) {
			super("showToast", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(AboutView view) {
			view.showToast(message);
		}
	}

	public class SetCompanyDataCommand extends ViewCommand<AboutView> {
		public final CompanyDTO dto;

		SetCompanyDataCommand(CompanyDTO dto) {
			super("setCompanyData", AddToEndSingleStrategy.class);
			this.dto = dto;
		}

		@Override
		public void apply(AboutView view) {
			view.setCompanyData(dto);
		}
	}
}
