/*
 * Serves as the application object that builds the Dagger graph once and hands out one cached
 * subcomponent per screen. onCreate stores a static reference to itself, creates AppComponent from
 * its factory with this application, then starts MyTracker. Each plus method builds its
 * subcomponent from AppComponent on the first call and returns that same object on later calls.
 * The matching clear method drops it so the next plus call builds a fresh one. The plus methods
 * rely on onCreate having run, because they read appComponent without a null check.
 */
package cc.fenremex.eurotex.di;

import androidx.multidex.MultiDexApplication;

import cc.fenremex.eurotex.di.app.AppComponent;
import cc.fenremex.eurotex.di.app.DaggerAppComponent;
import cc.fenremex.eurotex.di.login_screen.login.LoginComponent;
import cc.fenremex.eurotex.di.login_screen.password_recovery.RecoveryPhoneNumberCheckComponent;
import cc.fenremex.eurotex.di.login_screen.password_recovery.RecoverySetNewPasswordComponent;
import cc.fenremex.eurotex.di.login_screen.registration.MainRegistrationComponent;
import cc.fenremex.eurotex.di.login_screen.registration.RegistrationPhoneNumberSetComponent;
import cc.fenremex.eurotex.di.login_screen.registration.RegistrationSetUserDataComponent;
import cc.fenremex.eurotex.di.login_screen.registration.RegistrationThirdStepComponent;
import cc.fenremex.eurotex.di.main_screen.comments.add_new_comment.AddNewCommentComponent;
import cc.fenremex.eurotex.di.main_screen.comments.add_new_comment.AddNewCommentModule;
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

import com.my.tracker.MyTracker;

/**
 * Extending MultiDexApplication lets the app's code span more than one dex file on platform
 * versions that lack native multidex support.
 */
public class EurotexApp extends MultiDexApplication {

    /**
     * Static handle returned by getInstance; it is null until onCreate runs and then points at the
     * application object for the process.
     */
    private static EurotexApp instance;

    /**
     * Root Dagger component from which every screen subcomponent below is derived; it is assigned
     * only in initDagger.
     */
    private AppComponent appComponent;

    /**
     * Each of these fields caches one subcomponent. Null means it was never built or was cleared,
     * and the paired plus method uses that null as its signal to build one.
     */
    private SplashComponent splashComponent;
    private LoginComponent loginComponent;
    private RecoveryPhoneNumberCheckComponent recoveryPhoneNumberCheckComponent;
    private RecoverySetNewPasswordComponent recoverySetNewPasswordComponent;
    private MainRegistrationComponent mainRegistrationComponent;
    private RegistrationPhoneNumberSetComponent registrationPhoneNumberSetComponent;
    private RegistrationSetUserDataComponent registrationSetUserDataComponent;
    private RegistrationThirdStepComponent registrationThirdStepComponent;
    private ProfileBaseInformationComponent profileBaseInformationComponent;
    private UserCommentsComponent userCommentsComponent;
    private EditProfileInformationComponent editProfileInformationComponent;
    private NotificationListComponent notificationListComponent;
    private PermissionsComponent permissionsComponent;
    private FavoriteShopsListComponent favoriteShopsListComponent;
    private LoyaltyCardComponent loyaltyCardComponent;
    private AboutComponent aboutComponent;
    private MainNewsComponent mainNewsComponent;
    private BrandsListComponent brandsListComponent;
    private SelectedShopNewsComponent selectedShopNewsComponent;
    private SelectShopComponent selectShopComponent;
    private SelectShopFromMapComponent selectShopFromMapComponent;
    private AllCommentsComponent allCommentsComponent;
    private CitiesListComponent citiesListComponent;
    private ShopsWithCommentsComponent shopsWithCommentsComponent;
    private AddNewCommentComponent addNewCommentComponent;

    /**
     * Key passed to MyTracker.initTracker in initMyTracker.
     */
    private static final String SDK_KEY = "YOUR_MYTRACKER_SDK_KEY";

    /**
     * The system calls this once when the process starts, before any screen is shown; the three
     * steps below must stay in this order.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // From this point on getInstance no longer returns null, including for code run while the
        // graph or the tracker is being set up.
        instance = this;

        // Dagger is set up first: after this line appComponent is non-null and the plus methods
        // can be used; calling one earlier would throw NullPointerException on appComponent.
        initDagger();
        initMyTracker();
    }

    private void initMyTracker() {
        // Gives MyTracker the key and this application as its context.
        MyTracker.initTracker(SDK_KEY, this);
    }

    private void initDagger() {
        // Creating the graph again would leave already cached subcomponents tied to the old
        // AppComponent, since the plus methods rebuild only fields that are null.
        appComponent = DaggerAppComponent.factory().create(this);
    }

    /**
     * Static access for code that has no Context at hand; it returns null if called before
     * onCreate.
     */
    public static EurotexApp getInstance(){
        return instance;
    }

    /**
     * On the first call splashComponent is null, so appComponent builds a new SplashComponent and
     * it is stored. A second call finds it non-null and returns that same object, so both callers
     * share whatever it holds until clearSplashComponent runs.
     */
    public SplashComponent plusSplashComponent() {
        if (splashComponent == null){
            splashComponent = appComponent.plusSplashComponent();
        }
        return splashComponent;
    }

    /**
     * Drops only this class's reference: objects that already took the old component keep it,
     * while the next plusSplashComponent call builds a new one with its own scoped instances.
     */
    public void clearSplashComponent(){
        splashComponent = null;
    }

    public LoginComponent plusLoginComponent() {
        if (loginComponent == null){
            loginComponent = appComponent.plusLoginComponent();
        }
        return loginComponent;
    }

    public void clearLoginComponent(){
        loginComponent = null;
    }

    public RecoveryPhoneNumberCheckComponent plusRecoveryPhoneNumberCheckComponent() {
        if (recoveryPhoneNumberCheckComponent == null){
            recoveryPhoneNumberCheckComponent = appComponent.plusRecoveryPhoneNumberCheckComponent();
        }
        return recoveryPhoneNumberCheckComponent;
    }

    public void clearRecoveryPhoneNumberCheckComponent(){
        recoveryPhoneNumberCheckComponent = null;
    }

    public RecoverySetNewPasswordComponent plusRecoverySetNewPasswordComponent() {
        if (recoverySetNewPasswordComponent == null){
            recoverySetNewPasswordComponent = appComponent.plusRecoverySetNewPasswordComponent();
        }
        return recoverySetNewPasswordComponent;
    }

    public void clearRecoverySetNewPasswordComponent(){
        recoverySetNewPasswordComponent = null;
    }

    public MainRegistrationComponent plusMainRegistrationComponent() {
        if (mainRegistrationComponent == null){
            mainRegistrationComponent = appComponent.plusMainRegistrationComponent();
        }
        return mainRegistrationComponent;
    }

    public void clearMainRegistrationComponent(){
        mainRegistrationComponent = null;
    }

    public RegistrationPhoneNumberSetComponent plusRegistrationPhoneNumberSetComponent() {
        if (registrationPhoneNumberSetComponent == null){
            registrationPhoneNumberSetComponent = appComponent.plusRegistrationPhoneNumberSetComponent();
        }
        return registrationPhoneNumberSetComponent;
    }

    public void clearRegistrationPhoneNumberSetComponent(){
        registrationPhoneNumberSetComponent = null;
    }

    public RegistrationSetUserDataComponent plusRegistrationSetUserDataComponent() {
        if (registrationSetUserDataComponent == null){
            registrationSetUserDataComponent = appComponent.plusRegistrationSetUserDataComponent();
        }
        return registrationSetUserDataComponent;
    }

    public void clearRegistrationSetUserDataComponent(){
        registrationSetUserDataComponent = null;
    }

    public RegistrationThirdStepComponent plusRegistrationThirdStepComponent() {
        if (registrationThirdStepComponent == null){
            registrationThirdStepComponent = appComponent.plusRegistrationThirdStepComponent();
        }
        return registrationThirdStepComponent;
    }

    public void clearRegistrationThirdStepComponent(){
        registrationThirdStepComponent = null;
    }

    /**
     * The remaining plus and clear pairs follow the same build-once, null-to-reset pattern. A pair
     * is linked only by its shared field, so a clear call for one screen never touches another
     * screen's component.
     */
    public ProfileBaseInformationComponent plusProfileBaseInformationComponent() {
        if (profileBaseInformationComponent == null){
            profileBaseInformationComponent = appComponent.plusProfileBaseInformationComponent();
        }
        return profileBaseInformationComponent;
    }

    public void clearProfileBaseInformationComponent(){
        profileBaseInformationComponent = null;
    }

    /**
     * The method name differs from the type it returns: it fills and returns
     * userCommentsComponent, which appComponent.plusCommentAnswersComponent() builds.
     */
    public UserCommentsComponent plusCommentAnswersComponent() {
        if (userCommentsComponent == null){
            userCommentsComponent = appComponent.plusCommentAnswersComponent();
        }
        return userCommentsComponent;
    }

    /**
     * Nulls userCommentsComponent, the field that plusCommentAnswersComponent fills.
     */
    public void clearCommentAnswersComponent(){
        userCommentsComponent = null;
    }

    public EditProfileInformationComponent plusEditProfileInformationComponent() {
        if (editProfileInformationComponent == null){
            editProfileInformationComponent = appComponent.plusEditProfileInformationComponent();
        }
        return editProfileInformationComponent;
    }

    public void clearEditProfileInformationComponent(){
        editProfileInformationComponent = null;
    }

    public NotificationListComponent plusNotificationListComponent() {
        if (notificationListComponent == null){
            notificationListComponent = appComponent.plusNotificationListComponent();
        }
        return notificationListComponent;
    }

    public void clearNotificationListComponent(){
        notificationListComponent = null;
    }

    public PermissionsComponent plusPermissionsComponent() {
        if (permissionsComponent == null){
            permissionsComponent = appComponent.plusPermissionsComponent();
        }
        return permissionsComponent;
    }

    public void clearPermissionsComponent(){
        permissionsComponent = null;
    }

    public FavoriteShopsListComponent plusFavoriteShopsListComponent() {
        if (favoriteShopsListComponent == null){
            favoriteShopsListComponent = appComponent.plusFavoriteShopsListComponent();
        }
        return favoriteShopsListComponent;
    }

    public void clearFavoriteShopsListComponent(){
        favoriteShopsListComponent = null;
    }

    /**
     * The loyalty card screen keeps its component across visits until clearLoyaltyCardComponent is
     * called, so repeated calls here return the same graph.
     */
    public LoyaltyCardComponent plusLoyaltyCardComponent() {
        if (loyaltyCardComponent == null){
            loyaltyCardComponent = appComponent.plusLoyaltyCardComponent();
        }
        return loyaltyCardComponent;
    }

    public void clearLoyaltyCardComponent(){
        loyaltyCardComponent = null;
    }

    public AboutComponent plusAboutComponent() {
        if (aboutComponent == null){
            aboutComponent = appComponent.plusAboutComponent();
        }
        return aboutComponent;
    }

    public void clearAboutComponent(){
        aboutComponent = null;
    }

    /**
     * Stored in brandsListComponent; clearBrandsComponent is the method that resets it.
     */
    public BrandsListComponent plusBrandsComponent() {
        if (brandsListComponent == null){
            brandsListComponent = appComponent.plusBrandsComponent();
        }
        return brandsListComponent;
    }

    public void clearBrandsComponent(){
        brandsListComponent = null;
    }

    public SelectedShopNewsComponent plusSelectedShopNewsComponent() {
        if (selectedShopNewsComponent == null){
            selectedShopNewsComponent = appComponent.plusSelectedShopNewsComponent();
        }
        return selectedShopNewsComponent;
    }

    public void clearSelectedShopNewsComponent(){
        selectedShopNewsComponent = null;
    }

    public MainNewsComponent plusMainNewsComponent() {
        if (mainNewsComponent == null){
            mainNewsComponent = appComponent.plusMainNewsComponent();
        }
        return mainNewsComponent;
    }

    public void clearMainNewsComponent(){
        mainNewsComponent = null;
    }

    public SelectShopComponent plusSelectShopComponent() {
        if (selectShopComponent == null){
            selectShopComponent = appComponent.plusSelectShopComponent();
        }
        return selectShopComponent;
    }

    public void clearSelectShopComponent(){
        selectShopComponent = null;
    }

    /**
     * The map-based shop selection has its own cached component, separate from
     * selectShopComponent, so clearing one leaves the other in place.
     */
    public SelectShopFromMapComponent plusSelectShopFromMapComponent() {
        if (selectShopFromMapComponent == null){
            selectShopFromMapComponent = appComponent.plusSelectShopFromMapComponent();
        }
        return selectShopFromMapComponent;
    }

    public void clearSelectShopFromMapComponent(){
        selectShopFromMapComponent = null;
    }

    public AllCommentsComponent plusAllCommentsComponent() {
        if (allCommentsComponent == null){
            allCommentsComponent = appComponent.plusAllCommentsComponent();
        }
        return allCommentsComponent;
    }

    public void clearAllCommentsComponent(){
        allCommentsComponent = null;
    }

    /**
     * Fills and returns citiesListComponent, so clearCommentsByCityComponent is the method that
     * resets it despite the differing names.
     */
    public CitiesListComponent plusCommentsByCityComponent() {
        if (citiesListComponent == null){
            citiesListComponent = appComponent.plusCommentsByCityComponent();
        }
        return citiesListComponent;
    }

    public void clearCommentsByCityComponent(){
        citiesListComponent = null;
    }

    public ShopsWithCommentsComponent plusShopsWithCommentsComponent() {
        if (shopsWithCommentsComponent == null){
            shopsWithCommentsComponent = appComponent.plusShopsWithCommentsComponent();
        }
        return shopsWithCommentsComponent;
    }

    public void clearShopsWithCommentsComponent(){
        shopsWithCommentsComponent = null;
    }

    /**
     * Unlike the other plus methods, this one passes a module instance. A new AddNewCommentModule
     * is created only when a component is built, so repeated calls before a clear reuse both the
     * component and the module inside it.
     */
    public AddNewCommentComponent plusAddNewCommentComponent() {
        if (addNewCommentComponent == null){
            addNewCommentComponent = appComponent.plusAddNewCommentComponent(new AddNewCommentModule());
        }
        return addNewCommentComponent;
    }

    /**
     * After this call, the next plusAddNewCommentComponent call builds a new component with a new
     * AddNewCommentModule.
     */
    public void clearAddNewCommentComponent(){
        addNewCommentComponent = null;
    }

}
