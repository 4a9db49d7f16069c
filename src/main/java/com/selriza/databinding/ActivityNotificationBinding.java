/*
 * Binds the activity_notification layout to typed fields, so callers reach its seven child views
 * without repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and stops
 * at the first one absent, so a binding it returns has every field set. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * The constructor is private, so bind is the only way an instance is made, and its final fields
 * are set once there.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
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
  public final ProgressBar pbProgressBarMenu;

  @NonNull
  public final RecyclerView rcvRecyclerViewMenu;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvTitleHeader;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivIconHome, @NonNull LinearLayout llActionLayout,
      @NonNull ProgressBar pbProgressBarMenu, @NonNull RecyclerView rcvRecyclerViewMenu,
      @NonNull TextView textWallet, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivIconHome = ivIconHome;
    this.llActionLayout = llActionLayout;
    this.pbProgressBarMenu = pbProgressBarMenu;
    this.rcvRecyclerViewMenu = rcvRecyclerViewMenu;
    this.textWallet = textWallet;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block, skipping the lookups after it. Control reaches the
    // return only when all seven lookups succeed.
    missingId: {
      id = R.id.iv_backArrow;
      // The generic result takes the type of the variable, so a view of another class under this
      // id fails with ClassCastException rather than null.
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

      id = R.id.pbProgressBarMenu;
      ProgressBar pbProgressBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBarMenu == null) {
        break missingId;
      }

      id = R.id.rcvRecyclerViewMenu;
      RecyclerView rcvRecyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecyclerViewMenu == null) {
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

      // The cast needs the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationBinding((LinearLayout) rootView, ivBackArrow, ivIconHome,
          llActionLayout, pbProgressBarMenu, rcvRecyclerViewMenu, textWallet, tvTitleHeader);
    }
    // Reached only through a break, with id naming the first view in lookup order that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.selriza:id/iv_backArrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
