/*
 * Declares loading the user's comments with their answers and reporting those answers as read.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface UserCommentsInteractor {
    Single<List<ShopRateDTO>> getUserCommentsWithAnswers();

    Completable setAnswersAreRead(List<ShopRateDTO> answers);
}
