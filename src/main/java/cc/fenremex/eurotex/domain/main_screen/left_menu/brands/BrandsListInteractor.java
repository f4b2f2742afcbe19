/*
 * Contract for loading the list of brands as one asynchronous result of Brand objects.
 */
package cc.fenremex.eurotex.domain.main_screen.left_menu.brands;

import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.Brand;

import io.reactivex.Single;

import java.util.List;

public interface BrandsListInteractor {
    Single<List<Brand>> getBrandsList();
}
