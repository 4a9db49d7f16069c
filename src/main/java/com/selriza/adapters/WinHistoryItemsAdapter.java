/*
 * Binds a user's wins into list rows, each showing the game and market, the amount won and the
 * date.
 */
package com.selriza.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selriza.R;
import com.selriza.appModel.winHistory.WinData;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

public class WinHistoryItemsAdapter extends BaseRecyclerViewAdapter<WinHistoryItemsAdapter.ViewHolder, WinData> {

    public WinHistoryItemsAdapter(Context mContextActivity, List<WinData> datumList) {
        // datumList must be an ArrayList, as in BidHistoryItemsAdapter.
        super(mContextActivity, (ArrayList) datumList);
    }

    @Override
    protected int getChildLayoutID() {
        return R.layout.items_win_history;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void setValuesOnView(ViewHolder holder, WinData winData, int position) {
        // Title and market are joined with " | ", e.g. "Alpha | Beta".
        holder.tv_title.setText(winData.getGame_title() + " | " + winData.getMarket_name());

        /* Set Text win amount rounded to one decimal */
        holder.tv_amount.setText("" + Utils.round(Double.valueOf(winData.getWin_amount()), 1));

        // createdon is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException; Utils.getDate formats the resulting number.
        holder.tv_date.setText(Utils.getDate(Long.valueOf(winData.getCreatedon())));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        TextView tv_title, tv_amount, tv_date;

        public ViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder, so rebinding a recycled row only sets text.
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
