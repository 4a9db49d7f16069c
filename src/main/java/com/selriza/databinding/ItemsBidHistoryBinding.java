/*
 * Binds a bid history row: a LinearLayout root holding four TextViews, which bind looks up by id
 * and stores as public fields. inflate builds the row from its layout, adds it to a parent when
 * asked, and then defers to bind. bind throws a NullPointerException naming the first missing id,
 * so a binding that is built always has all four views.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ItemsBidHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBidDate;

  @NonNull
  public final TextView tvBidTitle;

  @NonNull
  public final TextView tvCoin;

  /**
   * Private, so the only route to a binding is bind, which has already confirmed all four
   * TextViews exist.
   */
  private ItemsBidHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBet,
      @NonNull TextView tvBidDate, @NonNull TextView tvBidTitle, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.tvBet = tvBet;
    this.tvBidDate = tvBidDate;
    this.tvBidTitle = tvBidTitle;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.items_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBidHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. If tv_bid_date and tv_coin
      // are both missing, only tv_bid_date is reported.
      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_bid_date;
      TextView tvBidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBidDate == null) {
        break missingId;
      }

      id = R.id.tv_bid_title;
      TextView tvBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBidTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root isn't a LinearLayout throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemsBidHistoryBinding((LinearLayout) rootView, tvBet, tvBidDate, tvBidTitle,
          tvCoin);
    }
    // The id that caused the break is converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
