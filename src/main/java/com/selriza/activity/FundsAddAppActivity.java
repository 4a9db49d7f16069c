/*
 * Lets the user top up a wallet through a UPI payment app and reports the outcome to the server.
 * On resume it fetches settings into shared preferences (UPI id, payee name, merchant code,
 * minimum deposit) and shows the balance. The add button checks the amount against the stored
 * minimum, then a bottom sheet picks the app. add_wallet registers the deposit and keeps the
 * returned id in wallet_id before payUsingUpi opens the app. The app's result reaches
 * upiPaymentDataOperation through onActivityResult; it sets description and calls update_add_funds
 * with the same wallet_id and method, so add_wallet must succeed first.
 */
package com.selriza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.ModalGeneralResponse;
import com.selriza.appModel.settings.SettingsResponse;
import com.selriza.appModel.wallet.AddWalletResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityAddFundsBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;

public class FundsAddAppActivity extends BaseAppActivity {

    ActivityAddFundsBinding binding;
    SharedPreferenceUtils mSharePreference;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult, so the two
     * uses must stay equal.
     */
    final int UPI_PAYMENT_TYPE = 0;
    /**
     * Deposit id returned by add_wallet and sent back by update_add_funds; it stays empty until a
     * deposit has been registered.
     */
    String wallet_id="";
    /**
     * Set by the bottom sheet to gpay, phonepe or paytm, and sent with both the register and the
     * update call.
     */
    String selectedPaymentMethod="";
    /**
     * Still empty when add_wallet sends it; upiPaymentDataOperation fills it with the raw UPI
     * response or a cancel or failure message before update_add_funds runs.
     */
    String description="";
    /**
     * Package names the UPI intent is pinned to, one for each bottom-sheet icon.
     */
    String GOOGLE_PAY_PACKAGE_NAME ="com.google.android.apps.nbu.paisa.user";
    String PAYTM ="net.one97.paytm";
    String PHONE_PE ="com.phonepe.app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFundsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference = SharedPreferenceUtils.getInstance(this);

        binding.tvTitleHeader.setText("Add Funds");
        binding.ivBackArrow.setOnClickListener(clickedView -> finish());
        binding.ivIconHome.setOnClickListener(clickedView -> switchActivity(BottomActivity.class, true, true, true));
        // Quick-add works the same way for 100, 500 and 1000: a blank field gets the preset,
        // otherwise the text is parsed as a double and the preset added, so 250 becomes 350.0.
        binding.tv100.setOnClickListener(v -> {
            if (Utils.isBlankString(binding.inputAmount.getText().toString())) {
                binding.inputAmount.setText("100");
            }else {
                binding.inputAmount.setText(String.valueOf(Double.parseDouble(binding.inputAmount.getText().toString()) + 100));
            }
        });

        binding.tv500.setOnClickListener(v -> {
            if (Utils.isBlankString(binding.inputAmount.getText().toString())) {
                binding.inputAmount.setText("500");
            }else {
                binding.inputAmount.setText(String.valueOf(Double.parseDouble(binding.inputAmount.getText().toString()) + 500));
            }
        });
        binding.tv1000.setOnClickListener(v -> {
            if (Utils.isBlankString(binding.inputAmount.getText().toString())) {
                binding.inputAmount.setText("1000");
            }else {
                binding.inputAmount.setText(String.valueOf(Double.parseDouble(binding.inputAmount.getText().toString()) + 1000));
            }
        });

        // Blank amount is checked first. The minimum is checked only when settings() has saved
        // one, so a minimum of 500 and an entry of 200 shows Min Deposit is 500. Only an amount
        // that passes both checks opens the app picker.
        binding.buttonAdd.setOnClickListener(v -> {

            if (Utils.isBlankString(binding.inputAmount.getText().toString())) {
                binding.inputAmount.setError("Enter Amount");
                binding.inputAmount.requestFocus();
            }else if (!Utils.isBlankString(mSharePreference.getValue("MIN_DEPOSITE", ""))
                    && Double.valueOf(binding.inputAmount.getText().toString()) < Double.valueOf(mSharePreference.getValue("MIN_DEPOSITE", ""))) {
                binding.inputAmount.setError("Min Deposit is " + mSharePreference.getValue("MIN_DEPOSITE", ""));
                binding.inputAmount.requestFocus();
            }else {
                paymentMethodDialog();
            }
        });
    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_add_funds;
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
        // Runs each time the screen comes back to the front, including after the UPI app closes,
        // so the cached settings and the balance shown are refreshed then.
        settings();

        get_wallet_balance();
    }

    /**
     * First server step of a deposit: registers the typed amount, the method and the still-empty
     * description. The payment app opens only after the server answers with type Success.
     */
    void add_wallet(String PayPackage) {

        if (Utils.checkInternet(this)) {
            Call<AddWalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).
                    add_wallet(mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""),
                            binding.inputAmount.getText().toString(),description,selectedPaymentMethod
                    );
            responseCall.enqueue(new RetroCustomCallBack<AddWalletResponse>(this, true, false) {
                @Override
                protected void onSuccessStatus200(AddWalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        // Kept for update_add_funds, which reports the payment outcome against
                        // this id.
                        wallet_id=response.getData().getId();
                        Date now = Calendar.getInstance().getTime();
                        // Transaction reference taken from the clock: two-digit day and month,
                        // four-digit year, then hour, minute and second, 14 digits with no
                        // separators.
                        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
                        String transcId = df.format(now);
                        // The amount is reparsed and reformatted as a double, so 500 reaches the
                        // payment app as 500.0. Payee, UPI id and merchant code come from the keys
                        // settings() saved.
                        payUsingUpi(mSharePreference.getValue("PAYEE_NAME",""), mSharePreference.getValue("UPI_ID", ""), "Adding Coin To Wallet", String.valueOf(Double.valueOf(binding.inputAmount.getText().toString())),mSharePreference.getValue("MERCHANT_CODE",""),transcId,PayPackage);
                    } else {
                        Utils.showAlert(FundsAddAppActivity.this, response.getMsg());
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {
                }

                @Override
                public void onFailure(Call<AddWalletResponse> call, Throwable t) {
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
     * Second server step: reports the outcome for wallet_id with the final description and method.
     * On Success it toasts the message and returns to BottomActivity, otherwise it shows an alert.
     */
    void update_add_funds() {

        if (Utils.checkInternet(this)) {
            Call<ModalGeneralResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).
                    update_add_funds(wallet_id,mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""),description,selectedPaymentMethod
                    );
            responseCall.enqueue(new RetroCustomCallBack<ModalGeneralResponse>(this, true, false) {
                @Override
                protected void onSuccessStatus200(ModalGeneralResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        Utils.showToast(FundsAddAppActivity.this ,response.getMsg());
                        switchActivity(BottomActivity.class,true,true,true);
                    } else {
                        Utils.showAlert(FundsAddAppActivity.this, response.getMsg());
                    }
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
     * Caches server settings in shared preferences. The minimum-deposit check and payUsingUpi read
     * these keys, so until a call succeeds they see earlier stored values or the fallback passed
     * to getValue.
     */
    void settings() {

        if (Utils.checkInternet(this)) {
            Call<SettingsResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).
                    settings();
            responseCall.enqueue(new RetroCustomCallBack<SettingsResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(SettingsResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {

                        mSharePreference.saveValue("UPI_ID", response.getData().getUpi_id());
                        mSharePreference.saveValue("MIN_WITHDRAW", response.getData().getMin_withdraw());
                        mSharePreference.saveValue("MIN_DEPOSITE", response.getData().getMin_deposite());
                        mSharePreference.saveValue("MOBILE_NUMBER", response.getData().getMobile());
                        mSharePreference.saveValue("WA_NUMBER", response.getData().getWhatsapp());
                        mSharePreference.saveValue("MERCHANT_CODE", response.getData().getMerchant_code());
                        mSharePreference.saveValue("PAYEE_NAME", response.getData().getPayee_name());
                        mSharePreference.saveValue("WALLET", response.getData().getWallet());
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {
                }

                @Override
                public void onFailure(Call<SettingsResponse> call, Throwable t) {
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
     * The balance string from the response is parsed as a double, passed to Utils.round with 1 and
     * shown with Pts appended. A non-Success type or null data leaves the text unchanged.
     */
    void get_wallet_balance() {

        if (Utils.checkInternet(this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).
                    get_wallet_balance(mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success") && response.getData() != null) {
                        binding.textWallet.setText(Utils.round(Double.valueOf(response.getData()), 1) + " Pts");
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
    void payUsingUpi(String name, String upiId, String note, String amount,String merchant_code,String transactionId,String PayPackage) {
        Log.e("main", "name "+name +"--up--"+upiId+"--"+ note+"--"+amount+"----"+transactionId);
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("mc", merchant_code)
                .appendQueryParameter("tr", transactionId)
                .appendQueryParameter("tn", note)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();


        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);
        upiPayIntent.setPackage(PayPackage);
        Intent chooser = Intent.createChooser(upiPayIntent, "");
        // check if intent resolves
        if (null != chooser.resolveActivity(getPackageManager())) {
            startActivityForResult(chooser, UPI_PAYMENT_TYPE);
        } else {
            Toast.makeText(FundsAddAppActivity.this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("mainmain ", "response " + resultCode);

        switch (requestCode) {
            case UPI_PAYMENT_TYPE:
                // A normal OK and result code 11 both read the response extra. Any other result,
                // such as backing out, is passed on as the text nothing, which later counts as a
                // cancel.
                if ((Activity.RESULT_OK == resultCode) || (resultCode == 11)) {
                    if (data != null) {
                        String upiResponse = data.getStringExtra("response");
                        Log.e("UPI", "onActivityResult: " + upiResponse);
                        ArrayList<String> dataList = new ArrayList<>();
                        dataList.add(upiResponse);
                        upiPaymentDataOperation(dataList);

                    } else {
                        Log.e("UPI", "onActivityResult: " + "Return data is null");
                        ArrayList<String> dataList = new ArrayList<>();
                        // With no returned intent the placeholder nothing holds no key=value pair,
                        // so it is handled as a cancellation.
                        dataList.add("nothing");
                        upiPaymentDataOperation(dataList);
                    }
                } else {
                    //when user simply back without payment
                    Log.e("UPI", "onActivityResult: " + "Return data is null");
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    upiPaymentDataOperation(dataList);
                }
                break;
        }
    }

    /**
     * Parses a UPI response of the form key=value&key=value; Status=SUCCESS&txnRef=123 gives
     * status success and reference 123. All three outcomes report to the server. description
     * starts as the raw text and is replaced only for cancel and failure.
     */
    private void upiPaymentDataOperation(ArrayList<String> data) {
        if (isConnectionAvailable(FundsAddAppActivity.this)) {
            String str = data.get(0);
            description=str;
            Log.e("UPIPAY", "upiPaymentDataOperation: " + str);
            String paymentCancel = "";
            // A null extra becomes discard. description is already null at this point but gets
            // overwritten, since discard has no = and lands in the cancel branch.
            if (str == null) str = "discard";
            String status = "";
            String approvalRefNo = "";
            String[] response = str.split("&");
            for (int i = 0; i < response.length; i++) {
                String[] equalStr = response[i].split("=");
                // Any segment without an = marks the response as cancelled, but a Status=success
                // found elsewhere still wins because status is tested first below.
                if (equalStr.length >= 2) {
                    // Keys compare case-insensitively; only the status value is lowercased, while
                    // references are kept as sent.
                    if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                        approvalRefNo = equalStr[1];
                    }
                } else {
                    paymentCancel = "Payment cancelled by user.";
                }
            }

            if (status.equals("success")) {
                Toast.makeText(FundsAddAppActivity.this, "Transaction successful.", Toast.LENGTH_SHORT).show();
                Log.e("UPI", "payment successfull: " + approvalRefNo);
                update_add_funds();
            } else if ("Payment cancelled by user.".equals(paymentCancel)) {
                Toast.makeText(FundsAddAppActivity.this, "Payment cancelled by user.", Toast.LENGTH_SHORT).show();
                Log.e("UPI", "Cancelled by user: " + approvalRefNo);
                description="Payment cancelled by user.";
                update_add_funds();
            } else {
                Toast.makeText(FundsAddAppActivity.this, "Transaction failed.Please try again", Toast.LENGTH_SHORT).show();
                Log.e("UPI", "failed payment: " + approvalRefNo);
                description="Transaction failed";
                update_add_funds();
            }
        } else {
            // Without a connection nothing is sent to the server and description keeps the raw
            // response text.
            Log.e("UPI", "Internet issue: ");
            Toast.makeText(FundsAddAppActivity.this, "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when an active network exists and reports connected and available; a missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected() && netInfo.isConnectedOrConnecting() && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    // Bottom sheet for choosing the UPI app to pay with
    private void paymentMethodDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.withdraw_method_dialog, null);

        ImageView iconGpay = dialogView.findViewById(R.id.icon_gpay);
        ImageView iconPhonepe = dialogView.findViewById(R.id.icon_phonepe);
        ImageView iconPaytm = dialogView.findViewById(R.id.icon_paytm);



        // Each icon records its method name, starts add_wallet with its package and closes the
        // sheet. The request is enqueued asynchronously, so dismissing right away does not stop
        // it.
        iconGpay.setOnClickListener(v -> {
            selectedPaymentMethod = "gpay";
            add_wallet(GOOGLE_PAY_PACKAGE_NAME);
            dialog.dismiss();

        });
        iconPhonepe.setOnClickListener(v -> {
            selectedPaymentMethod = "phonepe";
            add_wallet(PHONE_PE);
            dialog.dismiss();
        });
        iconPaytm.setOnClickListener(v -> {
            selectedPaymentMethod = "paytm";
            add_wallet(PAYTM);
            dialog.dismiss();
        });





        dialog.getBehavior();
        dialog.setContentView(dialogView);
        dialog.show();
    }
}
