/*
 * Gives typed, final references to the add-funds screen's views. inflate builds the view tree from
 * the layout and hands it to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first miss with a NullPointerException naming that ID. Only when all nine children
 * are found does bind create the instance, so every public field is set once and never changes.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * Binds R.layout.activity_add_funds: the nav_bar header, the amount field, the quick-amount
 * texts and the add button.
 */
public final class ActivityAddFundsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root to LinearLayout, which throws
   * ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final EditText inputAmount;

  /**
   * Looked up by the ID iv_backArrow; ivIconHome, textWallet and tvTitleHeader use IDs that the
   * other screen bindings here also look up.
   */
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv1000;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private, so bind is the only way to get an instance; the views are stored as given, with no
   * checks of their own.
   */
  private ActivityAddFundsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAdd,
      @NonNull EditText inputAmount, @NonNull ImageView ivBackArrow, @NonNull ImageView ivIconHome,
      @NonNull TextView textWallet, @NonNull TextView tv100, @NonNull TextView tv1000,
      @NonNull TextView tv500, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.inputAmount = inputAmount;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.textWallet = textWallet;
    this.tv100 = tv100;
    this.tv1000 = tv1000;
    this.tv500 = tv500;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view gets no parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the parent only supplies layout params,
    // and adding the view by hand next keeps the binding rooted at the inflated view;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so on a break id names the missing view; if tv100
    // and tv500 are both absent, tv100 is reported because it is checked earlier.
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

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

      id = R.id.textWallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.tv100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv1000;
      TextView tv1000 = ViewBindings.findChildViewById(rootView, id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv500;
      TextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv_titleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new ActivityAddFundsBinding((LinearLayout) rootView, buttonAdd, inputAmount,
          ivBackArrow, ivIconHome, textWallet, tv100, tv1000, tv500, tvTitleHeader);
    }
    // Reached only by a break; the numeric ID is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
