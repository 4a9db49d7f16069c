/*
 * Robolectric tests of the bidding flow: choosing a market, placing bids, and the bid and win
 * histories, all run against a BackendStub whose default seed `setUp` edits before starting it.
 * Each test launches a screen through the AppTestSupport helpers, acts on its views, then checks
 * both the screen and the stub's live state, meaning its bids array and the user's balance.
 * `chooseMarket` and `bidScreen` hand a game over as Gson JSON of a DataGame in the "datumList"
 * extra. The tests assume the seed starts with four bids and a 1000 balance, so the asserted
 * counts and amounts build on those figures.
 */
package com.selriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selriza.activity.BidHistoryAppActivity;
import com.selriza.activity.BidScreenAppActivity;
import com.selriza.activity.ChooseMarketAppActivity;
import com.selriza.activity.FundsAddAppActivity;
import com.selriza.activity.WinHistoryAppActivity;
import com.selriza.appModel.gamelist.DataGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class BidTest extends AppTestSupport {

    /**
     * The toast text that every market-closed refusal is compared against.
     */
    private static final String CLOSED = "Sorry!Bids are closed for this market";

    /**
     * The stub started in `setUp`; its `state()` is read live, so assertions see every request it
     * has handled.
     */
    private BackendStub server;

    /**
     * Fixed game times: 1 Sunrise (results declared) and 3 Evening (no result) before their open
     * time, 4 Night past both times, 5 Late (no result) past its open time only.
     */
    @Before
    public void setUp() {
        // The seed must be edited before `startBackend`, since the stub serves whatever the seed
        // holds when it starts.
        JsonObject seed = BackendStub.defaultSeed();
        JsonArray games = seed.getAsJsonArray("games");
        // Array indexes 0, 2 and 3 hold games 1, 3 and 4 as named in the comment above.
        times(games.get(0), "23:59:58", "23:59:59");
        times(games.get(2), "23:59:58", "23:59:59");
        // Open and close both at the first seconds of the day put game 4 past both times whenever
        // the test runs.
        times(games.get(3), "00:00:00", "00:00:01");
        // The copy is taken after game 3's times are set and is deep, so changing its id, title
        // and times leaves game 3 untouched; it keeps game 3's empty result.
        JsonObject late = games.get(2).getAsJsonObject().deepCopy();
        late.addProperty("id", "5");
        late.addProperty("title", "Late Market");
        times(late, "00:00:00", "23:59:59");
        games.add(late);
        server = startBackend(seed);
        signInDemoUser();
    }

    // Choose market

    @Test
    public void chooseMarketOpensBidScreenUnlessBidsAreClosed() {
        // The list was loaded before the open result came: only game_info knows it is declared.
        JsonObject stale = game("1").deepCopy();
        // Marking every open-result field "NA" makes the intent claim the open result is
        // undeclared, while the stub's game 1 still has it.
        for (String key : new String[] {"open1", "open2", "open3", "open"}) {
            stale.getAsJsonObject("game_result").addProperty(key, "NA");
        }
        // `chooseMarket` also sends `isBidOpen` "yes", so the screen itself does not refuse up
        // front.
        ChooseMarketAppActivity sunrise = chooseMarket(stale);
        sunrise.findViewById(R.id.llSingleLayout).performClick();
        // Single is asserted right after the click, so it starts the bid screen without waiting on
        // the server.
        Intent single = nextStarted(sunrise);
        assertEquals(BidScreenAppActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("Single", single.getStringExtra("gameType"));
        DataGame sent = new Gson().fromJson(single.getStringExtra("datumList"), DataGame.class);
        assertEquals("1", sent.getId());
        assertEquals("Sunrise Market", sent.getTitle());

        // Jodi is refused by awaiting a toast rather than asserting at once, because the refusal
        // follows a server reply.
        sunrise.findViewById(R.id.llJodiLayout).performClick();
        await("closed toast", () -> CLOSED.equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must start nothing; `nextStarted` returning null shows no intent was queued.
        assertNull(nextStarted(sunrise));

        // Game 3 has no result and is before its open time, so its Jodi check lets the bid screen
        // open; `awaitStarted` is used because that check is asynchronous.
        ChooseMarketAppActivity evening = chooseMarket(game("3"));
        evening.findViewById(R.id.llJodiLayout).performClick();
        awaitStarted(evening, BidScreenAppActivity.class);
        assertEquals("Jodi", nextStarted(evening).getStringExtra("gameType"));
    }

    // Bid screen, then the placed bid in the bid history

    @Test
    public void bidScreenPlacesDoublePanaBidAndRefusesBadOnes() {
        BidScreenAppActivity screen = bidScreen("3", "Double Pana");
        // The seeded balance of 1000 is shown with one decimal and the " Pts" suffix.
        assertEquals("1000.0 Pts", wallet(screen));

        // 5 points is below the minimum of 10, so the error lands on the points field, not the
        // number field.
        submit(screen, "112", "5");
        assertEquals("Bid Points cannot be less than 10", String.valueOf(field(screen, R.id.input_bid_point).getError()));

        // 2000 points exceeds the 1000 balance, which brings up the add-balance dialog instead of
        // a request.
        submit(screen, "112", "2000");
        Dialog addBalance = dialogWith("You don't have sufficient wallet balance. \nDo you want to add balance to your account");
        assertNotNull(addBalance);
        // Proceeding from that dialog starts the add-funds screen.
        addBalance.findViewById(R.id.button_proceed).performClick();
        assertEquals(FundsAddAppActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        // 123 has three different digits, so it is refused as a Double Pana and the error names
        // the other kinds.
        submit(screen, "123", "100");
        assertEquals("Please try in different TP or SP", String.valueOf(field(screen, R.id.input_bid_number).getError()));
        // The count is still the seeded 4, which shows none of the refused attempts reached the
        // stub.
        assertEquals(4, bids().size());

        // 112 is a valid Double Pana; the new bid is appended at index 4.
        submit(screen, "112", "100");
        await("bid placed", () -> bids().size() == 5);
        JsonObject bid = bids().get(4).getAsJsonObject();
        assertEquals(Arrays.asList("3", "Double Pana", "Open", "112", "100"), Arrays.asList(bid.get("game_id").getAsString(),
                bid.get("market_name").getAsString(), bid.get("game_type").getAsString(),
                bid.get("bid_number").getAsString(), bid.get("bid_points").getAsString()));
        // The balance drops by the bid's points: 1000 - 100 = 900.
        assertEquals("900", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsString());
        awaitHome(screen);
        assertEquals("Bid placed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        RecyclerView history = launch(BidHistoryAppActivity.class).findViewById(R.id.recyclerView);
        await("rows", () -> history.getChildCount() > 0);
        // The newest bid is row 0; only the first five texts are compared because the sixth is the
        // placement date, which depends on when the test runs.
        assertEquals(Arrays.asList("Evening Market | Open |\nDouble Pana", "Number: ", "112", "Points: ", "100.0"),
                texts(history.getChildAt(0)).subList(0, 5));
    }

    // Bid history

    @Test
    public void bidHistoryShowsServerBidsNewestFirst() {
        RecyclerView rows = launch(BidHistoryAppActivity.class).findViewById(R.id.recyclerView);
        await("rows", () -> rows.getChildCount() > 0);
        // The four rows are the seeded bids.
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 0 carries the latest timestamp (1700000300) and row 2 an earlier one (1700000100),
        // which is the newest-first order.
        assertEquals(Arrays.asList("Sunrise Market | Close |\nSingle Pana", "Number: ", "456", "Points: ", "5.0",
                date(1700000300)), texts(row(rows, 0)));
        // A Jodi row shows no Open/Close session, and its title has two spaces before the bar.
        assertEquals(Arrays.asList("Sunrise Market  | Jodi", "Number: ", "65", "Points: ", "10.0", date(1700000100)),
                texts(row(rows, 2)));
    }

    // Win history

    @Test
    public void winHistoryShowsWinningBidsWithTheirAmounts() {
        RecyclerView rows = launch(WinHistoryAppActivity.class).findViewById(R.id.rcvRecyclerView);
        await("rows", () -> rows.getChildCount() > 0);
        // Three wins from the seed, ordered by timestamp from 1700000300 down to 1700000000.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Sunrise Market | Single Pana", "750.0", date(1700000300)), texts(row(rows, 0)));
        assertEquals(Arrays.asList("Sunrise Market | Jodi", "950.0", date(1700000100)), texts(row(rows, 1)));
        assertEquals(Arrays.asList("Sunrise Market | Single", "95.0", date(1700000000)), texts(row(rows, 2)));
    }

    // Bid and win history: a failed load, then a pull while offline, end the loading state.
    @Test
    public void historiesStopLoadingWhenTheLoadFailsOrTheDeviceIsOffline() {
        // With the stub stopped, each screen's first load fails.
        server.stop();
        List<View> screens = new ArrayList<>();
        // Each screen's decor view is kept so that it can be pulled again after going offline.
        for (Class<? extends Activity> screen : Arrays.asList(BidHistoryAppActivity.class, WinHistoryAppActivity.class)) {
            screens.add(launch(screen).getWindow().getDecorView());
            // The load on each screen must end before the next one is launched.
            awaitLoadingEnded(screens.get(screens.size() - 1));
        }
        goOffline();
        for (View screen : screens) {
            // Each kept screen is pulled while offline and must leave its loading state again.
            pullToRefresh(screen.findViewById(R.id.swipeRefreshLayout));
            awaitLoadingEnded(screen);
        }
    }

    // Rules the screens rest on

    @Test
    public void panaAndJodiNumberRules() {
        // Each refused case pairs a game type, a number and the error the bid-number field must
        // show; the message names the other two pana kinds.
        String[][] refused = {
                {"Single Pana", "121", "Please try in different TP or DP"},
                {"Double Pana", "111", "Please try in different TP or SP"},
                {"Triple Pana", "112", "Please try in different DP or SP"},
                {"Triple Pana", "11", "Please enter 3 Digit Number"},
                {"Jodi", "6", "Please enter 2 Digit Number"}};
        for (String[] c : refused) {
            BidScreenAppActivity screen = bidScreen("3", c[0]);
            // Ten points is the minimum, so only the number rule can refuse these.
            submit(screen, c[1], "10");
            // The type and number form the assertion message, which tells a failing case apart.
            assertEquals(c[0] + " " + c[1], c[2], String.valueOf(field(screen, R.id.input_bid_number).getError()));
        }
        // No refused case reached the stub, so the seeded 4 bids remain.
        assertEquals(4, bids().size());

        String[][] placed = {{"Single Pana", "123"}, {"Triple Pana", "111"}, {"Jodi", "65"}};
        for (String[] c : placed) {
            // `before` is captured each pass; the new bid is expected at index `before`, so the
            // checks follow the appends in order.
            int before = bids().size();
            submit(bidScreen("3", c[0]), c[1], "10");
            await(c[0] + " bid", () -> bids().size() == before + 1);
            JsonObject bid = bids().get(before).getAsJsonObject();
            assertEquals(c[0], bid.get("market_name").getAsString());
            assertEquals(c[1], bid.get("bid_number").getAsString());
        }
    }

    /**
     * Market-time rules: game 4 is past both times, game 5 only past its open time.
     */
    @Test
    public void marketTimeCheck() {
        BidScreenAppActivity night = bidScreen("4", "Single");
        submit(night, "5", "10");
        // Game 4's refusal is read at once after the submit, with no wait.
        assertEquals(CLOSED, ShadowToast.getTextOfLatestToast());

        // Only the open time has passed: Close bids still go through.
        BidScreenAppActivity late = bidScreen("5", "Single");
        // For game 5 the Open choice is disabled and Close is preselected.
        assertFalse(((RadioButton) late.findViewById(R.id.radioOpen)).isEnabled());
        assertTrue(((RadioButton) late.findViewById(R.id.radioClose)).isChecked());
        submit(late, "5", "10");
        await("close bid", () -> bids().size() == 5);
        assertEquals("Close", bids().get(4).getAsJsonObject().get("game_type").getAsString());
        // The home screen started after a placed bid is awaited, then consumed so that it does not
        // remain queued.
        awaitStarted(late, BottomActivity.class);
        nextStarted(late);

        // No result yet, but Jodi is refused once the open time has passed.
        ChooseMarketAppActivity market = chooseMarket(game("5"));
        // Clearing toasts keeps game 4's earlier closed toast from satisfying the wait below.
        ShadowToast.reset();
        market.findViewById(R.id.llJodiLayout).performClick();
        await("closed toast", () -> CLOSED.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(market));
    }

    @Test
    public void balanceIsRoundedHalfUpToOneDecimal() {
        // The balance is changed in the live stub state before the screen asks for it.
        server.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("balance", "850.25");
        // Half-up rounding turns 850.25 into 850.3; half-even rounding would give 850.2.
        assertEquals("850.3 Pts", wallet(bidScreen("3", "Single")));
    }

    // helpers

    private static void times(JsonElement game, String open, String close) {
        // Sets both times on the same game object, in the "HH:mm:ss" form the seed uses.
        game.getAsJsonObject().addProperty("open_time", open);
        game.getAsJsonObject().addProperty("close_time", close);
    }

    /**
     * Returns the stub's own game object, not a copy; an unknown id throws
     * IllegalArgumentException.
     */
    private JsonObject game(String id) {
        for (JsonElement game : server.state().getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("id").getAsString().equals(id)) {
                return game.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(id);
    }

    /** The game as the home list passes it on (Gson JSON of its DataGame). */
    private static String json(JsonObject game) {
        // Going through DataGame drops any JSON fields the model class does not map, as Gson skips
        // unknown fields.
        Gson gson = new Gson();
        return gson.toJson(gson.fromJson(game, DataGame.class));
    }

    /** As the home list opens it for a game whose open result it shows undeclared. */
    private static ChooseMarketAppActivity chooseMarket(JsonObject game) {
        // The game goes in as "datumList" and `isBidOpen` is always "yes".
        return launch(ChooseMarketAppActivity.class, new Intent().putExtra("datumList", json(game)).putExtra("isBidOpen", "yes"));
    }

    /** The bid screen for this game and market, once it shows the balance (bids need it). */
    private BidScreenAppActivity bidScreen(String gameId, String gameType) {
        // Waiting for the " Pts" suffix ensures the balance has loaded before a test submits.
        BidScreenAppActivity screen = launch(BidScreenAppActivity.class,
                new Intent().putExtra("datumList", json(game(gameId))).putExtra("gameType", gameType));
        await("balance", () -> wallet(screen).endsWith(" Pts"));
        return screen;
    }

    private static void submit(BidScreenAppActivity screen, String number, String points) {
        // Both fields are filled before the add button is clicked, so each submit checks one
        // number and one points value.
        field(screen, R.id.input_bid_number).setText(number);
        field(screen, R.id.input_bid_point).setText(points);
        screen.findViewById(R.id.button_add).performClick();
    }

    private static EditText field(BidScreenAppActivity screen, int id) {
        // Returns the view found by that id on the bid screen, typed as EditText.
        return screen.findViewById(id);
    }

    private static String wallet(BidScreenAppActivity screen) {
        // Reads the wallet text exactly as shown, suffix included.
        return ((TextView) screen.findViewById(R.id.textWallet)).getText().toString();
    }

    private JsonArray bids() {
        // The stub's live bids array; its size grows as bids are stored.
        return server.state().getAsJsonArray("bids");
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        // A RecyclerView only binds rows that are laid out, so the row is scrolled into view and
        // its holder awaited first.
        rows.scrollToPosition(position);
        await("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String date(long unixSeconds) {
        // Seconds are scaled to milliseconds, then formatted in 12-hour time with an English AM/PM
        // in the default time zone.
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date(unixSeconds * 1000L));
    }
}
