/*
 * Assigns the presenter's package-visible interactor field from a Provider. injectMembers fetches
 * a value from the provider on each call, and the static injectInteractor lets a component set an
 * instance it already holds. The field is written directly, so it must stay non-private and in
 * this package.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyCardPresenter_MembersInjector implements MembersInjector<LoyaltyCardPresenter> {
  private final Provider<LoyaltyCardInteractor> interactorProvider;

  public LoyaltyCardPresenter_MembersInjector(Provider<LoyaltyCardInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LoyaltyCardPresenter> create(
      Provider<LoyaltyCardInteractor> interactorProvider) {
    return new LoyaltyCardPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(LoyaltyCardPresenter instance,
      LoyaltyCardInteractor interactor) {
    instance.interactor = interactor;
  }
}
