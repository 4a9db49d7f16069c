/*
 * Robolectric tests of the home screens: BottomActivity with its fragments, and MainAppActivity,
 * which has its own loading code. They also cover the bottom navigation, the drawer entries, and
 * logout and delete account, all against a BackendStub. `seed` fixes the market times and the
 * "wallet" setting so that games 1 and 2 read as closed and 3 and 4 as open. `setUp` starts the
 * stub with the wallet on and signs in, and tests that need a failure or another setting stop or
 * restart it. Results are read from row texts, view visibility, cached preferences and the intents
 * the screens start.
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selriza.activity.BidHistoryAppActivity;
import com.selriza.activity.ChooseMarketAppActivity;
import com.selriza.activity.GameRateAppActivity;
import com.selriza.activity.LoginAppActivity;
import com.selriza.activity.MainAppActivity;
import com.selriza.activity.MoreAppActivity;
import com.selriza.activity.MyProfileAppActivity;
import com.selriza.activity.WalletAppActivity;
import com.selriza.activity.WinHistoryAppActivity;
import com.selriza.fragments.BidHistoryFragment;
import com.selriza.fragments.WalletFragment;
import com.selriza.fragments.WinHistoryFragment;
import com.selriza.utills.DbHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /**
     * The exact dialog questions, used by `dialogWith` to find each dialog.
     */
    private static final String LOGOUT = "Are you sure, you want to logout?";
    private static final String DELETE = "Are you sure, you want to Delete Acccount ? after pressing yes your request"
            + " is succesfully placed for account delete and you will be logout";

    /**
     * The stub from `setUp`; tests stop it to make loads fail.
     */
    private BackendStub server;

    @Before
    public void setUp() {
        server = startBackend(seed("on"));
        signInDemoUser();
    }

    /** The default seed with deterministic market times: games 1 and 2 closed, 3 and 4 open. */
    private static JsonObject seed(String wallet) {
        // The wallet setting goes under "settings" and controls whether the wallet views show.
        JsonObject seed = BackendStub.defaultSeed();
        seed.getAsJsonObject("settings").addProperty("wallet", wallet);
        for (JsonElement game : seed.getAsJsonArray("games")) {
            JsonObject g = game.getAsJsonObject();
            // Ids 1 and 2 get times at the start of the day, so they are past, and ids 3 and 4 get
            // times at its end, so they are not yet open.
            boolean closed = Integer.parseInt(g.get("id").getAsString()) <= 2;
            g.addProperty("open_time", closed ? "00:00:00" : "23:59:58");
            g.addProperty("close_time", closed ? "00:00:01" : "23:59:59");
        }
        return seed;
    }

    private static Object shown(BottomActivity home) {
        // The fragment currently held in the frame container, which the bottom navigation swaps.
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Each row of a list once it holds that many rows, scrolling each row into view. */
    private static List<View> rows(Activity screen, int listId, int count) {
        // The wait requires both the expected item count and at least one laid-out child, so a
        // list that is still empty or partly loaded does not pass.
        await("rows", () -> {
            RecyclerView list = screen.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && list.getChildCount() > 0;
        });
        RecyclerView list = screen.findViewById(listId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The position is copied into a local variable so the lambda below can capture it.
            int position = i;
            list.scrollToPosition(position);
            // Off-screen rows have no view until scrolled to, so each row is awaited after
            // scrolling.
            await("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
            out.add(list.getLayoutManager().findViewByPosition(position));
        }
        return out;
    }

    /** The slider's pages: ViewFlipper shows one at a time, so read each page's text. */
    private static List<String> pages(Activity screen) {
        // Every child is cast to TextView; a page of any other type would throw
        // ClassCastException.
        ViewGroup slider = screen.findViewById(R.id.ivImageSlider);
        await("banners", () -> slider.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < slider.getChildCount(); i++) {
            out.add(((TextView) slider.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static String text(Activity screen, int id) {
        // Looks up from the window's decor view, so views inside fragments and the drawer are
        // found too.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // Home: HomeFragment inside BottomActivity, wallet on and the user wallet-enabled.
    @Test
    public void homeShowsBalanceGamesBannersAndCachesSettings() {
        BottomActivity home = launch(BottomActivity.class);
        // The balance text has no " Pts" suffix on the home screen.
        await("balance", () -> text(home, R.id.textWallet).equals("1000.0"));
        List<View> games = rows(home, R.id.rcvRecyclerView, 4);
        // Undeclared result digits show as "*", and a time of 00:00:00 shows as "12:00 AM"; the
        // closed games show "Bet Closed for Today".
        assertEquals(Arrays.asList("Sunrise Market", "1 2 3- 6 5 -4 5 6", "OPEN: 12:00 AM", "CLOSE: 12:00 AM",
                "Bet Closed for Today"), texts(games.get(0)));
        assertEquals(Arrays.asList("Midday Market", "2 4 7- 3 * -* * *", "OPEN: 12:00 AM", "CLOSE: 12:00 AM",
                "Bet Closed for Today"), texts(games.get(1)));
        // Game 3's 23:59:58 shows as "11:59 PM" with the OPEN status.
        assertEquals(Arrays.asList("Evening Market", "* * *- * * -* * *", "OPEN: 11:59 PM", "CLOSE: 11:59 PM",
                "OPEN"), texts(games.get(2)));
        assertEquals("Night Market", text(games.get(3), R.id.tvMatkaNameTitle));

        assertEquals(Arrays.asList("banner1.png", "banner2.png"), pages(home));

        // Only MIN_WITHDRAW is awaited; the other keys are read right after, so they must be
        // cached by then too.
        await("settings cached", () -> "500".equals(prefs().getValue("MIN_WITHDRAW", "")));
        assertEquals("9999999999", prefs().getValue("WA_NUMBER", ""));
        assertEquals("on", prefs().getValue("WALLET", ""));
        // With the wallet on and the user wallet-enabled, the fund, withdraw and wallet views are
        // all visible.
        for (int id : new int[] {R.id.llAddFundLayout, R.id.llWithdrawLayout, R.id.rlWalletLayout}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, drawerHeader(home).findViewById(R.id.rlWalletLayout).getVisibility());
    }

    private static boolean showsPlayButton(RecyclerView list, int position) {
        // A row that is not laid out yet yields null and counts as no play button; both the layout
        // and the image must be visible.
        list.scrollToPosition(position);
        View row = list.getLayoutManager().findViewByPosition(position);
        return row != null && row.findViewById(R.id.llPlayLayout).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.ivPlayImage).getVisibility() == View.VISIBLE;
    }

    // With the wallet on for this user an open market shows its play button, whichever of the
    // settings and game list replies comes first. A tap shows the spinner and opens the market; a
    // row bound again shows the play button, not that spinner.
    @Test
    public void openMarketShowsPlayButtonWhenWalletOn() {
        BottomActivity home = launch(BottomActivity.class);
        RecyclerView list = home.findViewById(R.id.rcvRecyclerView);
        // Position 2 is game 3, an open market.
        await("play button", () -> showsPlayButton(list, 2));
        View open = list.getLayoutManager().findViewByPosition(2);
        open.findViewById(R.id.ivPlayImage).performClick();
        // The spinner shows as soon as the play image is tapped.
        assertEquals(View.VISIBLE, open.findViewById(R.id.pbProgressbar).getVisibility());
        assertEquals(ChooseMarketAppActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // Forcing a rebind checks that reused rows reset the spinner that the earlier tap left on.
        list.getAdapter().notifyDataSetChanged();
        await("rows bound again without the spinner", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.pbProgressbar).getVisibility() != View.GONE) {
                    return false;
                }
            }
            // Pending adapter updates would mean the rows are not yet rebound.
            return !list.hasPendingAdapterUpdates() && showsPlayButton(list, 2);
        });
    }

    // A wallet-enabled server still hides the wallet from a user whose WALLET_ENABLED is not "1".
    @Test
    public void homeHidesWalletFromUserWithoutWallet() {
        // The user flag is saved before launch, so the screen reads it when it decides wallet
        // visibility.
        prefs().saveValue("WALLET_ENABLED", "0");
        BottomActivity home = launch(BottomActivity.class);
        // Waiting for the cached setting makes sure the hide decision came after the settings
        // reply.
        await("settings cached", () -> "on".equals(prefs().getValue("WALLET", "")));
        for (int id : new int[] {R.id.llAddFundLayout, R.id.llWithdrawLayout, R.id.rlWalletLayout}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, drawerHeader(home).findViewById(R.id.rlWalletLayout).getVisibility());
    }

    // Home: MainAppActivity has its own copy of the loading code; here the setting is "off".
    @Test
    public void mainScreenLoadsHomeAndHidesWalletWhenSettingOff() {
        // Restarts the stub with the wallet setting off; the games and times stay as in `seed`.
        startBackend(seed("off"));
        MainAppActivity main = launch(MainAppActivity.class);
        await("balance", () -> text(main, R.id.textWallet).equals("1000.0"));
        List<View> games = rows(main, R.id.rcvRecyclerView, 4);
        assertEquals("1 2 3- 6 5 -4 5 6", text(games.get(0), R.id.tvHideenCode));
        assertEquals("Bet Closed for Today", text(games.get(0), R.id.tvStatusText));
        // Index 3 is game 4, open with no result.
        assertEquals("* * *- * * -* * *", text(games.get(3), R.id.tvHideenCode));
        assertEquals("OPEN", text(games.get(3), R.id.tvStatusText));
        assertEquals(Arrays.asList("banner1.png", "banner2.png"), pages(main));
        await("settings cached", () -> "off".equals(prefs().getValue("WALLET", "")));
        assertEquals("500", prefs().getValue("MIN_WITHDRAW", ""));
        // With the setting off, the wallet views are gone even though the user is wallet-enabled.
        for (int id : new int[] {R.id.llAddFundLayout, R.id.llWithdrawLayout, R.id.rlWalletLayout}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, drawerHeader(main).findViewById(R.id.rlWalletLayout).getVisibility());
    }

    // MainAppActivity: a pull that fails or comes while offline stops the spinner, and a
    // settings reply that comes after the game list reaches its rows.
    @Test
    public void mainScreenStopsItsSpinnerAndFollowsLateSettings() throws ReflectiveOperationException {
        // The stub is down, so the launch and the first pull both fail.
        server.stop();
        MainAppActivity main = launch(MainAppActivity.class);
        SwipeRefreshLayout swipe = main.findViewById(R.id.layoutSwipeRefresh);
        pullToRefresh(swipe);
        await("spinner stopped after the failure", () -> !swipe.isRefreshing());

        // The stub is back, but the settings asked for on resume were lost while it was down.
        startBackend(seed("on"));
        // a pull asks for the balance and the games; settings are asked on resume
        pullToRefresh(swipe);
        RecyclerView list = main.findViewById(R.id.rcvRecyclerView);
        // Without settings, the open row's play layout stays gone.
        assertEquals(View.GONE, rows(main, R.id.rcvRecyclerView, 4).get(2).findViewById(R.id.llPlayLayout).getVisibility());
        // Calls the private `settings` method by reflection so the settings reply arrives after
        // the game list.
        Method settings = MainAppActivity.class.getDeclaredMethod("settings");
        settings.setAccessible(true);
        settings.invoke(main);
        await("play button", () -> showsPlayButton(list, 2));

        goOffline();
        pullToRefresh(swipe);
        // Offline, the pull is checked without a wait, so the spinner must already be stopped.
        assertFalse(swipe.isRefreshing());
    }

    // Bid history, win history and wallet in the bottom menu: a failed load, then a pull
    // while offline, end each list's loading state.
    @Test
    public void bottomScreensStopLoadingWhenTheLoadFailsOrTheDeviceIsOffline() {
        server.stop();
        BottomActivity home = launch(BottomActivity.class);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // Each entry pairs a navigation item id with the fragment class it must show.
        Object[][] screens = {
            {R.id.nav_bid_history, BidHistoryFragment.class},
            {R.id.nav_win_history, WinHistoryFragment.class},
            {R.id.nav_wallet, WalletFragment.class},
        };
        // The first pass tests a failed load with the stub stopped; the second goes offline and
        // also pulls to refresh.
        for (boolean offline : new boolean[] {false, true}) {
            if (offline) {
                goOffline();
            }
            for (Object[] screen : screens) {
                nav.setSelectedItemId((Integer) screen[0]);
                // The loading state is checked only once the expected fragment is shown.
                await("screen", () -> ((Class<?>) screen[1]).isInstance(shown(home)));
                View root = home.getWindow().getDecorView();
                awaitLoadingEnded(root);
                if (offline) {
                    pullToRefresh(root.findViewById(R.id.swipeRefreshLayout));
                    awaitLoadingEnded(root);
                }
            }
        }
    }

    // Bottom navigation: each item shows its fragment with its data.
    @Test
    public void bottomNavigationShowsEachScreenWithItsData() {
        BottomActivity home = launch(BottomActivity.class);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // The home list holds the four seeded games before navigating.
        assertEquals(4, rows(home, R.id.rcvRecyclerView, 4).size());

        nav.setSelectedItemId(R.id.nav_bid_history);
        await("bid history", () -> shown(home) instanceof BidHistoryFragment);
        List<String> bets = new ArrayList<>();
        for (View row : rows(home, R.id.recyclerView, 4)) {
            bets.add(text(row, R.id.tv_bet) + " " + text(row, R.id.tv_coin));
        }
        // Bet numbers and points of the four seeded bids, newest first.
        assertEquals(Arrays.asList("456 5.0", "3 20.0", "65 10.0", "6 10.0"), bets);

        nav.setSelectedItemId(R.id.nav_win_history);
        await("win history", () -> shown(home) instanceof WinHistoryFragment);
        List<String> wins = new ArrayList<>();
        for (View row : rows(home, R.id.rcvRecyclerView, 3)) {
            wins.add(text(row, R.id.tv_title) + " " + text(row, R.id.tv_amount));
        }
        assertEquals(Arrays.asList("Sunrise Market | Single Pana 750.0", "Sunrise Market | Jodi 950.0",
                "Sunrise Market | Single 95.0"), wins);

        nav.setSelectedItemId(R.id.nav_wallet);
        // On the wallet fragment the balance carries the " Pts" suffix.
        await("wallet", () -> shown(home) instanceof WalletFragment
                && text(home, R.id.tv_wallet_main).equals("1000.0 Pts"));

        nav.setSelectedItemId(R.id.nav_home);
        // Returning home recreates the slider and reloads the four games.
        await("home again", () -> home.findViewById(R.id.ivImageSlider) != null);
        assertEquals(4, rows(home, R.id.rcvRecyclerView, 4).size());
    }

    // Logout and delete account: CANCEL keeps the session, Yes clears it and opens login.
    @Test
    public void logoutAndDeleteAskThenClearSession() {
        // Both entries run the same cancel-then-confirm sequence.
        for (int entry : new int[] {R.id.rlLogoutLayout, R.id.rlDeleteLayout}) {
            // Signing in again is needed because the previous pass cleared the session.
            signInDemoUser();
            // One stored notification row makes it visible when Yes clears the local database.
            new DbHandler(context()).addValues("t", "d", "New Notification", "1700000000");
            BottomActivity home = launch(BottomActivity.class);
            String question = entry == R.id.rlLogoutLayout ? LOGOUT : DELETE;

            drawerHeader(home).findViewById(entry).performClick();
            Dialog dialog = dialogWith(question);
            assertNotNull(question, dialog);
            dialog.findViewById(R.id.button_cancel).performClick();
            // After CANCEL, the sign-in flag, the user id and the notification row all remain, and
            // nothing is started.
            assertTrue(prefs().getValue("SIGININ", false));
            assertEquals("1", prefs().getValue("USERID", ""));
            assertEquals(1, new DbHandler(context()).getTotalCount());
            assertNull(nextStarted(home));

            drawerHeader(home).findViewById(entry).performClick();
            dialogWith(question).findViewById(R.id.button_proceed).performClick();
            // The defaults passed here are the opposite of the expected values, so a stored value
            // is what passes the check.
            assertFalse(prefs().getValue("SIGININ", true));
            assertEquals("", prefs().getValue("USERID", "x"));
            assertEquals(0, new DbHandler(context()).getTotalCount());
            Intent next = nextStarted(home);
            assertEquals(LoginAppActivity.class.getName(), next.getComponent().getClassName());
            // The flags must match exactly, so login starts in a cleared task.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
            assertTrue(home.isFinishing());
        }
    }

    // The drawer entries open their screens.
    @Test
    public void drawerEntriesOpenTheirScreens() {
        BottomActivity home = launch(BottomActivity.class);
        View header = drawerHeader(home);
        // Each entry pairs a drawer view id with the activity it must start.
        Object[][] entries = {
            {R.id.rlProfileImage, MyProfileAppActivity.class},
            {R.id.rlWalletLayout, WalletAppActivity.class},
            {R.id.rlBidHistorylayout, BidHistoryAppActivity.class},
            {R.id.rlWinHistoryLayout, WinHistoryAppActivity.class},
            {R.id.rlGameRateLayout, GameRateAppActivity.class},
            {R.id.rlHelpLayout, MoreAppActivity.class},
        };
        // `nextStarted` consumes each intent, so every pass checks the intent that this click
        // started.
        for (Object[] entry : entries) {
            header.findViewById((Integer) entry[0]).performClick();
            Intent next = nextStarted(home);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
        header.findViewById(R.id.rlShareLayout).performClick();
        // Share starts an `ACTION_SEND` intent instead of a named screen.
        assertEquals(Intent.ACTION_SEND, nextStarted(home).getAction());
    }
}
