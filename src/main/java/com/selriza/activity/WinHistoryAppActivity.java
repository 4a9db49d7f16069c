/*
 * Shows the user's win history in a pull-to-refresh list, with the wallet balance in the header.
 * onCreate builds the views, the adapter and the refresh listener, and starts a shimmer
 * placeholder. Each onResume then starts two separate network calls. One loads the wins for the
 * USERID in preferences; the other loads the balance for USERID and MOBILE. When wins arrive, the
 * adapter's rows are replaced and the loading indicators stop. Every other result of that call,
 * including having no connection, stops the indicators through stopLoading.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.adapters.WinHistoryItemsAdapter;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.appModel.winHistory.WinData;
import com.selriza.appModel.winHistory.WinResponse;
import com.selriza.databinding.ActivityWinHistoryBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WinHistoryAppActivity extends BaseAppActivity {
    /**
     * Assigned in onCreate; every handler and network callback below reads views through it.
     */
    ActivityWinHistoryBinding binding;

    @Override
    protected int contentViewId() {
        return R.layout.activity_win_history;
    }

    @Override
    protected void viewInitialized() {

    }

    SharedPreferenceUtils mSharePreference;

    /**
     * Handed to the adapter at construction. get_win_history clears it and then points the field
     * at each reply's list, so what the screen shows is decided by the adapter calls made there.
     */
    List<WinData> winningDataList = new ArrayList<WinData>();
    WinHistoryItemsAdapter winHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWinHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference = SharedPreferenceUtils.getInstance(this);


        binding.tvTitleHeader.setText("Win History");

        binding.ivBackArrow.setOnClickListener(view1 -> finish());
        binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class, true, true, true));

        winHistoryAdapter = new WinHistoryItemsAdapter(WinHistoryAppActivity.this, winningDataList);
        // The helper's return value is cast to LinearLayoutManager and attached to the
        // RecyclerView a few lines below.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(WinHistoryAppActivity.this, binding.rcvRecyclerView, winHistoryAdapter);
        // The number of rows changes with every load, so the list is not declared fixed-size.
        binding.rcvRecyclerView.setHasFixedSize(false);
        // The placeholder shimmer runs until the first load ends, whether it succeeds or not.
        binding.shimmerViewContainer.startShimmer();
        binding.rcvRecyclerView.setLayoutManager(linearLayoutManager);

        // A pull gesture reloads only the win list; the wallet balance is fetched again only in
        // onResume.
        setSwipeRefreshLayout();
    }

    private void setSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                get_win_history();
            }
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
        // Both loads run each time the screen comes back to the foreground, not just the first
        // time, so returning from another screen shows fresh wins and a fresh balance.
        get_win_history();
        get_wallet_balance();
    }

    /**
     * Requests wins for the stored USERID. When Utils.checkInternet reports no connection, nothing
     * is sent and the shimmer and refresh spinner are stopped.
     */
    void get_win_history() {
        if (Utils.checkInternet(WinHistoryAppActivity.this)) {
            Call<WinResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_win_history(mSharePreference.getValue("USERID", ""));
            responseCall.enqueue(new RetroCustomCallBack<WinResponse>(WinHistoryAppActivity.this, false, false) {

                @Override
                protected void onSuccessStatus200(WinResponse response) {
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    // The reply type is compared case-insensitively, so "SUCCESS" and "success"
                    // both count. Any other type shows the server's message as a toast and leaves
                    // the current rows in place.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        // If a success reply has null data, the old rows stay and only the
                        // indicators stop.
                        if (response.getData() != null) {
                            // The old rows are emptied from both the list and the adapter, and
                            // stale child views are removed, before addtoDataReverse receives the
                            // new rows.
                            winningDataList.clear();
                            winHistoryAdapter.removeAll();
                            binding.rcvRecyclerView.removeAllViews();
                            winningDataList = response.getData();
                            winHistoryAdapter.addtoDataReverse(winningDataList);

                        }
                    } else Utils.showToast(WinHistoryAppActivity.this, response.getMsg());
                    // The pull-to-refresh indicator is turned off for both success and non-success
                    // types; stopLoading does it when no reply with a body comes.
                    binding.swipeRefreshLayout.setRefreshing(false);

                }

                @Override
                protected void onSuccessStatus200Null() {
                    stopLoading();
                }

                @Override
                public void onFailure(Call<WinResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // stopLoading changes views, so it is posted to the UI thread from this
                    // failure callback.
                    runOnUiThread(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    stopLoading();
                }
            });

        } else {
            stopLoading();
        }
    }

    /**
     * Shared end of loading for the offline, null-body, failure and non-200 paths. The shimmer is
     * only started in onCreate, so once it is hidden it stays gone for later refreshes.
     */
    private void stopLoading() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the balance as "<value> Pts". Double.valueOf parses the data string (for example
     * "125.47" becomes 125.47), and Utils.round is asked for one decimal place. Being offline, a
     * non-success type or a failed call leaves the previous text.
     */
    void get_wallet_balance() {
        if (Utils.checkInternet(WinHistoryAppActivity.this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_wallet_balance(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(WinHistoryAppActivity.this, false, false) {

                @Override
                protected void onSuccessStatus200(WalletResponse response) {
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
