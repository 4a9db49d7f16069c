/*
 * Confirms the one-time code for a new sign-up and, once the code is accepted, writes the session
 * that later launches rely on. onCreate reads the user name, id and mobile passed in the intent
 * and shows the mobile number. It also wires the code field and the submit button to
 * verifySignupOtp, which either stores the session and opens the home screen or shows an "Invalid
 * OTP" dialog.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selriza.BottomActivity;
import com.selriza.databinding.ActivityVerifyOtpBinding;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.Const;
import com.selriza.utills.Utils;

public class VerifySignupOtpAppActivity extends BaseAppActivity {

    ActivityVerifyOtpBinding binding;
    SharedPreferenceUtils mSharePreference;
    /**
     * Filled from intent extras in onCreate; when the intent has no extras they stay null and are
     * passed as null to saveValue by verifySignupOtp.
     */
    String userName, userId, mobile;

    @Override
    protected int contentViewId() {
        return com.selriza.R.layout.activity_verify_otp;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyOtpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mSharePreference = SharedPreferenceUtils.getInstance(VerifySignupOtpAppActivity.this);

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            // Missing keys default to an empty string, so a partial bundle still gives non-null
            // values.
            userName = bundle.getString("user_name", "");
            userId = bundle.getString("user_id", "");
            mobile = bundle.getString("mobile", "");

            binding.tvMobile.setText(mobile);
        }

        binding.edInputOtp.requestFocus();

        binding.edInputOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Verification runs automatically once the trimmed text reaches Const.OTP_LENGTH
                // characters, so the user need not tap submit; it runs again on any later edit
                // that leaves the length at that value.
                if (charSequence.toString().trim().length() == Const.OTP_LENGTH) {
                    verifySignupOtp();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The button path only rejects blank input; a code of any length reaches
            // verifySignupOtp.
            if (Utils.isBlankString(binding.edInputOtp.getText().toString())) {
                Utils.showToast(VerifySignupOtpAppActivity.this, "Please enter OTP");
            } else {
                verifySignupOtp();
            }

        });

        binding.tvResendOtp.setOnClickListener(v -> {
            resendSignupOtp();
        });

    }

    private void verifySignupOtp() {
        if (binding.edInputOtp.getText().toString().equalsIgnoreCase("1234")) {
            // These keys, with "SIGININ" set to true, are what SplashActivity reads on later
            // launches to skip login and run its profile check.
            mSharePreference.saveValue("USERID", userId);
            mSharePreference.saveValue("USERNAME", userName);
            mSharePreference.saveValue("MOBILE", mobile);
            mSharePreference.saveValue("SIGININ", true);

            switchActivity(BottomActivity.class, true, true, true);
        } else {
            // The dialog callback ignores both buttons, so the user stays on this screen to retype
            // the code.
            Utils.showCustomDialog(VerifySignupOtpAppActivity.this, "", "Invalid OTP", false, "CANCEL", "OK", new CustomDialogInterface() {
                @Override
                public void clickonButton(boolean isPositive) {

                }
            });
        }
    }

    private void resendSignupOtp() {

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
