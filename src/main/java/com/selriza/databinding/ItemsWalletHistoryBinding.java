/*
 * Holds typed references to the views of one items_wallet_history row: a cancel button, a type
 * icon, an inner RelativeLayout and three text views under a root LinearLayout. Both inflate
 * overloads end in bind. bind looks up the six children by id in a fixed order and builds the
 * binding only when every one is found, otherwise it throws naming the first missing id. getRoot
 * returns the root LinearLayout.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ItemsWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelWithdraw;

  @NonNull
  public final ImageView ivIconType;

  @NonNull
  public final RelativeLayout rlHomeLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private ItemsWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelWithdraw, @NonNull ImageView ivIconType,
      @NonNull RelativeLayout rlHomeLayout, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancelWithdraw = btnCancelWithdraw;
    this.ivIconType = ivIconType;
    this.rlHomeLayout = rlHomeLayout;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching happens
    // through addView below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.items_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsWalletHistoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // code after the block runs only on failure.
    missingId: {
      id = R.id.btnCancelWithdraw;
      Button btnCancelWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWithdraw == null) {
        break missingId;
      }

      id = R.id.ivIconType;
      ImageView ivIconType = ViewBindings.findChildViewById(rootView, id);
      if (ivIconType == null) {
        break missingId;
      }

      id = R.id.rlHomeLayout;
      RelativeLayout rlHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemsWalletHistoryBinding((LinearLayout) rootView, btnCancelWithdraw, ivIconType,
          rlHomeLayout, tvAmount, tvDate, tvType);
    }
    // Example: if tvDate is absent, the four earlier lookups succeed, id holds R.id.tvDate, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
