/*
 * Gives typed access to the eight child views of the activity_change_password layout, rooted in a
 * LinearLayout. Inflating through either inflate overload ends in bind, which resolves each view
 * by id in a fixed order and throws on the first one it cannot find. A binding is built only when
 * all its fields are non-null, and the views it exposes are the objects that sit in the inflated
 * tree, so changes made through them show in that tree.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final ImageView ivWhatsappImage;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final LinearLayout llWhatsappCall;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvWhatsappName;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivIconHome,
      @NonNull ImageView ivWhatsappImage, @NonNull LinearLayout llActionLayout,
      @NonNull LinearLayout llWhatsappCall, @NonNull TextView textWallet,
      @NonNull TextView tvTitleHeader, @NonNull TextView tvWhatsappName) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.ivWhatsappImage = ivWhatsappImage;
    this.llActionLayout = llActionLayout;
    this.llWhatsappCall = llWhatsappCall;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
    this.tvWhatsappName = tvWhatsappName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root, which bind
    // needs to cast; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, carrying the
    // failed id in the variable declared above.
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

      // Checks stop at the first absent view, so a layout lacking both ivWhatsappImage and
      // tvWhatsappName reports only ivWhatsappImage.
      id = R.id.ivWhatsappImage;
      ImageView ivWhatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappImage == null) {
        break missingId;
      }

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
        break missingId;
      }

      id = R.id.llWhatsappCall;
      LinearLayout llWhatsappCall = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappCall == null) {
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

      id = R.id.tvWhatsappName;
      TextView tvWhatsappName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, ivBackArrow, ivIconHome,
          ivWhatsappImage, llActionLayout, llWhatsappCall, textWallet, tvTitleHeader,
          tvWhatsappName);
    }
    // The message carries the resource name, such as "com.selriza:id/ivWhatsappImage", rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
