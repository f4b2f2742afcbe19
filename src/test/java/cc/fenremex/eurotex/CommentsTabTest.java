/*
 * Robolectric tests of the comments tab, driven through the real activities against the test
 * backend server. Reviews by other accounts are written straight to the server over HTTP before
 * the app opens. The tests then read the list of all comments and the city and shop lists with
 * averaged stars and expanding rows, and post new comments through the form and its stars dialog,
 * checking the saved letter on the server. Failure paths are checked by the toast text.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment.AddNewCommentFragment;
import cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list.AllCommentsView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentsTabTest extends AppTestBase {

    /** A review written by another user, answered by the shop when an answer is given. */
    private static void review(int shopId, int score, String text, String answer) {
        // Each review comes from a fresh account, so every comment has its own author.
        String phone = createAccount("secret1");
        call("POST", "new-api/create/letters", server.backend.login(phone, "secret1"),
                "{\"shop_id\": " + shopId + ", \"shop_score\": " + score + ", \"service_score\": 5, \"text\": \"" + text + "\"}");
        if (answer != null) {
            // The answer goes to the last id in the server's list, taken to be the letter just
            // created.
            List<Integer> letters = server.backend.letterIds();
            server.backend.answerLetter(letters.get(letters.size() - 1), answer);
        }
    }

    private MainActivity openCommentsTab() {
        MainActivity activity = openMainScreen(createAccount("secret1"), "secret1");
        selectTab(activity, R.id.commentsItem);
        return activity;
    }

    /**
     * Searches every row, all laid out at once by rows, and fails the test when no row's view with
     * this id shows the text.
     */
    private View rowWith(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            if (text(row, id).equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<Integer> starImages(LinearLayout stars) {
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < stars.getChildCount(); i++) {
            // Records the drawable resource each star image was created from, so the stars compare
            // in order as full, half or empty resource ids.
            images.add(shadowOf(((ImageView) stars.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        return images;
    }

    @Test
    public void allCommentsShowShopAuthorStarsAndAnswer() {
        review(14, 3, "Много размеров", "Спасибо за отзыв");
        MainActivity activity = openCommentsTab();
        RecyclerView list = activity.findViewById(R.id.allCommentRecyclerView);
        // The list fills asynchronously from the network, so the test polls until it has rows.
        await("the comments", () -> list.getAdapter().getItemCount() > 0);

        View row = rowWith(list, R.id.description, "Много размеров");
        assertEquals("Тверь, ул. Советская, 10", text(row, R.id.title));
        assertEquals("Анна Иванова", text(row, R.id.nameTextView));
        assertEquals("Спасибо за отзыв", text(row, R.id.answerTextView));
        assertEquals(View.VISIBLE, row.findViewById(R.id.answerLinearLayout).getVisibility());
        int full = R.drawable.star_true;
        int empty = R.drawable.star_false;
        // A score of 3 shows as three full stars followed by two empty ones, five in all.
        assertEquals(List.of(full, full, full, empty, empty), starImages(row.findViewById(R.id.stars)));

        // A reload in which the first comment has no author: its row, bound before to an author's
        // comment, shows no name.
        assertFalse(text(rows(list).get(0), R.id.nameTextView).isEmpty());
        // Fetches the letters with the app's own session, drops the user object from the first one
        // and feeds the list straight into the shown AllCommentsView, without going through the
        // network.
        JsonArray comments = JsonParser.parseString(call("GET", "new-api/letters", token(), null)).getAsJsonArray();
        comments.get(0).getAsJsonObject().remove("user");
        AllCommentsView allComments = (AllCommentsView) shown(activity).getChildFragmentManager().getFragments().get(0);
        allComments.setComments(new Gson().fromJson(comments, new TypeToken<List<ShopRateDTO>>() { }.getType()));
        // The reused row must clear the name it showed for the earlier author instead of keeping
        // it.
        assertEquals("", text(rows(list).get(0), R.id.nameTextView));
    }

    @Test
    public void commentsByCityAndShopWithHalfStarsAndExpandingComments() {
        review(15, 4, "Хорошо", null);
        review(15, 5, "Отлично", null);
        MainActivity activity = openCommentsTab();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        RecyclerView cities = activity.findViewById(R.id.listView);
        // Four cities are expected from the server before filtering.
        await("the cities", () -> cities.getAdapter().getItemCount() == 4);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("яр", false);
        settle();
        // The lowercase query narrows the four cities to one whose name starts with a capital, so
        // matching must ignore case.
        assertEquals(1, cities.getAdapter().getItemCount());

        click(rows(cities).get(0).findViewById(R.id.cityNameTextView));
        settle();
        assertEquals("Ярославль", text(shown(activity).getView(), R.id.toolbarTitle));
        RecyclerView shops = activity.findViewById(R.id.shopsListRecyclerView);
        await("the shops", () -> shops.getAdapter().getItemCount() == 2);

        View rated = rowWith(shops, R.id.title, "ул. Свободы, 3");
        int full = R.drawable.star_true;
        int half = R.drawable.star_half;
        int empty = R.drawable.star_false;
        // The two reviews of shop 15 score 4 and 5, which averages to 4.5: four full stars and one
        // half star.
        assertEquals(List.of(full, full, full, full, half), starImages(rated.findViewById(R.id.starsContainer)));
        // The replace accepts a decimal comma from locale-dependent formatting.
        assertEquals("4.5", text(rated, R.id.countStar).replace(',', '.'));
        assertEquals("2 отзыв(а/ов)", text(rated, R.id.countTotal));
        View unrated = rowWith(shops, R.id.title, "пр. Ленина, 40");
        assertEquals(List.of(empty, empty, empty, empty, empty), starImages(unrated.findViewById(R.id.starsContainer)));

        View expandable = rated.findViewById(R.id.expandable_layout);
        assertEquals(View.GONE, expandable.getVisibility());
        // Tapping the row's header opens its expandable part, which lists the shop's two comments.
        click(rated.findViewById(R.id.linearLayout));
        assertEquals(View.VISIBLE, expandable.getVisibility());
        assertEquals(2, ((RecyclerView) rated.findViewById(R.id.commentsRecyclerView)).getAdapter().getItemCount());

        // Scrolling recycles the two rows' holders, each for the other's shop: only the tapped
        // shop's row is open.
        List<View> both = rows(shops);
        // indexOf finds the tapped row among the two. With exactly two rows, 1 - open is the other
        // one: open 0 gives 1, and open 1 gives 0.
        int open = both.indexOf(rated);
        RecyclerView.ViewHolder openHolder = shops.getChildViewHolder(both.get(open));
        RecyclerView.ViewHolder otherHolder = shops.getChildViewHolder(both.get(1 - open));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) shops.getAdapter();
        // Binding each holder to the other's position mimics scrolling, which reuses holders for
        // different shops.
        adapter.bindViewHolder(openHolder, 1 - open);
        adapter.bindViewHolder(otherHolder, open);
        // The open state must follow the shop, not the holder: the holder that was open now shows
        // the closed shop, and the other holder the open one.
        assertEquals(View.GONE, openHolder.itemView.findViewById(R.id.expandable_layout).getVisibility());
        assertEquals(View.VISIBLE, otherHolder.itemView.findViewById(R.id.expandable_layout).getVisibility());
    }

    private View openNewComment(MainActivity activity) {
        click(activity.findViewById(R.id.addCommentImageView));
        settle();
        assertTrue(shown(activity) instanceof AddNewCommentFragment);
        View form = shown(activity).getView();
        // The form is ready only once the account's name is filled in and the city field has its
        // adapter, both loaded from the network.
        await("the user and cities", () -> text(form, R.id.name).equals("Анна Иванова")
                && ((AutoCompleteTextView) form.findViewById(R.id.city)).getAdapter() != null);
        return form;
    }

    private static void chooseCity(View form, String city) {
        AutoCompleteTextView cityView = form.findViewById(R.id.city);
        cityView.setText(city);
        // Calls the item-click listener directly with position 0, as if the first suggestion had
        // been picked; parent and view are passed as null, so the listener must not need them.
        cityView.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /** Types the shop and the text of the comment and taps to add it. */
    private static void write(View form, String shop, String text) {
        ((EditText) form.findViewById(R.id.shop)).setText(shop);
        ((EditText) form.findViewById(R.id.text)).setText(text);
        click(form.findViewById(R.id.add));
    }

    /** Taps the given star (1 to 5) in both rows of the stars dialog, then sends. */
    private void rateAndSend(int star) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A star of 0 taps nothing, so the dialog is sent with whatever rating it starts with.
        if (star > 0) {
            ((LinearLayout) dialog.findViewById(R.id.rangeStars)).getChildAt(star - 1).performClick();
            ((LinearLayout) dialog.findViewById(R.id.serviceStars)).getChildAt(star - 1).performClick();
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void writeACommentWithStarsAndSeeItInAllComments() {
        MainActivity activity = openCommentsTab();
        View form = openNewComment(activity);
        chooseCity(form, "Подольск");
        write(form, "ул. Кирова, 5", "Вежливые продавцы");
        rateAndSend(3);

        // Polls the server's answer for new-api/letters/13 until it holds the typed text, the
        // chosen city, shop id 13 and score 3 for both rows.
        await("sent", () -> call("GET", "new-api/letters/13", token(), null)
                .contains("\"text\":\"Вежливые продавцы\",\"city\":\"Подольск\",\"shop_id\":13,\"shop_score\":3,\"service_score\":3"));
        // Selecting the tab again shows the list of all comments, where the new comment's title
        // joins the city and the shop.
        selectTab(activity, R.id.commentsItem);
        RecyclerView list = activity.findViewById(R.id.allCommentRecyclerView);
        await("the comments", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("Подольск, ул. Кирова, 5", text(rowWith(list, R.id.description, "Вежливые продавцы"), R.id.title));
    }

    @Test
    public void aCommentIsRefusedWithAMessageWhileTheCitiesOrTheUserAreNotLoaded() {
        String phone = createAccount("secret1");
        MainActivity activity = openMainScreen(phone, "secret1");
        selectTab(activity, R.id.commentsItem);
        // With the server offline the form loads no cities, and sending is expected to fail with
        // the shop-data message.
        server.offline = true;
        click(activity.findViewById(R.id.addCommentImageView));
        settle();
        View offline = shown(activity).getView();
        ((EditText) offline.findViewById(R.id.city)).setText("Подольск");
        write(offline, "ул. Кирова, 5", "Хорошо");
        rateAndSend(3);
        assertEquals("Некорректные данные о магазине", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        server.offline = false;
        server.backend.login(phone, "secret1"); // a login elsewhere ends this session: no user data
        click(activity.findViewById(R.id.addCommentImageView));
        settle();
        View form = shown(activity).getView();
        await("the cities", () -> ((AutoCompleteTextView) form.findViewById(R.id.city)).getAdapter() != null);
        chooseCity(form, "Подольск");
        write(form, "ул. Кирова, 5", "Хорошо");
        rateAndSend(3);
        // Cities load now, so the shop matches, and the refusal comes from the user data instead.
        assertEquals("Данные пользователя не загружены", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentSentAsTheScreenTurnsStillClosesTheForm() {
        MainActivity activity = openCommentsTab();
        View form = openNewComment(activity);
        chooseCity(form, "Подольск");
        write(form, "ул. Кирова, 5", "Быстро обслужили");
        // Every answer is delayed by 1.5 seconds, so the send is still in flight when the activity
        // is recreated.
        server.delayMillis = 1500;

        rateAndSend(4);
        // Recreates the activity as a rotation does; the late answer then has to close the form in
        // the new activity.
        MainActivity turned = (MainActivity) turn(activity);

        await("the form closed", () -> !(shown(turned) instanceof AddNewCommentFragment));
        assertTrue(call("GET", "new-api/letters/13", token(), null).contains("\"text\":\"Быстро обслужили\""));
    }

    @Test
    public void theFormRejectsEmptyFieldsAndUnknownShopsAndRatesOneStarByDefault() {
        MainActivity activity = openCommentsTab();
        View form = openNewComment(activity);

        // Tapping add with every field empty is refused with the empty-fields toast.
        click(form.findViewById(R.id.add));
        assertEquals("Не все поля заполнены", ShadowToast.getTextOfLatestToast());

        chooseCity(form, "Подольск");
        write(form, "ул. Неизвестная, 1", "Где это?");
        // An unknown street with no stars tapped is refused as an invalid shop.
        rateAndSend(0);
        assertEquals("Некорректные данные о магазине", ShadowToast.getTextOfLatestToast());

        // The same form, now with a known street, is sent without touching the stars.
        write(form, "ул. Кирова, 5", "Без звёзд");
        rateAndSend(0);
        // Untouched stars are expected to go out as 1 for both the shop score and the service
        // score.
        await("sent with one star", () -> call("GET", "new-api/letters/13", token(), null)
                .contains("\"text\":\"Без звёзд\",\"city\":\"Подольск\",\"shop_id\":13,\"shop_score\":1,\"service_score\":1"));
    }
}
