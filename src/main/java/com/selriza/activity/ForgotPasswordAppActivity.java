/*
 * Shows a forgot-password form whose submit button rejects a blank input and otherwise moves to
 * VerifyForgotPasswordOtpAppActivity, while the sign-in link switches to LoginAppActivity.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import com.selriza.R;
import com.selriza.databinding.ActivityForgotPasswordBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.Utils;

public class ForgotPasswordAppActivity extends BaseAppActivity {

    ActivityForgotPasswordBinding binding;
    SharedPreferenceUtils sharePreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
       View view = binding.getRoot();
        setContentView(view);
        sharePreference = SharedPreferenceUtils.getInstance(this);
        binding.edInputNumber.requestFocus();

        binding.btnSubmit.setOnClickListener(view1 -> {
            // Utils.isBlankString decides whether the input is empty; when it is, the field shows
            // the error text and takes focus again, and no screen change happens.
            if (Utils.isBlankString(binding.edInputNumber.getText().toString())) {
                binding.edInputNumber.setError("Enter Email");
                binding.edInputNumber.requestFocus();
            } else {
                forgetPassword();
            }
        });

        binding.tvSignIn.setOnClickListener(view12 -> {
            switchActivity(LoginAppActivity.class,true,true);
        });
    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void viewInitialized() {

    }

    /**
     * Only switches screens: the typed text is put into no extra here, so the next screen receives
     * nothing from this field.
     */
    private void forgetPassword() {
        switchActivity(VerifyForgotPasswordOtpAppActivity.class,false);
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
