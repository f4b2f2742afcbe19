/*
 * Contract for loading every shop rating with its answers, each linked to its shop.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import io.reactivex.Single;

import java.util.List;

public interface AllCommentsInteractor {
    Single<List<ShopRateDTO>> getAllCommentsWithAnswers();
}
