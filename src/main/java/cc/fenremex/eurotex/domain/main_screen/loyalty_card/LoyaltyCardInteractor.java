/*
 * Contract for the loyalty card screen: the user's name, the barcode image, sending the Firebase
 * token, and one combined unread count for the badge.
 */
package cc.fenremex.eurotex.domain.main_screen.loyalty_card;

import android.graphics.Bitmap;

import cc.fenremex.eurotex.data.network.models.main_screen.FirebaseRequest;

import io.reactivex.Single;

import retrofit2.Response;

public interface LoyaltyCardInteractor {
    Single<String> getUserInfo();

    Single<Bitmap> getBarcode();

    Single<Response<Void>> sendFirebaseToken(FirebaseRequest request);

    Single<Integer> getBadgeCount();
}
