/*
 * Binds a list item layout whose root LinearLayout holds a close Button, two ImageViews, a nested
 * LinearLayout, a ProgressBar and five TextViews. inflate builds the item and passes it to bind,
 * which looks up ten children by id in order and throws a NullPointerException naming the first
 * one missing. One field, cvMainCardView, is the root view itself rather than a child. It is never
 * looked up, so it can't be the cause of that error.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ItemsMatkaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as an ImageView, unlike btnClose, which is a Button, so callers can use only ImageView
   * methods on it.
   */
  @NonNull
  public final ImageView btnPlay;

  /**
   * Refers to the same object as rootView, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cvMainCardView;

  @NonNull
  public final ImageView ivPlayImage;

  @NonNull
  public final LinearLayout llPlayLayout;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvHideenCode;

  @NonNull
  public final TextView tvMatkaNameTitle;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Private, so a binding is made only by bind once all ten lookups have succeeded. The root and
   * cvMainCardView arrive as the same view.
   */
  private ItemsMatkaBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView btnPlay, @NonNull LinearLayout cvMainCardView,
      @NonNull ImageView ivPlayImage, @NonNull LinearLayout llPlayLayout,
      @NonNull ProgressBar pbProgressbar, @NonNull TextView tvCloseTime,
      @NonNull TextView tvHideenCode, @NonNull TextView tvMatkaNameTitle,
      @NonNull TextView tvOpenTime, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.cvMainCardView = cvMainCardView;
    this.ivPlayImage = ivPlayImage;
    this.llPlayLayout = llPlayLayout;
    this.pbProgressbar = pbProgressbar;
    this.tvCloseTime = tvCloseTime;
    this.tvHideenCode = tvHideenCode;
    this.tvMatkaNameTitle = tvMatkaNameTitle;
    this.tvOpenTime = tvOpenTime;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsMatkaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMatkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the item when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.items_matka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMatkaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A failed lookup breaks here with id set to the view that was missing. The block otherwise
    // ends by returning the binding.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id, because ViewBindings.findChildViewById skips
      // the view it is given and would not match the root's own id. This cast runs before the
      // later lookups, so a root that isn't a LinearLayout throws ClassCastException even if later
      // ids are missing.
      LinearLayout cvMainCardView = (LinearLayout) rootView;

      id = R.id.ivPlayImage;
      ImageView ivPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayImage == null) {
        break missingId;
      }

      id = R.id.llPlayLayout;
      LinearLayout llPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayLayout == null) {
        break missingId;
      }

      id = R.id.pbProgressbar;
      ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      // The id is spelled tvHideenCode in both the field and R.id, so a layout using any other
      // spelling fails this lookup.
      id = R.id.tvHideenCode;
      TextView tvHideenCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHideenCode == null) {
        break missingId;
      }

      id = R.id.tvMatkaNameTitle;
      TextView tvMatkaNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatkaNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvMainCardView, so both fields hold
      // the one LinearLayout.
      return new ItemsMatkaBinding((LinearLayout) rootView, btnClose, btnPlay, cvMainCardView,
          ivPlayImage, llPlayLayout, pbProgressbar, tvCloseTime, tvHideenCode, tvMatkaNameTitle,
          tvOpenTime, tvStatusText);
    }
    // Only ids from actual lookups reach here. The error message names that id's full resource
    // name, such as com.selriza:id/tvStatusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
