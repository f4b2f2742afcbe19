/*
 * AppScope subcomponent that fills the injected members of AboutPresenter from AboutModule.
 */
package cc.fenremex.eurotex.di.main_screen.left_menu.about;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.about.AboutPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = AboutModule.class)
public interface AboutComponent {

    void inject(AboutPresenter presenter);

}
