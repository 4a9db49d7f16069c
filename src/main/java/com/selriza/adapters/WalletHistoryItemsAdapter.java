/*
 * Binds the user's deposit and withdraw entries into rows and lets the user cancel a pending
 * withdrawal from its row. The cancel click sends a server request. On success the adapter changes
 * the entry in its own list, rebinds that row and calls back to the owning screen through
 * onCancelled. The base adapter builds rows from items_wallet_history and binds them through a
 * ViewHolder that holds the view binding.
 */
package com.selriza.adapters;

import android.content.Context;
import android.view.View;

import com.selriza.R;
import com.selriza.appModel.ModalGeneralResponse;
import com.selriza.appModel.wallet.WalletHistoryData;
import com.selriza.databinding.ItemsWalletHistoryBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WalletHistoryItemsAdapter extends BaseRecyclerViewAdapter<WalletHistoryItemsAdapter.ViewHolder, WalletHistoryData> {

    private Context mContext;
    /**
     * Called on every successful cancel, so it must not be null.
     */
    private Runnable onCancelled;

    /**
     * onCancelled runs after the server has cancelled a withdrawal, so the screen can reload the
     * balance that it gave back.
     */
    public WalletHistoryItemsAdapter(Context mContextActivity, List<WalletHistoryData> datumList, Runnable onCancelled) {
        // datumList must be an ArrayList, as in BidHistoryItemsAdapter.
        super(mContextActivity, (ArrayList) datumList);
        mContext = mContextActivity;
        this.onCancelled = onCancelled;
    }

    @Override
    protected int getChildLayoutID() {
        return R.layout.items_wallet_history;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Shows e.g. "100.0 Pts" and "Withdraw (pending)"; only a pending withdrawal gets the cancel
     * button.
     */
    @Override
    protected void setValuesOnView(ViewHolder holder, WalletHistoryData data, int position) {
        // amount and date are strings parsed with Double.valueOf and Long.valueOf, so a
        // non-numeric value throws NumberFormatException while binding.
        holder.binding.tvAmount.setText(Utils.round(Double.valueOf(data.getAmount()), 1) + " Pts");
        holder.binding.tvDate.setText(Utils.getDate(Long.valueOf(data.getDate())));
        holder.binding.tvType.setText(Utils.getCaptalizeWord(data.getType()) + " (" + data.getStatus() + ")");
        // Only the "deposit" type gets ic_wallet; any other type, withdraw included, gets
        // ic_nav_wallet.
        holder.binding.ivIconType.setImageResource(data.getType().equalsIgnoreCase("deposit") ? R.drawable.ic_wallet : R.drawable.ic_nav_wallet);

        if (data.getType().equalsIgnoreCase("withdraw") && data.getStatus().equalsIgnoreCase("pending")) {
            holder.binding.btnCancelWithdraw.setVisibility(View.VISIBLE);
            // The listener keeps the data object and the position the row was bound with.
            holder.binding.btnCancelWithdraw.setOnClickListener(v -> cancel_withdraw(data, position));
        } else {
            // Rows are reused, so the button must be hidden here; otherwise a row rebound from a
            // pending withdrawal would keep showing it.
            holder.binding.btnCancelWithdraw.setVisibility(View.GONE);
        }
    }

    /**
     * On success the row is marked "cancelled" and rebound, which hides its cancel button, and the
     * screen reloads its balance.
     */
    void cancel_withdraw(WalletHistoryData data, int position) {
        if (Utils.checkInternet(mContext)) {
            SharedPreferenceUtils mSharePreference = SharedPreferenceUtils.getInstance(mContext);
            Call<ModalGeneralResponse> responseCall = RetrofitWebConnector.getConnector(mSharePreference, false)
                    .cancel_withdraw(mSharePreference.getValue("USERID", ""),
                            mSharePreference.getValue("MOBILE", ""), data.getId());
            responseCall.enqueue(new RetroCustomCallBack<ModalGeneralResponse>(mContext, true, false) {
                @Override
                protected void onSuccessStatus200(ModalGeneralResponse response) {
                    // Any type other than Success leaves the row unchanged and shows the server's
                    // message in an alert.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        // The status is changed before notifyItemChanged so that the rebind sees
                        // "cancelled" and takes the hiding branch.
                        data.setStatus("cancelled");
                        notifyItemChanged(position);
                        onCancelled.run();
                        Utils.showToast(mContext, response.getMsg());
                    } else Utils.showAlert(mContext, response.getMsg());
                }

                @Override
                protected void onSuccessStatus200Null() {
                }
            });
        }
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        ItemsWalletHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemsWalletHistoryBinding.bind(itemView);
        }
    }
}
