/*
 * Binds market entries to items_matka rows, each showing a title, 12-hour open and close times, a
 * masked result code and an open or closed status, and sets the play, close and image taps. A tap
 * that proceeds serializes the DataGame to JSON with Gson and starts ChooseMarketAppActivity with
 * the extras datumList and isBidOpen. isBidOpen is "no" only when all three open digits are
 * declared. Later steps in setValuesOnView replace the ivPlayImage click listener set by earlier
 * ones, so the last matching step decides it: the time check, then the declared results, then the
 * wallet setting.
 */
package com.selriza.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selriza.R;
import com.selriza.activity.ChooseMarketAppActivity;
import com.selriza.appModel.gamelist.DataGame;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

public class GameItemsAdapter extends BaseRecyclerViewAdapter<GameItemsAdapter.ViewHolder, DataGame> {

    private Context context;
    List<DataGame> datumList;
    /**
     * Set by the caller; false hides the play layout and leaves btnPlay without a handler from
     * this class.
     */
    boolean showPlayButton;
    SharedPreferenceUtils mSharePreference;

    public GameItemsAdapter(Context contextActivity, List<DataGame> datumList, boolean showPlayButton) {
        super(contextActivity, (ArrayList) datumList);
        context = contextActivity;
        this.datumList = datumList;
        this.showPlayButton = showPlayButton;

        // Read on each bind for the WALLET and WALLET_ENABLED values.
        mSharePreference = SharedPreferenceUtils.getInstance(contextActivity);

    }

    @Override
    protected int getChildLayoutID() {
        return R.layout.items_matka;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void setValuesOnView(ViewHolder holder, DataGame dataGame, int position) {

        holder.tvMatkaNameTitle.setText(dataGame.getTitle());
        // The raw open_time and close_time values are formatted here; the same raw values drive
        // the status check further down.
        holder.tvOpenTime.setText("OPEN: " + Utils.get12HrTime(dataGame.getOpen_time()));
        holder.tvCloseTime.setText("CLOSE: " + Utils.get12HrTime(dataGame.getClose_time()));
        // A reused row may still show the spinner of a play tap on the row it showed before.
        holder.pbProgressbar.setVisibility(View.GONE);
        // Also brings back the play image that an earlier tap hid.
        holder.ivPlayImage.setVisibility(View.VISIBLE);

        /**
         * Hide play layout unless the play button is enabled; otherwise open the market page on play
         */
        if (!showPlayButton) {
            // llPlayLayout is hidden when showPlayButton is false; only when it is true does
            // btnPlay get a click handler.
            holder.llPlayLayout.setVisibility(View.GONE);

        } else {
            // Shows the spinner and hides the image before the launch; the row stays that way
            // until it is bound again.
            holder.btnPlay.setOnClickListener(v -> {
                holder.pbProgressbar.setVisibility(View.VISIBLE);
                holder.llPlayLayout.setVisibility(View.VISIBLE);
                holder.ivPlayImage.setVisibility(View.GONE);
                if (dataGame.getGame_result() != null) {
                    // isBidOpen becomes "no" only if open1, open2 and open3 are all declared; a
                    // single "NA" among them, such as open3, keeps it "yes".
                    if (!dataGame.getGame_result().getOpen1().equalsIgnoreCase("NA") && !dataGame.getGame_result().getOpen2().equalsIgnoreCase("NA") &&
                            !dataGame.getGame_result().getOpen3().equalsIgnoreCase("NA")) {

                        /* Open result declared, open bid is closed */
                        Gson gson = new Gson();
                        // The whole DataGame is passed on as one JSON string under datumList.
                        String json = gson.toJson(dataGame);
                        Intent intent = new Intent(context, ChooseMarketAppActivity.class);
                        Bundle b = new Bundle();
                        b.putString("datumList", json);
                        b.putString("isBidOpen", "no");
                        intent.putExtras(b);
                        context.startActivity(intent);
                    } else {
                        Gson gson = new Gson();
                        String json = gson.toJson(dataGame);
                        Intent intent = new Intent(context, ChooseMarketAppActivity.class);
                        Bundle b = new Bundle();
                        b.putString("datumList", json);
                        b.putString("isBidOpen", "yes");
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                } else {
                    /* Open Bid, when result is null means bid is open */
                    Gson gson = new Gson();
                    String json = gson.toJson(dataGame);
                    Intent intent = new Intent(context, ChooseMarketAppActivity.class);
                    Bundle b = new Bundle();
                    b.putString("datumList", json);
                    b.putString("isBidOpen", "yes");
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            });
        }

        /**
         * set result code in Hidden Code of items of Matka
         */

        if (dataGame.getGame_result() == null) {

            // With no result object, every slot is masked.
            holder.tvHideenCode.setText("* * * - * * - * * *");
        } else {

            /**
             * Digits not yet declared ("NA") are shown as "*"
             */

            String open1 = "*", open2 = "*", open3 = "*", open = "*", close = "*", close1 = "*", close2 = "*", close3 = "*";

            // The summary values from getOpen and getClose appear only when all three digits on
            // that side are declared; any "NA" masks them.
            if (dataGame.getGame_result().getClose1().equalsIgnoreCase("NA") || dataGame.getGame_result().getClose2().equalsIgnoreCase("NA") ||
                    dataGame.getGame_result().getClose3().equalsIgnoreCase("NA")) {
                close = "*";
            } else {
                close = dataGame.getGame_result().getClose();
            }

            if (dataGame.getGame_result().getOpen1().equalsIgnoreCase("NA") || dataGame.getGame_result().getOpen2().equalsIgnoreCase("NA") ||
                    dataGame.getGame_result().getOpen3().equalsIgnoreCase("NA")) {
                open = "*";
            } else {
                open = dataGame.getGame_result().getOpen();
            }

            // Each digit is masked on its own, so a partly declared side can show, for example, "1
            // * 3".
            if (dataGame.getGame_result().getOpen1().equalsIgnoreCase("NA")) {
                open1 = "*";
            } else {
                open1 = dataGame.getGame_result().getOpen1();
            }

            if (dataGame.getGame_result().getOpen2().equalsIgnoreCase("NA")) {
                open2 = "*";
            } else {
                open2 = dataGame.getGame_result().getOpen2();
            }

            if (dataGame.getGame_result().getOpen3().equalsIgnoreCase("NA")) {
                open3 = "*";
            } else {
                open3 = dataGame.getGame_result().getOpen3();
            }

            if (dataGame.getGame_result().getClose1().equalsIgnoreCase("NA")) {
                close1 = "*";
            } else {
                close1 = dataGame.getGame_result().getClose1();
            }

            if (dataGame.getGame_result().getClose2().equalsIgnoreCase("NA")) {
                close2 = "*";
            } else {
                close2 = dataGame.getGame_result().getClose2();
            }

            if (dataGame.getGame_result().getClose3().equalsIgnoreCase("NA")) {
                close3 = "*";
            } else {
                close3 = dataGame.getGame_result().getClose3();
            }

            // Example: open digits 1, 2, 3 with open 6 and nothing declared on the close side
            // gives "1 2 3- 6 * -* * *".
            holder.tvHideenCode.setText(open1 + " " + open2 + " " + open3 +
                    "- " + open + " " + close + " -" + close1 + " " + close2 + " " + close3);
        }

        /**
         *Check Bet is open or close and set Status text according to Bid open Or close
         */
        if (Utils.isCurrentTimeAfterEndTime(dataGame.getOpen_time()) && Utils.isCurrentTimeAfterEndTime(dataGame.getClose_time())) {
            // The market counts as closed only when Utils.isCurrentTimeAfterEndTime holds for both
            // open_time and close_time; if either time has not yet passed, the row shows OPEN.
            Log.d("status==", "Open" + dataGame.getOpen_time() + "=close=" + dataGame.getClose_time());
            /**
             * Play Button Lay
             */
            holder.ivPlayImage.setOnClickListener(v -> {

                // In a closed market an image tap vibrates for 400 ms, shows a toast and shakes
                // the card instead of launching.
                Vibrator vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrate.vibrate(400);
                Utils.showToast(context, "Sorry! Bids are closed for this market");
                /**
                 * Lay Animation
                 */
                Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                holder.cvMainCardView.startAnimation(animShake);
            });


            // This runs after btnPlay's listener is set above; setOnClickListener makes a view
            // clickable again, so this order is what leaves the button unresponsive in a closed
            // market.
            holder.btnPlay.setClickable(false);
            holder.tvStatusText.setText("Bet Closed for Today");
            holder.tvStatusText.setTextColor(context.getResources().getColor(R.color.colorRedBox));


        } else {
            holder.tvStatusText.setText("OPEN");
            holder.tvStatusText.setTextColor(context.getResources().getColor(R.color.colorGreenDark));

            /**
             * Play Button Lay.
             */
            holder.ivPlayImage.setOnClickListener(v -> {
                /**
                 * Send Intent and open bidding page
                 */
                holder.pbProgressbar.setVisibility(View.VISIBLE);
                // Same launch as the btnPlay handler, except that llPlayLayout's visibility is
                // left as it is.
                holder.ivPlayImage.setVisibility(View.GONE);
                if (dataGame.getGame_result() != null) {
                    if (!dataGame.getGame_result().getOpen1().equalsIgnoreCase("NA") && !dataGame.getGame_result().getOpen2().equalsIgnoreCase("NA") &&
                            !dataGame.getGame_result().getOpen3().equalsIgnoreCase("NA")) {
                        /* Open result declared, open bid is closed */
                        Gson gson = new Gson();
                        String json = gson.toJson(dataGame);
                        Intent intent = new Intent(context, ChooseMarketAppActivity.class);
                        Bundle b = new Bundle();
                        b.putString("datumList", json);
                        b.putString("isBidOpen", "no");
                        intent.putExtras(b);
                        context.startActivity(intent);
                    } else {
                        Gson gson = new Gson();
                        String json = gson.toJson(dataGame);
                        Intent intent = new Intent(context, ChooseMarketAppActivity.class);
                        Bundle b = new Bundle();
                        b.putString("datumList", json);
                        b.putString("isBidOpen", "yes");
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                } else {
                    Gson gson = new Gson();
                    /* Open Bid */
                    String json = gson.toJson(dataGame);
                    Intent intent = new Intent(context, ChooseMarketAppActivity.class);
                    Bundle b = new Bundle();
                    b.putString("datumList", json);
                    b.putString("isBidOpen", "yes");
                    intent.putExtras(b);
                    context.startActivity(intent);
                }


            });

        }







        // Runs after the time check and replaces its image listener: once at least one close digit
        // and at least one open digit are declared, a tap only vibrates, shows a toast and shakes,
        // even while the status reads OPEN.
        if (dataGame.getGame_result() != null) {
            if (!dataGame.getGame_result().getClose1().equalsIgnoreCase("NA") || !dataGame.getGame_result().getClose2().equalsIgnoreCase("NA") ||
                    !dataGame.getGame_result().getClose3().equalsIgnoreCase("NA")) {
                if (!dataGame.getGame_result().getOpen1().equalsIgnoreCase("NA") || !dataGame.getGame_result().getOpen2().equalsIgnoreCase("NA") ||
                        !dataGame.getGame_result().getOpen3().equalsIgnoreCase("NA")) {
                    /**
                     * Play Button Lay
                     */
                    holder.ivPlayImage.setOnClickListener(v -> {

                        Vibrator vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrate.vibrate(400);
                        Utils.showToast(context, "Sorry! Bids are closed for this market");
                        /**
                         * Lay Animation
                         */
                        Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                        holder.cvMainCardView.startAnimation(animShake);
                    });
                }
            }
        }


        /**
         * Close Button Lay
         */
        holder.btnClose.setOnClickListener(v -> {

            // btnClose gets this refusal on every bind: vibrate, toast, shake, and no launch.
            Vibrator vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrate.vibrate(400);
            Utils.showToast(context, "Sorry! Bids are closed for this market");
            /**
             * Lay Animation
             */
            Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
            holder.cvMainCardView.startAnimation(animShake);
        });

        // Wallet gate, applied last: WALLET equal to "off" or WALLET_ENABLED equal to "0" (also
        // the fallback given for that key) hides the play image and replaces its listener.
        if (mSharePreference.getValue("WALLET", "").equalsIgnoreCase("off") ||
                mSharePreference.getValue("WALLET_ENABLED", "0").equalsIgnoreCase("0")) {

            // The visibility reset at the top of this method makes the image visible again on a
            // later bind once the gate no longer applies.
            holder.ivPlayImage.setVisibility(View.GONE);

            holder.ivPlayImage.setOnClickListener(v -> {

                Vibrator vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrate.vibrate(400);
                Utils.showToast(context, "Sorry!Bids are closed for this market");

            });
        }
    }

    /**
     * Holds every view that setValuesOnView touches; the ids in items_matka must match these
     * types, for example btnPlay as an ImageView and cvMainCardView as a LinearLayout.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvMatkaNameTitle,tvHideenCode, tvOpenTime, tvCloseTime, tvStatusText;
        ImageView btnPlay,ivPlayImage;
        Button btnClose;
        ProgressBar pbProgressbar;
        LinearLayout cvMainCardView, llPlayLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            tvMatkaNameTitle = itemView.findViewById(R.id.tvMatkaNameTitle);
            tvHideenCode = itemView.findViewById(R.id.tvHideenCode);
            tvOpenTime = itemView.findViewById(R.id.tvOpenTime);
            tvCloseTime = itemView.findViewById(R.id.tvCloseTime);
            btnPlay = itemView.findViewById(R.id.btnPlay);
            btnClose = itemView.findViewById(R.id.btnClose);
            tvStatusText = itemView.findViewById(R.id.tvStatusText);
            ivPlayImage = itemView.findViewById(R.id.ivPlayImage);
            pbProgressbar = itemView.findViewById(R.id.pbProgressbar);
            llPlayLayout = itemView.findViewById(R.id.llPlayLayout);

            cvMainCardView = itemView.findViewById(R.id.cvMainCardView);


        }
    }
}
