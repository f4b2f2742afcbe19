/*
 * Posts a new comment on behalf of the stored user. It reads the saved token from the preferences
 * on each call, prefixes it, and passes it with the comment to the network repository, whose
 * Single is returned unchanged.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.CommentResponse;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

public class AddNewCommentInteractorImpl implements AddNewCommentInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;


    @Inject
    public AddNewCommentInteractorImpl(NetworkRepository networkRepository,
                                       PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<Response<Void>> sendComment(CommentResponse commentResponse) {
        // The token is read when the call is made, not when the object is built, so a token saved
        // after injection is still used. The header value takes the form "Token " followed by the
        // stored string.
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.sendComment(token, commentResponse);
    }
}
