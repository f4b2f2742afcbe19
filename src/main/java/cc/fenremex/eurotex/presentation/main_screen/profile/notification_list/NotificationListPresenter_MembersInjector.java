/*
 * Dagger members injector that sets NotificationListPresenter.interactor from a Provider; the
 * presenter's constructor triggers it through the component's inject call.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListPresenter_MembersInjector implements MembersInjector<NotificationListPresenter> {
  private final Provider<NotificationListInteractor> interactorProvider;

  public NotificationListPresenter_MembersInjector(
      Provider<NotificationListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NotificationListPresenter> create(
      Provider<NotificationListInteractor> interactorProvider) {
    return new NotificationListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NotificationListPresenter instance) {
    // Asks the provider for an interactor on each injection, so the binding's scope decides
    // whether presenters share one.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NotificationListPresenter instance,
      NotificationListInteractor interactor) {
    // Direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.interactor = interactor;
  }
}
