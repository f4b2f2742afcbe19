package cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;

import io.reactivex.Single;

import java.util.List;

/**
 * Loads the score entries of the given city's shops, each filled with its comments.
 */
public interface ShopsWithCommentsInteractor {
    Single<List<ShopScoreDTO>> getData(final int cityId);
}
