/*
 * Uses the test support to run the app for a look rather than a check. After setup it shows the
 * texts of the screen the splash leads to. The only failures come from await timing out or the
 * class lookup failing.
 */
package com.selriza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selriza.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (README's start command): the backend stand-in on a local port, then SplashActivity in
 * Robolectric until the first screen after the splash shows; prints that screen's name and visible texts.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws ClassNotFoundException {
        startBackend();
        System.out.println("backend stand-in on " + System.getProperty("selriza.base_url"));
        SplashActivity splash = launch(SplashActivity.class);
        // peek leaves the intent queued for nextStarted below to take.
        await("the screen after the splash", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = nextStarted(splash);
        // The started intent names its target only by class name, so the class is loaded by
        // reflection; asSubclass throws if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("screen: " + screen.getSimpleName());
        for (String text : texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
