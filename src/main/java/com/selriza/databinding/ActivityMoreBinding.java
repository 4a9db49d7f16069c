/*
 * Binds the more screen. inflate builds the layout and passes it to bind, which looks up the
 * header views and five RelativeLayout rows in declaration order. bind throws a
 * NullPointerException naming the first missing ID, and otherwise returns a binding whose nine
 * view fields are all set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * Binds R.layout.activity_more: the nav_bar header and one row per content page.
 */
public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind casts the root to LinearLayout; a root of any other type throws
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  /**
   * All five rows are typed RelativeLayout, so each view with one of these IDs must be a
   * RelativeLayout or a subclass, or its lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTerms;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private; only bind calls it, and only with views it has already checked for null.
   */
  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlCancellation, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlTerms,
      @NonNull TextView textWallet, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.rlAboutUs = rlAboutUs;
    this.rlCancellation = rlCancellation;
    this.rlContactUs = rlContactUs;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTerms = rlTerms;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned root is always the inflated view;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the failed one; if rlContactUs
    // and rlTerms are both missing, rlContactUs is named because it is checked first.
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

      // The rows are checked in alphabetical field order, and that order decides which missing ID
      // is reported.
      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlCancellation;
      RelativeLayout rlCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rlContactUs;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlTerms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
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

      return new ActivityMoreBinding((LinearLayout) rootView, ivBackArrow, ivIconHome, rlAboutUs,
          rlCancellation, rlContactUs, rlPrivacyPolicy, rlTerms, textWallet, tvTitleHeader);
    }
    // Builds the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
