/*
 * AppScope subcomponent that fills the injected members of MainNewsPresenter from MainNewsModule.
 */
package cc.fenremex.eurotex.di.main_screen.main_news;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.main_news.MainNewsPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = MainNewsModule.class)
public interface MainNewsComponent {

    void inject(MainNewsPresenter presenter);

}
