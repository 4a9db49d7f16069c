/*
 * Lets the user pick a bet type for one market, whose DataGame arrives as JSON in the "datumList"
 * extra along with an "isBidOpen" flag. Single, Single Pana, Double Pana and Triple Pana go
 * straight to openBidScreen. Jodi, Half Sangam and Full Sangam first call game_info, which decides
 * from the server's open results and the market's open time whether bids are still taken.
 * strBidOpen carries that decision: seeded from the extras, then overwritten by each game_info
 * reply.
 */
package com.selriza.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.google.gson.Gson;
import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.gameResult.ResultGameResponse;
import com.selriza.appModel.gamelist.DataGame;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityChooseMarketBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class ChooseMarketAppActivity extends BaseAppActivity {

    ActivityChooseMarketBinding binding;
    SharedPreferenceUtils sharePreference;
    /**
     * Market parsed from the launching intent; it stays null when no extras were sent, and both
     * game_info and openBidScreen read it.
     */
    DataGame dataGame;
    /**
     * Holds the launcher's value, or "" when that extra is absent, until a Success reply from
     * game_info sets it to "yes" or "no".
     */
    String strBidOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseMarketBinding.inflate(getLayoutInflater());
       View view = binding.getRoot();
        setContentView(view);
        sharePreference = SharedPreferenceUtils.getInstance(this);

        binding.tvTitleHeader.setText("Choose Market");
        binding.ivBackArrow.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        binding.ivBackArrow.setOnClickListener(view1 -> finish());
        binding.ivIconHome.setOnClickListener(view12 -> {
            switchActivity(BottomActivity.class,true,true, true);
        });

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            Gson gson = new Gson();
            dataGame = gson.fromJson(extras.getString("datumList",""),DataGame.class);
            strBidOpen = extras.getString("isBidOpen","");

        }


        // Only the three types routed through game_info get the open-results and time check; these
        // four open the bid screen directly.
        binding.llSingleLayout.setOnClickListener(view13 -> {
            openBidScreen("Single");
        });

        binding.llJodiLayout.setOnClickListener(view13 -> {
            game_info("Jodi");
        });

        binding.llSinglePanaLayout.setOnClickListener(view13 -> {
            openBidScreen("Single Pana");
        });

        binding.llDoublePanalayout.setOnClickListener(view13 -> {
            openBidScreen("Double Pana");
        });

        binding.llTriplePanaLayout.setOnClickListener(view13 -> {
            openBidScreen("Triple Pana");
        });

        binding.llHalfSangamLayout.setOnClickListener(view13 -> {
            game_info("Half Sangam");
        });


        binding.llFullSangamLayout.setOnClickListener(view13 -> {
            game_info("Full Sangam");
        });
    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_choose_market;
    }

    @Override
    protected void viewInitialized() {

    }

    /**
     * Serializes dataGame back under the same "datumList" key this activity reads and adds the
     * chosen label as "gameType", e.g. "Double Pana".
     */
    void openBidScreen(String strType){
        Gson gson = new Gson();
        String json = gson.toJson(dataGame);
        Intent intent = new Intent(this,BidScreenAppActivity.class);
        Bundle extras = new Bundle();
        extras.putString("datumList",json);
        extras.putString("gameType",strType);
        intent.putExtras(extras);
        startActivity(intent);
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
        get_wallet_balance();
    }

    /**
     * Fetches the market's result record by id and calls openBidScreen(marketType) only when the
     * reply leaves bidding open; the decision arrives asynchronously, so nothing opens until the
     * callback runs.
     */
    void game_info(String marketType){
        if(Utils.checkInternet(this)){

            Call<ResultGameResponse> responseCall = RetrofitWebConnector.getConnector(sharePreference, false).game_info(dataGame.getId());

            responseCall.enqueue(new RetroCustomCallBack<ResultGameResponse>(this, false, false)
            {
                @Override
                protected void onSuccessStatus200(ResultGameResponse response)
                {

                    if(response.getType().equalsIgnoreCase("Success")){
                        // Bidding stays open while any open result is still "NA"
                        if(response.getData().getOpen1().equalsIgnoreCase("NA") ||
                                response.getData().getOpen2().equalsIgnoreCase("NA")||
                                response.getData().getOpen3().equalsIgnoreCase("NA")
                        ){
                            // Example: open1 "NA", open2 "4", open3 "7" gives "yes"; all three
                            // filled gives "no".
                            strBidOpen = "yes";
                        } else{
                            strBidOpen = "no";
                        }

                        // The time cutoff runs after the results check and can only turn "yes"
                        // into "no", so a passed open time closes bidding even while results are
                        // still "NA".
                        Boolean isTimeAfterEndTime = Utils.isCurrentTimeAfterEndTime(dataGame.getOpen_time());
                        if(isTimeAfterEndTime){
                            strBidOpen = "no";

                        }


                        if(strBidOpen.equalsIgnoreCase("no")){
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            // Vibrates for 400 ms before the toast; the return ends the callback
                            // with no screen opened.
                            vibrator.vibrate(400);
                            Utils.showToast(ChooseMarketAppActivity.this,"Sorry!Bids are closed for this market");
                            return;
                        }else {
                            openBidScreen(marketType);
                        }
                    }else {
                        // Without a Success type the open results are not read, so strBidOpen
                        // keeps its value from the extras or an earlier reply and only the
                        // open-time check can close bidding.
                        Boolean isTimeAfterEndTime = Utils.isCurrentTimeAfterEndTime(dataGame.getOpen_time());
                        if(isTimeAfterEndTime){
                            strBidOpen = "no";

                        }
                        if(strBidOpen.equalsIgnoreCase("no")){
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                            Utils.showToast(ChooseMarketAppActivity.this,"Sorry!Bids are closed for this market");
                            return;
                        }else {
                            openBidScreen(marketType);
                        }
                    }

                }
                @Override
                protected void onSuccessStatus200Null()
                {
                }
                @Override
                public void onFailure( Call<ResultGameResponse> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                protected void onSuccessStatusNon200(int code, String message) {
                    super.onSuccessStatusNon200(code, message);
                }

            });

        }

    }

    /**
     * Sends the stored USERID and MOBILE, empty strings when absent, and writes textWallet only
     * for a Success type with non-null data.
     */
    void get_wallet_balance(){
        if(Utils.checkInternet(this)){

            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(sharePreference, false).get_wallet_balance(sharePreference.getValue("USERID", "")
                    ,sharePreference.getValue("MOBILE", ""));

            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(this, false, false)
            {
                @Override
                protected void onSuccessStatus200(WalletResponse response)
                {

                    if(response.getType().equalsIgnoreCase("Success")){

                        if(response.getData() != null){
                            // For example "120" is parsed to 120.0, passed to Utils.round with 1
                            // and shown followed by " Pts".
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
