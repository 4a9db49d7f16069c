/*
 * Binds the activity_signup layout, rooted in a RelativeLayout, to seven typed child-view fields.
 * Callers go through inflate, which hands the new root to bind, or call bind on a view they
 * already hold. bind fetches the children by id in a fixed sequence and throws at the first one
 * that is absent, so every field of a returned binding refers to a real view. The constructor is
 * private, so bind is the only place instances are created.
 */
package com.selriza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selriza.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText edInputMobile;

  @NonNull
  public final EditText edInputName;

  @NonNull
  public final EditText edInputPassword;

  @NonNull
  public final EditText edSignUpInput;

  @NonNull
  public final LinearLayout llFormLayout;

  @NonNull
  public final TextView tvSignIn;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull EditText edInputMobile, @NonNull EditText edInputName,
      @NonNull EditText edInputPassword, @NonNull EditText edSignUpInput,
      @NonNull LinearLayout llFormLayout, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.edInputMobile = edInputMobile;
    this.edInputName = edInputName;
    this.edInputPassword = edInputPassword;
    this.edSignUpInput = edSignUpInput;
    this.llFormLayout = llFormLayout;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root; a non-null
    // parent is used only to build its layout parameters.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // When true, parent must not be null, because the root is added to it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break names exactly that view.
    int id;
    // Every lookup that returns null breaks to the code after this block. Falling through all
    // seven checks is the only way to reach the return.
    missingId: {
      id = R.id.btnSignUp;
      // The generic lookup casts to the variable's type, so a view of the wrong class under this
      // id throws ClassCastException.
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edInputMobile;
      EditText edInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (edInputMobile == null) {
        break missingId;
      }

      id = R.id.edInputName;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.edInputPassword;
      EditText edInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (edInputPassword == null) {
        break missingId;
      }

      id = R.id.edSignUpInput;
      EditText edSignUpInput = ViewBindings.findChildViewById(rootView, id);
      if (edSignUpInput == null) {
        break missingId;
      }

      id = R.id.llFormLayout;
      LinearLayout llFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFormLayout == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySignupBinding((RelativeLayout) rootView, btnSignUp, edInputMobile,
          edInputName, edInputPassword, edSignUpInput, llFormLayout, tvSignIn);
    }
    // Reached only after a break, and id still holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, for example "Missing required view with ID:
    // com.selriza:id/btnSignUp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
