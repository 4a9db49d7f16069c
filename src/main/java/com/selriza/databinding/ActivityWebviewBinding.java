/*
 * Binds the activity_webview layout, rooted in a LinearLayout, to six typed child-view fields, one
 * of them a WebView. Both inflate overloads inflate the layout and end in bind, and bind can also
 * take a view inflated elsewhere. bind resolves the children by id in a fixed order and throws at
 * the first missing one, so a returned binding always has all six views.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * With a private constructor, bind is the only way to create an instance.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final WebView viewWebView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull LinearLayout llActionLayout,
      @NonNull TextView textWallet, @NonNull TextView tvTitleHeader, @NonNull WebView viewWebView) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.llActionLayout = llActionLayout;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
    this.viewWebView = viewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent only provides
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // Requires a non-null parent when true, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up when a break happens, which the error message then resolves.
    int id;
    // The first null lookup jumps past the return to the throw. For example, a missing viewWebView
    // passes five checks and fails only at the last.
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

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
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

      id = R.id.viewWebView;
      WebView viewWebView = ViewBindings.findChildViewById(rootView, id);
      if (viewWebView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, ivBackArrow, ivIconHome,
          llActionLayout, textWallet, tvTitleHeader, viewWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without viewWebView yields "Missing required view with ID:
    // com.selriza:id/viewWebView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
