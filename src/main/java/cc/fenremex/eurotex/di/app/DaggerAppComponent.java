/*
 * Builds and holds the app-wide object graph. A Context passed in through the factory is the root
 * from which SharedPreferences, a PrefsHelper and a ContextWrapper are produced, and a
 * NetworkRepository is produced alongside them; each is created lazily, once per component, and
 * then reused. Every plus method returns a fresh per-screen subcomponent that builds that screen's
 * interactor from those shared objects and writes it into a presenter through the presenter's
 * members injector. Control runs factory().create(context), then a plus call, then
 * inject(presenter), and the presenter holds no interactor until that inject call returns. The
 * subcomponents are inner classes that read the outer component's provider fields, so those fields
 * must already be set by initialize.
 */
package cc.fenremex.eurotex.di.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;
import cc.fenremex.eurotex.di.login_screen.login.LoginComponent;
import cc.fenremex.eurotex.di.login_screen.password_recovery.RecoveryPhoneNumberCheckComponent;
import cc.fenremex.eurotex.di.login_screen.password_recovery.RecoverySetNewPasswordComponent;
import cc.fenremex.eurotex.di.login_screen.registration.MainRegistrationComponent;
import cc.fenremex.eurotex.di.login_screen.registration.RegistrationPhoneNumberSetComponent;
import cc.fenremex.eurotex.di.login_screen.registration.RegistrationSetUserDataComponent;
import cc.fenremex.eurotex.di.login_screen.registration.RegistrationThirdStepComponent;
import cc.fenremex.eurotex.di.main_screen.comments.add_new_comment.AddNewCommentComponent;
import cc.fenremex.eurotex.di.main_screen.comments.add_new_comment.AddNewCommentModule;
import cc.fenremex.eurotex.di.main_screen.comments.add_new_comment.AddNewCommentModule_ProvideAddNewCommentInteractorFactory;
import cc.fenremex.eurotex.di.main_screen.comments.add_new_comment.AddNewCommentModule_ProvideProfileBaseInformationInteractorFactory;
import cc.fenremex.eurotex.di.main_screen.comments.all_comments_list.AllCommentsComponent;
import cc.fenremex.eurotex.di.main_screen.comments.cities_list.CitiesListComponent;
import cc.fenremex.eurotex.di.main_screen.comments.shops_with_comments.ShopsWithCommentsComponent;
import cc.fenremex.eurotex.di.main_screen.left_menu.about.AboutComponent;
import cc.fenremex.eurotex.di.main_screen.left_menu.brands.BrandsListComponent;
import cc.fenremex.eurotex.di.main_screen.loyalty_card.LoyaltyCardComponent;
import cc.fenremex.eurotex.di.main_screen.main_news.MainNewsComponent;
import cc.fenremex.eurotex.di.main_screen.profile.ProfileBaseInformationComponent;
import cc.fenremex.eurotex.di.main_screen.profile.comment_answers.UserCommentsComponent;
import cc.fenremex.eurotex.di.main_screen.profile.edit_profile_information.EditProfileInformationComponent;
import cc.fenremex.eurotex.di.main_screen.profile.notification_list.NotificationListComponent;
import cc.fenremex.eurotex.di.main_screen.profile.permissions.PermissionsComponent;
import cc.fenremex.eurotex.di.main_screen.shops_list.FavoriteShopsListComponent;
import cc.fenremex.eurotex.di.main_screen.shops_list.favorite_shops_list_editor.SelectShopComponent;
import cc.fenremex.eurotex.di.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopFromMapComponent;
import cc.fenremex.eurotex.di.main_screen.shops_list.selected_shop_news.SelectedShopNewsComponent;
import cc.fenremex.eurotex.di.splash_screen.SplashComponent;
import cc.fenremex.eurotex.domain.authentification.login.LoginInteractor;
import cc.fenremex.eurotex.domain.authentification.login.LoginInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.login.LoginInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractor;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractor;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractorImpl;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment.AddNewCommentInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractor;
import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractor;
import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractor;
import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractor;
import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractorImpl_Factory;
import cc.fenremex.eurotex.domain.splash.SplashInteractor;
import cc.fenremex.eurotex.domain.splash.SplashInteractorImpl;
import cc.fenremex.eurotex.domain.splash.SplashInteractorImpl_Factory;
import cc.fenremex.eurotex.presentation.login_screen.login.LoginPresenter;
import cc.fenremex.eurotex.presentation.login_screen.login.LoginPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.RecoveryPhoneNumberCheckPresenter;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.RecoveryPhoneNumberCheckPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.RecoverySetNewPasswordPresenter;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.RecoverySetNewPasswordPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationPresenter;
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.login_screen.registration.first_step.RegistrationPhoneNumberSetPresenter;
import cc.fenremex.eurotex.presentation.login_screen.registration.first_step.RegistrationPhoneNumberSetPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataPresenter;
import cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.RegistrationThirdStepPresenter;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.RegistrationThirdStepPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.LoyaltyCardPresenter;
import cc.fenremex.eurotex.presentation.main_screen.LoyaltyCardPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment.AddNewCommentPresenter;
import cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment.AddNewCommentPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list.AllCommentsPresenter;
import cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list.AllCommentsPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListPresenter;
import cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments.ShopsWithCommentsPresenter;
import cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments.ShopsWithCommentsPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.about.AboutPresenter;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.about.AboutPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListPresenter;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.main_news.MainNewsPresenter;
import cc.fenremex.eurotex.presentation.main_screen.main_news.MainNewsPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.profile.ProfileBaseInformationPresenter;
import cc.fenremex.eurotex.presentation.main_screen.profile.ProfileBaseInformationPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers.UserCommentsPresenter;
import cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers.UserCommentsPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationPresenter;
import cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListPresenter;
import cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.profile.permissions.PermissionsPresenter;
import cc.fenremex.eurotex.presentation.main_screen.profile.permissions.PermissionsPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.FavoriteShopsListPresenter;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.FavoriteShopsListPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopFromListPresenter;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopFromListPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopFromMapPresenter;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopFromMapPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsPresenter;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsPresenter_MembersInjector;
import cc.fenremex.eurotex.presentation.splash_screen.SplashScreenPresenter;
import cc.fenremex.eurotex.presentation.splash_screen.SplashScreenPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider casts in each subcomponent's initialize are covered by this suppression. They
 * pass a Provider of an implementation class where a Provider of its interface is declared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Hands back the exact Context given to create on every get. It is assigned first because the
  // SharedPreferences and ContextWrapper providers both capture it when they are wired.
  private Provider<Context> contextProvider;

  // Memoized for the component's lifetime. In this file only the PrefsHelper provider reads it, so
  // SharedPreferences is built as a side effect of the first PrefsHelper request.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // PrefsHelper shared by most interactors below. Its first get builds SharedPreferences too, and
  // every later get returns the same helper.
  private Provider<PrefsHelper> providePrefsHelperProvider;

  // Memoized NetworkRepository. Its factory receives only the NetworkModule, so creating it never
  // touches the Context.
  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  // Read only by the ProfileBaseInformation and LoyaltyCard interactors and by the profile
  // interactor of the add-new-comment screen. The wrapper is therefore not built until one of
  // those is first requested.
  private Provider<ContextWrapper> provideContextWrapperProvider;

  // Reached only from Factory.create, which has already null-checked the Context and built both
  // modules.
  private DaggerAppComponent(NetworkModule networkModule, PrefsModule prefsModule, Context context) {

    // All five provider fields are set here, before any plus method can be called. This is what
    // lets the inner classes read them without checks.
    initialize(networkModule, prefsModule, context);
  }

  // Returns a new, stateless Factory on each call. No component exists until create is called on
  // it.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Pure wiring: no app object is constructed here, because each factory and DoubleCheck wrapper
  // defers work until its get is first called.
  private void initialize(NetworkModule networkModule, PrefsModule prefsModule, Context context) {
    // Wraps an already existing value, so this provider needs no caching of its own.
    this.contextProvider = InstanceFactory.create(context);
    // Must come after the contextProvider assignment: the factory captures the field's current
    // value, and a still-null field would fail on first get. DoubleCheck then returns the first
    // SharedPreferences built on every later call.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PrefsModule_ProvideSharedPreferencesFactory.create(prefsModule, contextProvider));
    // Depends on the SharedPreferences provider set just above, so the two lines cannot swap. With
    // both wrapped, the first get builds SharedPreferences, then PrefsHelper, and both are reused
    // afterwards.
    this.providePrefsHelperProvider = DoubleCheck.provider(PrefsModule_ProvidePrefsHelperFactory.create(prefsModule, provideSharedPreferencesProvider));
    // Takes only the module, so its place among these assignments is free. It is memoized like the
    // others.
    this.provideNetworkRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkRepositoryFactory.create(networkModule));
    // Captures contextProvider a second time, so it too must follow that assignment. The wrapper
    // is built at most once per component.
    this.provideContextWrapperProvider = DoubleCheck.provider(PrefsModule_ProvideContextWrapperFactory.create(prefsModule, contextProvider));
  }

  // Each call yields a new subcomponent with its own cached interactor. A caller that wants one
  // interactor shared across several injections must keep and reuse the returned object.
  @Override
  public SplashComponent plusSplashComponent() {
    return new SplashComponentImpl();
  }

  // Each call builds a new subcomponent, and so a new LoginInteractorImpl on first inject. The
  // NetworkRepository and PrefsHelper inside it are still this component's shared ones.
  @Override
  public LoginComponent plusLoginComponent() {
    return new LoginComponentImpl();
  }

  @Override
  public RecoveryPhoneNumberCheckComponent plusRecoveryPhoneNumberCheckComponent() {
    return new RecoveryPhoneNumberCheckComponentImpl();
  }

  @Override
  public RecoverySetNewPasswordComponent plusRecoverySetNewPasswordComponent() {
    return new RecoverySetNewPasswordComponentImpl();
  }

  @Override
  public MainRegistrationComponent plusMainRegistrationComponent() {
    return new MainRegistrationComponentImpl();
  }

  @Override
  public RegistrationPhoneNumberSetComponent plusRegistrationPhoneNumberSetComponent() {
    return new RegistrationPhoneNumberSetComponentImpl();
  }

  @Override
  public RegistrationSetUserDataComponent plusRegistrationSetUserDataComponent() {
    return new RegistrationSetUserDataComponentImpl();
  }

  @Override
  public RegistrationThirdStepComponent plusRegistrationThirdStepComponent() {
    return new RegistrationThirdStepComponentImpl();
  }

  @Override
  public ProfileBaseInformationComponent plusProfileBaseInformationComponent() {
    return new ProfileBaseInformationComponentImpl();
  }

  @Override
  public EditProfileInformationComponent plusEditProfileInformationComponent() {
    return new EditProfileInformationComponentImpl();
  }

  // The method name and the returned type differ. The object returned is the UserComments
  // subcomponent, which injects UserCommentsPresenter.
  @Override
  public UserCommentsComponent plusCommentAnswersComponent() {
    return new UserCommentsComponentImpl();
  }

  @Override
  public NotificationListComponent plusNotificationListComponent() {
    return new NotificationListComponentImpl();
  }

  @Override
  public PermissionsComponent plusPermissionsComponent() {
    return new PermissionsComponentImpl();
  }

  @Override
  public FavoriteShopsListComponent plusFavoriteShopsListComponent() {
    return new FavoriteShopsListComponentImpl();
  }

  @Override
  public AboutComponent plusAboutComponent() {
    return new AboutComponentImpl();
  }

  // Returns the BrandsList subcomponent under a shorter method name.
  @Override
  public BrandsListComponent plusBrandsComponent() {
    return new BrandsListComponentImpl();
  }

  @Override
  public LoyaltyCardComponent plusLoyaltyCardComponent() {
    return new LoyaltyCardComponentImpl();
  }

  @Override
  public SelectedShopNewsComponent plusSelectedShopNewsComponent() {
    return new SelectedShopNewsComponentImpl();
  }

  @Override
  public SelectShopFromMapComponent plusSelectShopFromMapComponent() {
    return new SelectShopFromMapComponentImpl();
  }

  @Override
  public MainNewsComponent plusMainNewsComponent() {
    return new MainNewsComponentImpl();
  }

  // Returns the subcomponent that injects SelectShopFromListPresenter with a
  // SelectShopsListInteractor. It is the list-based counterpart of plusSelectShopFromMapComponent.
  @Override
  public SelectShopComponent plusSelectShopComponent() {
    return new SelectShopComponentImpl();
  }

  @Override
  public AllCommentsComponent plusAllCommentsComponent() {
    return new AllCommentsComponentImpl();
  }

  // Returns the CitiesList subcomponent. Its interactor type is also built, unscoped, inside
  // AddNewCommentComponentImpl.
  @Override
  public CitiesListComponent plusCommentsByCityComponent() {
    return new CitiesListComponentImpl();
  }

  @Override
  public ShopsWithCommentsComponent plusShopsWithCommentsComponent() {
    return new ShopsWithCommentsComponentImpl();
  }

  // The only plus method that takes a module. The caller supplies the AddNewCommentModule, whose
  // provides methods build two of that screen's three interactors.
  @Override
  public AddNewCommentComponent plusAddNewCommentComponent(AddNewCommentModule addNewCommentModule) {
    // A null module fails here with a NullPointerException, before any subcomponent is built,
    // rather than on the first inject.
    Preconditions.checkNotNull(addNewCommentModule);
    return new AddNewCommentComponentImpl(addNewCommentModule);
  }

  // Holds no state. Every create builds fresh NetworkModule and PrefsModule instances, so only the
  // Context comes from the caller.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // Rejects a null Context with a NullPointerException, so the graph never starts from a
      // missing root.
      Preconditions.checkNotNull(context);
      return new DaggerAppComponent(new NetworkModule(), new PrefsModule(), context);
    }
  }

  // A non-static inner class, so it reads the enclosing component's providers and keeps that
  // component reachable while it lives. Its graph is a single interactor that needs only the
  // PrefsHelper.
  private final class SplashComponentImpl implements SplashComponent {
    /**
     * Unscoped: each get on it would build a new SplashInteractorImpl. It is read only through the
     * cached provider below.
     */
    private Provider<SplashInteractorImpl> splashInteractorImplProvider;

    /**
     * Cached view of the provider above, typed by the interface the presenter declares. Every
     * injection through this subcomponent instance receives the same interactor.
     */
    private Provider<SplashInteractor> provideSplashScreenInteractorProvider;

    private SplashComponentImpl() {

      initialize();
    }

    /**
     * Runs from the constructor, so both fields are set before inject can be called.
     */
    private void initialize() {
      // Passes the outer provider object rather than a PrefsHelper, so nothing is created yet.
      this.splashInteractorImplProvider = SplashInteractorImpl_Factory.create(providePrefsHelperProvider);
      // The raw cast lets a Provider of the implementation stand in for a Provider of the
      // interface. DoubleCheck then caches the first instance; without it, each inject would
      // produce a separate interactor.
      this.provideSplashScreenInteractorProvider = DoubleCheck.provider((Provider) splashInteractorImplProvider);
    }

    @Override
    public void inject(SplashScreenPresenter splashScreenPresenter) {
      injectSplashScreenPresenter(splashScreenPresenter);
    }

    private SplashScreenPresenter injectSplashScreenPresenter(
        SplashScreenPresenter instance) {
      // This get is what first creates objects: it builds SplashInteractorImpl, which pulls the
      // PrefsHelper. On the component's first such request, that also builds SharedPreferences.
      SplashScreenPresenter_MembersInjector.injectInteractor(instance, provideSplashScreenInteractorProvider.get());
      return instance;
    }
  }

  // Login screen graph: one interactor built from both the NetworkRepository and the PrefsHelper.
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginInteractorImpl> loginInteractorImplProvider;

    private Provider<LoginInteractor> provideInteractorProvider;

    private LoginComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Arguments follow the order of the factory's create signature. Both are outer memoized
      // providers, so login interactors made by separate plusLoginComponent calls still share one
      // repository and one helper.
      this.loginInteractorImplProvider = LoginInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      // Caches the interactor per subcomponent instance, typed as LoginInteractor for the
      // presenter's field.
      this.provideInteractorProvider = DoubleCheck.provider((Provider) loginInteractorImplProvider);
    }

    @Override
    public void inject(LoginPresenter loginPresenter) {
      injectLoginPresenter(loginPresenter);
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      // Calling inject again on the same subcomponent writes the same cached interactor, even into
      // a different LoginPresenter.
      LoginPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Phone-number check for password recovery. Its interactor takes the NetworkRepository alone, so
  // using only this screen never creates a PrefsHelper or SharedPreferences.
  private final class RecoveryPhoneNumberCheckComponentImpl implements RecoveryPhoneNumberCheckComponent {
    private Provider<RecoveryPhoneNumberCheckInteractorImpl> recoveryPhoneNumberCheckInteractorImplProvider;

    private Provider<RecoveryPhoneNumberCheckInteractor> provideInteractorProvider;

    private RecoveryPhoneNumberCheckComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The single-argument factory call is what keeps the prefs providers untouched here.
      this.recoveryPhoneNumberCheckInteractorImplProvider = RecoveryPhoneNumberCheckInteractorImpl_Factory.create(provideNetworkRepositoryProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) recoveryPhoneNumberCheckInteractorImplProvider);
    }

    @Override
    public void inject(RecoveryPhoneNumberCheckPresenter recoveryPhoneNumberCheckPresenter) {
      injectRecoveryPhoneNumberCheckPresenter(recoveryPhoneNumberCheckPresenter);
    }

    private RecoveryPhoneNumberCheckPresenter injectRecoveryPhoneNumberCheckPresenter(
        RecoveryPhoneNumberCheckPresenter instance) {
      // The first get builds RecoveryPhoneNumberCheckInteractorImpl; later injections through this
      // subcomponent reuse it.
      RecoveryPhoneNumberCheckPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Its cached field is named provideNewPasswordInteractorProvider rather than
  // provideInteractorProvider, but it is wired the same way as its siblings.
  private final class RecoverySetNewPasswordComponentImpl implements RecoverySetNewPasswordComponent {
    private Provider<RecoverySetNewPasswordInteractorImpl> recoverySetNewPasswordInteractorImplProvider;

    private Provider<RecoverySetNewPasswordInteractor> provideNewPasswordInteractorProvider;

    private RecoverySetNewPasswordComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Needs both the repository and the PrefsHelper, so the first injection here can also
      // trigger SharedPreferences creation.
      this.recoverySetNewPasswordInteractorImplProvider = RecoverySetNewPasswordInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideNewPasswordInteractorProvider = DoubleCheck.provider((Provider) recoverySetNewPasswordInteractorImplProvider);
    }

    @Override
    public void inject(RecoverySetNewPasswordPresenter recoverySetNewPasswordPresenter) {
      injectRecoverySetNewPasswordPresenter(recoverySetNewPasswordPresenter);
    }

    private RecoverySetNewPasswordPresenter injectRecoverySetNewPasswordPresenter(
        RecoverySetNewPasswordPresenter instance) {
      // Uses the differently named field declared above. Renaming it means updating this line too.
      RecoverySetNewPasswordPresenter_MembersInjector.injectInteractor(instance, provideNewPasswordInteractorProvider.get());
      return instance;
    }
  }

  // Graph for MainRegistrationPresenter: one cached interactor over the repository and the
  // PrefsHelper.
  private final class MainRegistrationComponentImpl implements MainRegistrationComponent {
    private Provider<MainRegistrationInteractorImpl> mainRegistrationInteractorImplProvider;

    private Provider<MainRegistrationInteractor> provideInteractorProvider;

    private MainRegistrationComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The implementation factory stays unscoped. The DoubleCheck on the next line is the only
      // thing that limits this subcomponent to one MainRegistrationInteractorImpl.
      this.mainRegistrationInteractorImplProvider = MainRegistrationInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) mainRegistrationInteractorImplProvider);
    }

    @Override
    public void inject(MainRegistrationPresenter mainRegistrationPresenter) {
      injectMainRegistrationPresenter(mainRegistrationPresenter);
    }

    private MainRegistrationPresenter injectMainRegistrationPresenter(
        MainRegistrationPresenter instance) {
      // The interactor the presenter receives is shared only within this subcomponent instance,
      // not with the other registration steps.
      MainRegistrationPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // First registration step. Like the recovery phone check, it depends on the network repository
  // alone.
  private final class RegistrationPhoneNumberSetComponentImpl implements RegistrationPhoneNumberSetComponent {
    private Provider<RegistrationPhoneNumberSetInteractorImpl> registrationPhoneNumberSetInteractorImplProvider;

    private Provider<RegistrationPhoneNumberSetInteractor> provideInteractorProvider;

    private RegistrationPhoneNumberSetComponentImpl() {

      initialize();
    }

    private void initialize() {
      // No PrefsHelper is passed, so this interactor cannot reach stored preferences through this
      // wiring.
      this.registrationPhoneNumberSetInteractorImplProvider = RegistrationPhoneNumberSetInteractorImpl_Factory.create(provideNetworkRepositoryProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) registrationPhoneNumberSetInteractorImplProvider);
    }

    @Override
    public void inject(RegistrationPhoneNumberSetPresenter registrationPhoneNumberSetPresenter) {
      injectRegistrationPhoneNumberSetPresenter(registrationPhoneNumberSetPresenter);
    }

    private RegistrationPhoneNumberSetPresenter injectRegistrationPhoneNumberSetPresenter(
        RegistrationPhoneNumberSetPresenter instance) {
      RegistrationPhoneNumberSetPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Second registration step. Its interactor combines the repository with the PrefsHelper.
  private final class RegistrationSetUserDataComponentImpl implements RegistrationSetUserDataComponent {
    private Provider<RegistrationSetUserDataInteractorImpl> registrationSetUserDataInteractorImplProvider;

    private Provider<RegistrationSetUserDataInteractor> provideInteractorProvider;

    private RegistrationSetUserDataComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Both providers are the outer memoized ones, so data this interactor writes through the
      // PrefsHelper goes through the same helper the other screens read.
      this.registrationSetUserDataInteractorImplProvider = RegistrationSetUserDataInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) registrationSetUserDataInteractorImplProvider);
    }

    @Override
    public void inject(RegistrationSetUserDataPresenter registrationSetUserDataPresenter) {
      injectRegistrationSetUserDataPresenter(registrationSetUserDataPresenter);
    }

    private RegistrationSetUserDataPresenter injectRegistrationSetUserDataPresenter(
        RegistrationSetUserDataPresenter instance) {
      RegistrationSetUserDataPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Third registration step. Its interactor needs only the NetworkRepository.
  private final class RegistrationThirdStepComponentImpl implements RegistrationThirdStepComponent {
    private Provider<RegistrationThirdStepInteractorImpl> registrationThirdStepInteractorImplProvider;

    private Provider<RegistrationThirdStepInteractor> provideInteractorProvider;

    private RegistrationThirdStepComponentImpl() {

      initialize();
    }

    private void initialize() {
      // A one-argument factory, like the first step's. Adding a dependency here requires the
      // matching provider from the outer component.
      this.registrationThirdStepInteractorImplProvider = RegistrationThirdStepInteractorImpl_Factory.create(provideNetworkRepositoryProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) registrationThirdStepInteractorImplProvider);
    }

    @Override
    public void inject(RegistrationThirdStepPresenter registrationThirdStepPresenter) {
      injectRegistrationThirdStepPresenter(registrationThirdStepPresenter);
    }

    private RegistrationThirdStepPresenter injectRegistrationThirdStepPresenter(
        RegistrationThirdStepPresenter instance) {
      RegistrationThirdStepPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Profile screen graph. It is one of the places that needs the ContextWrapper in addition to the
  // repository and the PrefsHelper.
  private final class ProfileBaseInformationComponentImpl implements ProfileBaseInformationComponent {
    private Provider<ProfileBaseInformationInteractorImpl> profileBaseInformationInteractorImplProvider;

    private Provider<ProfileBaseInformationInteractor> provideInteractorProvider;

    private ProfileBaseInformationComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The first get of this interactor builds the ContextWrapper if no earlier screen has, which
      // in turn reads contextProvider. This interactor is a different object from the one
      // AddNewCommentComponentImpl obtains from its module.
      this.profileBaseInformationInteractorImplProvider = ProfileBaseInformationInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider, provideContextWrapperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) profileBaseInformationInteractorImplProvider);
    }

    @Override
    public void inject(ProfileBaseInformationPresenter profileBaseInformationPresenter) {
      injectProfileBaseInformationPresenter(profileBaseInformationPresenter);
    }

    private ProfileBaseInformationPresenter injectProfileBaseInformationPresenter(
        ProfileBaseInformationPresenter instance) {
      // The ProfileBaseInformationInteractor injected here comes from
      // ProfileBaseInformationInteractorImpl_Factory, not from any module provides method.
      ProfileBaseInformationPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Graph for editing profile data: repository plus PrefsHelper, without the ContextWrapper the
  // profile view uses.
  private final class EditProfileInformationComponentImpl implements EditProfileInformationComponent {
    private Provider<EditProfileInformationInteractorImpl> editProfileInformationInteractorImplProvider;

    private Provider<EditProfileInformationInteractor> provideInteractorProvider;

    private EditProfileInformationComponentImpl() {

      initialize();
    }

    private void initialize() {
      // A separate interactor type from the profile view's, so the two screens share only the
      // outer repository and helper, not interactor state.
      this.editProfileInformationInteractorImplProvider = EditProfileInformationInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) editProfileInformationInteractorImplProvider);
    }

    @Override
    public void inject(EditProfileInformationPresenter editProfileInformationPresenter) {
      injectEditProfileInformationPresenter(editProfileInformationPresenter);
    }

    private EditProfileInformationPresenter injectEditProfileInformationPresenter(
        EditProfileInformationPresenter instance) {
      EditProfileInformationPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Returned by plusCommentAnswersComponent. It supplies UserCommentsPresenter with a cached
  // UserCommentsInteractor.
  private final class UserCommentsComponentImpl implements UserCommentsComponent {
    private Provider<UserCommentsInteractorImpl> userCommentsInteractorImplProvider;

    private Provider<UserCommentsInteractor> provideInteractorProvider;

    private UserCommentsComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Wired from the repository and the PrefsHelper in that argument order.
      this.userCommentsInteractorImplProvider = UserCommentsInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) userCommentsInteractorImplProvider);
    }

    @Override
    public void inject(UserCommentsPresenter userCommentsPresenter) {
      injectUserCommentsPresenter(userCommentsPresenter);
    }

    private UserCommentsPresenter injectUserCommentsPresenter(
        UserCommentsPresenter instance) {
      UserCommentsPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Notification list graph, holding one interactor per subcomponent instance.
  private final class NotificationListComponentImpl implements NotificationListComponent {
    private Provider<NotificationListInteractorImpl> notificationListInteractorImplProvider;

    private Provider<NotificationListInteractor> provideInteractorProvider;

    private NotificationListComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Depends on the repository and the PrefsHelper, like most main-screen interactors here.
      this.notificationListInteractorImplProvider = NotificationListInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) notificationListInteractorImplProvider);
    }

    @Override
    public void inject(NotificationListPresenter notificationListPresenter) {
      injectNotificationListPresenter(notificationListPresenter);
    }

    private NotificationListPresenter injectNotificationListPresenter(
        NotificationListPresenter instance) {
      NotificationListPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Permissions screen graph. Its interactor is typed PermissionsInteractor for the presenter's
  // field.
  private final class PermissionsComponentImpl implements PermissionsComponent {
    private Provider<PermissionsInteractorImpl> permissionsInteractorImplProvider;

    private Provider<PermissionsInteractor> provideInteractorProvider;

    private PermissionsComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Same two outer providers; the cache starts empty until the first inject.
      this.permissionsInteractorImplProvider = PermissionsInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) permissionsInteractorImplProvider);
    }

    @Override
    public void inject(PermissionsPresenter permissionsPresenter) {
      injectPermissionsPresenter(permissionsPresenter);
    }

    private PermissionsPresenter injectPermissionsPresenter(PermissionsPresenter instance) {
      PermissionsPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Favorite shops list graph. It is distinct from the select-shop subcomponents, which build
  // their own interactor types.
  private final class FavoriteShopsListComponentImpl implements FavoriteShopsListComponent {
    private Provider<FavoriteShopsListInteractorImpl> favoriteShopsListInteractorImplProvider;

    private Provider<FavoriteShopsListInteractor> provideInteractorProvider;

    private FavoriteShopsListComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The first inject builds FavoriteShopsListInteractorImpl from the shared repository and
      // helper.
      this.favoriteShopsListInteractorImplProvider = FavoriteShopsListInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) favoriteShopsListInteractorImplProvider);
    }

    @Override
    public void inject(FavoriteShopsListPresenter favoriteShopsListPresenter) {
      injectFavoriteShopsListPresenter(favoriteShopsListPresenter);
    }

    private FavoriteShopsListPresenter injectFavoriteShopsListPresenter(
        FavoriteShopsListPresenter instance) {
      FavoriteShopsListPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // About screen graph under the left menu.
  private final class AboutComponentImpl implements AboutComponent {
    private Provider<AboutInteractorImpl> aboutInteractorImplProvider;

    private Provider<AboutInteractor> provideInteractorProvider;

    private AboutComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Uses the repository and the PrefsHelper even for this screen; both are created on demand
      // if not yet built.
      this.aboutInteractorImplProvider = AboutInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) aboutInteractorImplProvider);
    }

    @Override
    public void inject(AboutPresenter aboutPresenter) {
      injectAboutPresenter(aboutPresenter);
    }

    private AboutPresenter injectAboutPresenter(AboutPresenter instance) {
      AboutPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Brands list graph, reached through plusBrandsComponent.
  private final class BrandsListComponentImpl implements BrandsListComponent {
    private Provider<BrandsListInteractorImpl> brandsListInteractorImplProvider;

    private Provider<BrandsListInteractor> provideInteractorProvider;

    private BrandsListComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Two-provider wiring; the resulting interactor is cached for this subcomponent only.
      this.brandsListInteractorImplProvider = BrandsListInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) brandsListInteractorImplProvider);
    }

    @Override
    public void inject(BrandsListPresenter brandsListPresenter) {
      injectBrandsListPresenter(brandsListPresenter);
    }

    private BrandsListPresenter injectBrandsListPresenter(BrandsListPresenter instance) {
      BrandsListPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Loyalty card graph. Along with the profile screen, it is one of the two plus-created
  // subcomponents whose interactor takes the ContextWrapper.
  private final class LoyaltyCardComponentImpl implements LoyaltyCardComponent {
    private Provider<LoyaltyCardInteractorImpl> loyaltyCardInteractorImplProvider;

    private Provider<LoyaltyCardInteractor> provideInteractorProvider;

    private LoyaltyCardComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The ContextWrapper provider is the same memoized one the profile screen uses, so both
      // interactors receive the same wrapper object.
      this.loyaltyCardInteractorImplProvider = LoyaltyCardInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider, provideContextWrapperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) loyaltyCardInteractorImplProvider);
    }

    @Override
    public void inject(LoyaltyCardPresenter loyaltyCardPresenter) {
      injectLoyaltyCardPresenter(loyaltyCardPresenter);
    }

    private LoyaltyCardPresenter injectLoyaltyCardPresenter(LoyaltyCardPresenter instance) {
      LoyaltyCardPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Graph for one shop's news list.
  private final class SelectedShopNewsComponentImpl implements SelectedShopNewsComponent {
    private Provider<SelectedShopNewsInteractorImpl> selectedShopNewsInteractorImplProvider;

    private Provider<SelectedShopNewsInteractor> provideInteractorProvider;

    private SelectedShopNewsComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Built from the repository and the PrefsHelper. Each plusSelectedShopNewsComponent call
      // starts a new cache.
      this.selectedShopNewsInteractorImplProvider = SelectedShopNewsInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) selectedShopNewsInteractorImplProvider);
    }

    @Override
    public void inject(SelectedShopNewsPresenter selectedShopNewsPresenter) {
      injectSelectedShopNewsPresenter(selectedShopNewsPresenter);
    }

    private SelectedShopNewsPresenter injectSelectedShopNewsPresenter(
        SelectedShopNewsPresenter instance) {
      SelectedShopNewsPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Map-based shop selection. Note the interactor types are named SelectShopsFromMap while the
  // component and presenter use SelectShopFromMap.
  private final class SelectShopFromMapComponentImpl implements SelectShopFromMapComponent {
    private Provider<SelectShopsFromMapInteractorImpl> selectShopsFromMapInteractorImplProvider;

    private Provider<SelectShopsFromMapInteractor> provideInteractorProvider;

    private SelectShopFromMapComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Same two outer providers as the list-based selection screen, but a separate interactor
      // type and instance.
      this.selectShopsFromMapInteractorImplProvider = SelectShopsFromMapInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) selectShopsFromMapInteractorImplProvider);
    }

    @Override
    public void inject(SelectShopFromMapPresenter selectShopFromMapPresenter) {
      injectSelectShopFromMapPresenter(selectShopFromMapPresenter);
    }

    private SelectShopFromMapPresenter injectSelectShopFromMapPresenter(
        SelectShopFromMapPresenter instance) {
      SelectShopFromMapPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Main news feed graph.
  private final class MainNewsComponentImpl implements MainNewsComponent {
    private Provider<MainNewsInteractorImpl> mainNewsInteractorImplProvider;

    private Provider<MainNewsInteractor> provideInteractorProvider;

    private MainNewsComponentImpl() {

      initialize();
    }

    private void initialize() {
      // The interactor's dependencies are resolved only when the presenter is injected, not when
      // this subcomponent is made.
      this.mainNewsInteractorImplProvider = MainNewsInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) mainNewsInteractorImplProvider);
    }

    @Override
    public void inject(MainNewsPresenter mainNewsPresenter) {
      injectMainNewsPresenter(mainNewsPresenter);
    }

    private MainNewsPresenter injectMainNewsPresenter(MainNewsPresenter instance) {
      MainNewsPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Despite its name, this subcomponent injects SelectShopFromListPresenter, and the interactor
  // comes from the shops_by_list package.
  private final class SelectShopComponentImpl implements SelectShopComponent {
    private Provider<SelectShopsListInteractorImpl> selectShopsListInteractorImplProvider;

    private Provider<SelectShopsListInteractor> provideInteractorProvider;

    private SelectShopComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Repository and PrefsHelper, cached once per SelectShopComponentImpl instance.
      this.selectShopsListInteractorImplProvider = SelectShopsListInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) selectShopsListInteractorImplProvider);
    }

    @Override
    public void inject(SelectShopFromListPresenter selectShopFromListPresenter) {
      injectSelectShopFromListPresenter(selectShopFromListPresenter);
    }

    private SelectShopFromListPresenter injectSelectShopFromListPresenter(
        SelectShopFromListPresenter instance) {
      SelectShopFromListPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Graph for the full comments list.
  private final class AllCommentsComponentImpl implements AllCommentsComponent {
    private Provider<AllCommentsInteractorImpl> allCommentsInteractorImplProvider;

    private Provider<AllCommentsInteractor> provideInteractorProvider;

    private AllCommentsComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Two-provider wiring, like the other comment screens except ShopsWithComments.
      this.allCommentsInteractorImplProvider = AllCommentsInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) allCommentsInteractorImplProvider);
    }

    @Override
    public void inject(AllCommentsPresenter allCommentsPresenter) {
      injectAllCommentsPresenter(allCommentsPresenter);
    }

    private AllCommentsPresenter injectAllCommentsPresenter(AllCommentsPresenter instance) {
      AllCommentsPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Cities list graph, returned by plusCommentsByCityComponent.
  private final class CitiesListComponentImpl implements CitiesListComponent {
    private Provider<CitiesListInteractorImpl> citiesListInteractorImplProvider;

    private Provider<CitiesListInteractor> provideInteractorProvider;

    private CitiesListComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Here the CitiesListInteractorImpl is cached per subcomponent. AddNewCommentComponentImpl
      // instead constructs a fresh one on every injection.
      this.citiesListInteractorImplProvider = CitiesListInteractorImpl_Factory.create(provideNetworkRepositoryProvider, providePrefsHelperProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) citiesListInteractorImplProvider);
    }

    @Override
    public void inject(CitiesListPresenter citiesListPresenter) {
      injectCitiesListPresenter(citiesListPresenter);
    }

    private CitiesListPresenter injectCitiesListPresenter(CitiesListPresenter instance) {
      CitiesListPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Graph for shops that have comments. Its interactor takes only the NetworkRepository.
  private final class ShopsWithCommentsComponentImpl implements ShopsWithCommentsComponent {
    private Provider<ShopsWithCommentsInteractorImpl> shopsWithCommentsInteractorImplProvider;

    private Provider<ShopsWithCommentsInteractor> provideInteractorProvider;

    private ShopsWithCommentsComponentImpl() {

      initialize();
    }

    private void initialize() {
      // Single-argument factory, so this screen never triggers PrefsHelper creation.
      this.shopsWithCommentsInteractorImplProvider = ShopsWithCommentsInteractorImpl_Factory.create(provideNetworkRepositoryProvider);
      this.provideInteractorProvider = DoubleCheck.provider((Provider) shopsWithCommentsInteractorImplProvider);
    }

    @Override
    public void inject(ShopsWithCommentsPresenter shopsWithCommentsPresenter) {
      injectShopsWithCommentsPresenter(shopsWithCommentsPresenter);
    }

    private ShopsWithCommentsPresenter injectShopsWithCommentsPresenter(
        ShopsWithCommentsPresenter instance) {
      ShopsWithCommentsPresenter_MembersInjector.injectInteractor(instance, provideInteractorProvider.get());
      return instance;
    }
  }

  // Add-comment screen graph. Unlike the other subcomponents, it injects three interactors into
  // one presenter. Two come cached from the caller's AddNewCommentModule; the third, a cities list
  // interactor, is built directly and not cached.
  private final class AddNewCommentComponentImpl implements AddNewCommentComponent {
    /**
     * Cached result of the module's add-comment provides method, shared by every injection through
     * this subcomponent.
     */
    private Provider<AddNewCommentInteractor> provideAddNewCommentInteractorProvider;

    /**
     * Also produced by the module rather than ProfileBaseInformationInteractorImpl_Factory, so it
     * is a separate instance from any profile screen's interactor.
     */
    private Provider<ProfileBaseInformationInteractor> provideProfileBaseInformationInteractorProvider;

    /**
     * Receives the module already null-checked by plusAddNewCommentComponent.
     */
    private AddNewCommentComponentImpl(AddNewCommentModule addNewCommentModule) {

      initialize(addNewCommentModule);
    }

    /**
     * Builds a new CitiesListInteractorImpl on each call and pulls the outer repository and helper
     * immediately. Two injections therefore give two different cities interactors that share the
     * same repository and helper.
     */
    private CitiesListInteractorImpl citiesListInteractorImpl() {
      return new CitiesListInteractorImpl(provideNetworkRepositoryProvider.get(), providePrefsHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddNewCommentModule addNewCommentModule) {
      // Passes the module together with the outer repository and PrefsHelper providers; the module
      // decides how they are combined.
      this.provideAddNewCommentInteractorProvider = DoubleCheck.provider(AddNewCommentModule_ProvideAddNewCommentInteractorFactory.create(addNewCommentModule, provideNetworkRepositoryProvider, providePrefsHelperProvider));
      // Adds the ContextWrapper provider, so the first inject here may also build the wrapper and
      // read contextProvider.
      this.provideProfileBaseInformationInteractorProvider = DoubleCheck.provider(AddNewCommentModule_ProvideProfileBaseInformationInteractorFactory.create(addNewCommentModule, provideNetworkRepositoryProvider, providePrefsHelperProvider, provideContextWrapperProvider));
    }

    @Override
    public void inject(AddNewCommentPresenter addNewCommentPresenter) {
      injectAddNewCommentPresenter(addNewCommentPresenter);
    }

    private AddNewCommentPresenter injectAddNewCommentPresenter(AddNewCommentPresenter instance) {
      // The three fields are written in a fixed order. An exception from the first get would leave
      // all three unset on the presenter.
      AddNewCommentPresenter_MembersInjector.injectAddNewCommentInteractor(instance, provideAddNewCommentInteractorProvider.get());
      // Calls the builder method instead of a provider, which is why this field gets a new
      // interactor per inject call.
      AddNewCommentPresenter_MembersInjector.injectCitiesListInteractor(instance, citiesListInteractorImpl());
      // The last field set. After it, the presenter holds all three interactors.
      AddNewCommentPresenter_MembersInjector.injectProfileBaseInformationInteractor(instance, provideProfileBaseInformationInteractorProvider.get());
      return instance;
    }
  }
}
