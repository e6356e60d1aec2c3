/*
 * Binds the widgets of the R.layout.upregister layout to typed final fields so callers need no
 * findViewById calls of their own. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up twenty-nine child views by ID in the same order as the fields and throws on
 * the first one that is missing. When every lookup succeeds, bind casts the root to RelativeLayout
 * and passes it, with the found views, to the private constructor. All fields are final and
 * assigned only there, so an instance never changes which widgets it points at.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;

public final class UpregisterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands it out typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineEditText account;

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

  /**
   * Declared as TextView, so the view carrying this ID must be a TextView or a subclass; the same
   * holds for imageView2 through imageView6.
   */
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
  public final LineEditText mobile;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final ImageView mobileVisibleState;

  @NonNull
  public final LineEditText password;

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
  public final RelativeLayout scaneRy;

  /**
   * bind only locates this Spinner. Nothing here sets an adapter or a selection, so the caller has
   * to supply its items.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final LineEditText validcode;

  @NonNull
  public final RelativeLayout validcodeLayout;

  @NonNull
  public final ImageView validcodeVisibleState;

  /**
   * Private, so instances come only from bind, after every view has been checked for null. There
   * are thirty positional parameters: six LineEditText, eleven RelativeLayout including the root,
   * five ImageView, six TextView, one Button and one Spinner. Reordering arguments of the same
   * type in bind would compile silently and bind the wrong widgets.
   */
  private UpregisterBinding(@NonNull RelativeLayout rootView, @NonNull LineEditText account,
      @NonNull RelativeLayout accountLayout, @NonNull LineEditText email,
      @NonNull RelativeLayout emailLayout, @NonNull ImageView emailVisibleState,
      @NonNull LineEditText friendid, @NonNull RelativeLayout friendidLayout,
      @NonNull ImageView friendidVisibleState, @NonNull TextView imageView1,
      @NonNull TextView imageView2, @NonNull TextView imageView3, @NonNull TextView imageView4,
      @NonNull TextView imageView5, @NonNull TextView imageView6, @NonNull LineEditText mobile,
      @NonNull RelativeLayout mobileLayout, @NonNull ImageView mobileVisibleState,
      @NonNull LineEditText password, @NonNull RelativeLayout passwordLayout,
      @NonNull ImageView pwdVisibleState, @NonNull RelativeLayout regInfoLayout,
      @NonNull Button registerButton, @NonNull RelativeLayout registerRy,
      @NonNull RelativeLayout scaneRy, @NonNull Spinner spinner,
      @NonNull RelativeLayout spinnerLayout, @NonNull LineEditText validcode,
      @NonNull RelativeLayout validcodeLayout, @NonNull ImageView validcodeVisibleState) {
    this.rootView = rootView;
    this.account = account;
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
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.mobileVisibleState = mobileVisibleState;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.pwdVisibleState = pwdVisibleState;
    this.regInfoLayout = regInfoLayout;
    this.registerButton = registerButton;
    this.registerRy = registerRy;
    this.scaneRy = scaneRy;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.validcode = validcode;
    this.validcodeLayout = validcodeLayout;
    this.validcodeVisibleState = validcodeVisibleState;
  }

  /**
   * Returns the root passed to bind, not any parent it was later added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static UpregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static UpregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; parent is only
    // used to derive matching layout params. Attaching is then done by the explicit addView, which
    // keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.upregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all twenty-nine IDs, because findViewById also
   * searches descendants. The null checks catch absent views, but each assignment casts to the
   * declared type, so a view with the right ID and the wrong class throws ClassCastException
   * instead. A root that is not a RelativeLayout fails at the constructor call.
   */
  @NonNull
  public static UpregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first absent view in
    // this order. For example, with both email and spinner missing, only email is named in the
    // exception.
    missingId: {
      id = R.id.account;
      LineEditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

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

      id = R.id.scaneRy;
      RelativeLayout scaneRy = rootView.findViewById(id);
      if (scaneRy == null) {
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

      // Reached only after all twenty-nine lookups found a view; adding a field means adding a
      // lookup above and keeping the argument order in step with the constructor.
      return new UpregisterBinding((RelativeLayout) rootView, account, accountLayout, email,
          emailLayout, emailVisibleState, friendid, friendidLayout, friendidVisibleState,
          imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, mobile,
          mobileLayout, mobileVisibleState, password, passwordLayout, pwdVisibleState,
          regInfoLayout, registerButton, registerRy, scaneRy, spinner, spinnerLayout, validcode,
          validcodeLayout, validcodeVisibleState);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name so the exception
    // names the view, such as one ending in id/validcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
