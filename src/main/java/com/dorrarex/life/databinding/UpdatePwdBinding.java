/*
 * Binds the widgets of the R.layout.update_pwd layout to typed final fields, so callers can reach
 * each widget without calling findViewById themselves. Both inflate overloads end in bind. bind
 * looks up fourteen child views by ID and stops at the first one that is absent. Otherwise it
 * passes the views it found, plus the root cast to RelativeLayout, to the private constructor.
 * Every field is assigned once there and never reassigned, so an instance stays tied to the one
 * view tree it was bound from.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;

public final class UpdatePwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final ImageView mobileVisibleState;

  @NonNull
  public final LineEditText newpassword;

  @NonNull
  public final RelativeLayout newpasswordLayout;

  @NonNull
  public final LineEditText oldpassword;

  @NonNull
  public final RelativeLayout oldpasswordLayout;

  @NonNull
  public final LineEditText password;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final Button pwdButton;

  @NonNull
  public final ImageView pwdVisibleState;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final RelativeLayout registerRy;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The parameters are positional and several share a type, so swapping two of them in
   * the call in bind still compiles but wires the wrong widgets.
   */
  private UpdatePwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageView1,
      @NonNull TextView imageView2, @NonNull TextView imageView3, @NonNull ImageView mobileVisibleState,
      @NonNull LineEditText newpassword, @NonNull RelativeLayout newpasswordLayout,
      @NonNull LineEditText oldpassword, @NonNull RelativeLayout oldpasswordLayout,
      @NonNull LineEditText password, @NonNull RelativeLayout passwordLayout,
      @NonNull Button pwdButton, @NonNull ImageView pwdVisibleState,
      @NonNull RelativeLayout regInfoLayout, @NonNull RelativeLayout registerRy) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.mobileVisibleState = mobileVisibleState;
    this.newpassword = newpassword;
    this.newpasswordLayout = newpasswordLayout;
    this.oldpassword = oldpassword;
    this.oldpasswordLayout = oldpasswordLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.pwdButton = pwdButton;
    this.pwdVisibleState = pwdVisibleState;
    this.regInfoLayout = regInfoLayout;
    this.registerRy = registerRy;
  }

  /**
   * Returns the same root view that bind received, which is the top of the inflated tree rather
   * than any parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that match
    // the parent's type. It also makes inflate return the layout's own root; with true it would
    // return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen IDs, because findViewById searches the view
   * itself and all its descendants. Each assignment casts to the declared type, so a view with the
   * right ID but the wrong class throws ClassCastException. A root that is not a RelativeLayout
   * fails at the constructor call.
   */
  @NonNull
  public static UpdatePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so breaking out of this block leaves id
    // holding the first missing view in lookup order. For example, if both imageView1 and
    // pwdButton are absent, only imageView1 is reported.
    missingId: {
      id = R.id.imageView1;
      TextView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      TextView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.mobileVisibleState;
      ImageView mobileVisibleState = rootView.findViewById(id);
      if (mobileVisibleState == null) {
        break missingId;
      }

      id = R.id.newpassword;
      LineEditText newpassword = rootView.findViewById(id);
      if (newpassword == null) {
        break missingId;
      }

      id = R.id.newpasswordLayout;
      RelativeLayout newpasswordLayout = rootView.findViewById(id);
      if (newpasswordLayout == null) {
        break missingId;
      }

      id = R.id.oldpassword;
      LineEditText oldpassword = rootView.findViewById(id);
      if (oldpassword == null) {
        break missingId;
      }

      id = R.id.oldpasswordLayout;
      RelativeLayout oldpasswordLayout = rootView.findViewById(id);
      if (oldpasswordLayout == null) {
        break missingId;
      }

      id = R.id.password;
      LineEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.pwdButton;
      Button pwdButton = rootView.findViewById(id);
      if (pwdButton == null) {
        break missingId;
      }

      id = R.id.pwdVisibleState;
      ImageView pwdVisibleState = rootView.findViewById(id);
      if (pwdVisibleState == null) {
        break missingId;
      }

      id = R.id.regInfoLayout;
      RelativeLayout regInfoLayout = rootView.findViewById(id);
      if (regInfoLayout == null) {
        break missingId;
      }

      id = R.id.registerRy;
      RelativeLayout registerRy = rootView.findViewById(id);
      if (registerRy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new UpdatePwdBinding((RelativeLayout) rootView, imageView1, imageView2, imageView3,
          mobileVisibleState, newpassword, newpasswordLayout, oldpassword, oldpasswordLayout,
          password, passwordLayout, pwdButton, pwdVisibleState, regInfoLayout, registerRy);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/newpassword rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
