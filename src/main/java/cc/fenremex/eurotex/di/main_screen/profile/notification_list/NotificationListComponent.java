/*
 * Subcomponent under AppScope that fills the injected members of NotificationListPresenter, using
 * NotificationListModule and its parent's bindings.
 */
package cc.fenremex.eurotex.di.main_screen.profile.notification_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = NotificationListModule.class)
public interface NotificationListComponent {

    void inject(NotificationListPresenter presenter);

}
