/*
 * Tests the shops tab: the favourites list, its SMS subscription switches and choosing favourites
 * from the full shop list. openShopsTab creates an account and sets up favourites and
 * subscriptions through direct backend calls. It then grants location permissions, logs in and
 * opens the tab, and stores the phone that subscriptions() later queries. favorites waits for the
 * adapter to reach an expected count and returns the current rows. confirm checks and accepts the
 * latest alert dialog. The remaining tests check sorting and closed shops, the empty placeholder,
 * subscribing and unsubscribing, the limit of four subscriptions, removal cancelling a
 * subscription, coarse-only location, placeholders in recycled rows and a city search.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.module.LocationModule;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopFromListView;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ShopsTabTest extends AppTestBase {

    /**
     * Set by openShopsTab and read by subscriptions(), so subscriptions() is usable only after
     * openShopsTab.
     */
    private String phone;

    /** A new account with these favourite shops, the first of them subscribed by SMS, on the shops tab. */
    private MainActivity openShopsTab(int subscribed, int... favorites) {
        // Favourites are added in argument order, and only the first `subscribed` ones get an SMS
        // subscription. For example, openShopsTab(1, 11, 14, 16) subscribes shop 11 alone.
        phone = createAccount("secret1");
        String token = server.backend.login(phone, "secret1");
        for (int i = 0; i < favorites.length; i++) {
            // The body is a small JSON object such as {"shopId": 11}.
            call("POST", "new-api/add-favorites", token, "{\"shopId\": " + favorites[i] + "}");
            if (i < subscribed) {
                // The query takes the number as digits only: +7(911)000-00-01 becomes 79110000001.
                call("GET", "API/Smartphone/Telephone_AddShop?number=" + phone.replaceAll("\\D", "")
                        + "&listSmartphoneShopId=" + favorites[i], token, null);
            }
        }
        // Both location permissions are granted before login, so the tab does not stop at a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = openMainScreen(phone, "secret1");
        selectTab(activity, R.id.shopsItem);
        return activity;
    }

    /**
     * Returns the raw response text; the tests search it for "countRow" and "smartphoneShopId"
     * values.
     */
    private String subscriptions() {
        return call("GET", "API/Smartphone/Telephone_GetListShop?number=" + phone.replaceAll("\\D", ""),
                token(), null);
    }

    /**
     * Waits until the adapter holds exactly count items and then returns the rows. The tests call
     * it again for fresh rows after each change rather than keeping old views.
     */
    private List<View> favorites(MainActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.favoriteSopsListRecyclerView);
        await(count + " favourites", () -> list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    private static CompoundButton smsSwitch(View row) {
        return row.findViewById(R.id.subscriptionSwitch);
    }

    /**
     * Fails if the latest alert shows another message; otherwise presses its positive button and
     * settles.
     */
    private void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void favouritesAreListedNearestFirstWithPriceOrClosedAndTheirSmsSwitch() {
        placeDeviceAt(56.85, 35.9);
        MainActivity activity = openShopsTab(1, 11, 14, 16);
        // The location arrives while the first list loads; a pull to refresh sorts by it.
        ((SwipeRefreshLayout.OnRefreshListener) shown(activity)).onRefresh();
        // The refresh has finished once the layout stops showing the refresh indicator.
        await("refreshed", () -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());

        List<View> rows = favorites(activity, 3);
        List<String> addresses = new ArrayList<>();
        for (View row : rows) {
            addresses.add(text(row, R.id.address));
        }
        // With the device at 56.85, 35.9 the three favourites must come nearest first.
        assertEquals(List.of("ул. Советская, 10", "ул. Ленина, 1", "пр. Ленина, 40"), addresses);
        assertEquals("Тверь", text(rows.get(0), R.id.locationCityText));
        // The comma is turned into a dot so the check holds whichever decimal separator the locale
        // gives.
        assertEquals("0.97 KM", text(rows.get(0), R.id.distance).replace(',', '.'));
        // Shop 11 was the only one subscribed, and it is not the nearest, so only the second row's
        // switch is on.
        assertFalse(smsSwitch(rows.get(0)).isChecked());
        assertTrue(smsSwitch(rows.get(1)).isChecked());
        // The closed shop shows its reopening note in place of a price and hides the price field.
        assertEquals("Магазин закрыт", text(rows.get(2), R.id.shiftText));
        assertEquals("Откроется завтра в 9 утра", text(rows.get(2), R.id.priceInfo));
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.shopPrice).getVisibility());
        // The empty-list placeholder stays hidden while favourites exist.
        assertEquals(View.GONE, activity.findViewById(R.id.placeView).getVisibility());

        click(rows.get(1).findViewById(R.id.mainLayout));
        settle();
        assertTrue(shown(activity) instanceof SelectedShopNewsFragment);
    }

    @Test
    public void anEmptyListShowsThePlaceholder() {
        // No favourites at all, so the placeholder must become visible.
        MainActivity activity = openShopsTab(0);

        await("the placeholder", () -> activity.findViewById(R.id.placeView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void subscribeAShopBySmsAndUnsubscribeAfterConfirming() {
        MainActivity activity = openShopsTab(0, 12);

        // Switching on subscribes without a dialog; the server list must then hold shop 12.
        click(smsSwitch(favorites(activity, 1).get(0)));
        await("subscribed", () -> subscriptions().contains("\"smartphoneShopId\":\"12\""));
        await("the switch on", () -> smsSwitch(favorites(activity, 1).get(0)).isChecked());

        // Switching off asks for confirmation first and must leave zero subscriptions.
        click(smsSwitch(favorites(activity, 1).get(0)));
        confirm("Вы действительно хотите отменить подписку на выбранный магазин?");
        await("unsubscribed", () -> subscriptions().contains("\"countRow\":0"));
        await("the switch off", () -> !smsSwitch(favorites(activity, 1).get(0)).isChecked());
    }

    @Test
    public void aFifthSubscriptionIsRefusedWithTheLimitDialog() {
        // Four of the five favourites are already subscribed.
        MainActivity activity = openShopsTab(4, 11, 12, 13, 14, 15);
        List<View> rows = favorites(activity, 5);
        View unsubscribed = null;
        for (View row : rows) {
            // Exactly one switch is off; the loop keeps the last off row it meets, which is that
            // one.
            if (!smsSwitch(row).isChecked()) {
                unsubscribed = row;
            }
        }

        click(smsSwitch(unsubscribed));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("К сожалению, лимит подписки исчерпан. Отмените одну из ранее оформленных подписок",
                shadowOf(dialog).getMessage().toString());
        settle();
        // After the limit dialog the server must still list four subscriptions.
        assertTrue(subscriptions().contains("\"countRow\":4"));
    }

    @Test
    public void removingAFavouriteCancelsItsSubscription() {
        // Shop 13 is subscribed and shop 11 is not.
        MainActivity activity = openShopsTab(1, 13, 11);

        View row = favorites(activity, 2).get(0);
        assertTrue(row.findViewById(R.id.mainLayout).performLongClick());
        // After the removal one favourite is left, and countRow 0 shows that the subscribed shop's
        // subscription went with it.
        confirm("Вы действительно хотите удалить выбранный магазин из избранного?");

        List<View> rows = favorites(activity, 1);
        assertEquals("ул. Ленина, 1", text(rows.get(0), R.id.address));
        assertTrue(subscriptions().contains("\"countRow\":0"));
    }

    /** The list of all shops, to choose favourites from. */
    private RecyclerView openShopList(MainActivity activity) {
        click(activity.findViewById(R.id.toolbarAdd));
        settle();
        RecyclerView shops = activity.findViewById(R.id.shopListRecyclerView);
        // The full shop list must hold six shops before it is used.
        await("the shops", () -> shops.getAdapter().getItemCount() == 6);
        return shops;
    }

    /**
     * Reads the resource id the image's drawable was created from, which lets a test tell the
     * placeholder from a loaded picture.
     */
    private static int createdFrom(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theApproximateLocationAloneIsEnoughToReadWhereTheUserIs() {
        // The device has a location, but no permission is granted before the tab opens.
        placeDeviceAt(56.85, 35.9);
        MainActivity activity = openMainScreen(createAccount("secret1"), "secret1");
        selectTab(activity, R.id.shopsItem);
        // The first permission requested must be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result is delivered directly with request code 2: fine location denied, coarse
        // granted. Reading the location must still work.
        shown(activity).onRequestPermissionsResult(2,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        await("the location", () -> LocationModule.currentLat == 56.85);
    }

    @Test
    public void aShopWithoutPicturesShowsThePlaceholderInARecycledRow() {
        MainActivity activity = openShopsTab(0);
        RecyclerView shops = openShopList(activity);
        // First waits until row 0 shows a real picture and not the placeholder.
        await("the first shop's picture", () -> createdFrom(rows(shops).get(0).findViewById(R.id.image)) != R.drawable.placeholder_photo);

        // A reload in which no shop has pictures.
        JsonArray all = JsonParser.parseString(call("GET", "new-api/shops", token(), null)).getAsJsonArray();
        // Each shop from the server gets an empty images array, and the list is then redrawn from
        // these copies.
        for (JsonElement shop : all) {
            shop.getAsJsonObject().add("images", new JsonArray());
        }
        SelectShopFromListView list = (SelectShopFromListView) shown(activity).getChildFragmentManager().getFragments().get(0);
        list.showShopsList(new Gson().fromJson(all, new TypeToken<List<ShopDTO>>() { }.getType()));

        // The same recycled row must now show the placeholder, not the earlier picture.
        assertEquals(R.drawable.placeholder_photo, createdFrom(rows(shops).get(0).findViewById(R.id.image)));
    }

    @Test
    public void chooseShopsFromTheListSearchingByCity() {
        MainActivity activity = openShopsTab(0);
        RecyclerView shops = openShopList(activity);

        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("ярос", false);
        // Searching for "ярос" must narrow the six shops to two in Ярославль.
        settle();
        assertEquals(2, shops.getAdapter().getItemCount());
        assertEquals("Ярославль", text(rows(shops).get(0), R.id.locationCityText));

        // The first action icon is remembered so the later wait can tell when the row has been
        // redrawn after the add.
        await("the icons", () -> ((ImageView) rows(shops).get(0).findViewById(R.id.action)).getDrawable() != null);
        Drawable icon = ((ImageView) rows(shops).get(0).findViewById(R.id.action)).getDrawable();
        click(rows(shops).get(0).findViewById(R.id.action));
        // The add is done once the server's favourites include Ярославль.
        await("added", () -> call("GET", "new-api/favorites-shops", token(), null).contains("Ярославль"));
        await("the list again", () -> ((ImageView) rows(shops).get(0).findViewById(R.id.action)).getDrawable() != icon);

        View added = null;
        // The rows are searched again and the first Ярославль row is taken, rather than reusing
        // row 0 from before the add.
        for (View row : rows(shops)) {
            if (text(row, R.id.locationCityText).equals("Ярославль") && added == null) {
                added = row;
            }
        }
        click(added.findViewById(R.id.action));
        confirm("Вы уверены, что хотите удалить магазин из избранного?");
        // The server returns "[]" once no favourites are left.
        await("removed", () -> call("GET", "new-api/favorites-shops", token(), null).equals("[]"));
    }
}
