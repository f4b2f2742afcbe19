/*
 * Root dependency graph of the app: it is built once through Factory with an Android Context, and
 * its two modules, NetworkModule and PrefsModule, supply the network repository and
 * shared-preference objects. Each plus method opens a screen-level subcomponent that inherits
 * these bindings and adds its own module. A presenter injected from a subcomponent can therefore
 * use both the app-wide objects and its screen's interactor. Create this component first, then
 * call a screen's plus method, and only then inject that screen's presenter.
 */
package cc.fenremex.eurotex.di.app;

import android.content.Context;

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

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, PrefsModule.class})
public interface AppComponent {

    // Sub components
    //Login screen
    LoginComponent plusLoginComponent();
    RecoveryPhoneNumberCheckComponent plusRecoveryPhoneNumberCheckComponent();
    RecoverySetNewPasswordComponent plusRecoverySetNewPasswordComponent();
    MainRegistrationComponent plusMainRegistrationComponent();
    RegistrationPhoneNumberSetComponent plusRegistrationPhoneNumberSetComponent();
    RegistrationSetUserDataComponent plusRegistrationSetUserDataComponent();
    RegistrationThirdStepComponent plusRegistrationThirdStepComponent();

    // Each call to a plus method returns a new subcomponent, so calling it again for a screen
    // yields fresh @AppScope objects rather than the earlier ones.
    SplashComponent plusSplashComponent();
    MainNewsComponent plusMainNewsComponent();
    FavoriteShopsListComponent plusFavoriteShopsListComponent();
    LoyaltyCardComponent plusLoyaltyCardComponent();
    ProfileBaseInformationComponent plusProfileBaseInformationComponent();
    ShopsWithCommentsComponent plusShopsWithCommentsComponent();

    SelectedShopNewsComponent plusSelectedShopNewsComponent();
    SelectShopComponent plusSelectShopComponent();
    // Only this subcomponent takes its module as an argument: the caller constructs
    // AddNewCommentModule, and Dagger uses that exact instance, so whatever it holds stays fixed
    // for the subcomponent's life.
    AddNewCommentComponent plusAddNewCommentComponent(AddNewCommentModule addNewCommentModule);
    SelectShopFromMapComponent plusSelectShopFromMapComponent();
    // Here, and for the cities and brands entries below, the method name differs from the returned
    // type. Callers must use these names as written to reach UserCommentsComponent,
    // CitiesListComponent and BrandsListComponent.
    UserCommentsComponent plusCommentAnswersComponent();
    EditProfileInformationComponent plusEditProfileInformationComponent();
    CitiesListComponent plusCommentsByCityComponent();
    AllCommentsComponent plusAllCommentsComponent();
    AboutComponent plusAboutComponent();
    BrandsListComponent plusBrandsComponent();
    PermissionsComponent plusPermissionsComponent();
    NotificationListComponent plusNotificationListComponent();


    // The Context passed to create is bound directly into the graph. PrefsModule uses it to open
    // shared preferences and to build its ContextWrapper, so every singleton derived from it
    // shares that one Context.
    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }
}
