/*
 * Binds the activity_wallet layout, whose root is a LinearLayout, to eleven typed child-view
 * fields. These include a RecyclerView, a SwipeRefreshLayout from AndroidX and a
 * ShimmerFrameLayout from the Facebook Shimmer library, so both libraries must be on the
 * classpath. The inflate overloads inflate the layout and pass its root to bind, and bind can also
 * be called on an existing view. bind looks up each child in a fixed order and throws at the first
 * missing one, so a returned binding has no null fields.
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
 * Instances come only from bind, since the constructor is private, and all references are final
 * once set.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so the layout must declare a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout btnAddPoint;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final RecyclerView rcvRecycleView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvWalletMain;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddPoint,
      @NonNull LinearLayout btnWithdraw, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull LinearLayout llActionLayout,
      @NonNull RecyclerView rcvRecycleView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textWallet,
      @NonNull TextView tvTitleHeader, @NonNull TextView tvWalletMain) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
    this.btnWithdraw = btnWithdraw;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.llActionLayout = llActionLayout;
    this.rcvRecycleView = rcvRecycleView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
    this.tvWalletMain = tvWalletMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false: the root is not attached and gets no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the wallet root; a given parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Rewritten before each of the eleven lookups, so after a break it names the view that failed.
    int id;
    // Lookups run in the order written. For example, if swipeRefreshLayout is absent, the first
    // seven lookups succeed, the eighth breaks, and the last three are never tried.
    missingId: {
      id = R.id.btnAddPoint;
      // The generic lookup returns whatever type the variable declares, so a view of another class
      // under this id throws ClassCastException here rather than giving null.
      LinearLayout btnAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoint == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      LinearLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_backArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_iconHome;
      ImageView ivIconHome = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHome == null) {
        break missingId;
      }

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
        break missingId;
      }

      id = R.id.rcvRecycleView;
      RecyclerView rcvRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecycleView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      // The view under this id must be a ShimmerFrameLayout, or the typed assignment throws
      // ClassCastException.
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

      id = R.id.tv_wallet_main;
      TextView tvWalletMain = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMain == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, or this cast throws ClassCastException before any
      // binding is built.
      return new ActivityWalletBinding((LinearLayout) rootView, btnAddPoint, btnWithdraw,
          ivBackArrow, ivIconHome, llActionLayout, rcvRecycleView, shimmerViewContainer,
          swipeRefreshLayout, textWallet, tvTitleHeader, tvWalletMain);
    }
    // Only reached via a break, with id holding the first id in lookup order whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_wallet_main yields "Missing required view with ID:
    // com.selriza:id/tv_wallet_main".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
