/*
 * Holds typed references to the views of the activity_bid_screen layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an already inflated tree to bind directly. bind
 * looks up each of the seventeen child views by id and, once all are found, passes them with the
 * root to the private constructor. The resulting object exposes them as final fields that do not
 * change after construction.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ActivityBidScreenBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept as the LinearLayout that bind cast it to; getRoot hands
   * back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final EditText inputBidNumber;

  @NonNull
  public final EditText inputBidPoint;

  @NonNull
  public final EditText inputClosePanna;

  @NonNull
  public final EditText inputDate;

  @NonNull
  public final EditText inputOpenPanna;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final LinearLayout layoutFullSangam;

  @NonNull
  public final LinearLayout layoutSession;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final RadioButton radioClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOpen;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree and is non-null.
   */
  private ActivityBidScreenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAdd,
      @NonNull EditText inputBidNumber, @NonNull EditText inputBidPoint,
      @NonNull EditText inputClosePanna, @NonNull EditText inputDate,
      @NonNull EditText inputOpenPanna, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull LinearLayout layoutFullSangam,
      @NonNull LinearLayout layoutSession, @NonNull LinearLayout llActionLayout,
      @NonNull RadioButton radioClose, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOpen, @NonNull TextView textWallet, @NonNull TextView tvGameName,
      @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.inputBidNumber = inputBidNumber;
    this.inputBidPoint = inputBidPoint;
    this.inputClosePanna = inputClosePanna;
    this.inputDate = inputDate;
    this.inputOpenPanna = inputOpenPanna;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.layoutFullSangam = layoutFullSangam;
    this.layoutSession = layoutSession;
    this.llActionLayout = llActionLayout;
    this.radioClose = radioClose;
    this.radioGroup = radioGroup;
    this.radioOpen = radioOpen;
    this.textWallet = textWallet;
    this.tvGameName = tvGameName;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but
    // attachToRoot stays false and attaching is done by hand below, so bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bid_screen, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed; reaching the return at its end means all seventeen views were
    // found.
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names the first
      // one in this sequence, for example button_add before input_date.
      id = R.id.button_add;
      // findChildViewById searches the views under rootView for this id and gives null when none
      // matches, which is what each check tests.
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.input_bid_number;
      EditText inputBidNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputBidNumber == null) {
        break missingId;
      }

      id = R.id.input_bid_point;
      EditText inputBidPoint = ViewBindings.findChildViewById(rootView, id);
      if (inputBidPoint == null) {
        break missingId;
      }

      id = R.id.input_close_panna;
      EditText inputClosePanna = ViewBindings.findChildViewById(rootView, id);
      if (inputClosePanna == null) {
        break missingId;
      }

      id = R.id.input_date;
      EditText inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_open_panna;
      EditText inputOpenPanna = ViewBindings.findChildViewById(rootView, id);
      if (inputOpenPanna == null) {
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

      id = R.id.layout_full_sangam;
      LinearLayout layoutFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullSangam == null) {
        break missingId;
      }

      id = R.id.layout_session;
      LinearLayout layoutSession = ViewBindings.findChildViewById(rootView, id);
      if (layoutSession == null) {
        break missingId;
      }

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
        break missingId;
      }

      id = R.id.radioClose;
      RadioButton radioClose = ViewBindings.findChildViewById(rootView, id);
      if (radioClose == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOpen;
      RadioButton radioOpen = ViewBindings.findChildViewById(rootView, id);
      if (radioOpen == null) {
        break missingId;
      }

      id = R.id.textWallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_titleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root passed to
      // bind would raise a ClassCastException here.
      return new ActivityBidScreenBinding((LinearLayout) rootView, buttonAdd, inputBidNumber,
          inputBidPoint, inputClosePanna, inputDate, inputOpenPanna, ivBackArrow, ivIconHome,
          layoutFullSangam, layoutSession, llActionLayout, radioClose, radioGroup, radioOpen,
          textWallet, tvGameName, tvTitleHeader);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.selriza:id/button_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
