/*
 * Checks the code typed on the forgot-password OTP screen and moves on to resetting the password.
 * A check starts by itself once the trimmed input reaches Const.OTP_LENGTH characters, or from the
 * submit button for any non-blank input; both paths run verifyForgotPasswordOtp.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selriza.databinding.ActivityVerifyOtpBinding;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.utills.Const;
import com.selriza.utills.Utils;

/**
 * OTP step of the forgot-password flow; the right OTP opens ResetPasswordAppActivity.
 */
public class VerifyForgotPasswordOtpAppActivity extends BaseAppActivity {

    ActivityVerifyOtpBinding binding;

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

        // Focus starts in the OTP field so the user can type at once.
        binding.edInputOtp.requestFocus();

        binding.edInputOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A check runs only when an edit makes the length equal OTP_LENGTH; typing past it
                // or deleting below it does not, so every edit that lands on that length checks
                // again.
                if (charSequence.toString().trim().length() == Const.OTP_LENGTH) {
                    verifyForgotPasswordOtp();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (Utils.isBlankString(binding.edInputOtp.getText().toString())) {
                Utils.showToast(VerifyForgotPasswordOtpAppActivity.this, "Please enter OTP");
            } else {
                verifyForgotPasswordOtp();
            }
        });
    }

    private void verifyForgotPasswordOtp() {
        if (binding.edInputOtp.getText().toString().equalsIgnoreCase("1234")) {
            // finishThis is true, so Back from the reset screen does not return here.
            switchActivity(ResetPasswordAppActivity.class, true);
        } else {
            // The dialog's callback does nothing, so after a wrong code the user stays on this
            // screen to try again.
            Utils.showCustomDialog(VerifyForgotPasswordOtpAppActivity.this, "", "Invalid OTP", false, "CANCEL", "OK", new CustomDialogInterface() {
                @Override
                public void clickonButton(boolean isPositive) {

                }
            });
        }
    }
}
