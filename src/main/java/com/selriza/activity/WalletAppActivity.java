/*
 * Shows the user's wallet balance and transaction history, and links to the add-funds and withdraw
 * screens. onCreate builds the header, the buttons and the history list with a loading shimmer.
 * onResume and pull-to-refresh both call get_wallet_balance and wallet_history, which fetch
 * independently using the stored "USERID" (plus "MOBILE" for the balance). The history call owns
 * the loading UI: every one of its outcomes, including no connection, stops the shimmer and the
 * refresh spinner. The balance call only updates the text when it succeeds.
 */
package com.selriza.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.adapters.WalletHistoryItemsAdapter;
import com.selriza.appModel.wallet.WalletHistoryData;
import com.selriza.appModel.wallet.WalletHistoryResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityWalletBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WalletAppActivity extends BaseAppActivity {
    ActivityWalletBinding binding;
    SharedPreferenceUtils mSharePreference;

    /**
     * Replaced, not refilled, by the list from each successful history response, so after the
     * first load it refers to the server's list rather than the one first given to the adapter.
     */
    List<WalletHistoryData> datumList = new ArrayList<>();
    /**
     * Built once in onCreate over datumList and given get_wallet_balance as a callback.
     */
    WalletHistoryItemsAdapter walletHistoryAdapter;


    @Override
    protected int contentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mSharePreference = SharedPreferenceUtils.getInstance(WalletAppActivity.this);

        binding.tvTitleHeader.setText("Wallet");
        binding.ivBackArrow.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        binding.ivBackArrow.setOnClickListener(v -> {
            finish();
        });

        // The action area of the shared header is hidden on this screen, leaving the title, back
        // arrow and home icon.
        binding.llActionLayout.setVisibility(View.GONE);

        binding.ivIconHome.setOnClickListener(v -> {
            switchActivity(BottomActivity.class, true, true, true);
        });

        binding.btnAddPoint.setOnClickListener(v -> {
            // Add and withdraw open on top of the wallet; coming back runs onResume, which reloads
            // the balance and history.
            switchActivity(FundsAddAppActivity.class, false);
        });

        binding.btnWithdraw.setOnClickListener(v -> {
            switchActivity(WithdrawFundsAppActivity.class, false);
        });

        //set wallet history recycler view
        walletHistoryAdapter = new WalletHistoryItemsAdapter(WalletAppActivity.this, datumList, this::get_wallet_balance);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(WalletAppActivity.this,
                binding.rcvRecycleView, walletHistoryAdapter);
        binding.rcvRecycleView.setHasFixedSize(false);
        // The shimmer runs until wallet_history reaches one of its outcomes and hides it.
        binding.shimmerViewContainer.startShimmer();
        binding.rcvRecycleView.setLayoutManager(linearLayoutManager);

        setSwipeRefreshLayout();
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
        // Fetching here rather than in onCreate keeps the figures current every time the screen
        // comes to the front, including the first time.
        get_wallet_balance();
        wallet_history();
    }

    private void setSwipeRefreshLayout() {
        // Swiping repeats exactly the onResume fetch; only wallet_history turns the spinner off.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                get_wallet_balance();
                wallet_history();
            }
        });
    }

    void get_wallet_balance() {
        if (Utils.checkInternet(WalletAppActivity.this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false)
                    .get_wallet_balance(mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(WalletAppActivity.this,
                    false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse walletResponse) {
                    // Only a "Success" type with non-null data changes the balance; any other
                    // result leaves the previous text in place. The data string is parsed with
                    // Double.valueOf, passed with 1 to Utils.round, and shown with a " Pts"
                    // suffix.
                    if (walletResponse.getType().equalsIgnoreCase("Success")) {
                        if (walletResponse.getData() != null) {
                            binding.tvWalletMain.setText(Utils.round(Double.valueOf(walletResponse.getData()), 1) + " Pts");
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

    void wallet_history() {
        if (Utils.checkInternet(WalletAppActivity.this)) {
            Call<WalletHistoryResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false)
                    .wallet_history(mSharePreference.getValue("USERID", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletHistoryResponse>(WalletAppActivity.this,
                    false, false) {
                @Override
                protected void onSuccessStatus200(WalletHistoryResponse response) {
                    // The shimmer is hidden first, so the loading placeholder goes away even when
                    // the response type is not "Success".
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            // Old rows are dropped from the list, the adapter and the RecyclerView
                            // before the new data is handed to addtoDataReverse.
                            datumList.clear();
                            walletHistoryAdapter.removeAll();
                            binding.rcvRecycleView.removeAllViews();

                            datumList = response.getData();
                            walletHistoryAdapter.addtoDataReverse(datumList);
                        }
                    }
                    // The spinner is cleared for every 200 body, whatever its type.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    stopLoading();
                }

                @Override
                public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // On failure, stopLoading is posted through runOnUiThread because it changes
                    // views.
                    runOnUiThread(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    stopLoading();
                }
            });
        } else {
            // With no connection nothing is fetched, but the shimmer and spinner are still cleared
            // so the screen does not stay in a loading state.
            stopLoading();
        }
    }

    /**
     * The shared end-of-loading step used by every non-success path of wallet_history: it stops
     * and hides the shimmer and ends any pull-to-refresh animation.
     */
    private void stopLoading() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
