/*
 * Decides, after a fixed wait, where a launched app goes: to the login screen when no sign-in flag
 * is stored, or else to a server profile check that leads to the home screen or to a forced
 * sign-out. onCreate reads the stored flag and starts a background thread. That thread sleeps,
 * then either opens LoginAppActivity or calls profile. profile sends the stored user id and mobile
 * to the profile endpoint and routes each outcome. A disabled or missing account clears the stored
 * session and the local database, while any network, HTTP or empty-body problem falls back to
 * openHome, so a signed-in user is not locked out.
 */
package com.selriza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.selriza.BottomActivity;
import com.selriza.appModel.login.DataLogin;
import com.selriza.appModel.login.ProfileResponseData;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.DbHandler;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class SplashActivity extends Activity {

    /**
     * Duration of wait
     **/
    protected int splashTimeDuration = 3000;
    SharedPreferenceUtils mSharePreference;
    /**
     * A copy of the stored "SIGININ" flag, taken once in onCreate; the splash thread reads this
     * value rather than the preference, so a change to the preference during the wait is not seen.
     */
    boolean checkLogin;
    DbHandler dbHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.selriza.R.layout.splash);

        // Kept so that a forced sign-out can wipe and close the local database before returning to
        // login.
        dbHandler = new DbHandler(SplashActivity.this);
        mSharePreference = SharedPreferenceUtils.getInstance(this);

        // Defaults to false, so a fresh install or cleared preferences always goes to the login
        // screen.
        checkLogin = mSharePreference.getValue("SIGININ", false);

        final Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {

                    // The wait is in milliseconds and runs on this thread, not the UI thread, so
                    // the splash layout stays drawn for the full 3000 ms before any navigation or
                    // network call.
                    sleep(splashTimeDuration);
                    if (checkLogin) {
                        profile();
                    } else {
                        // Not signed in: open login and finish the splash so that Back does not
                        // return to it.
                        final Intent mainIntent = new Intent(SplashActivity.this,
                                LoginAppActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }

                } catch (Exception e) {

                }
            }

        };

        splashTread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only reached when the sign-in flag is true. Sends the stored "USERID" and "MOBILE" (an empty
     * string if absent) to the profile call. The enqueued callback then takes one of three exits:
     * a disabled or unknown account leads to a sign-out dialog, an active account opens
     * BottomActivity, and every other outcome opens home with the stored session.
     */
    void profile() {
        if (Utils.checkInternet(this)) {
            Call<ProfileResponseData> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false)
                    .profile(mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<ProfileResponseData>(this,
                    false, false) {
                @Override
                protected void onSuccessStatus200(ProfileResponseData response) {
                    // The response type is compared case-insensitively, so "success" or "SUCCESS"
                    // also count; any other type is treated as a missing profile.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        DataLogin userData = response.getData().get(0);
                        // Only the first entry of the data list is read; a status of "0" marks the
                        // account as disabled, and any other status value lets the user in.
                        if (userData.getStatus().equalsIgnoreCase("0")) {
                            Utils.showCustomDialog(SplashActivity.this, "", "Your account is disabled. Please contact Administrator.", false, "CANCEL", "Ok", new CustomDialogInterface() {
                                @Override
                                public void clickonButton(boolean isPositive) {
                                    // Only the positive "Ok" choice signs out; "CANCEL" does
                                    // nothing here and leaves the user on the splash screen.
                                    if (isPositive) {
                                        // Blanks every session key written at sign-in and resets
                                        // "SIGININ" to false, so the next launch goes straight to
                                        // login; this list must match the one in the
                                        // profile-not-found branch below.
                                        mSharePreference.saveValue("USERID", "");
                                        mSharePreference.saveValue("USERNAME", "");
                                        mSharePreference.saveValue("MOBILE", "");
                                        mSharePreference.saveValue("WALLET_ENABLED", "");
                                        mSharePreference.saveValue("SIGININ", false);
                                        mSharePreference.saveValue("NOTIFICATION_COUNT", "");

                                        dbHandler.deleteAllRecord();
                                        dbHandler.close();

                                        Intent i = new Intent(SplashActivity.this, LoginAppActivity.class);
                                        // NEW_TASK with CLEAR_TASK drops every activity in the
                                        // task, so Back from login cannot reach a signed-in
                                        // screen.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        SplashActivity.this.startActivity(i);
                                        SplashActivity.this.finish();
                                    }
                                }
                            });

                        } else {
                            // The wallet flag from the fresh profile replaces the stored one
                            // before home opens, so screens that read it afterwards see the
                            // server's current value.
                            mSharePreference.saveValue("WALLET_ENABLED", userData.getWallet_enabled());
                            Intent intent = new Intent(SplashActivity.this, BottomActivity.class);
                            SplashActivity.this.startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    } else {
                        // Same sign-out path as the disabled-account dialog, with a different
                        // message.
                        Utils.showCustomDialog(SplashActivity.this, "", "Profile not found. Please contact Administrator.", false, "CANCEL", "Ok", new CustomDialogInterface() {
                            @Override
                            public void clickonButton(boolean isPositive) {
                                if (isPositive) {
                                    mSharePreference.saveValue("USERID", "");
                                    mSharePreference.saveValue("USERNAME", "");
                                    mSharePreference.saveValue("MOBILE", "");
                                    mSharePreference.saveValue("WALLET_ENABLED", "");
                                    mSharePreference.saveValue("SIGININ", false);
                                    mSharePreference.saveValue("NOTIFICATION_COUNT", "");

                                    dbHandler.deleteAllRecord();
                                    dbHandler.close();

                                    Intent i = new Intent(SplashActivity.this, LoginAppActivity.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    SplashActivity.this.startActivity(i);
                                    SplashActivity.this.finish();
                                }
                            }
                        });
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {
                    // An empty body, a transport failure and a non-200 status all open home
                    // without a profile check, so the user keeps the stored session when the
                    // server can't be reached.
                    openHome();
                }

                @Override
                public void onFailure(Call<ProfileResponseData> call, Throwable t) {
                    super.onFailure(call, t);
                    openHome();
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    openHome();
                }
            });
        } else {
            // Without internet, the profile check is skipped entirely and home opens.
            openHome();
        }
    }

    /**
     * With no profile to check, a signed-in user goes on to the home with the stored session.
     */
    private void openHome() {
        startActivity(new Intent(SplashActivity.this, BottomActivity.class));
        finish();
    }
}
