/*
 * Binds the activity_verify_otp layout, rooted in a RelativeLayout, to six typed child-view
 * fields. The two inflate overloads inflate the layout and return bind's result. bind also accepts
 * a view inflated elsewhere. bind resolves the children in a fixed order and throws as soon as one
 * is missing, so a binding it returns is always complete.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * The private constructor leaves bind as the only way to build an instance.
 */
public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edInputOtp;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llFormLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResendOtp;

  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edInputOtp, @NonNull ImageView ivProfileImage,
      @NonNull LinearLayout llFormLayout, @NonNull TextView tvMobile,
      @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edInputOtp = edInputOtp;
    this.ivProfileImage = ivProfileImage;
    this.llFormLayout = llFormLayout;
    this.tvMobile = tvMobile;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; any attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it on the id that was not found.
    int id;
    // A null from any lookup leaves this block at once; later ids are not looked up. For example,
    // a layout missing tvMobile gets past four checks and breaks at the fifth.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edInputOtp;
      EditText edInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (edInputOtp == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llFormLayout;
      LinearLayout llFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFormLayout == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, btnSubmit, edInputOtp,
          ivProfileImage, llFormLayout, tvMobile, tvResendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvResendOtp produces "Missing required view with ID:
    // com.selriza:id/tvResendOtp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
