/*
 * Binds the activity_reset_password layout, whose root is a RelativeLayout, to six typed
 * child-view fields. The inflate overloads inflate the layout and pass its root to bind. bind can
 * also take a view inflated elsewhere. bind checks the children in a fixed order and throws on the
 * first one missing, so a returned binding never holds a null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its RelativeLayout type, which narrows the View return type of
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edPasswordLayout;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llFormLayout;

  @NonNull
  public final LinearLayout llPasswordLayout;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edConfirmPassword, @NonNull EditText edPasswordLayout,
      @NonNull ImageView ivProfileImage, @NonNull LinearLayout llFormLayout,
      @NonNull LinearLayout llPasswordLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edConfirmPassword = edConfirmPassword;
    this.edPasswordLayout = edPasswordLayout;
    this.ivProfileImage = ivProfileImage;
    this.llFormLayout = llFormLayout;
    this.llPasswordLayout = llPasswordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given parent layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the inflated root even when a
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true flag needs a non-null parent, which receives the root before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id whose view was absent.
    int id;
    // Lookups run in the order written. For example, if both btnSubmit and ivProfileImage are
    // missing, the break happens at btnSubmit and only that id is reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edPasswordLayout;
      EditText edPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordLayout == null) {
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

      id = R.id.llPasswordLayout;
      LinearLayout llPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLayout == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnSubmit,
          edConfirmPassword, edPasswordLayout, ivProfileImage, llFormLayout, llPasswordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking edConfirmPassword gives "Missing required view with ID:
    // com.selriza:id/edConfirmPassword".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
