/*
 * Lets the user ask to withdraw points to a saved payment method. onResume loads the saved methods
 * into a spinner and loads the wallet balance. The withdraw button checks the typed points and the
 * chosen method, then add_withdraw_req sends the request and returns to BottomActivity on success.
 * A bottom sheet offers three method names and opens AddMethodWithdrawAppActivity with the chosen
 * name. Coming back from that screen triggers onResume, which reloads the list.
 * withdrawMethodDataList, withdrawMethod and withdrawNumber carry the state between the method
 * load, the button handler and the request.
 */
package com.selriza.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.ModalGeneralResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.appModel.withdrawMethod.WithDrawMethodResponse;
import com.selriza.appModel.withdrawMethod.WithdrawMethodData;
import com.selriza.databinding.ActivityWithdrawFundsBinding;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.interfaces.setArgumentsInIntent;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WithdrawFundsAppActivity extends BaseAppActivity {
    ActivityWithdrawFundsBinding binding;
    @Override
    protected int contentViewId() {
        return R.layout.activity_withdraw_funds;
    }

    /**
     * A new sheet is built on each withdrawMethodDialog call. This field holds the latest one so
     * the icon handlers can dismiss it.
     */
    BottomSheetDialog dialog;
    SharedPreferenceUtils mSharePreference;
    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityWithdrawFundsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference=SharedPreferenceUtils.getInstance(this);

        binding.tvTitleHeader.setText("Withdraw Funds");
        binding.ivBackArrow.setOnClickListener(view1 -> finish());
        binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class,true,true,true));

        // Opens the same sheet that the "no method" dialog offers when its positive button is
        // pressed.
        binding.btnAddWithdrawMethod.setOnClickListener(v->{
            withdrawMethodDialog();
        });
        binding.btnWithdraw.setOnClickListener(v->{


            // The spinner's selected position indexes withdrawMethodDataList. This works because
            // the spinner labels are built in the same order from that list. With no methods
            // loaded, the two fields keep their earlier values, which start empty, and the check
            // below then shows the "Please add withdraw method" alert.
            if(withdrawMethodDataList.size()>0){
                withdrawMethod=withdrawMethodDataList.get(binding.spSpinnerWithdrawMethod.getSelectedItemPosition()).getWithdraw_method();
                withdrawNumber=withdrawMethodDataList.get(binding.spSpinnerWithdrawMethod.getSelectedItemPosition()).getWithdraw_number();
            }
            // Checks run in this order: blank input, then below MIN_WITHDRAW from preferences
            // (skipped while no settings reply has stored it), then no method. The request goes
            // out only when all three pass. The comparison is numeric, so "50" against "100" is
            // 50 < 100, not a string comparison.
            if(Utils.isBlankString(binding.edInputWithdrawPoint.getText().toString())){
                binding.edInputWithdrawPoint.setError("Enter points to withdraw");
                binding.edInputWithdrawPoint.requestFocus();
            }else if(!Utils.isBlankString(mSharePreference.getValue("MIN_WITHDRAW",""))
                    && Double.valueOf(binding.edInputWithdrawPoint.getText().toString())<Double.valueOf(mSharePreference.getValue("MIN_WITHDRAW",""))){
                binding.edInputWithdrawPoint.setError("Min withdrawal is "+mSharePreference.getValue("MIN_WITHDRAW",""));
                binding.edInputWithdrawPoint.requestFocus();
            }else if(Utils.isBlankString(withdrawMethod)){

                Utils.showAlert(WithdrawFundsAppActivity.this,"Please add withdraw method");
            }else add_withdraw_req();
        });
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
        get_withdraw_method();
        get_wallet_balance();
    }
    /**
     * Inflates withdraw_method_dialog and gives each of its three icons a fixed name: "GPay",
     * "PhonePe" or "PayTM". That name is passed as the "withdrawMethod" extra to
     * AddMethodWithdrawAppActivity. Each icon dismisses the sheet right after starting that
     * screen.
     */
    private void withdrawMethodDialog() {

        dialog = new BottomSheetDialog(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View customView = layoutInflater.inflate(R.layout.withdraw_method_dialog, null);

        ImageView iconGpay = customView.findViewById(R.id.icon_gpay);
        ImageView iconPhonepe = customView.findViewById(R.id.icon_phonepe);
        ImageView iconPaytm = customView.findViewById(R.id.icon_paytm);

        iconGpay.setOnClickListener(v->{
            switchActivity(AddMethodWithdrawAppActivity.class, false, new setArgumentsInIntent() {
                @Override
                public void setArgsIntent(Intent i) {
                    i.putExtra("withdrawMethod","GPay");
                }
            });
            dialog.dismiss();
        });
        iconPhonepe.setOnClickListener(v->{
            switchActivity(AddMethodWithdrawAppActivity.class, false, new setArgumentsInIntent() {
                @Override
                public void setArgsIntent(Intent i) {
                    i.putExtra("withdrawMethod","PhonePe");
                }
            });
            dialog.dismiss();
        });

        iconPaytm.setOnClickListener(v->{
            switchActivity(AddMethodWithdrawAppActivity.class, false, new setArgumentsInIntent() {
                @Override
                public void setArgsIntent(Intent i) {
                    i.putExtra("withdrawMethod","PayTM");
                }
            });
            dialog.dismiss();
        });
        dialog.setContentView(customView);
        dialog.show();

    }
    /**
     * Filled by get_withdraw_method and read by position in the withdraw button handler.
     */
    List<WithdrawMethodData> withdrawMethodDataList=new ArrayList<WithdrawMethodData>();
    /**
     * Start empty. Set to entry 0 when methods load, and to the spinner selection when the button
     * is pressed. Sent as-is by add_withdraw_req.
     */
    String withdrawMethod="";
    String withdrawNumber="";

    /**
     * Loads the saved methods for USERID and MOBILE. Offline, the request is not sent and the
     * spinner keeps its previous adapter.
     */
    void get_withdraw_method() {
        if (Utils.checkInternet(WithdrawFundsAppActivity.this)) {
            Call<WithDrawMethodResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_withdraw_method(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WithDrawMethodResponse>(WithdrawFundsAppActivity.this, false, false) {

                @Override
                protected void onSuccessStatus200(WithDrawMethodResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        withdrawMethodDataList.clear();
                        // The field now refers to the reply's list, which becomes the list indexed
                        // by the spinner position.
                        withdrawMethodDataList = response.getData();
                        List<String> methodLabels = new ArrayList<>();

                        // Each label is "number (method)"; for example, number "12345" and method
                        // "GPay" give "12345 (GPay)".
                        for (int i = 0; i < response.getData().size(); i++) {
                            methodLabels.add(response.getData().get(i).getWithdraw_number()+" ("+response.getData().get(i).getWithdraw_method()+")");
                        }
                        ArrayAdapter<String> methodAdapter = new ArrayAdapter<String>(WithdrawFundsAppActivity.this, android.R.layout.simple_spinner_item, methodLabels);
                        // Drop down layout style - list view with radio button
                        methodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spSpinnerWithdrawMethod.setAdapter(methodAdapter);
                        // Entry 0 matches the spinner's initial selection, so the fields agree
                        // with what is shown before the user picks anything.
                        withdrawMethod=response.getData().get(0).getWithdraw_method();
                        withdrawNumber=response.getData().get(0).getWithdraw_number();

                    } else Utils.showCustomDialog(WithdrawFundsAppActivity.this,
                            "", "You don't have any withdraw method added. Do you want to add withdraw method?",
                            true,"CANCEL","Yes", new CustomDialogInterface(){
                                @Override
                                public void clickonButton(boolean ispPositive){
                                    if(ispPositive) {
                                        withdrawMethodDialog();
                                    }
                                }
                            });

                }

                @Override
                protected void onSuccessStatus200Null() {

                }

                @Override
                public void onFailure(Call<WithDrawMethodResponse> call, Throwable t) {
                    super.onFailure(call, t);

                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);

                }
            });

        }
    }


    /**
     * Posts the withdrawal with USERID, MOBILE, the typed points, and the method and number chosen
     * by the button handler. It is called only after the checks there pass. Offline, nothing is
     * sent.
     */
    void add_withdraw_req() {
        if (Utils.checkInternet(WithdrawFundsAppActivity.this)) {
            Call<ModalGeneralResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).
                    add_withdraw_req(mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""),
                            binding.edInputWithdrawPoint.getText().toString(),withdrawMethod,withdrawNumber);
            // Unlike the other calls on this screen, the callback is built with true as its first
            // flag.
            responseCall.enqueue(new RetroCustomCallBack<ModalGeneralResponse>(WithdrawFundsAppActivity.this, true, false) {

                @Override
                protected void onSuccessStatus200(ModalGeneralResponse response) {
                    // On success the server message is toasted and the app switches to
                    // BottomActivity. Otherwise the message is shown as an alert and the user
                    // stays here to correct the input.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        Utils.showToast(WithdrawFundsAppActivity.this,response.getMsg());

                        switchActivity(BottomActivity.class,true,true,true);
                    } else

                        Utils.showAlert(WithdrawFundsAppActivity.this, response.getMsg());
                }

                @Override
                protected void onSuccessStatus200Null() {

                }

                @Override
                public void onFailure(Call<ModalGeneralResponse> call, Throwable t) {
                    super.onFailure(call, t);

                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);

                }
            });

        }
    }


    /**
     * Same balance load as on the win history screen, plus a log of the raw data string. A
     * non-success type or a failed call leaves the previous text.
     */
    void get_wallet_balance() {
        if (Utils.checkInternet(WithdrawFundsAppActivity.this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_wallet_balance(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(WithdrawFundsAppActivity.this, false, false) {

                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            Log.e("get_wallet_balance--->", response.getData());

                            // Double.valueOf parses the string, for example "80" becomes 80.0, and
                            // Utils.round is asked for one decimal place.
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
