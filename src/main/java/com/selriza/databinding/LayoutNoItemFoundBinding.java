/*
 * Binds the layout_no_item_found layout: a root LinearLayout with a button and a text view. bind
 * finds the button and the text view by id and reuses the root itself as noProductsView. It throws
 * naming the first id it cannot find, and getRoot returns the same root.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class LayoutNoItemFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueShipping;

  /**
   * The same object as rootView. bind takes it from the root rather than through a lookup.
   */
  @NonNull
  public final LinearLayout noProductsView;

  @NonNull
  public final TextView tvNoProduct;

  private LayoutNoItemFoundBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueShipping, @NonNull LinearLayout noProductsView,
      @NonNull TextView tvNoProduct) {
    this.rootView = rootView;
    this.btnContinueShipping = btnContinueShipping;
    this.noProductsView = noProductsView;
    this.tvNoProduct = tvNoProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoItemFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoItemFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params, and attaching happens through addView.
    // With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_item_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoItemFoundBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinueShipping;
      Button btnContinueShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShipping == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be reported missing. The cast fails if
      // the root is not a LinearLayout.
      LinearLayout noProductsView = (LinearLayout) rootView;

      id = R.id.tvNoProduct;
      TextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      return new LayoutNoItemFoundBinding((LinearLayout) rootView, btnContinueShipping,
          noProductsView, tvNoProduct);
    }
    // If tvNoProduct is absent, id was last set to R.id.tvNoProduct, so that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
