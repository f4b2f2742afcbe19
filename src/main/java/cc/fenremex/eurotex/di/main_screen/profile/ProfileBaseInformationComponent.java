/*
 * Subcomponent under AppScope that injects the members of ProfileBaseInformationPresenter, using
 * the bindings of ProfileBaseInformationModule.
 */
package cc.fenremex.eurotex.di.main_screen.profile;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.profile.ProfileBaseInformationPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = ProfileBaseInformationModule.class)
public interface ProfileBaseInformationComponent {

    void inject(ProfileBaseInformationPresenter presenter);

}
