/*
 * Declares the app's HTTP API as a Retrofit interface: NetworkService builds the proxy, and each
 * method maps to one request, either on the backend or, for the absolute URLs, on a separate SMS
 * service. Methods that take an Authorization header expect the caller to pass the token; the rest
 * go out without one. The return type sets how failures arrive. Single<Response<Void>> emits the
 * response for any HTTP status and errors only on I/O failure, while a Single of a body type or a
 * Completable errors with an HttpException on a non-2xx status. One method returns a plain Call
 * that the caller must execute or enqueue itself.
 */
package cc.fenremex.eurotex.data.network;

import cc.fenremex.eurotex.data.network.models.left_menu.CompanyDTO;
import cc.fenremex.eurotex.data.network.models.login_screen.login.LoginRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.login.SuccessLoginResponce;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.NewPasswordRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSConfirmationRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.registration.PhonePasswordRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.registration.SetPasswordResponse;
import cc.fenremex.eurotex.data.network.models.login_screen.registration.UserInformationRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.ChangePasswordRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.CommentResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.CountResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.FirebaseRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.SMSPermissionResponce;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopIdRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.SuccessCityResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.UserDetailInformationRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.Brand;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Relative paths here have no leading slash, so they resolve beneath the base URL's new-api/
 * segment; a path starting with / would drop that segment. NetworkService installs the synchronous
 * RxJava2 adapter factory, so each request runs on whatever thread subscribes, and callers choose
 * that thread with subscribeOn. One path can serve several methods: get-user takes two different
 * POST bodies and a GET, and shops is overloaded with and without the token.
 */
public interface NetworkRepository {

    // Выход пользователя из своего аккаунта
    @GET("logout")
    Single<Response<Void>> sendLogout(@Header("Authorization") String token);

    // Вход пользователя (получение токена)
    @POST("login")
    Single<SuccessLoginResponce> sendLogin(@Body LoginRequest loginRequest);

    // Скачать баркод
    @GET("barcode")
    Single<ResponseBody> getBarcode(@Header("Authorization") String token);

    // Отправка SMS на телефон при изменении пароля (без авторизации)
    @POST("new-forgot-password-send-sms")
    Single<Response<Void>> sendSMSRequest(@Body SMSRequest smsRequest);

    // Подтверждение смены пароля кодом из SMS (без авторизации)
    @POST("new-forgot-password-confirm-sms")
    Single<Response<Void>> sendSMSConfirmation(@Body SMSConfirmationRequest smsConfirmationRequest);

    // Задать новый пароль
    @POST("new-forgot-password-change-password")
    Single<Response<Void>> changeForgotPassword(@Body NewPasswordRequest newPasswordRequest);

    // GET СПИСОК ПУШЕЙ
    @GET("get-pushes-list")
    Single<List<PushDTO>> getPushesList(@Header("Authorization") String token);

    // РЕГИСТРАЦИЯ ШАГ 1 (запрос SMS)
    @POST("new-register")
    @Headers("content-type: application/json")
    Single<Response<Void>> newRegister(@Body SMSRequest smsRequest);

    // РЕГИСТРАЦИЯ ШАГ 2 (подтверждение по SMS)
    @POST("new-register-active")
    @Headers("content-type: application/json")
    Single<Response<Void>> newRegisterActive(@Body SMSConfirmationRequest smsConfirmationRequest);

    // Отправка данных о пользователе после первой регистрации
    @POST("get-user")
    @Headers("content-type: application/json")
    Single<Response<Void>> sendUserData(
            @Header("Authorization") String token,
            @Body UserInformationRequest userInformationRequest);

    // отметить пуши прочитанными
    @POST("pushes/readed")
    Completable setPushesAreRead(
            @Header("Authorization") String token,
            @Body String[] pushIds);

    // отметить пуш прочитанным
    @POST("pushes/{id}/readed")
    Completable setPushIsRead(
            @Header("Authorization") String token,
            @Path("id") String pushId);

    // добавить магазин в избранное
    @POST("add-favorites")
    Single<Response<Void>> addFavorites(
            @Header("Authorization") String token,
            @Body ShopIdRequest shopIdRequest);

    // удалить магазин из избранного
    @POST("del-favorites")
    Single<Response<Void>> deleteFavorites(
            @Header("Authorization") String token,
            @Body ShopIdRequest shopIdRequest);

    // Список доступных городов
    @GET("get-city")
    Single<SuccessCityResponse> getRegionsListRx();

    // Полный список магазинов (без авторизации)
    @GET("shops")
    Single<List<ShopDTO>> getShopsListRx();

    // Полный список магазинов (с авторизацией)
    @GET("shops")
    Single<List<ShopDTO>> getShopsListRx(@Header("Authorization") String token);

    // Отправка дополнительнйо информации о пользователе
    @POST("get-user")
    @Headers("content-type: application/json")
    Single<Response<Void>> sendDetailUserData(@Header("Authorization") String token,
                                              @Body UserDetailInformationRequest userDetailInformationRequest);

    // Получение информации о пользователе
    @GET("get-user")
    Single<UserInformationResponse> getInformationAboutUser(@Header("Authorization") String token);

    // Список производителей
    @GET("brands")
    Single<List<Brand>> getBrandsList(@Header("Authorization") String token);

    // Список компаний
    @GET("companies")
    Single<List<CompanyDTO>> getCompaniesInformation(@Header("Authorization") String token);

    // Список новостей
    @GET("news")
    Single<List<NewDTO>> getNews(@Header("Authorization") String token);

    // Обновление данных Firebase
    @POST("update-firebase")
    Single<Response<Void>> sendInfoAboutFirebase(@Header("Authorization") String token,
                                                 @Body FirebaseRequest firebaseRequest);

    // Изменение пароля
    @POST("change-password")
    Call<Void> changePassword(@Header("Authorization") String token,
                                        @Body ChangePasswordRequest changePasswordRequest);

    // SMS-рассылка
    @GET("https://sms-service.example/API/Smartphone/Blacklist_IsTelephone")
    Single<SMSPermissionResponce> getSmsPermission(
            @Header("Authorization") String token,
            @Query("number") String number);

    /**
     * Absolute URLs like this one bypass the base URL entirely, and NetworkService can rewrite
     * their host at request time. The phone number goes out as the number query parameter,
     * URL-encoded by Retrofit. The Response<Void> result carries only the status code, which the
     * caller reads to judge success.
     */
    @GET("https://sms-service.example/API/Smartphone/Blacklist_DeleteTelephone")
    Single<Response<Void>> unsubscribeSmsSending(
            @Header("Authorization") String token,
            @Query("number") String number);

    /**
     * Same shape as the call above, differing only in the endpoint path; success is again read
     * from the status code of an empty-bodied response.
     */
    @GET("https://sms-service.example/API/Smartphone/Blacklist_AddTelephone")
    Single<Response<Void>> subscribeSmsSending(
            @Header("Authorization") String token,
            @Query("number") String number);

    /**
     * Unlike the neighbouring SMS-service calls, this one parses a body, so a non-2xx status
     * becomes an error. A 2xx reply still carries its own errorId field inside
     * SubscribedShopsResponse, and Retrofit does not act on that field.
     */
    @GET("https://sms-service.example/API/Smartphone/Telephone_GetListShop")
    Single<SubscribedShopsResponse> getSubscribedStoresList(
            @Header("Authorization") String token,
            @Query("number") String number);

    /**
     * The shop id is a primitive int, so it can never be null; both number and
     * listSmartphoneShopId are always sent as query parameters on this GET.
     */
    @GET("https://sms-service.example/API/Smartphone/Telephone_DeleteShop")
    Single<Response<Void>> deleteShopFromSubscription(
            @Header("Authorization") String token,
            @Query("number") String number,
            @Query("listSmartphoneShopId") int shopId);

    /**
     * Mirror of the removal call above: same parameters and types, different endpoint.
     */
    @GET("https://sms-service.example/API/Smartphone/Telephone_AddShop")
    Single<Response<Void>> addShopToSubscription(
            @Header("Authorization") String token,
            @Query("number") String number,
            @Query("listSmartphoneShopId") int shopId);

    /**
     * A relative path again, so requests from here on resolve against the backend base URL. The
     * favourites list comes back parsed, so an HTTP error status surfaces through onError rather
     * than as a response object.
     */
    @GET("favorites-shops")
    Single<List<FavoriteShopDTO>> getFavoriteShops(@Header("Authorization") String token);

    // get all comments
    @GET("letters")
    Single<List<ShopRateDTO>> getAllCommentsWithAnswers();

    // get user comments
    @GET("user/letters")
    Single<List<ShopRateDTO>> getUserCommentsWithAnswers(@Header("Authorization") String token);

    // set unread comment answers is read
    @POST("user/letters/readed")
    Completable setCommentAnswersAreRead(@Header("Authorization") String token, @Body String[] shopCommentIds);

    // get unread comments count
    @GET("user/letters/unread/count")
    Single<CountResponse> getUnreadCommentAnswersCount(@Header("Authorization") String token);

    // send user comment
    @POST("create/letters")
    @Headers("content-type: application/json")
    Single<Response<Void>> sendComment(@Header("Authorization") String token, @Body CommentResponse commentResponse);

    // get the shop scores of a city
    @GET("letters/cities/{id}/shops")
    Single<List<ShopScoreDTO>> getShopScores(@Path("id") int cityId);

    // get shop comments
    @GET("letters/{id}")
    Single<List<ShopRateDTO>> getCommentsByShopId(@Path("id") int shopId);

    // получить кол-во непрочитанных пушей
    @GET("pushes/unread/count")
    Single<CountResponse> getUnreadPushesCount(@Header("Authorization") String token);

    /**
     * No Authorization header is sent. The body is parsed into SetPasswordResponse, so a rejected
     * request arrives as an HttpException rather than as a status code to inspect.
     */
    @POST("set-password")
    @Headers("content-type: application/json")
    Single<SetPasswordResponse> setPassword(@Body PhonePasswordRequest phonePasswordRequest);
}
