/*
 * Dagger subcomponent that fills a PermissionsPresenter's injected fields from PermissionsModule,
 * keeping its AppScope bindings for as long as the component instance lives.
 */
package cc.fenremex.eurotex.di.main_screen.profile.permissions;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.profile.permissions.PermissionsPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = PermissionsModule.class)
public interface PermissionsComponent {

    void inject(PermissionsPresenter presenter);

}
