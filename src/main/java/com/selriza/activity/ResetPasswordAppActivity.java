/*
 * Collects a new password and its confirmation, checks that both are filled in and equal, and on
 * success moves to LoginAppActivity through switchActivity. An email may be passed in the
 * launching intent's extras under "email"; it is kept in EmailAddress and defaults to an empty
 * string.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import com.selriza.R;
import com.selriza.databinding.ActivityResetPasswordBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.Utils;

public class ResetPasswordAppActivity extends BaseAppActivity {
    ActivityResetPasswordBinding binding;

    SharedPreferenceUtils sharePreference;
    String EmailAddress = "";

    @Override
    protected int contentViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void viewInitialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharePreference = SharedPreferenceUtils.getInstance(this);

        Bundle b = getIntent().getExtras();
        // With no extras at all, the field stays an empty string rather than null.
        if (b != null) {
            EmailAddress = b.getString("email", "");
        }

        binding.edPasswordLayout.requestFocus();

        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time. For example, if both fields are blank, only the new password is flagged.
        binding.btnSubmit.setOnClickListener(view1 -> {
            if (Utils.isBlankString(binding.edPasswordLayout.getText().toString())) {
                binding.edPasswordLayout.setError("Enter new password");
                binding.edPasswordLayout.requestFocus();
            } else if (Utils.isBlankString(binding.edConfirmPassword.getText().toString())) {
                binding.edConfirmPassword.setError("Enter confirm password");
                binding.edConfirmPassword.requestFocus();
            } else if (!binding.edPasswordLayout.getText().toString().equals(binding.edConfirmPassword.getText().toString())) {
                binding.edConfirmPassword.setError("Password and confirm password doesn't match");
                binding.edConfirmPassword.requestFocus();
            } else {
                resetPassword();
            }
        });

    }
private void resetPassword(){
    switchActivity(LoginAppActivity.class, true,true,true);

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
