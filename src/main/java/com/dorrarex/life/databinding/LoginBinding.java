/*
 * Binds the login layout, whose RelativeLayout root must contain 29 views found by id. These
 * include four LineEditText fields, two Buttons, a CheckBox, a Spinner, two ImageViews, a
 * titleBar, several TextViews, and the RelativeLayout and LinearLayout containers around them.
 * Callers get an instance from inflate, which inflates R.layout.login and hands the root to bind,
 * or they call bind on a tree they already have. bind resolves the ids one after another and stops
 * at the first that is absent. The resulting object only holds final references and keeps no other
 * state.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * accountEdit, passwordEdit, phoneEdit and verifyEd are all LineEditText. The assignment in bind
   * casts whatever findViewById returns to that type, so each of those ids must name a
   * LineEditText or a subclass of it.
   */
  @NonNull
  public final LineEditText accountEdit;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final TextView appVersionName;

  /**
   * Declared as TextView, as is imageView2. If the view under this id in the layout is not a
   * TextView or a subclass, the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final RelativeLayout linShuoming;

  @NonNull
  public final CheckBox logCheckbox;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RelativeLayout loginInfoLayout;

  @NonNull
  public final RelativeLayout loginRy;

  @NonNull
  public final ImageView loginTopBg;

  @NonNull
  public final RelativeLayout lostPasswordRy;

  @NonNull
  public final TextView lostPwdTv;

  @NonNull
  public final Button mmloginButton;

  @NonNull
  public final TextView netSetting;

  @NonNull
  public final LineEditText passwordEdit;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final LineEditText phoneEdit;

  @NonNull
  public final ImageView pwdVisibleState;

  @NonNull
  public final RelativeLayout sendVerifyCodeRy;

  @NonNull
  public final TextView sendVerifyCodeTv;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final RelativeLayout smsCodeRy;

  @NonNull
  public final LinearLayout smsLoginLy;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LineEditText verifyEd;

  @NonNull
  public final TextView zhuce;

  /**
   * Parameters follow the same order as the argument list in bind. Many of them share a type, so
   * swapping two RelativeLayout or TextView arguments would still compile but point fields at the
   * wrong views.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull LineEditText accountEdit,
      @NonNull RelativeLayout accountLayout, @NonNull TextView appVersionName,
      @NonNull TextView imageView1, @NonNull TextView imageView2,
      @NonNull RelativeLayout linShuoming, @NonNull CheckBox logCheckbox,
      @NonNull Button loginButton, @NonNull RelativeLayout loginInfoLayout,
      @NonNull RelativeLayout loginRy, @NonNull ImageView loginTopBg,
      @NonNull RelativeLayout lostPasswordRy, @NonNull TextView lostPwdTv,
      @NonNull Button mmloginButton, @NonNull TextView netSetting,
      @NonNull LineEditText passwordEdit, @NonNull RelativeLayout passwordLayout,
      @NonNull LineEditText phoneEdit, @NonNull ImageView pwdVisibleState,
      @NonNull RelativeLayout sendVerifyCodeRy, @NonNull TextView sendVerifyCodeTv,
      @NonNull TextView shuoming, @NonNull RelativeLayout smsCodeRy,
      @NonNull LinearLayout smsLoginLy, @NonNull Spinner spinner,
      @NonNull RelativeLayout spinnerLayout, @NonNull CustomTitleBar titleBar,
      @NonNull LineEditText verifyEd, @NonNull TextView zhuce) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.accountLayout = accountLayout;
    this.appVersionName = appVersionName;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linShuoming = linShuoming;
    this.logCheckbox = logCheckbox;
    this.loginButton = loginButton;
    this.loginInfoLayout = loginInfoLayout;
    this.loginRy = loginRy;
    this.loginTopBg = loginTopBg;
    this.lostPasswordRy = lostPasswordRy;
    this.lostPwdTv = lostPwdTv;
    this.mmloginButton = mmloginButton;
    this.netSetting = netSetting;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.phoneEdit = phoneEdit;
    this.pwdVisibleState = pwdVisibleState;
    this.sendVerifyCodeRy = sendVerifyCodeRy;
    this.sendVerifyCodeTv = sendVerifyCodeTv;
    this.shuoming = shuoming;
    this.smsCodeRy = smsCodeRy;
    this.smsLoginLy = smsLoginLy;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.titleBar = titleBar;
    this.verifyEd = verifyEd;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only to create LayoutParams for the root. The addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the view that failed.
    // The lookups run sorted by id name, so if both passwordEdit and zhuce were absent,
    // passwordEdit would be reported and zhuce would never be looked up.
    missingId: {
      id = R.id.accountEdit;
      // findViewById searches rootView itself and all its descendants, and it returns null when no
      // view carries the id. That null is what sends control to the break.
      LineEditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.appVersionName;
      TextView appVersionName = rootView.findViewById(id);
      if (appVersionName == null) {
        break missingId;
      }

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

      id = R.id.lin_shuoming;
      RelativeLayout linShuoming = rootView.findViewById(id);
      if (linShuoming == null) {
        break missingId;
      }

      id = R.id.log_checkbox;
      CheckBox logCheckbox = rootView.findViewById(id);
      if (logCheckbox == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginInfoLayout;
      RelativeLayout loginInfoLayout = rootView.findViewById(id);
      if (loginInfoLayout == null) {
        break missingId;
      }

      id = R.id.loginRy;
      RelativeLayout loginRy = rootView.findViewById(id);
      if (loginRy == null) {
        break missingId;
      }

      id = R.id.loginTopBg;
      ImageView loginTopBg = rootView.findViewById(id);
      if (loginTopBg == null) {
        break missingId;
      }

      id = R.id.lostPasswordRy;
      RelativeLayout lostPasswordRy = rootView.findViewById(id);
      if (lostPasswordRy == null) {
        break missingId;
      }

      id = R.id.lostPwdTv;
      TextView lostPwdTv = rootView.findViewById(id);
      if (lostPwdTv == null) {
        break missingId;
      }

      id = R.id.mmloginButton;
      Button mmloginButton = rootView.findViewById(id);
      if (mmloginButton == null) {
        break missingId;
      }

      id = R.id.netSetting;
      TextView netSetting = rootView.findViewById(id);
      if (netSetting == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      LineEditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      LineEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pwdVisibleState;
      ImageView pwdVisibleState = rootView.findViewById(id);
      if (pwdVisibleState == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeRy;
      RelativeLayout sendVerifyCodeRy = rootView.findViewById(id);
      if (sendVerifyCodeRy == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeTv;
      TextView sendVerifyCodeTv = rootView.findViewById(id);
      if (sendVerifyCodeTv == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = rootView.findViewById(id);
      if (shuoming == null) {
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

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      RelativeLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verifyEd;
      LineEditText verifyEd = rootView.findViewById(id);
      if (verifyEd == null) {
        break missingId;
      }

      // zhuce is checked last, so reaching the return below means all 29 lookups succeeded.
      id = R.id.zhuce;
      TextView zhuce = rootView.findViewById(id);
      if (zhuce == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. A tree whose root is another type
      // fails here even if every child was found.
      return new LoginBinding((RelativeLayout) rootView, accountEdit, accountLayout, appVersionName,
          imageView1, imageView2, linShuoming, logCheckbox, loginButton, loginInfoLayout, loginRy,
          loginTopBg, lostPasswordRy, lostPwdTv, mmloginButton, netSetting, passwordEdit,
          passwordLayout, phoneEdit, pwdVisibleState, sendVerifyCodeRy, sendVerifyCodeTv, shuoming,
          smsCodeRy, smsLoginLy, spinner, spinnerLayout, titleBar, verifyEd, zhuce);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name of the
    // form package:id/entry, so the exception states which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
