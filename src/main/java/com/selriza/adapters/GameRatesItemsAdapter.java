/*
 * Binds market rate records to items_game_rates rows, each showing the market name, the rate text
 * and an icon picked from five drawables by row position. The rate text pairs a fixed 10 with
 * game_rate, so a game_rate of 95 shows "10 - 95". The incoming List is cast to ArrayList for the
 * base constructor, so callers must pass an ArrayList.
 */
package com.selriza.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selriza.R;
import com.selriza.appModel.marketRates.DataMarketRates;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GameRatesItemsAdapter extends BaseRecyclerViewAdapter<GameRatesItemsAdapter.ViewHolder, DataMarketRates> {

    private Context mContext;
    List<DataMarketRates> datumList;

    public GameRatesItemsAdapter(Context mContextActivity, List<DataMarketRates> datumList) {
        super(mContextActivity, (ArrayList) datumList);
        mContext = mContextActivity;
        this.datumList = datumList;
    }

    @Override
    protected int getChildLayoutID() {
        return R.layout.items_game_rates;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void setValuesOnView(ViewHolder holder, DataMarketRates dataMarketRates, int position) {


        /**
         *setText tv_market_name
         */
        holder.tv_market_name.setText(dataMarketRates.getMarket_name());


        /**
         *setText tv_market_rate
         */
        holder.tv_market_rate.setText("10" + " - " + dataMarketRates.getGame_rate());

        // Icons follow row position, not market: the five icons repeat every five rows.
        if(position % 5 == 0){
            // context is the base class field; it holds the same object as mContext because both
            // are set from mContextActivity.
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.dice_number));
        }
        if(position % 5 == 1){
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.red_dices));
        }
        if(position % 5 == 2){
            // Example: position 7 gives 7 % 5 == 2 and so this card drawable; position 12 gives
            // the same.
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.playing_card_king_heart));
        }
        if(position % 5 == 3){
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.playingcards));
        }
        if(position % 5 == 4){
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.sundaytimes_playcard));
        }
        if(position == 5){
            // Positions 5 and 6 already received these same drawables from the modulo checks (5 %
            // 5 == 0, 6 % 5 == 1), so the icon shown for them stays the same.
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.dice_number));
        }
        if(position == 6){
            holder.iv_single.setImageDrawable(context.getResources().getDrawable(R.drawable.red_dices));
        }
    }

    /**
     * iv_single must be a CircleImageView in items_game_rates, or the lookup in the constructor
     * fails.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {
        TextView  tv_market_name, tv_market_rate;
        CircleImageView iv_single;


        /**
         * Finds the two text views and the circle icon once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tv_market_name = itemView.findViewById(R.id.tv_market_name);
            tv_market_rate = itemView.findViewById(R.id.tv_market_rate);
            iv_single = itemView.findViewById(R.id.iv_single);


        }
    }
}
