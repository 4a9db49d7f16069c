/*
 * Binds a game rates row: a LinearLayout root with a CircleImageView, a RelativeLayout and two
 * TextViews, all exposed as public final fields. inflate builds the row from its layout and calls
 * bind, which finds each child by id in order. When all four are present, bind wraps them with the
 * root in a new binding. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemsGameRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivSingle;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketRate;

  /**
   * Stores the views exactly as bind found them. It is private so no binding can hold a null view.
   */
  private ItemsGameRatesBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivSingle,
      @NonNull RelativeLayout layoutHome, @NonNull TextView tvMarketName,
      @NonNull TextView tvMarketRate) {
    this.rootView = rootView;
    this.ivSingle = ivSingle;
    this.layoutHome = layoutHome;
    this.tvMarketName = tvMarketName;
    this.tvMarketRate = tvMarketRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsGameRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params only, since attach is false. The step below adds
    // the row to the parent when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.items_game_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGameRatesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each id is set before its lookup so a break leaves id pointing at the missing view. If
      // iv_single is absent, the error names iv_single and no other lookups run.
      id = R.id.iv_single;
      CircleImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_market_rate;
      TextView tvMarketRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here with ClassCastException.
      return new ItemsGameRatesBinding((LinearLayout) rootView, ivSingle, layoutHome, tvMarketName,
          tvMarketRate);
    }
    // The message carries the full resource name of the missing id, for example "Missing required
    // view with ID: com.selriza:id/tv_market_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
