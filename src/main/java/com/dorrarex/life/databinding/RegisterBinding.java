/*
 * Holds typed references to the views of the register layout, so callers can reach them without
 * their own lookups. Either inflate method builds the layout and passes its root to bind; a caller
 * with an already inflated root can call bind directly. bind finds each of the thirty required
 * child views by id and hands them, with the root, to the private constructor. A binding is
 * created only when every lookup succeeds, so each public field is non-null and final from then
 * on. If any view is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning.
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
import com.sellario.AGUI.widget.AGUISuperEditText;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class RegisterBinding implements ViewBinding {
  /**
   * The layout root itself. It is not looked up by id but is the view passed to bind, cast to
   * RelativeLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LineEditText email;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ImageView emailVisibleState;

  @NonNull
  public final LineEditText friendid;

  @NonNull
  public final RelativeLayout friendidLayout;

  @NonNull
  public final ImageView friendidVisibleState;

  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final TextView imageView4;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final TextView imageView6;

  @NonNull
  public final LinearLayout linShuoming;

  @NonNull
  public final LineEditText mobile;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final ImageView mobileVisibleState;

  @NonNull
  public final LineEditText name;

  /**
   * Bound as an AGUISuperEditText, while email, friendid, mobile, name and validcode are all bound
   * as LineEditText. If the view type at this id changes in the layout, the type here must change
   * too, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AGUISuperEditText password;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final ImageView pwdVisibleState;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final RelativeLayout registerRy;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LineEditText validcode;

  @NonNull
  public final RelativeLayout validcodeLayout;

  @NonNull
  public final ImageView validcodeVisibleState;

  /**
   * Reached only from bind after all thirty lookups succeed. It stores each reference as given and
   * does no checks of its own, so the non-null guarantee rests on bind.
   */
  private RegisterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout accountLayout,
      @NonNull LineEditText email, @NonNull RelativeLayout emailLayout,
      @NonNull ImageView emailVisibleState, @NonNull LineEditText friendid,
      @NonNull RelativeLayout friendidLayout, @NonNull ImageView friendidVisibleState,
      @NonNull TextView imageView1, @NonNull TextView imageView2, @NonNull TextView imageView3,
      @NonNull TextView imageView4, @NonNull TextView imageView5, @NonNull TextView imageView6,
      @NonNull LinearLayout linShuoming, @NonNull LineEditText mobile,
      @NonNull RelativeLayout mobileLayout, @NonNull ImageView mobileVisibleState,
      @NonNull LineEditText name, @NonNull AGUISuperEditText password,
      @NonNull RelativeLayout passwordLayout, @NonNull ImageView pwdVisibleState,
      @NonNull RelativeLayout regInfoLayout, @NonNull Button registerButton,
      @NonNull RelativeLayout registerRy, @NonNull TextView shuoming,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull LineEditText validcode, @NonNull RelativeLayout validcodeLayout,
      @NonNull ImageView validcodeVisibleState) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailVisibleState = emailVisibleState;
    this.friendid = friendid;
    this.friendidLayout = friendidLayout;
    this.friendidVisibleState = friendidVisibleState;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linShuoming = linShuoming;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.mobileVisibleState = mobileVisibleState;
    this.name = name;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.pwdVisibleState = pwdVisibleState;
    this.regInfoLayout = regInfoLayout;
    this.registerButton = registerButton;
    this.registerRy = registerRy;
    this.shuoming = shuoming;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.validcode = validcode;
    this.validcodeLayout = validcodeLayout;
    this.validcodeVisibleState = validcodeVisibleState;
  }

  /**
   * Narrows ViewBinding's getRoot return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere; the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true, because LayoutInflater
    // would then return the parent instead of the new layout, and bind needs the layout's own
    // root. The parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the fields are declared and stops at the first one
   * findViewById cannot find in rootView or its descendants. When several are missing, only the
   * first in that order is reported. rootView must be a RelativeLayout, or the cast at the end
   * throws a ClassCastException; that cast happens only after all lookups pass.
   */
  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds the id that just failed.
      // For example, if the layout lacks the email view, the block is left with id equal to
      // R.id.email, and the message ends in that entry's full resource name.
      id = R.id.accountLayout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.email;
      LineEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailVisibleState;
      ImageView emailVisibleState = rootView.findViewById(id);
      if (emailVisibleState == null) {
        break missingId;
      }

      id = R.id.friendid;
      LineEditText friendid = rootView.findViewById(id);
      if (friendid == null) {
        break missingId;
      }

      id = R.id.friendidLayout;
      RelativeLayout friendidLayout = rootView.findViewById(id);
      if (friendidLayout == null) {
        break missingId;
      }

      id = R.id.friendidVisibleState;
      ImageView friendidVisibleState = rootView.findViewById(id);
      if (friendidVisibleState == null) {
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

      id = R.id.imageView6;
      TextView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lin_shuoming;
      LinearLayout linShuoming = rootView.findViewById(id);
      if (linShuoming == null) {
        break missingId;
      }

      id = R.id.mobile;
      LineEditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      RelativeLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobileVisibleState;
      ImageView mobileVisibleState = rootView.findViewById(id);
      if (mobileVisibleState == null) {
        break missingId;
      }

      id = R.id.name;
      LineEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      AGUISuperEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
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

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerRy;
      RelativeLayout registerRy = rootView.findViewById(id);
      if (registerRy == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = rootView.findViewById(id);
      if (shuoming == null) {
        break missingId;
      }

      // This layout's title bar is found under the id title_bar, unlike the titleBar id that
      // SettingMeBinding looks up; an id renamed in the layout has to be renamed here too.
      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.validcode;
      LineEditText validcode = rootView.findViewById(id);
      if (validcode == null) {
        break missingId;
      }

      id = R.id.validcodeLayout;
      RelativeLayout validcodeLayout = rootView.findViewById(id);
      if (validcodeLayout == null) {
        break missingId;
      }

      id = R.id.validcodeVisibleState;
      ImageView validcodeVisibleState = rootView.findViewById(id);
      if (validcodeVisibleState == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root cast is the
      // last step that can fail.
      return new RegisterBinding((RelativeLayout) rootView, accountLayout, email, emailLayout,
          emailVisibleState, friendid, friendidLayout, friendidVisibleState, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, linShuoming, mobile, mobileLayout,
          mobileVisibleState, name, password, passwordLayout, pwdVisibleState, regInfoLayout,
          registerButton, registerRy, shuoming, titleBar, titleLayout, validcode, validcodeLayout,
          validcodeVisibleState);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the exact id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
