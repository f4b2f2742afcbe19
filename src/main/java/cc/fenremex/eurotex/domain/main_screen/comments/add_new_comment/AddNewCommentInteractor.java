/*
 * Contract for posting one new comment, answering with the raw HTTP response, which carries no
 * body.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.models.main_screen.CommentResponse;

import io.reactivex.Single;

import retrofit2.Response;

public interface AddNewCommentInteractor {
    Single<Response<Void>> sendComment(CommentResponse commentResponse);

}
