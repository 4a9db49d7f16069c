/*
 * Lets the user enter a payout number for one withdraw method and saves it on the server. Each
 * time the screen resumes it fetches the user's saved methods, which sets methodId, and the wallet
 * balance shown in textWallet; the submit button then chooses add or edit from methodId. Every
 * request first checks connectivity and sends the USERID and MOBILE values kept in
 * SharedPreferenceUtils. The callbacks share withdrawMethod, fixed in onCreate, and methodId,
 * rewritten by each lookup reply.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.appModel.ModalGeneralResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.appModel.withdrawMethod.WithDrawMethodResponse;
import com.selriza.appModel.withdrawMethod.WithdrawMethodData;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import retrofit2.Call;

/**
 * Saves the number for one withdraw method (the "withdrawMethod" extra). If the user already has
 * that method it is edited by id, otherwise it is added; on success the screen closes.
 */
public class AddMethodWithdrawAppActivity extends BaseAppActivity {

    SharedPreferenceUtils mSharePreference;
    TextView textWallet;
    EditText edWithdrawNumber;
    /**
     * Set once from the intent extras; it stays "" when the activity starts without extras, so the
     * header then reads "Add " and the lookup matches only an entry whose method name is empty.
     */
    String withdrawMethod = "";
    /**
     * Id of the user's existing method of this kind, or "" when there is none.
     */
    String methodId = "";

    @Override
    protected int contentViewId() {
        return R.layout.activity_add_method_withdraw;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_method_withdraw);
        mSharePreference = SharedPreferenceUtils.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            withdrawMethod = bundle.getString("withdrawMethod", "");
        }

        // Header views come from the included nav_bar.
        ((TextView) findViewById(R.id.tv_titleHeader)).setText("Add " + withdrawMethod);
        findViewById(R.id.iv_backArrow).setOnClickListener(v -> finish());
        // Home opens BottomActivity with clear-top and clear-task flags and finishes this screen,
        // leaving the home screen as the only one in the task.
        findViewById(R.id.iv_iconHome).setOnClickListener(v -> switchActivity(BottomActivity.class, true, true, true));
        textWallet = findViewById(R.id.textWallet);
        edWithdrawNumber = findViewById(R.id.edWithdrawNumber);

        findViewById(R.id.btnSubmitMethod).setOnClickListener(v -> {
            // A blank number stops the request from being sent and shows the error on the field
            // instead.
            if (Utils.isBlankString(edWithdrawNumber.getText().toString())) {
                edWithdrawNumber.setError("Enter number");
                edWithdrawNumber.requestFocus();
            } else save_withdraw_method();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only the first, so the method id and balance are
        // refreshed after coming back from another screen.
        get_withdraw_method();
        get_wallet_balance();
    }

    void get_withdraw_method() {
        if (Utils.checkInternet(AddMethodWithdrawAppActivity.this)) {
            Call<WithDrawMethodResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_withdraw_method(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WithDrawMethodResponse>(AddMethodWithdrawAppActivity.this, false, false) {

                @Override
                protected void onSuccessStatus200(WithDrawMethodResponse response) {
                    // Cleared before the scan so that a method removed on the server since the
                    // last resume no longer turns the next save into an edit.
                    methodId = "";
                    if (response.getType().equalsIgnoreCase("Success") && response.getData() != null) {
                        for (WithdrawMethodData data : response.getData()) {
                            // Names are compared ignoring case, e.g. an entry named "BANK" matches
                            // an extra "Bank"; if several entries match, the last one in the list
                            // wins.
                            if (data.getWithdraw_method().equalsIgnoreCase(withdrawMethod)) {
                                methodId = data.getId();
                            }
                        }
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {

                }
            });
        }
    }

    /**
     * Edits the existing method when get_withdraw_method found one, else adds a new one.
     */
    void save_withdraw_method() {
        if (Utils.checkInternet(AddMethodWithdrawAppActivity.this)) {
            String number = edWithdrawNumber.getText().toString().trim();
            // The call depends on methodId as the latest lookup reply left it when Submit is
            // tapped: a blank id adds a new method, otherwise the edit call carries that id.
            Call<ModalGeneralResponse> responseCall = Utils.isBlankString(methodId)
                    ? RetrofitWebConnector.getConnector(mSharePreference, false).add_withdraw_method(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""), withdrawMethod, number)
                    : RetrofitWebConnector.getConnector(mSharePreference, false).edit_withdraw_method(methodId, mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""), withdrawMethod, number);
            responseCall.enqueue(new RetroCustomCallBack<ModalGeneralResponse>(AddMethodWithdrawAppActivity.this, true, false) {

                @Override
                protected void onSuccessStatus200(ModalGeneralResponse response) {
                    // The screen closes only when the server reports Success; any other type keeps
                    // it open and shows the server's message in an alert so the user can correct
                    // the number.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        Utils.showToast(AddMethodWithdrawAppActivity.this, response.getMsg());
                        finish();
                    } else Utils.showAlert(AddMethodWithdrawAppActivity.this, response.getMsg());
                }

                @Override
                protected void onSuccessStatus200Null() {

                }
            });
        }
    }

    void get_wallet_balance() {
        if (Utils.checkInternet(AddMethodWithdrawAppActivity.this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_wallet_balance(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(AddMethodWithdrawAppActivity.this, false, false) {

                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success") && response.getData() != null) {
                        // The balance string is parsed with Double.valueOf, so a non-numeric value
                        // throws NumberFormatException; the result is shown with one decimal place
                        // and a " Pts" suffix.
                        textWallet.setText(Utils.round(Double.valueOf(response.getData()), 1) + " Pts");
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {

                }
            });
        }
    }
}
