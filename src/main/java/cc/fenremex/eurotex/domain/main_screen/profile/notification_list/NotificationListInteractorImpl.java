/*
 * Fetches push notifications and marks them as read through the network repository. Every request
 * sends the saved token under the "Bearer " scheme. Marking everything as read filters the given
 * list on the client down to the unread ids and sends them in one request.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationListInteractorImpl implements NotificationListInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public NotificationListInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<PushDTO>> getNotificationList(){
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.getPushesList(bearerToken);
    }

    @Override
    public Completable setNotificationIsReaded(String idPush) {
        // idPush is passed through as given, and the Completable completes or fails with the
        // repository call.
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.setPushIsRead(bearerToken, idPush);
    }

    @Override
    public Completable setAllNotificationAreReaded(List<PushDTO> pushesList) {
        List<String> notReadedPushList = new ArrayList<>();
        // pushesList must not be null, or the loop throws. An empty list, or one with no unread
        // entries, yields an empty id array that is still sent.
        for(PushDTO push : pushesList){
            // Any isReaded value other than 1 counts as unread. For pushes with states 1, 0 and 2,
            // the ids of the second and third are collected.
            if(push.isReaded() != 1){
                notReadedPushList.add(push.getId());
            }
        }

        // toArray fills the presized array in place when it fits, which it always does here, so
        // the assignment returns that same array.
        String[] idPushArray = new String[notReadedPushList.size()];
        idPushArray = notReadedPushList.toArray(idPushArray);
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.setPushesAreRead(bearerToken, idPushArray);
    }

}
