/*
 * Maps the bid-history screen's layout to final view references. inflate creates the view tree,
 * and bind finds the seven required children by ID in declaration order. The instance exists only
 * if all of them are present. A missing child ends bind with a NullPointerException naming the
 * first ID not found, so callers never get a partly filled binding.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selriza.R;

/**
 * Binds R.layout.activity_bid_history. Its header has its own back arrow, iv_backArrowBid.
 */
public final class ActivityBidHistoryBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the inflated root to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrowBid;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the ID shimmerViewContainer; the binding only holds the reference and starts or stops
   * nothing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null here.
   */
  private ActivityBidHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackArrowBid, @NonNull ImageView ivIconHome,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textWallet,
      @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.ivBackArrowBid = ivBackArrowBid;
    this.ivIconHome = ivIconHome;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation. Attaching is done
    // afterwards by hand, so the binding root is the inflated view, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it at the absent view;
    // with recyclerView and textWallet both missing, the message names recyclerView.
    missingId: {
      id = R.id.iv_backArrowBid;
      ImageView ivBackArrowBid = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowBid == null) {
        break missingId;
      }

      id = R.id.iv_iconHome;
      ImageView ivIconHome = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHome == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textWallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.tv_titleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new ActivityBidHistoryBinding((LinearLayout) rootView, ivBackArrowBid, ivIconHome,
          recyclerView, shimmerViewContainer, swipeRefreshLayout, textWallet, tvTitleHeader);
    }
    // Turns the leftover ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
