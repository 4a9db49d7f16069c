/*
 * Maps the activity_choose_market layout to a binding object with twelve typed child views under a
 * LinearLayout root. The inflate overloads inflate that layout and delegate to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the views one at a time; if any
 * lookup comes back null it stops and throws with that view's resource name, so a binding exists
 * only when every view is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ActivityChooseMarketBinding implements ViewBinding {
  /**
   * Holds the root cast to LinearLayout in bind, and getRoot returns it each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final LinearLayout llDoublePanalayout;

  @NonNull
  public final LinearLayout llFullSangamLayout;

  @NonNull
  public final LinearLayout llHalfSangamLayout;

  @NonNull
  public final LinearLayout llJodiLayout;

  @NonNull
  public final LinearLayout llSingleLayout;

  @NonNull
  public final LinearLayout llSinglePanaLayout;

  @NonNull
  public final LinearLayout llTriplePanaLayout;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private, so the only way to build a binding is through bind, which passes the twelve views
   * already checked for null.
   */
  private ActivityChooseMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivIconHome,
      @NonNull LinearLayout llActionLayout, @NonNull LinearLayout llDoublePanalayout,
      @NonNull LinearLayout llFullSangamLayout, @NonNull LinearLayout llHalfSangamLayout,
      @NonNull LinearLayout llJodiLayout, @NonNull LinearLayout llSingleLayout,
      @NonNull LinearLayout llSinglePanaLayout, @NonNull LinearLayout llTriplePanaLayout,
      @NonNull TextView textWallet, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.llActionLayout = llActionLayout;
    this.llDoublePanalayout = llDoublePanalayout;
    this.llFullSangamLayout = llFullSangamLayout;
    this.llHalfSangamLayout = llHalfSangamLayout;
    this.llJodiLayout = llJodiLayout;
    this.llSingleLayout = llSingleLayout;
    this.llSinglePanaLayout = llSinglePanaLayout;
    this.llTriplePanaLayout = llTriplePanaLayout;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the caller
    // must add getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachToRoot stays false so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_choose_market, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check below breaks out of this block and skips the return; the id variable then
    // still names the view that was not found.
    missingId: {
      // The lookups follow field order, so if llJodiLayout and llSingleLayout were both absent,
      // the exception would name llJodiLayout, which is checked first.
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

      id = R.id.llDoublePanalayout;
      LinearLayout llDoublePanalayout = ViewBindings.findChildViewById(rootView, id);
      if (llDoublePanalayout == null) {
        break missingId;
      }

      id = R.id.llFullSangamLayout;
      LinearLayout llFullSangamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFullSangamLayout == null) {
        break missingId;
      }

      id = R.id.llHalfSangamLayout;
      LinearLayout llHalfSangamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHalfSangamLayout == null) {
        break missingId;
      }

      id = R.id.llJodiLayout;
      LinearLayout llJodiLayout = ViewBindings.findChildViewById(rootView, id);
      if (llJodiLayout == null) {
        break missingId;
      }

      id = R.id.llSingleLayout;
      LinearLayout llSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSingleLayout == null) {
        break missingId;
      }

      id = R.id.llSinglePanaLayout;
      LinearLayout llSinglePanaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePanaLayout == null) {
        break missingId;
      }

      id = R.id.llTriplePanaLayout;
      LinearLayout llTriplePanaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTriplePanaLayout == null) {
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

      // Reached only when all twelve lookups succeeded; the cast requires the root of
      // activity_choose_market to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityChooseMarketBinding((LinearLayout) rootView, ivBackArrow, ivIconHome,
          llActionLayout, llDoublePanalayout, llFullSangamLayout, llHalfSangamLayout, llJodiLayout,
          llSingleLayout, llSinglePanaLayout, llTriplePanaLayout, textWallet, tvTitleHeader);
    }
    // getResourceName gives a readable name such as "com.selriza:id/llJodiLayout" for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the name appended, so neither bind
    // nor inflate returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
