/*
 * Loads company information by prefixing the stored token with "Token " and asking the network
 * repository for the company list, then keeps only the first entry of that list.
 */
package cc.fenremex.eurotex.domain.main_screen.left_menu.about;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.left_menu.CompanyDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

public class AboutInteractorImpl implements AboutInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public AboutInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<CompanyDTO> getInformationAboutCompany() {
        String token = "Token ".concat(prefsHelper.getToken());

        // get(0) keeps only the first company; an empty list makes the mapping throw, so the
        // Single ends in an error instead of a value.
        return networkRepository.getCompaniesInformation(token)
                .map(companyDTOS -> companyDTOS.get(0));
    }
}
