package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectShopFromMapView$$State extends MvpViewState<SelectShopFromMapView> implements SelectShopFromMapView {
    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SelectShopFromMapView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCities(List<CityDTO> citiesAndShops) {
        SetCitiesCommand command = new SetCitiesCommand(citiesAndShops);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SelectShopFromMapView view : views) {
            view.setCities(citiesAndShops);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setShopDeleted(int shopId) {
        SetShopDeletedCommand command = new SetShopDeletedCommand(shopId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SelectShopFromMapView view : views) {
            view.setShopDeleted(shopId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setShopAdded(int shopId) {
        SetShopAddedCommand command = new SetShopAddedCommand(shopId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SelectShopFromMapView view : views) {
            view.setShopAdded(shopId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<SelectShopFromMapView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectShopFromMapView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class SetCitiesCommand extends ViewCommand<SelectShopFromMapView> {
        public final List<CityDTO> citiesAndShops;

        SetCitiesCommand(List<CityDTO> citiesAndShops) {
            super("setCities", AddToEndSingleStrategy.class);
            this.citiesAndShops = citiesAndShops;
        }

        @Override
        public void apply(SelectShopFromMapView mvpView) {
            mvpView.setCities(citiesAndShops);
        }
    }

    public class SetShopDeletedCommand extends ViewCommand<SelectShopFromMapView> {
        public final int shopId;

        SetShopDeletedCommand(int shopId) {
            super("setShopDeleted", AddToEndSingleStrategy.class);
            this.shopId = shopId;
        }

        @Override
        public void apply(SelectShopFromMapView mvpView) {
            mvpView.setShopDeleted(shopId);
        }
    }

    public class SetShopAddedCommand extends ViewCommand<SelectShopFromMapView> {
        public final int shopId;

        SetShopAddedCommand(int shopId) {
            super("setShopAdded", AddToEndSingleStrategy.class);
            this.shopId = shopId;
        }

        @Override
        public void apply(SelectShopFromMapView mvpView) {
            mvpView.setShopAdded(shopId);
        }
    }
}
