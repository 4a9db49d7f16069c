/*
 * Binds the withdraw-funds screen's view tree to typed fields, one per required child, including
 * an input box, a spinner and two buttons. inflate creates the tree from
 * R.layout.activity_withdraw_funds, attaches it when asked, and delegates to bind; bind can also
 * be called on a tree inflated elsewhere. The private constructor runs only after bind has located
 * all thirteen children, so every public field is non-null on a returned object.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ActivityWithdrawFundsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed RelativeLayout to match the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddWithdrawMethod;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText edInputWithdrawPoint;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final LinearLayout llMiddlePanel;

  @NonNull
  public final LinearLayout llSelectDivision;

  @NonNull
  public final Spinner spSpinnerWithdrawMethod;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvWalletPoint;

  @NonNull
  public final TextView tvWithdrawAccount;

  /**
   * Stores the arguments as given; it checks nothing because bind has already rejected any missing
   * view.
   */
  private ActivityWithdrawFundsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddWithdrawMethod, @NonNull Button btnWithdraw,
      @NonNull EditText edInputWithdrawPoint, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull LinearLayout llActionLayout,
      @NonNull LinearLayout llMiddlePanel, @NonNull LinearLayout llSelectDivision,
      @NonNull Spinner spSpinnerWithdrawMethod, @NonNull TextView textWallet,
      @NonNull TextView tvTitleHeader, @NonNull TextView tvWalletPoint,
      @NonNull TextView tvWithdrawAccount) {
    this.rootView = rootView;
    this.btnAddWithdrawMethod = btnAddWithdrawMethod;
    this.btnWithdraw = btnWithdraw;
    this.edInputWithdrawPoint = edInputWithdrawPoint;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.llActionLayout = llActionLayout;
    this.llMiddlePanel = llMiddlePanel;
    this.llSelectDivision = llSelectDivision;
    this.spSpinnerWithdrawMethod = spSpinnerWithdrawMethod;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
    this.tvWalletPoint = tvWalletPoint;
    this.tvWithdrawAccount = tvWithdrawAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a supplied parent only shapes the root's layout params,
    // and attaching happens below when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFundsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order and the first failure wins, so if both edInputWithdrawPoint and
    // tvWalletPoint are absent only edInputWithdrawPoint is reported, and fixing it may reveal the
    // next. Each assignment also fixes the expected type: a view found under an id but of another
    // class throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btnAddWithdrawMethod;
      Button btnAddWithdrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithdrawMethod == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.edInputWithdrawPoint;
      EditText edInputWithdrawPoint = ViewBindings.findChildViewById(rootView, id);
      if (edInputWithdrawPoint == null) {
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

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
        break missingId;
      }

      id = R.id.llMiddlePanel;
      LinearLayout llMiddlePanel = ViewBindings.findChildViewById(rootView, id);
      if (llMiddlePanel == null) {
        break missingId;
      }

      id = R.id.llSelectDivision;
      LinearLayout llSelectDivision = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDivision == null) {
        break missingId;
      }

      id = R.id.spSpinnerWithdrawMethod;
      // The Spinner is only located here; its entries and selection are not set by this class.
      Spinner spSpinnerWithdrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (spSpinnerWithdrawMethod == null) {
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

      id = R.id.tvWalletPoint;
      TextView tvWalletPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPoint == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAccount;
      TextView tvWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root other than a RelativeLayout throws
      // ClassCastException.
      return new ActivityWithdrawFundsBinding((RelativeLayout) rootView, btnAddWithdrawMethod,
          btnWithdraw, edInputWithdrawPoint, ivBackArrow, ivIconHome, llActionLayout, llMiddlePanel,
          llSelectDivision, spSpinnerWithdrawMethod, textWallet, tvTitleHeader, tvWalletPoint,
          tvWithdrawAccount);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
