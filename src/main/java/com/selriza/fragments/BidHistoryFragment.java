/*
 * Shows the signed-in user's bid history as a list and their wallet balance in points, loading
 * both from the server each time the fragment resumes. Both requests take the user id from shared
 * preferences, and the wallet request also sends the stored mobile number. A shimmer placeholder
 * runs until the first bid-history request ends. A pull-to-refresh re-runs only the bid-history
 * request. The binding, context, preference store, list and adapter are fields shared by the view
 * setup and the asynchronous callbacks.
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
import com.selriza.adapters.BidHistoryItemsAdapter;
import com.selriza.appModel.bidhistory.BidResponse;
import com.selriza.appModel.bidhistory.DataBid;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityBidHistoryBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BidHistoryFragment extends Fragment {

    /**
     * Set in onCreateView; every callback and helper reaches the views through it.
     */
    ActivityBidHistoryBinding binding;
    Context context;
    SharedPreferenceUtils mSharePreference;

    List<DataBid> datumList = new ArrayList<>();
    BidHistoryItemsAdapter adapter;

    public BidHistoryFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ActivityBidHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // The assignment inside the argument also fills the context field, which must be set
        // before the adapter and the request methods use it.
        mSharePreference = SharedPreferenceUtils.getInstance(context =getContext());
        binding.tvTitleHeader.setText("Bid History");
        binding.ivBackArrowBid.setVisibility(View.GONE);

        binding.ivIconHome.setOnClickListener(v -> {

        });


        // The adapter starts with the empty datumList; rows arrive only through a bid-history
        // success.
        adapter = new BidHistoryItemsAdapter(context, datumList);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(context, binding.recyclerView, adapter);

        binding.recyclerView.setHasFixedSize(false);
        // The shimmer stops when the first load ends, whether it succeeds or not.
        binding.shimmerViewContainer.startShimmer();
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        setSwipeRefreshLayout();
        return view;
    }

    /**
     * Sets the spinner colour and makes a pull gesture call get_bid_history; the wallet balance is
     * not reloaded this way.
     */
    private void setSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                get_bid_history();
            }
        });
    }

    void get_bid_history() {

        // Without a connection nothing is sent and the shimmer and refresh spinner are stopped.
        if (Utils.checkInternet(context)) {

            Call<BidResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_bid_history(mSharePreference.getValue("USERID", ""));
            responseCall.enqueue(new RetroCustomCallBack<BidResponse>(context, false, false) {

                @Override
                protected void onSuccessStatus200(BidResponse response) {
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);

                    // The type is compared ignoring case, so "success" or "SUCCESS" also pass; any
                    // other type shows the server's msg as a toast and leaves the current rows
                    // unchanged.
                    if (response.getType().equalsIgnoreCase("Success")) {

                        // A success with null data keeps the previous rows rather than emptying
                        // the list.
                        if (response.getData() != null) {
                            // Old rows are cleared from the list, the adapter and the RecyclerView
                            // before the new data is handed to adapter.addtoDataReverse, so a
                            // refresh replaces rows instead of appending to them.
                            datumList.clear();
                            adapter.removeAll();
                            binding.recyclerView.removeAllViews();
                            datumList = response.getData();
                            adapter.addtoDataReverse(datumList);
                        }

                    } else {
                        Utils.showToast(context, response.getMsg());
                    }
                    // Refreshing is cleared here; the failure, non-200 and null-body callbacks
                    // clear it through stopLoading.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    stopLoading();
                }

                @Override
                public void onFailure(Call<BidResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // View.post queues stopLoading on the view's UI thread after the base failure
                    // handling returns.
                    binding.getRoot().post(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int responseCode, String msg) {
                    super.onSuccessStatusNon200(responseCode, msg);
                    stopLoading();
                }
            });
        } else {
            stopLoading();
        }
    }

    /**
     * Shared end-of-load step; calling it again when loading has already stopped leaves the views
     * in the same state.
     */
    private void stopLoading() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Unlike get_bid_history, there is no offline branch and no loading state to stop; only a
     * success with non-null data changes the screen.
     */
    void get_wallet_balance() {

        if (Utils.checkInternet(context)) {

            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).get_wallet_balance(mSharePreference.getValue("USERID", ""), mSharePreference.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(context, false, false) {

                @Override
                protected void onSuccessStatus200(WalletResponse response) {

                    if (response.getType().equalsIgnoreCase("Success")) {

                        if (response.getData() != null) {
                            // The data string is parsed as a double, passed to Utils.round with 1,
                            // and shown with a " Pts" suffix.
                            binding.textWallet.setText(Utils.round(Double.valueOf(response.getData()), 1) + " Pts");
                        }

                    }
                }

                // A 200 response with a null body leaves the wallet text unchanged.
                @Override
                protected void onSuccessStatus200Null() {
                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                protected void onSuccessStatusNon200(int responseCode, String msg) {
                    super.onSuccessStatusNon200(responseCode, msg);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both requests run on every resume, so returning to the fragment reloads the bids and the
        // balance; the shimmer is started only in onCreateView.
        get_bid_history();
        get_wallet_balance();
    }

}
