/*
 * Binds the withdraw_method_dialog layout, a LinearLayout root holding three ImageView icons.
 * inflate builds the view tree and passes it to bind. bind finds the three icons by id in turn and
 * constructs the binding only when all exist; otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class WithdrawMethodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGpay;

  @NonNull
  public final ImageView iconPaytm;

  @NonNull
  public final ImageView iconPhonepe;

  private WithdrawMethodDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGpay,
      @NonNull ImageView iconPaytm, @NonNull ImageView iconPhonepe) {
    this.rootView = rootView;
    this.iconGpay = iconGpay;
    this.iconPaytm = iconPaytm;
    this.iconPhonepe = iconPhonepe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself is returned; when attachToParent is
    // true the view is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.withdraw_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id at that view's id and jumps past the return to the error path; icons
    // are checked gpay, paytm, phonepe, and the first absent one is reported.
    missingId: {
      id = R.id.icon_gpay;
      ImageView iconGpay = ViewBindings.findChildViewById(rootView, id);
      if (iconGpay == null) {
        break missingId;
      }

      id = R.id.icon_paytm;
      ImageView iconPaytm = ViewBindings.findChildViewById(rootView, id);
      if (iconPaytm == null) {
        break missingId;
      }

      id = R.id.icon_phonepe;
      ImageView iconPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (iconPhonepe == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WithdrawMethodDialogBinding((LinearLayout) rootView, iconGpay, iconPaytm,
          iconPhonepe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
