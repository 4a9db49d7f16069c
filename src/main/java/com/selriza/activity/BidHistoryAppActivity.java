/*
 * Shows the signed-in user's bid history as a list, with their wallet balance in the header. On
 * each resume it sends two separate async requests keyed by the stored USERID, with MOBILE also
 * sent for the wallet. A successful history reply replaces the list's contents, while the balance
 * reply only sets a label. The shimmer placeholder started in onCreate and the pull-to-refresh
 * spinner are hidden once a history load ends or cannot be sent. Swiping down repeats only the
 * history request.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selriza.BottomActivity;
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

public class BidHistoryAppActivity extends  BaseAppActivity {
    ActivityBidHistoryBinding binding;
    SharedPreferenceUtils mSharePreference;
    BidHistoryItemsAdapter adapter;
    /**
     * List handed to the adapter when it is built; each successful load reassigns this field to
     * the response's list, so afterwards it need not be the list the adapter was built with.
     */
    List<DataBid> datumList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBidHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference = SharedPreferenceUtils.getInstance(this);
        binding.tvTitleHeader.setText("Bid History");
        binding.ivBackArrowBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
        binding.ivIconHome.setOnClickListener(view1 -> switchActivity(BottomActivity.class, true, true,true));
        adapter = new BidHistoryItemsAdapter(BidHistoryAppActivity.this, datumList);
        // The manager returned by Utils.setVerticalLayoutManager is cast to LinearLayoutManager
        // and set on the recycler view again further down, after the shimmer starts.
        LinearLayoutManager linearLayoutManager=(LinearLayoutManager)Utils.setVerticalLayoutManager(BidHistoryAppActivity.this,binding.recyclerView,adapter);
        binding.recyclerView.setHasFixedSize(false);
        // The shimmer runs until the first load ends, whether it succeeds or not.
        binding.shimmerViewContainer.startShimmer();
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        setSwipeRefreshLayout();
    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_bid_history;
    }

    @Override
    protected void viewInitialized() {

    }
    private void setSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources()
                .getColor(R.color.colorPrimaryDark));
        binding.swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull refresh reloads only the history; the wallet label changes only
                        // on resume.
                        get_bid_history();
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
        // Nothing is loaded in onCreate, so these calls fill the screen the first time it opens
        // and refresh it each time the user comes back to it.
        get_bid_history();
        get_wallet_balance();
    }
    /**
     * Fetches the bid list for the stored USERID, using an empty string when none is stored; every
     * outcome ends with the spinner off, and the shimmer stops on every outcome except a success
     * reply whose type is not "Success".
     */
    void get_bid_history() {
        // With no connection nothing is sent, and the shimmer and refresh spinner are stopped.
        if (Utils.checkInternet(this)) {
            Call<BidResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).get_bid_history(mSharePreference.getValue("USERID",""));
            responseCall.enqueue(new RetroCustomCallBack<BidResponse>(BidHistoryAppActivity.this, false, false) {
                @Override
                protected void onSuccessStatus200(BidResponse response) {
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    // The type is compared to "Success" ignoring case; any other type shows the
                    // server's msg as a toast and leaves the old list on screen.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        // A "Success" reply with null data also keeps the previous list.
                        if (response.getData()!=null) {
                            // The local list, the adapter's items and the recycler's child views
                            // are all cleared before the new list is added, so items from an
                            // earlier load are not kept alongside the new ones.
                            datumList.clear();
                            adapter.removeAll();
                            binding.recyclerView.removeAllViews();
                            datumList=response.getData();
                            adapter.addtoDataReverse(datumList);
                        }
                    } else {
                        Utils.showToast(BidHistoryAppActivity.this, response.getMsg());
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    stopLoading();
                }

                @Override
                public void onFailure(Call<BidResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // Posted to the UI thread because stopLoading changes views.
                    runOnUiThread(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int responseCode, String message) {
                    super.onSuccessStatusNon200(responseCode, message);
                    stopLoading();
                }
            });
        } else {
            stopLoading();
        }
    }

    /**
     * Shared end state for every path that is not a normal success: the shimmer is stopped and
     * removed from layout, and the pull-to-refresh spinner is cleared.
     */
    private void stopLoading() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
    void get_wallet_balance(){
        if (Utils.checkInternet(this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).get_wallet_balance(mSharePreference.getValue("USERID",""),mSharePreference.getValue("MOBILE",""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(BidHistoryAppActivity.this, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData()!=null) {
                            // The balance arrives as a string, is parsed with Double.valueOf,
                            // passed to Utils.round with 1, and shown with a " Pts" suffix; text
                            // that is not a number makes Double.valueOf throw
                            // NumberFormatException.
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
