/*
 * Wraps the win history fragment's layout, a FrameLayout root with no child views held, so the
 * binding carries only that root. Both inflate overloads build the view tree and then call bind,
 * which casts the root and wraps it; getRoot returns that FrameLayout for the fragment to display.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selriza.R;

public final class FragmentWinHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWinHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, because attach is false. Attaching
    // happens in the next step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_win_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinHistoryBinding bind(@NonNull View rootView) {
    // Checked at run time despite the annotation, so a null root fails here with a named exception
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWinHistoryBinding((FrameLayout) rootView);
  }
}
