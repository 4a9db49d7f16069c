/*
 * Wraps the loader_layout layout, whose root RelativeLayout is also exposed as fullscreenloader,
 * so the binding holds one view under two names. bind checks for null, casts the root and makes no
 * child lookups.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selriza.R;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout fullscreenloader;

  private LoaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullscreenloader) {
    this.rootView = rootView;
    this.fullscreenloader = fullscreenloader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only supplies layout params to inflate. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, since this view is the root itself. A non-RelativeLayout root fails at
    // this cast.
    RelativeLayout fullscreenloader = (RelativeLayout) rootView;

    return new LoaderLayoutBinding((RelativeLayout) rootView, fullscreenloader);
  }
}
