/*
 * Contract for fetching the company record as one asynchronous CompanyDTO result.
 */
package cc.fenremex.eurotex.domain.main_screen.left_menu.about;

import cc.fenremex.eurotex.data.network.models.left_menu.CompanyDTO;

import io.reactivex.Single;

public interface AboutInteractor {
    Single<CompanyDTO> getInformationAboutCompany();
}
