/*
 * Supplies the loyalty card screen with data, preferring local copies and falling back to the
 * network. The user name comes from preferences and is fetched and stored there when it is empty.
 * The barcode is read from a private app file and, on any failure, downloaded, decoded and written
 * back to that file. Network calls send the stored token prefixed with "Token ", and the badge
 * count sums two unread counters fetched together.
 */
package cc.fenremex.eurotex.domain.main_screen.loyalty_card;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.CountResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.FirebaseRequest;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LoyaltyCardInteractorImpl implements LoyaltyCardInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;
    private final ContextWrapper contextWrapper;

    @Inject
    public LoyaltyCardInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper,
                                     ContextWrapper contextWrapper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
        this.contextWrapper = contextWrapper;
    }

    @Override
    public Single<String> getUserInfo() {
        // fromCallable defers reading preferences until subscription; an empty name means nothing
        // is stored yet, so the name is loaded from the network instead.
        return Single.fromCallable(prefsHelper::getUserName)
                .flatMap(name -> name.isEmpty() ? getUserInfoNetwork() : Single.just(name));
    }

    private Single<String> getUserInfoNetwork() {
        String token = "Token ".concat(prefsHelper.getToken());

        // The display name is the first and last name joined by one space, so "A" and "B" give "A
        // B"; it is then stored so that later calls skip the network.
        return networkRepository.getInformationAboutUser(token)
                .map(response -> response.getFirstName() + " " + response.getLastName())
                .doOnSuccess(prefsHelper::setUserName);
    }

    @Override
    public Single<Bitmap> getBarcode() {
        // Any error from the storage read, such as a missing file on first run or a null decode
        // result that RxJava rejects, switches to the network download.
        return getBarcodeFromStorage()
                .onErrorResumeNext(throwable -> getBarcodeFromNetwork());
    }

    private Single<Bitmap> getBarcodeFromStorage() {
        File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);

        // The directory and file name must match those used by saveBitmapToStorage, or the stored
        // barcode is never found.
        File file = new File(directory.getPath(), "profile.jpg");
        return Single.fromCallable(() -> {
            try (FileInputStream stream = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(stream);
            }
        });
    }

    private Single<Bitmap> getBarcodeFromNetwork() {
        String token = "Token ".concat(prefsHelper.getToken());

        // Saving happens in doOnSuccess, so the next getBarcode call can load the image from the
        // file instead of the network.
        return networkRepository.getBarcode(token)
                .map(this::convertToBitmap)
                .doOnSuccess(this::saveBitmapToStorage);
    }

    private void saveBitmapToStorage(Bitmap bitmap) {
        File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);

        File myPath = new File(directory, "profile.jpg");

        FileOutputStream fos = null;
        // Write failures are only printed, so the downloaded Bitmap still reaches the subscriber
        // even when storing it fails.
        try {
            fos = new FileOutputStream(myPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap convertToBitmap(ResponseBody body) throws IOException {
        InputStream inputStream = body.byteStream();
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // The stream is closed only after decoding; an IOException while closing fails the map
        // step and with it the Single.
        inputStream.close();
        return bitmap;
    }

    @Override
    public Single<Response<Void>> sendFirebaseToken(FirebaseRequest request) {
        String token = "Token ".concat(prefsHelper.getToken());

        return networkRepository.sendInfoAboutFirebase(token, request);
    }

    @Override
    public Single<Integer> getBadgeCount() {
        // zip subscribes to both counters and fails if either one fails; for example, 3 unread
        // pushes and 2 unread answers give a badge of 5.
        return Single.zip(getUnreadPushesCount(), getUnreadCommentAnswersCount(),
                this::zipResult);
    }

    private Integer zipResult(CountResponse first, CountResponse second) {
        return first.getUnread() + second.getUnread();
    }

    private Single<CountResponse> getUnreadPushesCount() {
        String token = "Token ".concat(prefsHelper.getToken());

        return networkRepository.getUnreadPushesCount(token);
    }

    private Single<CountResponse> getUnreadCommentAnswersCount() {
        String token = "Token ".concat(prefsHelper.getToken());

        return networkRepository.getUnreadCommentAnswersCount(token);
    }
}
