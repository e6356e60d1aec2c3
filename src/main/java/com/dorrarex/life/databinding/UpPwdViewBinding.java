/*
 * Binds the up_pwd_view layout: bind finds each required child by ID and stores it in a public
 * final field, and inflate builds the tree and then calls bind. A single missing ID stops the
 * binding and throws, naming that ID, so any instance that exists has all of its fields set.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class UpPwdViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot as the ViewBinding root.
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
  public final EditText newpassword;

  @NonNull
  public final RelativeLayout newpasswordLayout;

  @NonNull
  public final EditText oldpassword;

  @NonNull
  public final RelativeLayout oldpasswordLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final Button pwdButton;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final RelativeLayout registerRy;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private UpPwdViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageView1,
      @NonNull TextView imageView2, @NonNull TextView imageView3, @NonNull EditText newpassword,
      @NonNull RelativeLayout newpasswordLayout, @NonNull EditText oldpassword,
      @NonNull RelativeLayout oldpasswordLayout, @NonNull EditText password,
      @NonNull RelativeLayout passwordLayout, @NonNull Button pwdButton,
      @NonNull RelativeLayout regInfoLayout, @NonNull RelativeLayout registerRy,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.newpassword = newpassword;
    this.newpasswordLayout = newpasswordLayout;
    this.oldpassword = oldpassword;
    this.oldpasswordLayout = oldpasswordLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.pwdButton = pwdButton;
    this.regInfoLayout = regInfoLayout;
    this.registerRy = registerRy;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is deferred so that root is the
    // inflated layout itself and not the parent the inflater would return with attach true.
    View root = inflater.inflate(R.layout.up_pwd_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpPwdViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the view that was absent.
    int id;
    // Every null lookup jumps out of this block to the throw below; only a fully successful pass
    // reaches the constructor call.
    missingId: {
      id = R.id.imageView1;
      // Searches rootView and its subtree. A match of a different class fails with
      // ClassCastException on assignment rather than being skipped.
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

      id = R.id.newpassword;
      EditText newpassword = rootView.findViewById(id);
      if (newpassword == null) {
        break missingId;
      }

      id = R.id.newpasswordLayout;
      RelativeLayout newpasswordLayout = rootView.findViewById(id);
      if (newpasswordLayout == null) {
        break missingId;
      }

      id = R.id.oldpassword;
      EditText oldpassword = rootView.findViewById(id);
      if (oldpassword == null) {
        break missingId;
      }

      id = R.id.oldpasswordLayout;
      RelativeLayout oldpasswordLayout = rootView.findViewById(id);
      if (oldpasswordLayout == null) {
        break missingId;
      }

      // Example of the ordering: if oldpassword and everything before it are found but password is
      // missing, the error names password even if later views are missing too.
      id = R.id.password;
      EditText password = rootView.findViewById(id);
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

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, regardless
      // of its children.
      return new UpPwdViewBinding((RelativeLayout) rootView, imageView1, imageView2, imageView3,
          newpassword, newpasswordLayout, oldpassword, oldpasswordLayout, password, passwordLayout,
          pwdButton, regInfoLayout, registerRy, titleBar, titleLayout);
    }
    // Converts the last attempted ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so the failing ID shows up
    // in the stack trace text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
