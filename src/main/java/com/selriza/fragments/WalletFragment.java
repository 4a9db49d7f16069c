/*
 * Shows the user's point balance and a list of wallet history entries, both fetched through
 * RetrofitWebConnector using the user id stored in SharedPreferenceUtils. onCreateView binds the
 * layout, points the two buttons at the add-funds and withdraw screens, sets up the list with a
 * shimmer placeholder, then sends both requests. The swipe gesture and onResume send them again.
 * The balance reply only rewrites the balance text, while the history reply replaces the adapter's
 * rows and ends the loading state. The adapter is given get_wallet_balance as a callback, so the
 * adapter can ask for a balance reload.
 */
package com.selriza.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selriza.R;
import com.selriza.activity.FundsAddAppActivity;
import com.selriza.activity.WithdrawFundsAppActivity;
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

public class WalletFragment extends Fragment {


    /**
     * View binding for the wallet layout, set in onCreateView; every request callback writes to
     * it.
     */
    ActivityWalletBinding binding;

    WalletHistoryItemsAdapter walletHistoryAdapter;
    /**
     * Handed to the adapter at construction. A successful history load clears it, then reassigns
     * it to the response's list before passing that list to the adapter.
     */
    List<WalletHistoryData> datumList = new ArrayList<>();

    /**
     * Supplies USERID and MOBILE for requests, with an empty string as the default when a key is
     * missing.
     */
    SharedPreferenceUtils mSharePreference;







    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = ActivityWalletBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        // Must be set before the requests below, which read the user id from it.
        mSharePreference = SharedPreferenceUtils.getInstance(getContext());
        binding.tvTitleHeader.setText("Wallet");

        //UI
        binding.ivBackArrow.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        binding.llActionLayout.setVisibility(View.GONE);
        binding.ivBackArrow.setVisibility(View.GONE);
        binding.ivIconHome.setOnClickListener(view -> {

        });
        // When the user comes back from this screen, onResume reloads the balance, so a new top-up
        // shows.
        binding.btnAddPoint.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), FundsAddAppActivity.class);
            startActivity(i);
        });
        binding.btnWithdraw.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), WithdrawFundsAppActivity.class);
            startActivity(i);
        });
        //Recycleview set up
        walletHistoryAdapter = new WalletHistoryItemsAdapter(getContext(), datumList, this::get_wallet_balance);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(getContext(), binding.rcvRecycleView, walletHistoryAdapter);
        // False tells the list its size can change with its content, which varies on every reload.
        binding.rcvRecycleView.setHasFixedSize(false);
        // Runs until a history load ends; the balance request never stops it.
        binding.shimmerViewContainer.startShimmer();
        binding.rcvRecycleView.setLayoutManager(linearLayoutManager);
        binding.rcvRecycleView.setAdapter(walletHistoryAdapter);
        // Both calls are asynchronous, so their replies land after this method returns, and after
        // the refresh listener is attached.
        get_wallet_balance();
        wallet_history();
        setSwipeRefreshLayout();

        return v;
    }
    private void setSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads both, but only the history callbacks clear the spinner, since the
                // balance callbacks never touch it.
                get_wallet_balance();
                wallet_history();
            }
        });
    }



    /**
     * Does nothing when offline and shows no loading state; it sends USERID and MOBILE, each empty
     * when unset.
     */
    void get_wallet_balance(){
        if (Utils.checkInternet(getContext())){
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).get_wallet_balance(mSharePreference.getValue("USERID",""), mSharePreference.getValue("MOBILE",""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(getContext(),false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    // The match ignores case, so "SUCCESS" also counts; any other type leaves the
                    // old balance shown and shows no toast.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null){
                            // The data string is parsed as a double, and a non-numeric value makes
                            // Double.valueOf throw NumberFormatException. The parsed value is then
                            // passed with 1 to Utils.round and shown with a " Pts" suffix.
                            binding.tvWalletMain.setText(Utils.round(Double.valueOf(response.getData()),1)+" Pts");
                        }
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {

                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    // Only the base class reacts; the view keeps its old value.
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
     * Sends nothing without a connection. The shimmer and the refresh spinner are cleared however
     * the load ends.
     */
    void wallet_history() {
        if (Utils.checkInternet(getContext())){
            Call<WalletHistoryResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference,false).wallet_history(mSharePreference.getValue("USERID",""));
            responseCall.enqueue(new RetroCustomCallBack<WalletHistoryResponse>(getContext(),false, false) {
                @Override
                protected void onSuccessStatus200(WalletHistoryResponse response) {
                    // The placeholder is hidden before the type check, so a non-Success reply also
                    // removes it.
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if(response.getData()!=null){
                            // Old rows go from the list, the adapter and the view before the new
                            // list is added. For example, a reply with 3 entries ends with only
                            // those 3 passed to addtoDataReverse.
                            datumList.clear();
                            walletHistoryAdapter.removeAll();
                            binding.rcvRecycleView.removeAllViews();
                            datumList = response.getData();
                            walletHistoryAdapter.addtoDataReverse(datumList);
                        }
                    } else {
                        // Existing rows stay on screen; only the server's message is shown.
                        Utils.showToast(getContext(),response.getMsg());
                    }
                    // Reached for every 200 body with content, whichever branch ran.
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    // An empty body ends loading like a failure, leaving the current rows in
                    // place.
                    stopLoading();
                }

                @Override
                public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // stopLoading is queued through the root view's post, so it runs on the UI
                    // thread.
                    binding.getRoot().post(() -> stopLoading());
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    stopLoading();
                }

            });
        } else {
            // Without this, the shimmer would run on and the spinner would stay up while offline.
            stopLoading();
        }
    }

    /**
     * Common finish for every history path that brings no rows: hides the placeholder and the
     * refresh spinner.
     */
    private void stopLoading() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        //API call
        get_wallet_balance();
        wallet_history();
    }
}
