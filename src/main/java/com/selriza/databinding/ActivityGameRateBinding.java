/*
 * Holds typed references to the game-rate screen's views. Callers get an instance from inflate,
 * which inflates the layout and passes it to bind, or from bind on a tree that is already
 * inflated. bind checks the seven children one by one and throws a NullPointerException naming the
 * first absent ID, so a returned binding always has every field set.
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
 * Binds R.layout.activity_game_rate: the nav_bar header and the rates list with its shimmer and
 * refresh views.
 */
public final class ActivityGameRateBinding implements ViewBinding {
  /**
   * The view that getRoot returns, cast to LinearLayout in bind; a different root type makes bind
   * throw ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  /**
   * Looked up by the ID rcvRecyclerView; the shimmer and refresh views use the IDs smlShimmerView
   * and swpSwipeRefreshLayout, not the ones the bid-history binding uses.
   */
  @NonNull
  public final RecyclerView rcvRecyclerView;

  @NonNull
  public final ShimmerFrameLayout smlShimmerView;

  @NonNull
  public final SwipeRefreshLayout swpSwipeRefreshLayout;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private and unchecked: the arguments are stored as given, and bind passes them only once none
   * is null.
   */
  private ActivityGameRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull RecyclerView rcvRecyclerView,
      @NonNull ShimmerFrameLayout smlShimmerView, @NonNull SwipeRefreshLayout swpSwipeRefreshLayout,
      @NonNull TextView textWallet, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.rcvRecyclerView = rcvRecyclerView;
    this.smlShimmerView = smlShimmerView;
    this.swpSwipeRefreshLayout = swpSwipeRefreshLayout;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, which keeps the returned root the
    // inflated view rather than the parent; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, and id then holds the last ID tried; if only
    // smlShimmerView is absent, the three earlier lookups pass and the message names
    // smlShimmerView.
    missingId: {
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

      id = R.id.rcvRecyclerView;
      RecyclerView rcvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecyclerView == null) {
        break missingId;
      }

      id = R.id.smlShimmerView;
      ShimmerFrameLayout smlShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (smlShimmerView == null) {
        break missingId;
      }

      id = R.id.swpSwipeRefreshLayout;
      SwipeRefreshLayout swpSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swpSwipeRefreshLayout == null) {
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

      return new ActivityGameRateBinding((LinearLayout) rootView, ivBackArrow, ivIconHome,
          rcvRecyclerView, smlShimmerView, swpSwipeRefreshLayout, textWallet, tvTitleHeader);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
