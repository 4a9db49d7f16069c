/*
 * Binds the list placeholder item layout: a LinearLayout root with eight required children, namely
 * four Buttons, two CircleImageViews and two nested LinearLayouts. inflate builds the item from
 * its layout resource and passes it to bind. bind looks up each child by id in a set order and
 * constructs the binding only when all of them are present. The first absent id ends the search
 * with a NullPointerException naming that id, so no binding with a null field can be built.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListPlaceholderBinding implements ViewBinding {
  /**
   * The item's root LinearLayout, returned by getRoot. It is private, while each child view is a
   * public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button buttonClosed2;

  @NonNull
  public final Button buttonPlay2;

  @NonNull
  public final CircleImageView ivMatka;

  @NonNull
  public final CircleImageView ivMatkaImage;

  @NonNull
  public final LinearLayout layoutMatkaInfo;

  @NonNull
  public final LinearLayout llMatkaInfoLayout;

  /**
   * Reached only from bind after all eight lookups have succeeded. It stores the views as given
   * and checks none of them.
   */
  private ItemListPlaceholderBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnPlay, @NonNull Button buttonClosed2, @NonNull Button buttonPlay2,
      @NonNull CircleImageView ivMatka, @NonNull CircleImageView ivMatkaImage,
      @NonNull LinearLayout layoutMatkaInfo, @NonNull LinearLayout llMatkaInfoLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.buttonClosed2 = buttonClosed2;
    this.buttonPlay2 = buttonPlay2;
    this.ivMatka = ivMatka;
    this.ivMatkaImage = ivMatkaImage;
    this.layoutMatkaInfo = layoutMatkaInfo;
    this.llMatkaInfoLayout = llMatkaInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches it when asked,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPlaceholderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Any failed lookup breaks out of this block to the error path with id still set. Falling off
    // the end never happens, because the block either returns or breaks.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both btnPlay
      // and ivMatkaImage are absent, only btnPlay is named, because its check comes first.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.button_closed2;
      Button buttonClosed2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosed2 == null) {
        break missingId;
      }

      id = R.id.button_play2;
      Button buttonPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_matka;
      CircleImageView ivMatka = ViewBindings.findChildViewById(rootView, id);
      if (ivMatka == null) {
        break missingId;
      }

      id = R.id.ivMatkaImage;
      CircleImageView ivMatkaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMatkaImage == null) {
        break missingId;
      }

      id = R.id.layout_matka_info;
      LinearLayout layoutMatkaInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatkaInfo == null) {
        break missingId;
      }

      id = R.id.llMatkaInfoLayout;
      LinearLayout llMatkaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMatkaInfoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type raises
      // ClassCastException here instead of the missing-view error.
      return new ItemListPlaceholderBinding((LinearLayout) rootView, btnClose, btnPlay,
          buttonClosed2, buttonPlay2, ivMatka, ivMatkaImage, layoutMatkaInfo, llMatkaInfoLayout);
    }
    // The numeric id is turned into its resource name so the message shows which id the layout
    // lacks, such as com.selriza:id/llMatkaInfoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
