/*
 * Keeps one boolean flag in a private preferences file to record whether the app is being started
 * for the first time, using the file and editor that the constructor opens.
 */
package com.selriza.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * The value 0 is the same as Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "tate-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    public PreferenceManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes to disk synchronously before returning, so a read right after sees the new
        // value.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // An install that has never stored the flag reports true, which makes it a first launch.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
