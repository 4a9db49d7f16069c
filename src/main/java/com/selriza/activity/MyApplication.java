/*
 * Keeps a process-wide handle to the Application object and a lazily created PreferenceManager,
 * along with static location fields that start from fixed defaults.
 */
package com.selriza.activity;

import android.app.Application;

import com.selriza.storage.PreferenceManager;

public class MyApplication extends Application {
    private static MyApplication mInstance;

    public static double latitute = 0.0;
    public static double longitude = 0.0;
    public static String city = "Jaipur";
    public static String mAddress = "";
    public static String state = "Rajasthan";
    public static String country = "India";

    public static String full_address = "";

    private PreferenceManager preferance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        preferance = new PreferenceManager(this);
    }

    /**
     * Returns the instance recorded in onCreate, or constructs one when none is recorded yet.
     * Synchronized stops two callers from both constructing one.
     */
    public static synchronized MyApplication getInstance() {
        if (mInstance == null) {
            mInstance = new MyApplication();
        }
        return mInstance;
    }

    public PreferenceManager getPrefManger() {
        if (preferance == null) {
            preferance = new PreferenceManager(this);
        }

        return preferance;
    }
}
