/*
 * Supplies LoyaltyCardInteractor as LoyaltyCardInteractorImpl, which Dagger constructs; @AppScope
 * makes every request in one component get the same instance.
 */
package cc.fenremex.eurotex.di.main_screen.loyalty_card;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractor;
import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface LoyaltyCardModule {

    @AppScope
    @Binds
    LoyaltyCardInteractor provideInteractor(LoyaltyCardInteractorImpl interactor);

}
