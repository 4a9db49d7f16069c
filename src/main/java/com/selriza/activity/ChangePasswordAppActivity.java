/*
 * Sets up a screen titled "Change Password" with back, home and WhatsApp buttons in onCreate, and
 * re-fetches the wallet points label from the server on every onResume through get_wallet_balance.
 * Stored preferences supply the WhatsApp number and the USERID and MOBILE values sent with the
 * balance request. sharePreference is assigned in onCreate, which Android runs before onResume, so
 * the request always has it.
 */
package com.selriza.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityChangePasswordBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class ChangePasswordAppActivity extends BaseAppActivity {

    ActivityChangePasswordBinding binding;
    SharedPreferenceUtils sharePreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
       View view = binding.getRoot();
        setContentView(view);
        sharePreference = SharedPreferenceUtils.getInstance(this);

        binding.tvTitleHeader.setText("Change Password");
        binding.ivBackArrow.setOnClickListener(view1 -> finish());
        binding.ivIconHome.setOnClickListener(view12 -> {
            switchActivity(BottomActivity.class,true,true, true);
        });

        binding.llWhatsappCall.setOnClickListener(v -> {
            // An empty stored number, which is also the default when WA_NUMBER is absent, makes
            // the tap do nothing.
            String number = sharePreference.getValue("WA_NUMBER", "");
            if (!number.isEmpty()) {
                // Any exception from starting the view intent, such as no installed app able to
                // open the link, is only printed, so the tap fails silently.
                try {
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number);
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(whatsappIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void viewInitialized() {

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
        // Runs on every return to the foreground, not only the first start, so the balance is
        // fetched again each time the screen becomes visible.
        get_wallet_balance();
    }

    void get_wallet_balance(){
        // Without connectivity no request is made and the label keeps its previous text.
        if(Utils.checkInternet(this)){

            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(sharePreference, false).get_wallet_balance(sharePreference.getValue("USERID", "")
                    ,sharePreference.getValue("MOBILE", ""));

            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(this, false, false)
            {
                @Override
                protected void onSuccessStatus200(WalletResponse response)
                {

                    // Only a type of "Success", compared case-insensitively, updates the label;
                    // any other type leaves it unchanged.
                    if(response.getType().equalsIgnoreCase("Success")){

                        if(response.getData() != null){
                            // getData holds the balance as text: it is parsed to a double, passed
                            // to Utils.round with 1 and suffixed, e.g. "250" becomes 250.0 before
                            // rounding and is shown followed by " Pts".
                            binding.textWallet.setText(Utils.round(Double.valueOf(response.getData()),1) + " Pts");
                        }

                    }

                }
                @Override
                protected void onSuccessStatus200Null()
                {

                }
                @Override
                public void onFailure( Call<WalletResponse> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                protected void onSuccessStatusNon200(int code, String message) {
                    super.onSuccessStatusNon200(code, message);
                }


            });
        }
    }
}
