/*
 * Base for the app's screens. It tracks, in static flags shared by every screen, whether one of
 * them is in the foreground, and gives the screens helpers for starting another screen. The
 * switchActivity overloads all build an explicit Intent for the target class, start it, and finish
 * the caller only when asked.
 */
package com.selriza.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.selriza.interfaces.setArgumentsInIntent;

/**
 * Parent of the app's screens. Subclasses call setContentView themselves after super.onCreate.
 */
public abstract class BaseAppActivity extends AppCompatActivity {

    /**
     * Shared flag the screens check before sending a request and clear in its callbacks.
     */
    public static boolean isOnProcess = false;
    /**
     * True while a screen of the app is resumed.
     */
    public static boolean isOnScreen = false;

    protected abstract int contentViewId();

    protected abstract void viewInitialized();

    @Override
    protected void onResume() {
        super.onResume();
        // Android pauses the leaving screen before resuming the next one, so when screen A opens
        // screen B the flag goes false and then true, and ends up true.
        isOnScreen = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnScreen = false;
    }

    /**
     * Shorthand with both flags off, which is a plain start of the target screen.
     */
    public void switchActivity(Class<?> activityClass, boolean finishThis) {
        switchActivity(activityClass, finishThis, false, false);
    }

    public void switchActivity(Class<?> activityClass, boolean finishThis, boolean clearTop) {
        switchActivity(activityClass, finishThis, clearTop, false);
    }

    /**
     * clearTask starts the screen as the only one in a fresh task.
     */
    public void switchActivity(Class<?> activityClass, boolean finishThis, boolean clearTop, boolean clearTask) {
        Intent intent = new Intent(this, activityClass);
        if (clearTop) {
            // If the target is already in the task, the screens above it are closed and it is
            // brought to the top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        if (finishThis) {
            finish();
        }
    }

    /**
     * The caller puts its extras into the intent before it starts.
     */
    public void switchActivity(Class<?> activityClass, boolean finishThis, setArgumentsInIntent arguments) {
        Intent intent = new Intent(this, activityClass);
        // arguments is called directly, so it must not be null.
        arguments.setArgsIntent(intent);
        startActivity(intent);
        if (finishThis) {
            finish();
        }
    }

    /**
     * Opens the content page named by pageName (e.g. "aboutus") in WebViewActivity.
     */
    public void cmsPages(String pageName) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("pageName", pageName);
        startActivity(intent);
    }
}
