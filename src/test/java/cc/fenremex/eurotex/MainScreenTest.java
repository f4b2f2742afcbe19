/*
 * Checks the main screen a user reaches after logging in: the loyalty card bottom sheet and its
 * clock, the account-tab badge, the news feed and the screens opened from the drawer. Every test
 * opens MainActivity for a freshly created account. Data the server answers asynchronously is
 * waited for with await. Server state is prepared either through server.backend or by calling the
 * API with the session token. Assertions read view text, adapter counts, dialogs captured by
 * Robolectric's ShadowDialog, and the image file the app writes.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsFragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestBase {

    private MainActivity openAsNewUser() {
        // Each caller gets its own new account, all with the same password.
        return openMainScreen(createAccount("secret1"), "secret1");
    }

    @Test
    public void theLoyaltyCardShowsTheBarcodeTheNameAndTheClock() {
        MainActivity activity = openAsNewUser();
        CardView card = activity.findViewById(R.id.bottomSheetCardView);

        // The floating button opens the card, and the wait ends once the barcode holder shows a
        // bitmap.
        click(activity.findViewById(R.id.floatingActionButton));
        await("the barcode", () -> ((ImageView) activity.findViewById(R.id.cardHolder)).getDrawable() instanceof BitmapDrawable);

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(card).getState());
        // The card image is saved as profile.jpg in the app-private "imageDir" directory, and its
        // decoded width must be 600 pixels.
        File saved = new File(activity.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg");
        assertEquals(600, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals("Анна Иванова", text(activity.getWindow().getDecorView(), R.id.userName));
        // The clock text must be two, two and four digits joined by dashes, then a clock emoji,
        // then hours, minutes and seconds.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.datetime).matches("\\d\\d-\\d\\d-\\d{4} 🕒 \\d\\d:\\d\\d:\\d\\d"));

        // Tapping the logo hides the sheet again.
        click(activity.findViewById(R.id.logoImageView));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(card).getState());
    }

    @Test
    public void theCardsClockStopsWithTheScreen() {
        MainActivity activity = openAsNewUser();
        click(activity.findViewById(R.id.floatingActionButton));
        TextView clock = activity.findViewById(R.id.datetime);
        await("the clock", () -> clock.getText().length() > 0);

        // The activity is taken through pause, stop and destroy, and then the clock is blanked; a
        // ticker still running would write a time back during the settle rounds that follow.
        controller(activity).pause().stop().destroy();
        clock.setText("");
        // Several settle rounds give any pending tick more than one chance to run.
        for (int i = 0; i < 5; i++) {
            settle();
        }

        assertEquals("", clock.getText().toString());
    }

    @Test
    public void theBadgeCountsUnreadPushesAndAnswersAndHidesAtZero() {
        String phone = createAccount("secret1");
        MainActivity activity = openMainScreen(phone, "secret1");
        // The badge on the account item is hidden while there is nothing unread.
        BadgeDrawable badge = ((BottomNavigationView) activity.findViewById(R.id.bnvNavigation)).getOrCreateBadge(R.id.accountItem);
        assertFalse(badge.isVisible());

        server.backend.sendPush(phone, "Первое");
        server.backend.sendPush(phone, "Второе");
        // The user posts a letter through the API, and the backend then answers the newest one,
        // which is the last id in letterIds.
        call("POST", "new-api/create/letters", token(), "{\"shop_id\": 11, \"shop_score\": 5, \"service_score\": 4, \"text\": \"Хорошо\"}");
        List<Integer> letters = server.backend.letterIds();
        server.backend.answerLetter(letters.get(letters.size() - 1), "Спасибо");
        selectTab(activity, R.id.shopsItem);

        await("the badge", badge::isVisible);
        // The expected count of 3 is the two unread pushes plus the one answered letter.
        assertEquals(3, badge.getNumber());
    }

    @Test
    public void theNewsShowTheNewestCardOfEachShopWithTheCardPrice() {
        MainActivity activity = openAsNewUser();
        RecyclerView news = activity.findViewById(R.id.mainNewsRecyclerView);
        // The feed is complete once it holds four rows, one for each shop.
        await("the news", () -> news.getAdapter().getItemCount() == 4);

        List<String> addresses = new ArrayList<>();
        for (View row : rows(news)) {
            addresses.add(text(row, R.id.address));
            // Each row's price line is parsed into the card price (group 1) and the price without
            // the card (group 2).
            Matcher prices = Pattern.compile("\\* Цена по карте (\\d+) руб, цена без карты (\\d+) руб").matcher(text(row, R.id.priceInfo));
            assertTrue(prices.matches());
            int withCard = Integer.parseInt(prices.group(1));
            int withoutCard = Integer.parseInt(prices.group(2));
            // This shop's row has a card price equal to the price without the card.
            if (text(row, R.id.address).equals("ул. Советская, 10")) {
                assertEquals("Tver has no card discount", withoutCard, withCard);
            } else {
                // Every other shop takes 10% off above 1500 and 5% off at or below it, rounded:
                // 2000 gives 1800, and 1000 gives 950.
                assertEquals(Math.round(withoutCard * (withoutCard > 1500 ? 0.9 : 0.95)), withCard);
            }
        }
        // The address order fixes the row order the feed is expected to show.
        assertEquals(List.of("ул. Ленина, 1", "ул. Свободы, 3", "пр. Мира, 20", "ул. Советская, 10"), addresses);
        // The first row's time is checked in its display format, two-digit year included.
        assertEquals("10.12.26 09:30:00", text(rows(news).get(0), R.id.createdTime));

        ViewPager images = rows(news).get(0).findViewById(R.id.viewPager);
        // Tapping the first image in the row's pager opens a viewer dialog, which is taken as the
        // latest dialog.
        click(images.getChildAt(0));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
    }

    @Test
    public void tappingTheShopOnANewsCardOpensThatShopsNews() {
        MainActivity activity = openAsNewUser();
        RecyclerView news = activity.findViewById(R.id.mainNewsRecyclerView);
        await("the news", () -> news.getAdapter().getItemCount() == 4);

        // Tapping a row's shop image replaces the shown fragment with that shop's news, and every
        // row there must carry the tapped shop's address.
        click(rows(news).get(0).findViewById(R.id.shopImageView));
        settle();

        assertTrue(shown(activity) instanceof SelectedShopNewsFragment);
        RecyclerView shopNews = activity.findViewById(R.id.selectedShopNewsRecyclerView);
        await("the shop's news", () -> shopNews.getAdapter().getItemCount() == 2);
        for (View row : rows(shopNews)) {
            assertEquals("ул. Ленина, 1", text(row, R.id.address));
        }
    }

    /**
     * performIdentifierAction fires the drawer item as a tap would; after settling, shown gives
     * the fragment now on screen, and its view is returned.
     */
    private View openDrawerItem(MainActivity activity, int item) {
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(item, 0);
        settle();
        return shown(activity).getView();
    }

    @Test
    public void theDrawerScreensShowTheirContent() {
        MainActivity activity = openAsNewUser();

        View about = openDrawerItem(activity, R.id.about);
        // The title is awaited because the company text is loaded asynchronously.
        await("the company", () -> text(about, R.id.title).equals("О компании"));
        assertEquals("https://company.example/", text(about, R.id.link));

        View brands = openDrawerItem(activity, R.id.brand);
        ListView brandList = brands.findViewById(R.id.listView);
        // The adapter can be null until the brands arrive, so it is checked before its count is
        // read.
        await("the brands", () -> brandList.getAdapter() != null && brandList.getAdapter().getCount() == 3);
        ((SearchView) brands.findViewById(R.id.searchView)).setQuery("nor", false);
        // The query filters right away, leaving one brand; the following settle lets the list lay
        // out that row before it is clicked.
        assertEquals(1, brandList.getAdapter().getCount());
        settle();
        // Clicking the remaining row opens a sheet dialog that shows the brand's name and link.
        brandList.performItemClick(brandList.getChildAt(0), 0, 0);
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Nordic Wool", text(sheet.getWindow().getDecorView(), R.id.brand));
        assertEquals("https://nordic-wool.example/", text(sheet.getWindow().getDecorView(), R.id.link));
        sheet.dismiss();

        View faq = openDrawerItem(activity, R.id.faq);
        ExpandableListView questions = faq.findViewById(R.id.expandableListView);
        // The questions screen has six groups, and expanding the first puts its answer among the
        // screen's texts.
        assertEquals(6, questions.getExpandableListAdapter().getGroupCount());
        questions.expandGroup(0);
        settle();
        assertTrue(texts(faq).contains("Добрый день. Не принимаем одежду."));

        View policy = openDrawerItem(activity, R.id.private_policy);
        // The policy screen shows the text of the private_policy_text string resource.
        assertTrue(texts(policy).contains(activity.getString(R.string.private_policy_text)));
        // The menu button on the policy screen leads to a screen that holds an expandable list.
        click(policy.findViewById(R.id.menu));
        settle();
        assertNotNull(shown(activity).getView().findViewById(R.id.expandableListView));
    }
}
