/*
 * Gives typed access to the views of the up_user_pwd_view layout through one immutable object.
 * inflate creates the tree from that layout, optionally adds it to a parent, and hands it to bind.
 * bind searches the tree for each of the class's child IDs in declaration order, throwing at the
 * first one it cannot find, and otherwise passes every view to the private constructor. The root
 * must be a RelativeLayout, which getRoot returns unchanged. Code that holds an instance can rely
 * on every public field being non-null.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class UpUserPwdViewBinding implements ViewBinding {
  /**
   * Private top view of the bound tree; getRoot is the only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChong;

  @NonNull
  public final RelativeLayout chongLayout;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final TextView imageView4;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final ImageView imgPhoneEdit;

  @NonNull
  public final ImageView imgVerifyEd;

  @NonNull
  public final LineEditText new2PwdEd;

  @NonNull
  public final RelativeLayout new2PwdEdLayout;

  @NonNull
  public final LineEditText newPwdEd;

  @NonNull
  public final RelativeLayout newPwdEdLayout;

  @NonNull
  public final LineEditText phoneEdit;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final RelativeLayout registerRy;

  @NonNull
  public final RelativeLayout relPwd;

  @NonNull
  public final TextView sendVerifyCodeRy;

  /**
   * Like the other LineEditText fields, this holds the custom text field found under its ID, typed
   * as LineEditText so callers need no cast.
   */
  @NonNull
  public final LineEditText shoujiEd;

  @NonNull
  public final RelativeLayout shoujiLayout;

  @NonNull
  public final RelativeLayout smsCodeRy;

  @NonNull
  public final LinearLayout smsLoginLy;

  @NonNull
  public final Button tiButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Button upButton;

  @NonNull
  public final LineEditText verifyEd;

  /**
   * Takes one argument per field in the same order bind passes them. Reordering parameters of the
   * same type here without matching bind would silently swap fields.
   */
  private UpUserPwdViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnChong,
      @NonNull RelativeLayout chongLayout, @NonNull TextView imageView3,
      @NonNull TextView imageView4, @NonNull TextView imageView5, @NonNull ImageView imgPhoneEdit,
      @NonNull ImageView imgVerifyEd, @NonNull LineEditText new2PwdEd,
      @NonNull RelativeLayout new2PwdEdLayout, @NonNull LineEditText newPwdEd,
      @NonNull RelativeLayout newPwdEdLayout, @NonNull LineEditText phoneEdit,
      @NonNull RelativeLayout regInfoLayout, @NonNull RelativeLayout registerRy,
      @NonNull RelativeLayout relPwd, @NonNull TextView sendVerifyCodeRy,
      @NonNull LineEditText shoujiEd, @NonNull RelativeLayout shoujiLayout,
      @NonNull RelativeLayout smsCodeRy, @NonNull LinearLayout smsLoginLy, @NonNull Button tiButton,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull Button upButton, @NonNull LineEditText verifyEd) {
    this.rootView = rootView;
    this.btnChong = btnChong;
    this.chongLayout = chongLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgPhoneEdit = imgPhoneEdit;
    this.imgVerifyEd = imgVerifyEd;
    this.new2PwdEd = new2PwdEd;
    this.new2PwdEdLayout = new2PwdEdLayout;
    this.newPwdEd = newPwdEd;
    this.newPwdEdLayout = newPwdEdLayout;
    this.phoneEdit = phoneEdit;
    this.regInfoLayout = regInfoLayout;
    this.registerRy = registerRy;
    this.relPwd = relPwd;
    this.sendVerifyCodeRy = sendVerifyCodeRy;
    this.shoujiEd = shoujiEd;
    this.shoujiLayout = shoujiLayout;
    this.smsCodeRy = smsCodeRy;
    this.smsLoginLy = smsLoginLy;
    this.tiButton = tiButton;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.upButton = upButton;
    this.verifyEd = verifyEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The exact view passed to bind; whether it sits in a parent depends on how the binding was
    // made.
    return rootView;
  }

  @NonNull
  public static UpUserPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpUserPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, the inflater would return parent instead of the
    // layout's own root, and the RelativeLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.up_user_pwd_view, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpUserPwdViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path can name it.
    int id;
    // Labeled block used as a single exit for all failed lookups, which avoids a separate throw
    // after each one.
    missingId: {
      id = R.id.btn_chong;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. Its result is cast to the declared type at assignment.
      TextView btnChong = rootView.findViewById(id);
      if (btnChong == null) {
        break missingId;
      }

      id = R.id.chongLayout;
      RelativeLayout chongLayout = rootView.findViewById(id);
      if (chongLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      TextView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      TextView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      TextView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_phoneEdit;
      ImageView imgPhoneEdit = rootView.findViewById(id);
      if (imgPhoneEdit == null) {
        break missingId;
      }

      id = R.id.img_verifyEd;
      ImageView imgVerifyEd = rootView.findViewById(id);
      if (imgVerifyEd == null) {
        break missingId;
      }

      id = R.id.new2PwdEd;
      LineEditText new2PwdEd = rootView.findViewById(id);
      if (new2PwdEd == null) {
        break missingId;
      }

      id = R.id.new2PwdEdLayout;
      RelativeLayout new2PwdEdLayout = rootView.findViewById(id);
      if (new2PwdEdLayout == null) {
        break missingId;
      }

      id = R.id.newPwdEd;
      LineEditText newPwdEd = rootView.findViewById(id);
      if (newPwdEd == null) {
        break missingId;
      }

      id = R.id.newPwdEdLayout;
      RelativeLayout newPwdEdLayout = rootView.findViewById(id);
      if (newPwdEdLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      LineEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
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

      id = R.id.rel_pwd;
      RelativeLayout relPwd = rootView.findViewById(id);
      if (relPwd == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeRy;
      TextView sendVerifyCodeRy = rootView.findViewById(id);
      if (sendVerifyCodeRy == null) {
        break missingId;
      }

      // Example: with all earlier IDs present but shoujiEd absent, the loop breaks here with id
      // equal to R.id.shoujiEd, and shoujiLayout and later IDs are never checked.
      id = R.id.shoujiEd;
      LineEditText shoujiEd = rootView.findViewById(id);
      if (shoujiEd == null) {
        break missingId;
      }

      id = R.id.shoujiLayout;
      RelativeLayout shoujiLayout = rootView.findViewById(id);
      if (shoujiLayout == null) {
        break missingId;
      }

      id = R.id.smsCodeRy;
      RelativeLayout smsCodeRy = rootView.findViewById(id);
      if (smsCodeRy == null) {
        break missingId;
      }

      id = R.id.smsLoginLy;
      LinearLayout smsLoginLy = rootView.findViewById(id);
      if (smsLoginLy == null) {
        break missingId;
      }

      id = R.id.tiButton;
      Button tiButton = rootView.findViewById(id);
      if (tiButton == null) {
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

      id = R.id.upButton;
      Button upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all of the class's child views have been found.
      id = R.id.verifyEd;
      LineEditText verifyEd = rootView.findViewById(id);
      if (verifyEd == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast of rootView throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new UpUserPwdViewBinding((RelativeLayout) rootView, btnChong, chongLayout, imageView3,
          imageView4, imageView5, imgPhoneEdit, imgVerifyEd, new2PwdEd, new2PwdEdLayout, newPwdEd,
          newPwdEdLayout, phoneEdit, regInfoLayout, registerRy, relPwd, sendVerifyCodeRy, shoujiEd,
          shoujiLayout, smsCodeRy, smsLoginLy, tiButton, titleBar, titleLayout, upButton, verifyEd);
    }
    // getResourceName gives the package:type/entry name of the missing ID, for example one ending
    // in id/shoujiEd, and throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail fast with the resource name in the message, so no partially bound object
    // ever escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
