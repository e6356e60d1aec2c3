/*
 * Binds the login_show_view layout, whose RelativeLayout root must hold 22 views. These are four
 * Buttons, an ImageButton, an ImageView, five TextViews, three LineEditText fields, seven
 * RelativeLayouts and one LinearLayout. inflate creates the tree from that layout and passes the
 * root to bind, and bind can also take a tree built elsewhere. bind resolves each id in a fixed
 * order, building the binding when all are found or throwing with the name of the first one that
 * is not. Instances hold only final references.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;

public final class LoginShowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnQtLogin;

  @NonNull
  public final Button btnSmLogin;

  @NonNull
  public final ImageButton btnTouxiang;

  @NonNull
  public final TextView friendid;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final Button mmloginButton;

  /**
   * phoneEdit, mmloginButton, sendVerifyCodeTv, smsCodeRy, smsLoginLy and verifyEd use the same
   * R.id constants as LoginBinding. bind searches only inside the root it is given, so each
   * binding resolves these ids within its own tree.
   */
  @NonNull
  public final LineEditText phoneEdit;

  @NonNull
  public final TextView qitLogin;

  @NonNull
  public final RelativeLayout reFing;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final RelativeLayout reLoginTop;

  @NonNull
  public final RelativeLayout reQtLogin;

  @NonNull
  public final RelativeLayout reSmLogin;

  @NonNull
  public final RelativeLayout reYjlogin;

  @NonNull
  public final TextView sendVerifyCodeTv;

  @NonNull
  public final TextView shouji;

  @NonNull
  public final RelativeLayout smsCodeRy;

  @NonNull
  public final LinearLayout smsLoginLy;

  @NonNull
  public final LineEditText textFing;

  @NonNull
  public final TextView textFingT;

  @NonNull
  public final LineEditText verifyEd;

  /**
   * Private, and called only after all 22 lookups in bind returned non-null. The 23 arguments must
   * stay in field order, because several share a type and a swap would still compile.
   */
  private LoginShowViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnQtLogin, @NonNull Button btnSmLogin, @NonNull ImageButton btnTouxiang,
      @NonNull TextView friendid, @NonNull ImageView imgback, @NonNull Button mmloginButton,
      @NonNull LineEditText phoneEdit, @NonNull TextView qitLogin, @NonNull RelativeLayout reFing,
      @NonNull RelativeLayout reLogin, @NonNull RelativeLayout reLoginTop,
      @NonNull RelativeLayout reQtLogin, @NonNull RelativeLayout reSmLogin,
      @NonNull RelativeLayout reYjlogin, @NonNull TextView sendVerifyCodeTv,
      @NonNull TextView shouji, @NonNull RelativeLayout smsCodeRy,
      @NonNull LinearLayout smsLoginLy, @NonNull LineEditText textFing,
      @NonNull TextView textFingT, @NonNull LineEditText verifyEd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnQtLogin = btnQtLogin;
    this.btnSmLogin = btnSmLogin;
    this.btnTouxiang = btnTouxiang;
    this.friendid = friendid;
    this.imgback = imgback;
    this.mmloginButton = mmloginButton;
    this.phoneEdit = phoneEdit;
    this.qitLogin = qitLogin;
    this.reFing = reFing;
    this.reLogin = reLogin;
    this.reLoginTop = reLoginTop;
    this.reQtLogin = reQtLogin;
    this.reSmLogin = reSmLogin;
    this.reYjlogin = reYjlogin;
    this.sendVerifyCodeTv = sendVerifyCodeTv;
    this.shouji = shouji;
    this.smsCodeRy = smsCodeRy;
    this.smsLoginLy = smsLoginLy;
    this.textFing = textFing;
    this.textFingT = textFingT;
    this.verifyEd = verifyEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given a parent nor attached, so its own layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce LayoutParams for the root. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginShowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btn_login to verifyEd. If btn_login and btn_qt_login exist but btn_sm_login
    // does not, the break leaves id equal to R.id.btn_sm_login and none of the later ids are
    // searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_qt_login;
      Button btnQtLogin = rootView.findViewById(id);
      if (btnQtLogin == null) {
        break missingId;
      }

      id = R.id.btn_sm_login;
      Button btnSmLogin = rootView.findViewById(id);
      if (btnSmLogin == null) {
        break missingId;
      }

      id = R.id.btn_touxiang;
      // The assignment casts the result to ImageButton. A plain ImageView under btn_touxiang would
      // throw ClassCastException, because ImageButton extends ImageView and not the reverse.
      ImageButton btnTouxiang = rootView.findViewById(id);
      if (btnTouxiang == null) {
        break missingId;
      }

      id = R.id.friendid;
      TextView friendid = rootView.findViewById(id);
      if (friendid == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.mmloginButton;
      Button mmloginButton = rootView.findViewById(id);
      if (mmloginButton == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      LineEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.qit_login;
      TextView qitLogin = rootView.findViewById(id);
      if (qitLogin == null) {
        break missingId;
      }

      id = R.id.re_fing;
      RelativeLayout reFing = rootView.findViewById(id);
      if (reFing == null) {
        break missingId;
      }

      id = R.id.re_login;
      RelativeLayout reLogin = rootView.findViewById(id);
      if (reLogin == null) {
        break missingId;
      }

      id = R.id.re_login_top;
      RelativeLayout reLoginTop = rootView.findViewById(id);
      if (reLoginTop == null) {
        break missingId;
      }

      id = R.id.re_qt_login;
      RelativeLayout reQtLogin = rootView.findViewById(id);
      if (reQtLogin == null) {
        break missingId;
      }

      id = R.id.re_sm_login;
      RelativeLayout reSmLogin = rootView.findViewById(id);
      if (reSmLogin == null) {
        break missingId;
      }

      id = R.id.re_yjlogin;
      RelativeLayout reYjlogin = rootView.findViewById(id);
      if (reYjlogin == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeTv;
      TextView sendVerifyCodeTv = rootView.findViewById(id);
      if (sendVerifyCodeTv == null) {
        break missingId;
      }

      id = R.id.shouji;
      TextView shouji = rootView.findViewById(id);
      if (shouji == null) {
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

      id = R.id.text_fing;
      LineEditText textFing = rootView.findViewById(id);
      if (textFing == null) {
        break missingId;
      }

      id = R.id.text_fing_t;
      TextView textFingT = rootView.findViewById(id);
      if (textFingT == null) {
        break missingId;
      }

      id = R.id.verifyEd;
      LineEditText verifyEd = rootView.findViewById(id);
      if (verifyEd == null) {
        break missingId;
      }

      // Only reached when all 22 views exist. The cast still throws ClassCastException if the root
      // itself is not a RelativeLayout.
      return new LoginShowViewBinding((RelativeLayout) rootView, btnLogin, btnQtLogin, btnSmLogin,
          btnTouxiang, friendid, imgback, mmloginButton, phoneEdit, qitLogin, reFing, reLogin,
          reLoginTop, reQtLogin, reSmLogin, reYjlogin, sendVerifyCodeTv, shouji, smsCodeRy,
          smsLoginLy, textFing, textFingT, verifyEd);
    }
    // id holds the value from the lookup that broke out. getResourceName turns it into a
    // package:id/entry name, so the exception message names the missing layout entry instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
