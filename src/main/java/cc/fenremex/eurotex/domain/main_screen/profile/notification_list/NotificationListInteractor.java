/*
 * Contract for the push-notification list: fetch all notifications, mark one as read by its id, or
 * mark every unread entry of a given list as read.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface NotificationListInteractor {

    Single<List<PushDTO>> getNotificationList();
    Completable setNotificationIsReaded(String idPush);
    Completable setAllNotificationAreReaded(List<PushDTO> pushList);

}
