/*
 * Checks where the splash screen sends the user, depending on the stored session and the profile
 * check. Each test starts the backend stub, stores a session through signInDemoUser or directly in
 * preferences, launches the splash and waits for the activity it starts. A disabled account is the
 * one case that stops the splash: it shows a dialog whose confirm button clears the session and
 * the stored notifications before the login screen opens.
 */
package com.selriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.selriza.activity.LoginAppActivity;
import com.selriza.activity.SplashActivity;
import com.selriza.utills.DbHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    private BackendStub server;

    @Before
    public void setUp() {
        server = startBackend();
    }

    @Test
    public void splashWithoutSessionOpensLogin() {
        // No session is stored, so the splash goes to login.
        SplashActivity splash = launch(SplashActivity.class);
        awaitStarted(splash, LoginAppActivity.class);
    }

    @Test
    public void splashWithSessionOpensHome() {
        signInDemoUser();
        SplashActivity splash = launch(SplashActivity.class);
        awaitStarted(splash, BottomActivity.class);
        BottomActivity home = launch(BottomActivity.class, nextStarted(splash));
        RecyclerView games = home.findViewById(R.id.rcvRecyclerView);
        // The adapter may still be unset when polling starts, so it is null-checked before its
        // count of 4 is read.
        await("games", () -> games.getAdapter() != null && games.getAdapter().getItemCount() == 4);
        await("rows", () -> games.getChildCount() > 0);
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
    }

    // With no profile to check, the stored session goes on to the home.
    @Test
    public void signedInUserGoesHomeWhenTheProfileFailsOrTheDeviceIsOffline() {
        signInDemoUser();
        // Stopping the server makes the profile request fail, and the splash still goes to the
        // home.
        server.stop();
        SplashActivity failed = launch(SplashActivity.class);
        awaitStarted(failed, BottomActivity.class);
        nextStarted(failed);
        // Going offline covers the second case: the stored session again leads to the home.
        goOffline();
        awaitStarted(launch(SplashActivity.class), BottomActivity.class);
    }

    @Test
    public void disabledUserIsSignedOut() {
        // The session is written by hand for user 2 instead of the demo user, and the backend
        // answers for that user with the disabled message.
        prefs().saveValue("USERID", "2");
        prefs().saveValue("MOBILE", "9000000002");
        prefs().saveValue("SIGININ", true);
        // A stored notification lets the test confirm that sign-out empties the database too.
        new DbHandler(context()).addValues("t", "d", "New Notification", "1700000000");
        SplashActivity splash = launch(SplashActivity.class);
        String message = "Your account is disabled. Please contact Administrator.";
        await("disabled dialog", () -> dialogWith(message) != null);
        Dialog dialog = dialogWith(message);
        dialog.findViewById(R.id.btn_yes).performClick();
        // Confirming sets SIGININ to false and saves USERID as an empty string, which is why the x
        // default is not returned.
        assertFalse(prefs().getValue("SIGININ", true));
        assertEquals("", prefs().getValue("USERID", "x"));
        // All notifications are deleted before the login screen opens.
        assertEquals(0, new DbHandler(context()).getTotalCount());
        awaitStarted(splash, LoginAppActivity.class);
    }
}
