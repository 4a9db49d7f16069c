/*
 * Binds the activity_forgot_password layout, rooted in a RelativeLayout, to five typed child
 * views. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * btnSubmit, edInputNumber, ivImage, llFormLayout and tvSignIn in that order, throws on the first
 * one missing, and otherwise builds the binding through the private constructor.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edInputNumber;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFormLayout;

  @NonNull
  public final TextView tvSignIn;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edInputNumber, @NonNull ImageView ivImage,
      @NonNull LinearLayout llFormLayout, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edInputNumber = edInputNumber;
    this.ivImage = ivImage;
    this.llFormLayout = llFormLayout;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout parameters for that parent while still
    // returning the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check lands after this block, where id still names the missing view.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edInputNumber;
      EditText edInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (edInputNumber == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llFormLayout;
      LinearLayout llFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFormLayout == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnSubmit, edInputNumber,
          ivImage, llFormLayout, tvSignIn);
    }
    // getResourceName turns the failed id into its full name, for example one ending in
    // id/edInputNumber when that view is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
