/*
 * Signs a user in with a mobile number and password. The login button checks that both fields are
 * filled and that the device is online, then userLogin sends them with the stored device token
 * through the Retrofit connector. A successful reply whose data status is "1" saves the user's id,
 * name, mobile and wallet flag in shared preferences, marks the user as signed in and opens
 * BottomActivity. Other replies show a message. Two links below the form open the sign-up and
 * forgot-password screens.
 */
package com.selriza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.login.LoginResponseData;
import com.selriza.databinding.ActivityLoginBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class LoginAppActivity extends BaseAppActivity{

    /**
     * View binding made in onCreate; the listeners and the login request read the form fields
     * through it.
     */
    ActivityLoginBinding binding;
    SharedPreferenceUtils sharePreference;
    /**
     * userLogin sends a request only while this is false; the reply handlers below set it back to
     * false, the failure and non-200 ones only when isOnScreen holds.
     */
    boolean isOnProcess = false;
    @Override
    protected int contentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so the binding fields refer to the views
        // actually on screen.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharePreference = SharedPreferenceUtils.getInstance(this);
        // Masks the characters typed into the password field.
        binding.edInputPassword.setTransformationMethod(new PasswordTransformationMethod());
        // Checks run in order and stop at the first problem: a blank mobile, then a blank
        // password, then no connection; userLogin is called only when all three pass.
        binding.btnLogin.setOnClickListener(view1 -> {
            if (Utils.isBlankString(binding.edInputMobile.getText().toString())) {
                binding.edInputMobile.setError("Enter Mobile");
                binding.edInputMobile.requestFocus();
            } else if(Utils.isBlankString(binding.edInputPassword.getText().toString())) {
                binding.edInputPassword.setError("Enter password");
               binding.edInputPassword.requestFocus();
            } else {
                if(Utils.isOnline(this)){
                    userLogin();
                } else {
                    Utils.showAlert(this, getString(R.string.no_internet_message));
                }

            }
        });
        binding.tvSignUp.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, SignupAppActivity.class);
            startActivity(intent);
        });
        binding.tvForgotPassword.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, ForgotPasswordAppActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Sends the login request asynchronously; it returns silently when Utils.checkInternet fails
     * or isOnProcess is true. Mobile and password are read from the fields at send time, and the
     * device token falls back to an empty default when none is stored.
     */
    private void userLogin() {
        if (Utils.checkInternet(this) && !isOnProcess) {
            Call<LoginResponseData> responseCall = RetrofitWebConnector.getConnector(sharePreference, false)
                    .login(binding.edInputMobile.getText().toString(),
                    binding.edInputPassword.getText().toString(),sharePreference.getValue("DEVICE_TOKEN",""), "Example App");
            Log.d("deviceToken=", "=DEVICE_TOKEN");
            responseCall.enqueue(new RetroCustomCallBack<LoginResponseData>(this, true, false) {
                @Override
                protected void onSuccessStatus200(LoginResponseData responseModal) {
                    isOnProcess = false;
                        // A type other than "success" (compared ignoring case) shows the server
                        // message; a success with null data changes nothing.
                        if (responseModal.getType().equalsIgnoreCase("success")) {
                            if (responseModal.getData() != null){
                                // Only status "1" signs the user in; any other status stores
                                // nothing and shows the disabled-account message.
                                if(responseModal.getData().getStatus().equalsIgnoreCase("1")){
                                    sharePreference.saveValue("USERID", responseModal.getData().getId());
                                    sharePreference.saveValue("USERNAME", responseModal.getData().getName());
                                    sharePreference.saveValue("MOBILE", responseModal.getData().getMobile());
                                    sharePreference.saveValue("WALLET_ENABLED", responseModal.getData().getWallet_enabled());
                                    // Clears any stored notification count for the newly signed-in
                                    // user.
                                    sharePreference.saveValue("NOTIFICATION_COUNT", "");
                                    // SIGININ is saved as a boolean, unlike the string values
                                    // above.
                                    sharePreference.saveValue("SIGININ", true);

                                    Utils.showToast(LoginAppActivity.this, responseModal.getMsg());
                                    Intent intent = new Intent(LoginAppActivity.this, BottomActivity.class);
                                    // This activity is not finished here, so it stays on the back
                                    // stack below BottomActivity.
                                    startActivity(intent);
                                }
                                else {
                                    Utils.showSnackWithButton(LoginAppActivity.this, "Your account is disabled. Please contact Administrator.");
                                }

                            }

                        } else {
                            Utils.showSnackWithButton(LoginAppActivity.this, responseModal.getMsg());
                    }
                }
                @Override
                protected void onSuccessStatus200Null() {
                    // The flag is cleared only when isOnScreen holds.
                    if (isOnScreen) {
                        isOnProcess = false;
                    }
                }
                @Override
                public void onFailure(Call<LoginResponseData> call, Throwable t) {
                    // The superclass handling runs first, then the flag is cleared under the same
                    // isOnScreen condition.
                    super.onFailure(call, t);
                    if (isOnScreen) {
                        isOnProcess = false;
                    }
                }
                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    if (isOnScreen) {
                        isOnProcess = false;
                        // Reports the HTTP status code and message after the superclass handling,
                        // and only when isOnScreen holds.
                        Utils.responseNon200(statusCode, httpStatusMessage, LoginAppActivity.this);
                    }
                }
            });
        }
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
