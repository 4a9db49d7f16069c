/*
 * Registers a new account. The sign-up button validates name, mobile and password in turn, checks
 * connectivity, then sends them with the stored device token through RetrofitWebConnector. On a
 * "Success" response with data, the returned user id, name, mobile and wallet flag are saved to
 * preferences, the sign-in flag is set, and the app moves to BottomActivity. The static
 * BaseAppActivity.isOnProcess flag gates the request and is cleared by the callbacks, so its state
 * is shared across every screen that reads it.
 */
package com.selriza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.login.LoginResponseData;
import com.selriza.databinding.ActivitySignupBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class SignupAppActivity extends BaseAppActivity {
    ActivitySignupBinding binding;
    SharedPreferenceUtils mSharePreference;
    @Override
    protected int contentViewId() {
        return R.layout.activity_signup;
    }

    @Override
    protected void viewInitialized() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference=SharedPreferenceUtils.getInstance(this);
        // This masks the typed password from code, whatever input type the layout sets.
        binding.edInputPassword.setTransformationMethod(new PasswordTransformationMethod());

        binding.btnSignUp.setOnClickListener(view1 -> {
            if (Utils.isBlankString(binding.edSignUpInput.getText().toString())) {
                binding.edSignUpInput.setError("Enter Your Name");
                binding.edSignUpInput.requestFocus();
            } else if (Utils.isBlankString(binding.edInputMobile.getText().toString())) {
                binding.edInputMobile.setError("Enter Mobile");
                binding.edInputMobile.requestFocus();
            }  else if (Utils.isBlankString(binding.edInputPassword.getText().toString())) {
                binding.edInputPassword.setError("Enter password");
                binding.edInputPassword.requestFocus();
            }else if (Utils.isMINLengthNumber(binding.edInputMobile.getText().toString())) {
                binding.edInputMobile.setError("Enter Valid Mobile");
                binding.edInputMobile.requestFocus();
            }  else {
                // Both isOnline here and checkInternet inside userSignup must pass for a request
                // to go out; the alert appears only when isOnline fails.
                if (Utils.isOnline(this)) {
                    userSignup();
                } else {
                    Utils.showAlert(this, getString(R.string.no_internet_message));
                }
            }
        });

        // The login screen is started on top without finishing this one, so pressing back returns
        // here.
        binding.tvSignIn.setOnClickListener(view1 -> {
            Intent intent = new Intent(this,LoginAppActivity.class);
            startActivity(intent);
        });
    }
    private void userSignup() {
        if (Utils.checkInternet(this)) {
            // When isOnProcess is already true, the method returns without sending anything.
            if (!BaseAppActivity.isOnProcess) {
                Call<LoginResponseData> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).signup(
                        binding.edSignUpInput.getText().toString(),
                        binding.edInputMobile.getText().toString(),
                        binding.edInputPassword.getText().toString(),
                        mSharePreference.getValue("DEVICE_TOKEN",""),
                        "Viswas Matka"
                );
                responseCall.enqueue(new RetroCustomCallBack<LoginResponseData>(this, true, false) {
                    @Override
                    protected void onSuccessStatus200(LoginResponseData responseModal) {
                        // The flag is cleared unconditionally on a 200 body, unlike the other
                        // callbacks, which clear it only while isOnScreen is true.
                        BaseAppActivity.isOnProcess = false;
                        if (responseModal.getType().equalsIgnoreCase("Success")) {
                            if (responseModal.getData() != null) {
                                mSharePreference.saveValue("USERID", responseModal.getData().getUser_id());
                                mSharePreference.saveValue("USERNAME", responseModal.getData().getName());
                                mSharePreference.saveValue("MOBILE", responseModal.getData().getMobile());
                                mSharePreference.saveValue("WALLET_ENABLED", responseModal.getData().getWallet_enabled());
                                // The notification count is reset so a new account starts with no
                                // count left over from an earlier session.
                                mSharePreference.saveValue("NOTIFICATION_COUNT", "");
                                mSharePreference.saveValue("SIGININ", true);
                                Utils.showToast(SignupAppActivity.this,responseModal.getMsg());

                                // The app leaves for BottomActivity only when data is present; a
                                // Success with null data stays on this screen and shows no
                                // message.
                                switchActivity(BottomActivity.class,true,true, true );

                            }
                        } else {
                            // Non-success types show the server's message in a snackbar and leave
                            // the form as filled in.
                            Utils.showSnackWithButton(SignupAppActivity.this, responseModal.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccessStatus200Null() {
                        // The flag is cleared only while isOnScreen is true; otherwise it keeps
                        // its current value.
                        if (BaseAppActivity.isOnScreen) BaseAppActivity.isOnProcess = false;
                    }

                    @Override
                    public void onFailure(Call<LoginResponseData> call, Throwable t) {
                        super.onFailure(call, t);
                        if (BaseAppActivity.isOnScreen) BaseAppActivity.isOnProcess = false;
                    }

                    @Override
                    protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                        super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                        // Both clearing the flag and the Utils.responseNon200 message happen only
                        // while isOnScreen is true.
                        if (BaseAppActivity.isOnScreen) {
                            BaseAppActivity.isOnProcess = false;
                            Utils.responseNon200(statusCode, httpStatusMessage, SignupAppActivity.this);
                        }
                    }
                });
            }
        }
    }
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
