/*
 * Base class for the Robolectric tests. It keeps one BackendStub per JVM in static fields and
 * publishes its URL as the system property selriza.base_url. The session lives in the app's real
 * SharedPreferenceUtils file. Helpers launch screens, run the main looper until a condition holds,
 * and read what a screen or dialog shows. RetroCustomCallBack delivers replies through the main
 * looper, so a test must await after any action that sends a request. awaitStarted only peeks at
 * the next started intent and nextStarted takes it off the queue, so a wait is followed by
 * nextStarted.
 */
package com.selriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.selriza.fragments.HomeFragment;
import com.selriza.storage.SharedPreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Shared set-up for the tests: the backend stand-in, the session, and waits on the main looper. */
public abstract class AppTestSupport {

    /**
     * Static, so a later startBackend in the same JVM can stop the server an earlier one started.
     */
    private static BackendStub server;
    /**
     * Holds the port from the last start and is handed to the next one, so later servers ask for
     * that same port.
     */
    private static int port;

    /** Starts the backend stand-in with this seed (on the same port each time) and points the app at it. */
    protected static BackendStub startBackend(JsonObject seed) {
        // The old server is stopped first, so its port is free for the new one.
        if (server != null) {
            server.stop();
        }
        server = new BackendStub(seed);
        port = server.start(port);
        System.setProperty("selriza.base_url", "http://127.0.0.1:" + port + "/v1/api/");
        return server;
    }

    protected static BackendStub startBackend() {
        return startBackend(BackendStub.defaultSeed());
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferenceUtils prefs() {
        return SharedPreferenceUtils.getInstance(context());
    }

    /** Stores the seed's demo user as signed in, as the login screen does. */
    protected static void signInDemoUser() {
        prefs().saveValue("USERID", "1");
        prefs().saveValue("USERNAME", "Demo User");
        prefs().saveValue("MOBILE", "9876543210");
        prefs().saveValue("WALLET_ENABLED", "1");
        prefs().saveValue("SIGININ", true);
    }

    /** The device without a network, as Utils.checkInternet sees it. */
    protected static void goOffline() {
        // With no active network info, isOnline returns false.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A user's pull on the list: the spinner shows and the screen's refresh listener runs. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) {
        // setRefreshing only shows the spinner, so the listener is read from SwipeRefreshLayout's
        // private mListener field and called directly; if the field is not found, the test fails
        // with an AssertionError.
        swipe.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's loading state has ended: no spinner, and its shimmer placeholder stopped and hidden. */
    protected static void awaitLoadingEnded(View screen) {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        ShimmerFrameLayout shimmer = screen.findViewById(R.id.shimmerViewContainer);
        // All three must hold at once, so a shimmer that stops but stays visible keeps the wait
        // going until it times out.
        await("loading ended", () -> !swipe.isRefreshing() && !shimmer.isShimmerStarted()
                && shimmer.getVisibility() == View.GONE);
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setClass points the given intent at screen; setup takes the activity through create,
        // start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** Runs the main looper until the condition holds; backend replies arrive there. */
    protected static void await(String what, BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time, bound the wait.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock by 20 ms and runs what is due, which
            // delivers posted replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives background threads time to finish, since moving the looper
                // clock does not run them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void awaitStarted(Activity from, Class<?> screen) {
        await(screen.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // Only a start of that class counts; if another screen's start is queued first, the
            // peek keeps returning it and the wait times out.
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        });
    }

    /** The drawer header that the home inflates into its NavigationView. */
    protected static View drawerHeader(Activity home) {
        // Index 0 is the first header added to the NavigationView.
        return ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /** Follows the screen's start of BottomActivity there: the home shows above the bottom menu. */
    protected static BottomActivity awaitHome(Activity from) {
        awaitStarted(from, BottomActivity.class);
        // nextStarted takes the intent that awaitStarted peeked at, and the home is launched with
        // it.
        BottomActivity home = launch(BottomActivity.class, nextStarted(from));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottom_navigation).getVisibility());
        return home;
    }

    /** The visible texts under a view (a field's hint while it is empty), in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with all its children, so only what is on screen
        // is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and their texts or hints are
        // listed.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown dialog (not a loader) that holds this text, or null. */
    protected static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also holds dialogs that were dismissed, so only ones still showing
            // count; the first match in that list is returned.
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }
}
