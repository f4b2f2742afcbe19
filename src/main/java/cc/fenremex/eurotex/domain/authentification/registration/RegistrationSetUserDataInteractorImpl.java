/*
 * Holds a network repository and a preferences helper received through injection. It declares no
 * operations beyond its constructor, so it adds no behaviour to the empty interface it implements.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import javax.inject.Inject;

public class RegistrationSetUserDataInteractorImpl implements RegistrationSetUserDataInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper helper;

    @Inject
    public RegistrationSetUserDataInteractorImpl(NetworkRepository networkRepository,
                                                 PrefsHelper helper) {
        this.networkRepository = networkRepository;
        this.helper = helper;
    }
}
