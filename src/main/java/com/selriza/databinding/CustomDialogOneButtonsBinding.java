/*
 * Binds the single-button dialog's view tree: inflate builds R.layout.custom_dialog_one_buttons
 * and delegates to bind, which finds three required children beneath the root before calling the
 * private constructor.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class CustomDialogOneButtonsBinding implements ViewBinding {
  /**
   * Root of the dialog tree, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final RelativeLayout linearPicupAdd;

  @NonNull
  public final TextView tvDialogText;

  private CustomDialogOneButtonsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull RelativeLayout linearPicupAdd, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.linearPicupAdd = linearPicupAdd;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOneButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOneButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_one_buttons, parent, false);
    // A true attachToParent requires a non-null parent; the inflater itself was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOneButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves id at the failed lookup; with btn_yes present but linear_picupAdd absent, the
    // message names R.id.linear_picupAdd.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.linear_picupAdd;
      // The view under this id must itself be a RelativeLayout, or this assignment throws
      // ClassCastException.
      RelativeLayout linearPicupAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearPicupAdd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      return new CustomDialogOneButtonsBinding((RelativeLayout) rootView, btnYes, linearPicupAdd,
          tvDialogText);
    }
    // Reached only after a break, so a dialog layout missing any of the three ids fails as soon as
    // it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
