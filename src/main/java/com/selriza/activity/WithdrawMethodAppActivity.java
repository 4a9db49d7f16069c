/*
 * A screen titled "Choose your Withdraw Method" that offers only navigation. Back finishes it;
 * home switches to BottomActivity with the same three true flags used by the other screens. It
 * makes no network calls, and its lifecycle overrides just call the superclass.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.databinding.ActivityWithdrawMethodBinding;
import com.selriza.storage.SharedPreferenceUtils;

public class WithdrawMethodAppActivity extends BaseAppActivity {
    ActivityWithdrawMethodBinding binding;
    SharedPreferenceUtils mSharePreference;
    @Override
    protected int contentViewId() {
        return R.layout.activity_withdraw_method;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityWithdrawMethodBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Fetched here but not read anywhere in this class.
        mSharePreference=SharedPreferenceUtils.getInstance(this);

        binding.tvTitleHeader.setText("Choose your Withdraw Method");
        binding.ivBackArrow.setOnClickListener(view1 -> finish());
        binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class,true,true,true));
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
