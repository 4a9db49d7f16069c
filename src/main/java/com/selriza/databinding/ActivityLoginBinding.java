/*
 * Binds the login screen's fields, button and links to final references. inflate builds the layout
 * and calls bind, which fetches the five children by ID in the order shown. If one is not found,
 * bind throws a NullPointerException naming the first such ID; otherwise it returns a binding with
 * every view field set.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

/**
 * Binds R.layout.activity_login: the mobile and password fields, the login button, and the
 * forgot-password and sign-up links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edInputMobile;

  @NonNull
  public final EditText edInputPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Reached only from bind, which has already rejected null views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edInputMobile, @NonNull EditText edInputPassword,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edInputMobile = edInputMobile;
    this.edInputPassword = edInputPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added to parent
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the missing one there; if both
    // the password and sign-up views are absent, edInputPassword is the one reported.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edInputMobile;
      EditText edInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (edInputMobile == null) {
        break missingId;
      }

      id = R.id.edInputPassword;
      EditText edInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (edInputPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, edInputMobile,
          edInputPassword, tvForgotPassword, tvSignUp);
    }
    // Converts that ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
