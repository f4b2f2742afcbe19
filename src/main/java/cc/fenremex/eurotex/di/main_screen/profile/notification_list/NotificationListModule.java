/*
 * Binds NotificationListInteractor to NotificationListInteractorImpl, which Dagger constructs;
 * @AppScope keeps one instance shared by all requests in a component.
 */
package cc.fenremex.eurotex.di.main_screen.profile.notification_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface NotificationListModule {

    @AppScope
    @Binds
    NotificationListInteractor provideInteractor(NotificationListInteractorImpl interactor);

}
