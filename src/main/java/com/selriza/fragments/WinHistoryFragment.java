/*
 * Shows the user's win history list and their point balance, both loaded through
 * RetrofitWebConnector with the stored user id. onCreateView binds the layout and sets up the
 * list, shimmer and swipe refresh, but sends no request; the first loads come from onResume. A
 * swipe reloads only the win history. A successful history reply replaces the adapter's rows, and
 * every other outcome goes through stopLoading. The balance request writes only into the
 * textWallet label.
 */
package com.selriza.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

public class WinHistoryFragment extends Fragment {
    ActivityWinHistoryBinding binding;
    /**
     * Captured once in onCreateView, then used for preferences, the connection check, callbacks
     * and toasts.
     */
    Context context;
    SharedPreferenceUtils mSharePreference;
    /**
     * Handed to the adapter at first, then reassigned to each successful response's list.
     */
    List<WinData> winningDataList = new ArrayList<>();
    WinHistoryItemsAdapter winHistoryAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // Inflated with the fragment's own inflater and no parent view.
        binding = ActivityWinHistoryBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        // Needs context, which is set on the line above.
        mSharePreference = SharedPreferenceUtils.getInstance(context);
        binding.tvTitleHeader.setText("Win History");
        //UI
        binding.ivBackArrow.setVisibility(View.GONE);
        binding.ivIconHome.setOnClickListener(view -> {

        });

        // Built over the still-empty list; rows arrive only after the first history reply.
        winHistoryAdapter = new WinHistoryItemsAdapter(context,winningDataList);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(context, binding.rcvRecyclerView,winHistoryAdapter);
        binding.rcvRecyclerView.setHasFixedSize(false);
        // Keeps running until get_win_history ends, which first happens from onResume.
        binding.shimmerViewContainer.startShimmer();
        binding.rcvRecyclerView.setLayoutManager(linearLayoutManager);



        //Entire swipe refresh page
        setSwipeRefreshLayout();
        return v;
    }
    private void setSwipeRefreshLayout() {
        // Sets the colour of the refresh spinner.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refreshes the win history only; the balance label is left as it is.
                get_win_history();
            }
        });
    }

    /**
     * Sends nothing without a connection. The shimmer and refresh spinner are cleared however the
     * load ends.
     */
    void get_win_history() {
        if (Utils.checkInternet(context)) {
            Call<WinResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_win_history(mSharePreference.getValue("USERID",""));
            responseCall.enqueue(new RetroCustomCallBack<WinResponse>(context, false, false) {
                @Override
                protected void onSuccessStatus200(WinResponse response) {
                    // Hidden before the type check, so even a non-Success reply clears the
                    // placeholder.
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            // Clears the old list, the adapter and the child views before adding
                            // the reply's list, so rows never build up across refreshes.
                            winningDataList.clear();
                            winHistoryAdapter.removeAll();
                            binding.rcvRecyclerView.removeAllViews();
                            winningDataList = response.getData();
                            winHistoryAdapter.addtoDataReverse(winningDataList);
                        }
                    } else {
                        // A non-Success reply keeps the current rows and shows the server's
                        // message.
                        Utils.showToast(context,response.getMsg());
                    }
                    // The spinner is cleared for any 200 body with content.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    // An empty body only ends loading, and the rows stay as they were.
                    stopLoading();
                }

                @Override
                public void onFailure(Call<WinResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // stopLoading is queued through the root view's post, so it runs on the UI
                    // thread.
                    binding.getRoot().post(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    // The base class handles the status; this only ends the loading state.
                    stopLoading();
                }

            });
        } else {
            // When offline, no request is sent, so loading is ended here straight away.
            stopLoading();
        }
    }

    /**
     * Shared finish for every path with no new rows: stops and hides the shimmer, and drops the
     * spinner.
     */
    private void stopLoading() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Silent when offline. On a Success reply with data, it parses the string as a double, where a
     * non-numeric value throws NumberFormatException, rounds it with Utils.round and 1, and writes
     * it with " Pts" into textWallet. All other outcomes leave the label unchanged.
     */
    void get_wallet_balance(){
        if (Utils.checkInternet(context)){
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).get_wallet_balance(mSharePreference.getValue("USERID",""), mSharePreference.getValue("MOBILE",""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(context,false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null){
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


    @Override
    public void onResume() {
        super.onResume();
        //API call
        get_win_history();
        get_wallet_balance();
    }
}
