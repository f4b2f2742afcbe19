/*
 * Loads a city's shop scores and fills each one with its comments. The score list is flattened
 * into single items. Each item is passed through setCommentsToShopScore, which waits for that
 * shop's comments request, and toList gathers the filled items back into one list.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ShopsWithCommentsInteractorImpl implements ShopsWithCommentsInteractor {

    private final NetworkRepository networkRepository;


    @Inject
    public ShopsWithCommentsInteractorImpl(NetworkRepository networkRepository) {
        this.networkRepository = networkRepository;
    }

    @Override
    public Single<List<ShopScoreDTO>> getData(final int cityId) {
        // With N shops this makes N comment requests one after another, after the score request,
        // on whatever thread subscribes. An empty score list gives an empty result, and any
        // failing request fails the whole Single.
        return networkRepository.getShopScores(cityId)
                .toObservable()
                .flatMapIterable(shopScoreDTOList -> shopScoreDTOList)
                .map(this::setCommentsToShopScore)
                .toList();
    }

    // Blocks until the comments of the given shop score are loaded
    private ShopScoreDTO setCommentsToShopScore(ShopScoreDTO shop) {
        // The shop score object itself gets the comments and is returned. If the request fails,
        // blockingFirst rethrows the error, and map passes it downstream as an error.
        return networkRepository.getCommentsByShopId(shop.getId())
                .map(shopRateDTOS -> {
                    shop.addShopRateDTO(shopRateDTOS);
                    return shop;
                })
                .toObservable()
                .blockingFirst();
    }



}
