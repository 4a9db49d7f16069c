/*
 * Binds bid history records to items_bid_history rows, each showing a title line, the bid number,
 * the points and a creation date. Points are parsed with Double.valueOf and rounded to one place.
 * createdon is parsed with Long.valueOf before Utils.getDate formats it, so non-numeric values
 * throw while a row is bound. The incoming List is cast to ArrayList for the base constructor, so
 * callers must pass an ArrayList or construction fails.
 */
package com.selriza.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selriza.R;
import com.selriza.appModel.bidhistory.DataBid;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

public class BidHistoryItemsAdapter extends BaseRecyclerViewAdapter<BidHistoryItemsAdapter.ViewHolder, DataBid> {

    private Context mContext;
    List<DataBid> datumList;

    public BidHistoryItemsAdapter(Context mContextActivity, List<DataBid> datumList) {
        super(mContextActivity, (ArrayList) datumList);
        mContext = mContextActivity;
        this.datumList = datumList;
    }

    @Override
    protected int getChildLayoutID() {
        return R.layout.items_bid_history;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void setValuesOnView(ViewHolder holder, DataBid dataBid, int position) {


        /**
         *setText tv_bid_title
         */

        if(dataBid.getMarket_name().equalsIgnoreCase("Jodi")) {
            // Jodi markets leave out the game type and stay on one line.
            holder.tv_bid_title.setText(dataBid.getGame_title() + "  | "+dataBid.getMarket_name());
        }else{
            // Other markets add the type and break the line before the market name: title A, type
            // B, market C gives "A | B |\nC".
            holder.tv_bid_title.setText(dataBid.getGame_title() + " | " + dataBid.getGame_type() + " |\n"+dataBid.getMarket_name());
        }

        /* Set Text bid_number */
        holder.tv_bet.setText(dataBid.getBid_number());

        /* Set Text bid points rounded to one decimal */
        holder.tv_coin.setText(""+ Utils.round(Double.valueOf(dataBid.getBid_points()),1));

        /* Set Text created  date */
        holder.tv_bid_date.setText(Utils.getDate(Long.valueOf(dataBid.getCreatedon())));
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {
                TextView tv_bid_title, tv_bid_date,tv_bet,tv_coin;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_bid_title = itemView.findViewById(R.id.tv_bid_title);
            tv_bid_date = itemView.findViewById(R.id.tv_bid_date);
            tv_bet = itemView.findViewById(R.id.tv_bet);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }
}
