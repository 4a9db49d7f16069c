/*
 * Walks the signed-in demo user through the game chart, the More pages and the account screens.
 * Each screen is checked for its header title and, where it loads one, the wallet balance. Every
 * test starts the backend stub and signs in first, then reads seeded values back from the stub's
 * state so rows can be compared with what the server sent. Screens reached by a click are launched
 * from the intent the previous screen started, since Robolectric only records that intent.
 */
package com.selriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selriza.activity.ChangePasswordAppActivity;
import com.selriza.activity.GameRateAppActivity;
import com.selriza.activity.MoreAppActivity;
import com.selriza.activity.MyProfileAppActivity;
import com.selriza.activity.WebViewActivity;
import com.selriza.activity.WithdrawMethodAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    /**
     * Kept so tests can read the seeded market rates back from the stub's state.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        // Runs before each test, so every screen has a server and a stored session.
        backend = startBackend();
        signInDemoUser();
    }

    private static String header(Activity screen, int id) {
        // Casts the found view to TextView, so it is only used on ids that are text views.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void awaitBalance(Activity screen) {
        // Waits until the header wallet text reads 1000.0 Pts, the demo user's balance shown with
        // one decimal place and the Pts suffix.
        await("balance", () -> header(screen, R.id.textWallet).equals("1000.0 Pts"));
    }

    // Game rates, and the home icon
    @Test
    public void gameRatesListTheServersRatesPerMarket() {
        GameRateAppActivity rates = launch(GameRateAppActivity.class);
        assertEquals("Game Chart", header(rates, R.id.tv_titleHeader));
        awaitBalance(rates);
        RecyclerView list = rates.findViewById(R.id.rcvRecyclerView);
        JsonArray seeded = backend.state().getAsJsonArray("market_rates");
        // Waiting on the adapter count first confirms that every seeded rate arrived, not only the
        // rows laid out so far.
        await("rates", () -> list.getAdapter().getItemCount() == seeded.size());
        await("rows", () -> list.getChildCount() > 0);
        // Only laid-out rows have view holders, so the loop runs over the child count. Index i is
        // matched to the seeded rate at the same index, which relies on the server's order being
        // kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            JsonObject rate = seeded.get(i).getAsJsonObject();
            // Each row shows the market name, then the rate as "10 - " followed by game_rate.
            assertEquals(List.of(rate.get("market_name").getAsString(), "10 - " + rate.get("game_rate").getAsString()),
                    texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // The header's home icon on this screen returns to the home.
        rates.findViewById(R.id.iv_iconHome).performClick();
        awaitHome(rates);
    }

    // More
    @Test
    public void moreOpensEachContentPageWithItsTitle() {
        MoreAppActivity more = launch(MoreAppActivity.class);
        assertEquals("More", header(more, R.id.tv_titleHeader));
        awaitBalance(more);
        // These four arrays are parallel: index i pairs a row id with the page name it sends, the
        // title that page shows and the string it loads.
        int[] entries = {R.id.rlAboutUs, R.id.rlContactUs, R.id.rlPrivacyPolicy, R.id.rlTerms, R.id.rlCancellation};
        String[] pages = {"aboutus", "contactus", "privacy_policy", "terms", "cancellation"};
        String[] titles = {"About us", "Contact Us", "Privacy Policy", "Terms and Conditions", "Cancellation/refund policy"};
        int[] contents = {R.string.content_about_us, R.string.content_contact_us, R.string.content_privacy,
                R.string.content_terms, R.string.content_refund};
        for (int i = 0; i < entries.length; i++) {
            more.findViewById(entries[i]).performClick();
            Intent next = nextStarted(more);
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            // The page is chosen by the pageName extra alone, so this checks that each row sends
            // its own name.
            assertEquals(pages[i], next.getStringExtra("pageName"));
            WebViewActivity page = launch(WebViewActivity.class, next);
            assertEquals(titles[i], header(page, R.id.tv_titleHeader));
            WebView web = page.findViewById(R.id.viewWebView);
            // getLastLoadData reads what was passed to loadData, so the page content comes from
            // the app's string resources.
            assertEquals(page.getString(contents[i]), shadowOf(web).getLastLoadData().data);
        }
    }

    // Profile, change password (from the drawer) and withdraw method screens
    @Test
    public void accountScreensShowTitleAndBalanceAndWhatsAppOpensTheStoredNumber() {
        MyProfileAppActivity profile = launch(MyProfileAppActivity.class);
        assertEquals("My Profile", header(profile, R.id.tv_titleHeader));
        // Name and mobile are asserted without waiting, unlike the balance, so they are filled
        // from the stored session at launch.
        assertEquals("Demo User", header(profile, R.id.userName));
        assertEquals("9876543210", header(profile, R.id.input_mobile));
        awaitBalance(profile);

        WithdrawMethodAppActivity methods = launch(WithdrawMethodAppActivity.class);
        // The withdraw method screen is launched directly, without going through the home.
        assertEquals("Choose your Withdraw Method", header(methods, R.id.tv_titleHeader));
        // this screen loads no balance
        assertEquals("", header(methods, R.id.textWallet));

        BottomActivity home = launch(BottomActivity.class);
        // Opened through the drawer rather than launched directly, so the home is running when the
        // password screen starts.
        drawerHeader(home).findViewById(R.id.rlChangePasswordLayout).performClick();
        ChangePasswordAppActivity password = launch(ChangePasswordAppActivity.class, nextStarted(home));
        assertEquals("Change Password", header(password, R.id.tv_titleHeader));
        awaitBalance(password);
        // the home's settings call caches the number
        await("number cached", () -> prefs().getValue("WA_NUMBER", "").equals("9999999999"));
        password.findViewById(R.id.llWhatsappCall).performClick();
        Intent whatsApp = nextStarted(password);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // The cached number is appended to the WhatsApp send URL as its phone parameter.
        assertEquals("https://api.whatsapp.com/send?phone=9999999999", whatsApp.getDataString());
        // With the number emptied, pressing the button starts nothing.
        prefs().saveValue("WA_NUMBER", "");
        password.findViewById(R.id.llWhatsappCall).performClick();
        assertNull(nextStarted(password));
    }
}
