/*
 * Assigns the three interactor fields of AddNewCommentPresenter from Dagger providers.
 * injectMembers takes one value from each provider per call and writes it straight into the field,
 * which works because the fields are package-visible and this class shares their package. The
 * static inject methods each set a single field and can be called on their own.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment.AddNewCommentInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewCommentPresenter_MembersInjector implements MembersInjector<AddNewCommentPresenter> {
  /**
   * One provider per field; each get call decides whether the value is new or shared.
   */
  private final Provider<AddNewCommentInteractor> addNewCommentInteractorProvider;

  private final Provider<CitiesListInteractorImpl> citiesListInteractorProvider;

  private final Provider<ProfileBaseInformationInteractor> profileBaseInformationInteractorProvider;

  public AddNewCommentPresenter_MembersInjector(
      Provider<AddNewCommentInteractor> addNewCommentInteractorProvider,
      Provider<CitiesListInteractorImpl> citiesListInteractorProvider,
      Provider<ProfileBaseInformationInteractor> profileBaseInformationInteractorProvider) {
    this.addNewCommentInteractorProvider = addNewCommentInteractorProvider;
    this.citiesListInteractorProvider = citiesListInteractorProvider;
    this.profileBaseInformationInteractorProvider = profileBaseInformationInteractorProvider;
  }

  /**
   * Same as the constructor, offered as a static factory.
   */
  public static MembersInjector<AddNewCommentPresenter> create(
      Provider<AddNewCommentInteractor> addNewCommentInteractorProvider,
      Provider<CitiesListInteractorImpl> citiesListInteractorProvider,
      Provider<ProfileBaseInformationInteractor> profileBaseInformationInteractorProvider) {
    return new AddNewCommentPresenter_MembersInjector(addNewCommentInteractorProvider, citiesListInteractorProvider, profileBaseInformationInteractorProvider);
  }

  @Override
  public void injectMembers(AddNewCommentPresenter instance) {
    // A provider that throws leaves the fields after it unset.
    injectAddNewCommentInteractor(instance, addNewCommentInteractorProvider.get());
    injectCitiesListInteractor(instance, citiesListInteractorProvider.get());
    injectProfileBaseInformationInteractor(instance, profileBaseInformationInteractorProvider.get());
  }

  /**
   * Overwrites the field on every call; passing null stores null.
   */
  public static void injectAddNewCommentInteractor(AddNewCommentPresenter instance,
      AddNewCommentInteractor addNewCommentInteractor) {
    instance.addNewCommentInteractor = addNewCommentInteractor;
  }

  /**
   * As above, for citiesListInteractor.
   */
  public static void injectCitiesListInteractor(AddNewCommentPresenter instance,
      CitiesListInteractorImpl citiesListInteractor) {
    instance.citiesListInteractor = citiesListInteractor;
  }

  /**
   * As above, for profileBaseInformationInteractor.
   */
  public static void injectProfileBaseInformationInteractor(AddNewCommentPresenter instance,
      ProfileBaseInformationInteractor profileBaseInformationInteractor) {
    instance.profileBaseInformationInteractor = profileBaseInformationInteractor;
  }
}
