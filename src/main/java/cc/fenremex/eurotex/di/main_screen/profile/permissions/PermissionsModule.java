/*
 * Dagger module that binds the permissions interactor interface to its implementation, so
 * PermissionsComponent can supply it to the presenter.
 */
package cc.fenremex.eurotex.di.main_screen.profile.permissions;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface PermissionsModule {

    /**
     * AppScope makes this binding hold one shared instance per component instance.
     */
    @AppScope
    @Binds
    PermissionsInteractor provideInteractor(PermissionsInteractorImpl interactor);

}
