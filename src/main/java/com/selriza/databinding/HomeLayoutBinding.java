/*
 * Holds typed references to fourteen views of the home screen layout, rooted at a
 * CoordinatorLayout, so callers reach them as fields instead of looking them up by id. inflate
 * builds the view tree from the home layout and hands it to bind. bind looks up each required view
 * in a fixed order and builds the binding through the private constructor only when all of them
 * are found. A lookup that returns null stops the search and raises a NullPointerException
 * carrying that view's resource name, so a layout missing any one id fails at bind time instead of
 * on first use.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selriza.R;

public final class HomeLayoutBinding implements ViewBinding {
  /**
   * The top-level CoordinatorLayout. It is kept private, unlike the child fields, so it is reached
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout callWhatsapp;

  @NonNull
  public final ImageView hamburgerMenu;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout layoutAddFund;

  @NonNull
  public final RelativeLayout layoutWallet;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWa;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ImageView walletMenu;

  /**
   * Private, so a binding exists only after bind has found every view. Each argument is stored as
   * given, with no further checks.
   */
  private HomeLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout callWhatsapp, @NonNull ImageView hamburgerMenu,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout layoutAddFund,
      @NonNull RelativeLayout layoutWallet, @NonNull LinearLayout layoutWithdraw,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvWa, @NonNull TextView tvWallet, @NonNull ImageView walletMenu) {
    this.rootView = rootView;
    this.callWhatsapp = callWhatsapp;
    this.hamburgerMenu = hamburgerMenu;
    this.imageSlider = imageSlider;
    this.layoutAddFund = layoutAddFund;
    this.layoutWallet = layoutWallet;
    this.layoutWithdraw = layoutWithdraw;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvWa = tvWa;
    this.tvWallet = tvWallet;
    this.walletMenu = walletMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach always false, so it only supplies layout params
    // for the root. Adding to the parent is done in the next step only when asked, and it needs a
    // non-null parent whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still naming the missing view. The return inside is reached only when every lookup succeeds.
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view that
      // failed. For example, if tv_wa is absent, id holds R.id.tv_wa and the views already found
      // are dropped.
      id = R.id.call_whatsapp;
      LinearLayout callWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (callWhatsapp == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      ImageView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layout_add_fund;
      LinearLayout layoutAddFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFund == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      RelativeLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      LinearLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      // Ids here mix snake case and camel case, such as linearLayout2 and swipeRefreshLayout. Each
      // R.id constant must match the layout's id exactly as written.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wa;
      TextView tvWa = ViewBindings.findChildViewById(rootView, id);
      if (tvWa == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.wallet_menu;
      ImageView walletMenu = ViewBindings.findChildViewById(rootView, id);
      if (walletMenu == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root isn't a CoordinatorLayout gives a
      // ClassCastException here rather than the missing-view error.
      return new HomeLayoutBinding((CoordinatorLayout) rootView, callWhatsapp, hamburgerMenu,
          imageSlider, layoutAddFund, layoutWallet, layoutWithdraw, linearLayout2, recyclerView,
          shimmerViewContainer, swipeRefreshLayout, tvTitle, tvWa, tvWallet, walletMenu);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message reads, for example, "Missing required view with ID: com.selriza:id/tv_wallet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
