/*
 * Binds the views of R.layout.activity_my_profile. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the back arrow, home icon, wallet text and title text by id
 * and keeps them in final fields. A binding exists only when the root is a LinearLayout and all
 * four lookups succeed, so a holder can use every view without null checks.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * Binds R.layout.activity_my_profile's nav_bar header; the screen finds the name and mobile texts
 * by id.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull TextView textWallet,
      @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so a break leaves it naming the first view, in
    // field order, that was not found.
    missingId: {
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

      id = R.id.tv_titleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout.
      return new ActivityMyProfileBinding((LinearLayout) rootView, ivBackArrow, ivIconHome,
          textWallet, tvTitleHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
