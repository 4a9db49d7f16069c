/*
 * Shows a list of game rates from market_rates in a RecyclerView, with a shimmer placeholder until
 * the first answer and pull-to-refresh for reloads, plus the wallet balance in the header.
 * onResume starts both requests, while the refresh listener repeats only the rates request. Every
 * outcome of the rates request ends by hiding the shimmer and stopping the refresh spinner, either
 * inline on success or through stopLoading.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.adapters.GameRatesItemsAdapter;
import com.selriza.appModel.marketRates.DataMarketRates;
import com.selriza.appModel.marketRates.MarketRatesResponseData;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityGameRateBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GameRateAppActivity extends BaseAppActivity {

    ActivityGameRateBinding binding;
    private LinearLayoutManager linearLayoutManager;
    SharedPreferenceUtils mSharePreference;
    /**
     * Starts as the list handed to the adapter; after a successful load the field refers to the
     * response's list instead.
     */
    List<DataMarketRates> datumList = new ArrayList<>();
    GameRatesItemsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameRateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mSharePreference = SharedPreferenceUtils.getInstance(this);
        binding.tvTitleHeader.setText("Game Chart");
        binding.ivBackArrow.setOnClickListener(clickedView -> finish());
        binding.ivIconHome.setOnClickListener(clickedView -> switchActivity(BottomActivity.class, true, true, true));
        adapter = new GameRatesItemsAdapter(this, datumList);
        linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(this, binding.rcvRecyclerView, adapter);
        binding.rcvRecyclerView.setHasFixedSize(false);
        // The shimmer runs from creation until the first rates answer, whatever the outcome.
        binding.smlShimmerView.startShimmer();
        setSwipeRefreshLayout();

    }

    @Override
    protected int contentViewId() {
        return R.layout.activity_game_rate;
    }

    @Override
    protected void viewInitialized() {

    }
    /**
     * Pull-to-refresh reloads only the rates; the balance is refreshed on resume.
     */
    private void setSwipeRefreshLayout() {
        binding.swpSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.swpSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                market_rates();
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
        market_rates();
        get_wallet_balance();
    }

    /**
     * On a Success type with data, it clears the old list, the adapter and the child views, then
     * hands the new list to adapter.addtoDataReverse. Any other type keeps the rows already shown.
     */
    void market_rates() {
        if (Utils.checkInternet(this)) {
            Call<MarketRatesResponseData> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false).
                    market_rates();
            responseCall.enqueue(new RetroCustomCallBack<MarketRatesResponseData>(this, false, false) {
                @Override
                protected void onSuccessStatus200(MarketRatesResponseData response) {
                    binding.smlShimmerView.stopShimmer();
                    binding.smlShimmerView.setVisibility(View.GONE);
                    if (response.getType().equalsIgnoreCase("Success") && response.getData() != null) {
                        datumList.clear();
                        adapter.removeAll();
                        binding.rcvRecyclerView.removeAllViews();
                        datumList = response.getData();
                        adapter.addtoDataReverse(datumList);
                    }
                    // Reached for every 200 body, so the spinner stops even when the type is not
                    // Success.
                    binding.swpSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    stopLoading();
                }

                @Override
                public void onFailure(Call<MarketRatesResponseData> call, Throwable t) {
                    super.onFailure(call, t);
                    // Posted through runOnUiThread because it touches views; the other callbacks
                    // call stopLoading directly.
                    runOnUiThread(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    stopLoading();
                }

            });
        } else {
            // With no internet no request is made, so loading is stopped here and the spinner does
            // not stay on.
            stopLoading();
        }

    }

    /**
     * Shared end of loading for the paths other than a 200 body: hides the shimmer and stops the
     * spinner.
     */
    private void stopLoading() {
        binding.smlShimmerView.stopShimmer();
        binding.smlShimmerView.setVisibility(View.GONE);
        binding.swpSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Parses the balance string as a double, passes it to Utils.round with 1 and appends Pts.
     * Other answers leave the text unchanged.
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

}
