/*
 * Reads values that sign-up stores in preferences (USERNAME, MOBILE, USERID). Name and mobile are
 * shown once in onCreate, so they are not re-read while the screen stays open. The balance is
 * fetched again on every resume and written to the header.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityMyProfileBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

/**
 * Profile screen: the stored name and mobile, header navigation and the wallet balance refresh.
 */
public class MyProfileAppActivity extends BaseAppActivity {
    ActivityMyProfileBinding binding;
    TextView userName;
    TextView input_mobile;
    SharedPreferenceUtils mSharePreference;

    @Override
    protected int contentViewId() {

        return R.layout.activity_my_profile;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference = SharedPreferenceUtils.getInstance(this);
        binding.tvTitleHeader.setText("My Profile");
        // These views are looked up with findViewById rather than through the binding; that works
        // because the binding's root was just set as the content view.
        userName = findViewById(R.id.userName);
        input_mobile = findViewById(R.id.input_mobile);
        // Missing keys fall back to empty strings, so a user with no stored profile sees blank
        // fields instead of an error.
        userName.setText(mSharePreference.getValue("USERNAME", ""));
        input_mobile.setText(mSharePreference.getValue("MOBILE", ""));
        binding.ivBackArrow.setOnClickListener(view1 -> {
            finish();
        });
        binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class, true,true,true));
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
        // This runs on every resume, including the first one after onCreate, so the balance is
        // requested on open and again on each return.
        get_wallet_balance();
    }

    void get_wallet_balance() {
        if (Utils.checkInternet(this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_wallet_balance(
                    mSharePreference.getValue("USERID", ""),
                    mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    // Only a type equal to "Success" (ignoring case) with non-null data updates
                    // the text; any other response leaves it as it is.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            binding.textWallet.setText(Utils.round(Double.valueOf(response.getData()), 1) + " Pts");
                        }
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {
                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                }
            });
        }
    }
}
