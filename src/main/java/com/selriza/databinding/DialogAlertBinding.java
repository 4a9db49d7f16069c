/*
 * Binds the alert dialog's view tree to typed fields for two buttons, a message text and the
 * layouts that contain them. inflate builds R.layout.dialog_alert, attaches the root when asked,
 * and passes it to bind; bind finds all seven required children beneath the root and only then
 * constructs the object, so no field of a returned instance is null.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LinearLayout linHeader;

  /**
   * Declared as a RelativeLayout, so the view with id linearLayout must be one.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout linearPicupAdd;

  @NonNull
  public final LinearLayout storeNamePanel;

  @NonNull
  public final TextView tvAlertMessage;

  /**
   * Private; bind is its only caller and supplies already-checked views.
   */
  private DialogAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull LinearLayout linHeader,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout linearPicupAdd,
      @NonNull LinearLayout storeNamePanel, @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.linHeader = linHeader;
    this.linearLayout = linearLayout;
    this.linearPicupAdd = linearPicupAdd;
    this.storeNamePanel = storeNamePanel;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a given parent only supplies layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow a fixed order; a break leaves id on the first one that failed. For example, a
    // layout with both buttons but no lin_header reports R.id.lin_header and never checks the
    // later four.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.lin_header;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The lookup's result type comes from this declaration, so a view with this id of a
      // different class throws ClassCastException here instead of breaking out.
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_picupAdd;
      RelativeLayout linearPicupAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearPicupAdd == null) {
        break missingId;
      }

      id = R.id.storeNamePanel;
      LinearLayout storeNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (storeNamePanel == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      return new DialogAlertBinding((RelativeLayout) rootView, buttonCancel, buttonOk, linHeader,
          linearLayout, linearPicupAdd, storeNamePanel, tvAlertMessage);
    }
    // Only reached through a break; the resource name makes the exception name the id that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
