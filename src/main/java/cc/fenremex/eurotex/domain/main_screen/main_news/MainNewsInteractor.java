/*
 * Declares the contract for getting the main-screen news list as a single asynchronous result.
 */
package cc.fenremex.eurotex.domain.main_screen.main_news;

import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;

import io.reactivex.Single;

import java.util.List;

public interface MainNewsInteractor {
    Single<List<NewDTO>> getMainNews();
}
