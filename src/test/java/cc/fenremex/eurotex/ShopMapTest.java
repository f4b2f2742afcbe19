/*
 * Tests the map mode of the favourite-shops editor. openMap grants both location permissions,
 * opens the editor from the shops tab, switches it to the map and returns the view of the
 * SelectShopFromMap child. The tests cover adding a shop picked by city and address and then
 * removing it after a confirm dialog, choosing the nearest shop from a location set by
 * placeDeviceAt, and the toast shown when no location was set.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopFromMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopMapTest extends AppTestBase {

    /** Opens the shops editor from the shops tab and switches it to the map. */
    private View openMap(MainActivity activity) {
        // Both permissions are granted before the map opens, so a missing location comes only from
        // placeDeviceAt not having been called.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        selectTab(activity, R.id.shopsItem);
        click(activity.findViewById(R.id.toolbarAdd));
        settle();
        // toolbarAdd opens the editor and toolbarPresenter switches it to the map, each followed
        // by a settle.
        click(activity.findViewById(R.id.toolbarPresenter));
        settle();
        Fragment editor = shown(activity);
        Fragment map = editor.getChildFragmentManager().getFragments().get(0);
        assertTrue(map instanceof SelectShopFromMap);
        return map.getView();
    }

    @Test
    public void addAShopOnTheMapAndRemoveItAfterConfirming() {
        String phone = createAccount("secret1");
        MainActivity activity = openMainScreen(phone, "secret1");
        View map = openMap(activity);

        // "Тве" must give the single city Тверь. Its shop then shows address and hours, a hidden
        // price difference and the add label.
        type(map, R.id.city, "Тве");
        await("the cities", () -> ((ViewGroup) map.findViewById(R.id.citySuggest)).getChildCount() == 1);
        pick(map.findViewById(R.id.citySuggest), "Тверь");
        pick(map.findViewById(R.id.shopSuggest), "ул. Советская, 10");
        assertEquals("ул. Советская, 10", text(map, R.id.shopAddress));
        assertEquals("9:00 - 20:00", text(map, R.id.shopShift));
        assertEquals(View.GONE, map.findViewById(R.id.shopDifferencePrice).getVisibility());
        assertEquals("Добавить магазин", text(map, R.id.bottomAction));

        click(map.findViewById(R.id.bottomAction));
        // The label turns to the remove label only after the add has gone through.
        await("added", () -> text(map, R.id.bottomAction).equals("Удалить магазин"));

        click(map.findViewById(R.id.bottomAction));
        // Removing asks for confirmation first; only the positive button removes the shop.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Вы уверены, что хотите удалить магазин из избранного?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("removed", () -> text(map, R.id.bottomAction).equals("Добавить магазин"));
    }

    @Test
    public void theNearestShopIsChosenForTheDevicesLocation() {
        // The location is set before the main screen opens. From 55.44, 37.55 the nearest shop
        // must be ул. Кирова, 5 in Подольск.
        placeDeviceAt(55.44, 37.55);
        MainActivity activity = openMainScreen(createAccount("secret1"), "secret1");

        View map = openMap(activity);

        await("the nearest shop", () -> text(map, R.id.shopAddress).equals("ул. Кирова, 5"));
        assertEquals("Подольск", text(map, R.id.city));
        // The distance is below 2 km with two decimals and a dot or a comma, for example "0.97 KM"
        // or "1,05 KM".
        assertTrue(text(map, R.id.shopDistance).matches("[01][.,]\\d\\d KM"));
    }

    @Test
    public void withoutALocationTheAppAsksToChooseByHand() {
        // No placeDeviceAt call here, so the map cannot find a location and asks for a manual
        // choice.
        MainActivity activity = openMainScreen(createAccount("secret1"), "secret1");

        openMap(activity);

        await("the message", () -> "Не удалось определить местоположение. Выберите магазин вручную"
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
