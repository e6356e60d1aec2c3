/*
 * Binds the pay_pwd_view layout to thirteen typed view fields. Two of them use the custom edit
 * text type and one the custom title bar type, both imported from another package. Either inflate
 * overload inflates the layout and delegates to bind, which finds each view by ID in field
 * declaration order and returns a new instance only after all thirteen are non-null. A missing
 * view aborts with NullPointerException naming its resource. A root that is not a RelativeLayout
 * aborts with ClassCastException at construction.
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
import com.sellario.AGUI.widget.AGUISuperEditText;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class PayPwdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emailVisibleState;

  /**
   * This field is typed as TextView. The view with ID imageView3 must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageView3;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final ImageView mobileVisibleState;

  /**
   * The layout view with this ID must be the custom edit text class or a subclass for the lookup
   * in bind to succeed.
   */
  @NonNull
  public final AGUISuperEditText new2PwdEd;

  @NonNull
  public final RelativeLayout new2PwdEdLayout;

  @NonNull
  public final AGUISuperEditText newPwdEd;

  @NonNull
  public final RelativeLayout newPwdEdLayout;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final RelativeLayout registerRy;

  @NonNull
  public final Button tiButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  private PayPwdViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emailVisibleState,
      @NonNull TextView imageView3, @NonNull TextView imageView5,
      @NonNull ImageView mobileVisibleState, @NonNull AGUISuperEditText new2PwdEd,
      @NonNull RelativeLayout new2PwdEdLayout, @NonNull AGUISuperEditText newPwdEd,
      @NonNull RelativeLayout newPwdEdLayout, @NonNull RelativeLayout regInfoLayout,
      @NonNull RelativeLayout registerRy, @NonNull Button tiButton,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.emailVisibleState = emailVisibleState;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.mobileVisibleState = mobileVisibleState;
    this.new2PwdEd = new2PwdEd;
    this.new2PwdEdLayout = new2PwdEdLayout;
    this.newPwdEd = newPwdEd;
    this.newPwdEdLayout = newPwdEdLayout;
    this.regInfoLayout = regInfoLayout;
    this.registerRy = registerRy;
    this.tiButton = tiButton;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false). The root is built without a parent, so
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_pwd_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPwdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.emailVisibleState;
      ImageView emailVisibleState = rootView.findViewById(id);
      if (emailVisibleState == null) {
        break missingId;
      }

      id = R.id.imageView3;
      TextView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      TextView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.mobileVisibleState;
      ImageView mobileVisibleState = rootView.findViewById(id);
      if (mobileVisibleState == null) {
        break missingId;
      }

      id = R.id.new2PwdEd;
      // Assigning the generic findViewById result to the custom type casts it. A plain EditText or
      // other view under this ID throws ClassCastException rather than breaking to the missing-ID
      // path.
      AGUISuperEditText new2PwdEd = rootView.findViewById(id);
      if (new2PwdEd == null) {
        break missingId;
      }

      id = R.id.new2PwdEdLayout;
      RelativeLayout new2PwdEdLayout = rootView.findViewById(id);
      if (new2PwdEdLayout == null) {
        break missingId;
      }

      id = R.id.newPwdEd;
      AGUISuperEditText newPwdEd = rootView.findViewById(id);
      if (newPwdEd == null) {
        break missingId;
      }

      id = R.id.newPwdEdLayout;
      RelativeLayout newPwdEdLayout = rootView.findViewById(id);
      if (newPwdEdLayout == null) {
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

      // title_layout is looked up last. If only this view is absent, the exception names it after
      // the twelve earlier lookups have all succeeded.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The thirteen found views plus the cast root go to the constructor in the same order as its
      // parameters.
      return new PayPwdViewBinding((RelativeLayout) rootView, emailVisibleState, imageView3,
          imageView5, mobileVisibleState, new2PwdEd, new2PwdEdLayout, newPwdEd, newPwdEdLayout,
          regInfoLayout, registerRy, tiButton, titleBar, titleLayout);
    }
    // id is the ID of the first lookup that returned null, because each assignment precedes its
    // lookup and the break skips all later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
