/*
 * Shows a menu whose rows each open a content page through cmsPages with a fixed key, plus header
 * buttons for back and home. Each time the screen resumes it requests the user's wallet balance
 * using the stored user id and mobile, then writes it into the header as points. The binding and
 * preference fields are set in onCreate and later read by the click handlers and the network
 * callback.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityMoreBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class MoreAppActivity extends BaseAppActivity {
    ActivityMoreBinding binding;
    SharedPreferenceUtils mSharePreference;
    @Override
    protected int contentViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void viewInitialized() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
// The preference instance must exist before onResume, because get_wallet_balance reads the user id
// and mobile from it.
mSharePreference=SharedPreferenceUtils.getInstance(this);
        binding.tvTitleHeader.setText("More");
        binding.ivBackArrow.setOnClickListener(view1 -> {
            finish();
        });
        // Home goes to BottomActivity through switchActivity, while back only finishes this
        // screen.
        binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class, true,true,true));
        binding.rlAboutUs.setOnClickListener(v -> cmsPages("aboutus"));
        binding.rlContactUs.setOnClickListener(v -> cmsPages("contactus"));
        binding.rlPrivacyPolicy.setOnClickListener(v -> cmsPages("privacy_policy"));
        binding.rlTerms.setOnClickListener(v -> cmsPages("terms"));
        binding.rlCancellation.setOnClickListener(v -> cmsPages("cancellation"));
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
        // Fetching here rather than in onCreate means the balance is refreshed every time the user
        // returns to this screen.
        get_wallet_balance();
    }
    void get_wallet_balance() {
        // With no connection nothing is requested, and the wallet text keeps whatever it showed
        // before.
        if (Utils.checkInternet(this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_wallet_balance(
                    mSharePreference.getValue("USERID",""),
                    mSharePreference.getValue("MOBILE",""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    // The type is matched ignoring case, so "success" also passes; any other type
                    // leaves the text unchanged.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            // Double.valueOf throws NumberFormatException on non-numeric data.
                            // Otherwise the value is passed to Utils.round with 1, and " Pts" is
                            // appended.
                            binding.textWallet.setText(Utils.round(Double.valueOf(response.getData()),1)+" Pts");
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
