/*
 * AppScope subcomponent that injects the members of LoyaltyCardPresenter from LoyaltyCardModule.
 */
package cc.fenremex.eurotex.di.main_screen.loyalty_card;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.LoyaltyCardPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = LoyaltyCardModule.class)
public interface LoyaltyCardComponent {

    void inject(LoyaltyCardPresenter presenter);

}
