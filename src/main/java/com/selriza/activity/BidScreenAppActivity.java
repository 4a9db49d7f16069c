/*
 * Form for placing one bid on one market game. The game arrives as JSON in the intent extra
 * "datumList" and the bid type in "gameType"; together they decide which inputs show, their
 * maximum lengths, and whether the Open session can still be picked. The Add button checks the
 * closing times, the points, the wallet balance cached by the latest get_wallet_balance reply, and
 * rules specific to the bid type, then add_bid posts the bid. A successful post returns to
 * BottomActivity. The cached balance starts at "0" and is refreshed on every resume, so until the
 * first balance reply arrives every bid fails the balance check.
 */
package com.selriza.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.ModalGeneralResponse;
import com.selriza.appModel.gamelist.DataGame;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityBidScreenBinding;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

public class BidScreenAppActivity extends  BaseAppActivity{

     ActivityBidScreenBinding binding;
     SharedPreferenceUtils mSharePreference;
      /**
       * Last button reported by the session radio group; its text becomes game_type.
       */
      RadioButton radioButton;
      /**
       * Bid type taken from the "gameType" extra, such as "Jodi" or "Half Sangam"; every layout
       * and validation branch keys off it with case-insensitive matches.
       */
      String market_name="";
      /**
       * Session sent with the bid; it starts as "Open" and turns into "Close" when the open
       * session is over or the user picks the Close button.
       */
      String game_type="Open";
      /**
       * Balance kept as the raw string from the server; it is parsed again each time the Add
       * button is pressed.
       */
      String wallet_balance="0";
      /**
       * Game decoded from the intent; its times gate the Add button, and its id is sent by
       * add_bid.
       */
      DataGame gameData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding=ActivityBidScreenBinding.inflate(getLayoutInflater());
       View view=binding.getRoot();
       setContentView(view);
        Log.e("ifSame",""+Utils.twoCharactersSame("123"));
        mSharePreference = SharedPreferenceUtils.getInstance(this);
        Bundle b = getIntent().getExtras();
        // All setup that depends on the game happens only when extras are present; the Add handler
        // and add_bid still read gameData later.
        if (b != null) {
            Gson gson = new Gson();
            gameData = gson.fromJson(b.getString("datumList", ""), DataGame.class);
             binding.tvTitleHeader.setText(b.getString("gameType", ""));
            market_name=b.getString("gameType", "");
            binding.tvGameName.setText(gameData.getTitle());
            Log.e("BidActivity","===>"+market_name);
            // Once the open time has passed, Open is disabled and Close is forced; game_type was
            // just set to "Close", so the inner check always takes the else branch and Half Sangam
            // hints become "Open Number" and "Close Panna".
            if (Utils.isCurrentTimeAfterEndTime(gameData.getOpen_time())) {
                binding.radioOpen.setEnabled(false);
                binding.radioClose.setChecked(true);
                game_type="Close";
                if(market_name.equalsIgnoreCase("Half Sangam")) {
                    Log.e("market_name-->" ,game_type);
                    if(game_type.equalsIgnoreCase("Open")){
                        binding.inputClosePanna.setHint("Close Number");
                        binding.inputOpenPanna.setHint("Open Panna");
                    }else{
                        binding.inputClosePanna.setHint("Open Number");
                        binding.inputOpenPanna.setHint("Close Panna");
                    }
                }
            }
            if(gameData.getGame_result()!=null) {
                // The same switch to Close applies when a result exists and none of open1, open2
                // or open3 equals "NA" ignoring case.
                if (!gameData.getGame_result().getOpen1().equalsIgnoreCase("NA") && !gameData.getGame_result().getOpen2().equalsIgnoreCase("NA") && !gameData.getGame_result().getOpen3().equalsIgnoreCase("NA")) {
                    binding.radioOpen.setEnabled(false);
                    binding.radioClose.setChecked(true);
                    game_type = "Close";
                    if (market_name.equalsIgnoreCase("Half Sangam")) {
                        if (game_type.equalsIgnoreCase("Open")) {
                            binding.inputClosePanna.setHint("Close Number");
                            binding.inputOpenPanna.setHint("Open Panna");
                        } else {
                            binding.inputClosePanna.setHint("Open Number");
                            binding.inputOpenPanna.setHint("Close Panna");
                        }
                    }
                }
            }
            // The two-field layout is hidden first and shown again only for the two Sangam types.
            // Length caps by type are single 1, Jodi 2, each Pana type 3, Half Sangam 3 and 1,
            // Full Sangam 3 and 3; each setFilters call replaces the field's earlier filters. Jodi
            // and Full Sangam also hide the session choice.
            binding.layoutFullSangam.setVisibility(View.GONE);
                if(market_name.equalsIgnoreCase("single")) {
                    binding.inputBidNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
                }else if(market_name.equalsIgnoreCase("Jodi")){
                    binding.inputBidNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(2) });
                    binding.layoutSession.setVisibility(View.GONE);
                }else if(market_name.equalsIgnoreCase("Single Pana")){
                    binding.inputBidNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(3) });
                }else if(market_name.equalsIgnoreCase("Double Pana")){
                    binding.inputBidNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(3) });
                }else if(market_name.equalsIgnoreCase("Triple Pana")){
                    binding.inputBidNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(3) });
                }else if(market_name.equalsIgnoreCase("Half Sangam")){
                    binding.inputBidNumber.setVisibility(View.GONE);
                    binding.layoutFullSangam.setVisibility(View.VISIBLE);
                    binding.inputOpenPanna.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(3) });
                    binding.inputClosePanna.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1) });
                    binding.inputBidNumber.setVisibility(View.GONE);
                }else if(market_name.equalsIgnoreCase("Full Sangam")){
                    binding.layoutFullSangam.setVisibility(View.VISIBLE);
                    binding.inputOpenPanna.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(3) });
                    binding.inputClosePanna.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(3) });
                    binding.inputBidNumber.setVisibility(View.GONE);
                    binding.layoutSession.setVisibility(View.GONE);
            }

        }
        // game_type takes the checked button's visible text, so the buttons must read "Open" or
        // "Close" to match the comparisons used elsewhere; for Half Sangam the two hints swap with
        // the session.
        binding.radioGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioButton = findViewById(checkedId);
                 game_type=radioButton.getText().toString();
                if(market_name.equalsIgnoreCase("Half Sangam")) {
                    if(game_type.equalsIgnoreCase("Open")){
                        binding.inputClosePanna.setHint("Close Number");
                        binding.inputOpenPanna.setHint("Open Panna");
                    }else{
                        binding.inputClosePanna.setHint("Open Number");
                        binding.inputOpenPanna.setHint("Close Panna");
                    }
                }
            }
        });
         binding.inputDate.setText(Utils.getCurrentDate());
         binding.ivBackArrow.setImageDrawable(getResources().getDrawable(R.drawable.back_arrow));
         binding.ivBackArrow.setOnClickListener(view1 -> finish());
         binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class, true, true,true));
         // Checks run in order and the first failure wins: market closed, then blank points,
         // points under 10, points above balance, then checks for the bid type.
         binding.buttonAdd.setOnClickListener(v -> {
          // The market counts as closed only when both the open and the close time have passed; if
          // only the open time has passed, Close bids are still allowed.
          if(Utils.isCurrentTimeAfterEndTime(gameData.getOpen_time()) && Utils.isCurrentTimeAfterEndTime(gameData.getClose_time())) {
                      Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                      v1.vibrate(400);
                      Utils.showToast(this, "Sorry!Bids are closed for this market");
                  } else if(Utils.isBlankString(binding.inputBidPoint.getText().toString())){
                      binding.inputBidPoint.setError("Enter Bid Point");
                      binding.inputBidPoint.requestFocus();
                  }else if(Double.valueOf(binding.inputBidPoint.getText().toString())<10){
                      binding.inputBidPoint.setError("Bid Points cannot be less than 10");
                      binding.inputBidPoint.requestFocus();
                  }else if(Double.valueOf(wallet_balance)<Double.valueOf(binding.inputBidPoint.getText().toString())){
                      Utils.showCustomDialog(this, "", "You don't have sufficient wallet balance. " +
                              "\nDo you want to add balance to your account", true, "CANCEL", "Yes", new CustomDialogInterface() {
                          @Override
                          public void clickonButton(boolean ispPositive) {
                              if (ispPositive) {
                                  switchActivity(FundsAddAppActivity.class,false);
                              }
                          }
                      });
                  }
                  else if(market_name.equalsIgnoreCase("Jodi")){
                      if(binding.inputBidNumber.getText().toString().length()<2){
                          binding.inputBidNumber.setError("Please enter 2 Digit Number");
                          binding.inputBidNumber.requestFocus();
                      }else{
                          add_bid();
                      }
                  }else if(market_name.equalsIgnoreCase("Single Pana") || market_name.equalsIgnoreCase("Double Pana") ||market_name.equalsIgnoreCase("Triple Pana") ){
                      // The three Pana types share the 3-digit minimum and then differ in the
                      // digit rule applied below.
                      if(binding.inputBidNumber.getText().toString().length()<3){
                          binding.inputBidNumber.setError("Please enter 3 Digit Number");
                          binding.inputBidNumber.requestFocus();
                      }else{
                          // Triple Pana needs Utils.allCharactersSame to be true; Double Pana
                          // needs twoCharactersSame true and allCharactersSame false; Single Pana
                          // is rejected whenever twoCharactersSame is true.
                          if(market_name.equalsIgnoreCase("Triple Pana")){
                              if(!Utils.allCharactersSame(binding.inputBidNumber.getText().toString())){
                                  binding.inputBidNumber.setError("Please try in different DP or SP");
                                  binding.inputBidNumber.requestFocus();
                              }else{
                                  add_bid();
                              }
                          }else if(market_name.equalsIgnoreCase("Double Pana")) {
                              if (Utils.twoCharactersSame(binding.inputBidNumber.getText().toString()) && !Utils.allCharactersSame(binding.inputBidNumber.getText().toString())){
                                  add_bid();
                              }else{
                                  binding.inputBidNumber.setError("Please try in different TP or SP");
                                  binding.inputBidNumber.requestFocus();
                              }
                          }else {
                              if(Utils.twoCharactersSame(binding.inputBidNumber.getText().toString())){
                                  binding.inputBidNumber.setError("Please try in different TP or DP");
                                  binding.inputBidNumber.requestFocus();
                              }else{
                                  add_bid();
                              }
                          }
                      }
                  }else if(market_name.equalsIgnoreCase("Full Sangam")){
                      if( Utils.isBlankString(binding.inputOpenPanna.getText().toString())){
                          binding.inputOpenPanna.setError("Enter open panna");
                          binding.inputOpenPanna.requestFocus();
                      }
                      else if( binding.inputOpenPanna.getText().toString().length()<3){
                          binding.inputOpenPanna.setError("Please enter 3 Digit Number");
                          binding.inputOpenPanna.requestFocus();
                      }else if( Utils.isBlankString(binding.inputClosePanna.getText().toString())){
                          binding.inputClosePanna.setError("Enter close number");
                          binding.inputClosePanna.requestFocus();
                      }else if( binding.inputClosePanna.getText().toString().length()<3){
                          binding.inputClosePanna.setError("Please enter 3 Digit Number");
                          binding.inputClosePanna.requestFocus();
                      }else{
                          add_bid();
                      }
                  }else if(market_name.equalsIgnoreCase("Half Sangam")){
                      if( Utils.isBlankString(binding.inputOpenPanna.getText().toString())){
                               if(game_type.equalsIgnoreCase("Open")){
                                   binding.inputOpenPanna.setError("Enter open panna");
                               }else{
                                   binding.inputOpenPanna.setError("Enter close panel");
                               }
                               binding.inputOpenPanna.requestFocus();
                      }else if( Utils.isBlankString(binding.inputClosePanna.getText().toString())){
                          if(game_type.equalsIgnoreCase("Open")){
                              binding.inputClosePanna.setError("Enter close numnber");
                          }else{
                              binding.inputClosePanna.setError("Enter open digit");
                          }
                          binding.inputClosePanna.requestFocus();
                      }else if( binding.inputOpenPanna.getText().toString().length()<3){
                          binding.inputOpenPanna.setError("Please enter 3 Digit Number");
                          binding.inputOpenPanna.requestFocus();
                      }else{
                          add_bid();
                      }
                  } else if( Utils.isBlankString(binding.inputBidNumber.getText().toString())){
                      binding.inputBidNumber.setError("Enter Bid Number");
                      binding.inputBidNumber.requestFocus();
                  } else{
                      add_bid();
                  }

         });

    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_bid_screen;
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
        // Runs on every resume, including the return from FundsAddAppActivity, so a freshly added
        // balance is picked up before the next bid.
        get_wallet_balance();
    }

    /**
     * Does nothing, with no message, when there is no connection. While the inherited isOnProcess
     * flag is true the request is skipped and only logged; each callback clears the flag, but only
     * when isOnScreen is true.
     */
    private void add_bid() {
        if (Utils.checkInternet(this)) {
     if (!isOnProcess) {
         String bid_number;
             // Sangam bids are sent as "open-close"
             if(market_name.equalsIgnoreCase("Full Sangam") || market_name.equalsIgnoreCase("Half Sangam")) {
                 bid_number=binding.inputOpenPanna.getText().toString()+"-"+binding.inputClosePanna.getText().toString();
             }else{
                 bid_number=binding.inputBidNumber.getText().toString();
             }
         // Sends user id, mobile, game id, bid type, session, bid number and the raw points text;
         // the stored strings default to empty.
         Call<ModalGeneralResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).add_bid(mSharePreference.getValue("USERID",""),mSharePreference.getValue("MOBILE",""),gameData.getId(),market_name,game_type,bid_number, binding.inputBidPoint.getText().toString());
             responseCall.enqueue(new RetroCustomCallBack<ModalGeneralResponse>(this, true, false) {
                @Override
                protected void onSuccessStatus200(ModalGeneralResponse responseModal) {
                    // When the screen is no longer shown, the server message goes to a snackbar
                    // and the activity finishes whatever the result.
                    if (isOnScreen) {
                        isOnProcess = false;
                        if (responseModal.getType().equalsIgnoreCase("success")) {
                            Utils.showToast(BidScreenAppActivity.this, responseModal.getMsg());
                            Log.d("bidd===","res="+responseModal.getMsg());
                            Intent intent = new Intent(BidScreenAppActivity.this, BottomActivity.class);
                            // CLEAR_TOP brings back an existing BottomActivity in the task and
                            // removes the screens above it, and this screen then finishes.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else{
                            Utils.showSnackWithButton(BidScreenAppActivity.this, responseModal.getMsg());
                        }
                    } else {
                        Utils.showSnackWithButton(BidScreenAppActivity.this, responseModal.getMsg());
                        finish();
                    }
                }
                @Override
                protected void onSuccessStatus200Null() {
                    if (isOnScreen) {
                        isOnProcess = false;
                    }
                }
                @Override
                public void onFailure(Call<ModalGeneralResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    if (isOnScreen) {
                        isOnProcess= false;
                    }
                }

                @Override
                protected void onSuccessStatusNon200(int responseCode, String message) {
                    super.onSuccessStatusNon200(responseCode, message);
                    if (isOnScreen) {
                        isOnProcess=false;
                        // Non-200 replies are handed to Utils.responseNon200 only while the screen
                        // is shown.
                        Utils.responseNon200(responseCode, message, BidScreenAppActivity.this);
                    }
                }
            });
     }else{
         Log.d("bidd===", "="+isOnScreen);
     }
        }
    }

    void get_wallet_balance(){
        if (Utils.checkInternet(this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).get_wallet_balance(mSharePreference.getValue("USERID",""),mSharePreference.getValue("MOBILE",""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(BidScreenAppActivity.this, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData()!=null) {
                            // Cached for the balance check in the Add handler; the label shows the
                            // rounded value with a " Pts" suffix, but the comparison uses this
                            // unrounded string.
                            wallet_balance=response.getData();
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
                protected void onSuccessStatusNon200(int responseCode, String message) {
                    super.onSuccessStatusNon200(responseCode, message);
                }
            });
        }
    }
}
