/*
 * Fills the presenter's interactor field from a Provider. injectMembers takes one interactor from
 * the provider on each call and assigns it through injectInteractor, which writes the field
 * directly and can also be called on its own. create is a static factory.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCommentsPresenter_MembersInjector implements MembersInjector<UserCommentsPresenter> {
  private final Provider<UserCommentsInteractor> interactorProvider;

  public UserCommentsPresenter_MembersInjector(
      Provider<UserCommentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UserCommentsPresenter> create(
      Provider<UserCommentsInteractor> interactorProvider) {
    return new UserCommentsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UserCommentsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(UserCommentsPresenter instance,
      UserCommentsInteractor interactor) {
    instance.interactor = interactor;
  }
}
