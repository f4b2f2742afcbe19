/*
 * Declares one asynchronous check, delivered once as a Boolean, of whether a user is logged in.
 */
package cc.fenremex.eurotex.domain.splash;

import io.reactivex.Single;

public interface SplashInteractor {

    Single<Boolean> checkIfUserLoggedIn();

}
