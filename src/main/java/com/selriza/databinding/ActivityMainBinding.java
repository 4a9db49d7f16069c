/*
 * Gives the home screen typed access to its drawer and content views. inflate creates the layout
 * and passes its root to bind. bind looks up eighteen children by ID, takes the root itself as the
 * drawer, and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID. The instance sets no listeners and keeps no
 * state beyond these references.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.selriza.R;

/**
 * Binding for R.layout.activity_main: the views of OldActivityMainBinding plus llTelegram. The
 * layout root must be a DrawerLayout, and every public field is non-null once bind returns.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout rather than View, so getRoot gives callers the drawer methods without a
   * cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found by the ID call_whatsapp; navView and tvWa likewise come from the underscored IDs
   * nav_view and tv_wa.
   */
  @NonNull
  public final LinearLayout callWhatsapp;

  /**
   * Not looked up by ID: bind fills it from the cast root, so it never refers to a child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageSlider ivImageSlider;

  @NonNull
  public final ImageView ivSideMenu;

  @NonNull
  public final ImageView ivWalletMenu;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout llAddFundLayout;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Required like every other field: a layout without llTelegram makes bind throw instead of
   * leaving this null.
   */
  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llWhatsappCall;

  @NonNull
  public final LinearLayout llWithdrawLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rcvRecyclerView;

  @NonNull
  public final RelativeLayout rlWalletLayout;

  @NonNull
  public final ShimmerFrameLayout smlShimmerViewLayout;

  /**
   * Looked up by the ID textWallet, the same ID that the other screen bindings here look up.
   */
  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvWa;

  @NonNull
  public final TextView tvWhatsappName;

  /**
   * Private, and reached only from bind after all eighteen lookups pass; the values are stored as
   * given, with no checks.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout callWhatsapp,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageSlider ivImageSlider,
      @NonNull ImageView ivSideMenu, @NonNull ImageView ivWalletMenu,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull LinearLayout llAddFundLayout,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTelegram,
      @NonNull LinearLayout llWhatsappCall, @NonNull LinearLayout llWithdrawLayout,
      @NonNull NavigationView navView, @NonNull RecyclerView rcvRecyclerView,
      @NonNull RelativeLayout rlWalletLayout,
      @NonNull ShimmerFrameLayout smlShimmerViewLayout, @NonNull TextView textWallet,
      @NonNull TextView tvMainTitle, @NonNull TextView tvWa, @NonNull TextView tvWhatsappName) {
    this.rootView = rootView;
    this.callWhatsapp = callWhatsapp;
    this.drawerLayout = drawerLayout;
    this.ivImageSlider = ivImageSlider;
    this.ivSideMenu = ivSideMenu;
    this.ivWalletMenu = ivWalletMenu;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.llAddFundLayout = llAddFundLayout;
    this.llButton = llButton;
    this.llTelegram = llTelegram;
    this.llWhatsappCall = llWhatsappCall;
    this.llWithdrawLayout = llWithdrawLayout;
    this.navView = navView;
    this.rcvRecyclerView = rcvRecyclerView;
    this.rlWalletLayout = rlWalletLayout;
    this.smlShimmerViewLayout = smlShimmerViewLayout;
    this.textWallet = textWallet;
    this.tvMainTitle = tvMainTitle;
    this.tvWa = tvWa;
    this.tvWhatsappName = tvWhatsappName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the binding's root is
    // the inflated layout and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a DrawerLayout, so it can be used directly
   * instead of inflate.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On any break, the code after this block
    // reports the first missing view in the order checked here.
    missingId: {
      id = R.id.call_whatsapp;
      // findChildViewById searches the views under rootView and returns null instead of throwing,
      // which is why every result is checked.
      LinearLayout callWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (callWhatsapp == null) {
        break missingId;
      }

      // The root itself is exposed as drawerLayout, so rootView and drawerLayout are the same
      // object. The cast throws ClassCastException if the root is another type, and it runs only
      // after call_whatsapp has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each result is assigned to its declared type, so a view of another class under a matching
      // ID throws ClassCastException here instead of yielding null.
      id = R.id.ivImageSlider;
      ImageSlider ivImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSlider == null) {
        break missingId;
      }

      id = R.id.ivSideMenu;
      ImageView ivSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSideMenu == null) {
        break missingId;
      }

      id = R.id.ivWalletMenu;
      ImageView ivWalletMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletMenu == null) {
        break missingId;
      }

      // The swipe-refresh container is found like any other child; bind neither sets a listener on
      // it nor starts a refresh.
      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.llAddFundLayout;
      LinearLayout llAddFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddFundLayout == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llTelegram;
      LinearLayout llTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.llWhatsappCall;
      LinearLayout llWhatsappCall = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappCall == null) {
        break missingId;
      }

      id = R.id.llWithdrawLayout;
      LinearLayout llWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rcvRecyclerView;
      RecyclerView rcvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecyclerView == null) {
        break missingId;
      }

      // rlWalletLayout is the only RelativeLayout here, so the view with this ID in the layout
      // must be a RelativeLayout or a subclass of it.
      id = R.id.rlWalletLayout;
      RelativeLayout rlWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletLayout == null) {
        break missingId;
      }

      // Found by smlShimmerViewLayout, an ID distinct from the smlShimmerView that the game-rate
      // binding uses.
      id = R.id.smlShimmerViewLayout;
      ShimmerFrameLayout smlShimmerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (smlShimmerViewLayout == null) {
        break missingId;
      }

      id = R.id.textWallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_wa;
      TextView tvWa = ViewBindings.findChildViewById(rootView, id);
      if (tvWa == null) {
        break missingId;
      }

      // This is the last lookup; if it alone fails, all seventeen earlier results are dropped and
      // the message names tvWhatsappName.
      id = R.id.tvWhatsappName;
      TextView tvWhatsappName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappName == null) {
        break missingId;
      }

      // The same root object is passed twice, once for rootView and once for drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, callWhatsapp, drawerLayout,
          ivImageSlider, ivSideMenu, ivWalletMenu, layoutSwipeRefresh, llAddFundLayout, llButton,
          llTelegram, llWhatsappCall, llWithdrawLayout, navView, rcvRecyclerView, rlWalletLayout,
          smlShimmerViewLayout, textWallet, tvMainTitle, tvWa, tvWhatsappName);
    }
    // This is reached only through a break, when id still holds the ID that was not found. It is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a layout that
    // lacks a view fails at bind time with a message ending in a name such as id/llTelegram.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
