/*
 * Declares loading the news items that belong to one shop, given its id.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;

import io.reactivex.Single;

import java.util.List;

public interface SelectedShopNewsInteractor {

    Single<List<NewDTO>> getSelectedShopNews(int shopId);
}
