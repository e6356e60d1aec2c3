/*
 * Binds the modify layout, whose fifteen required children include three EditText inputs, a Button
 * and a CustomTitleBar. inflate creates the tree and attaches it to a parent if asked, then
 * delegates to bind. bind resolves each child by ID and wraps them all, with the root, in the
 * binding. The fields refer to the live views, so text read through the EditText fields is
 * whatever they hold at the moment of the call.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final EditText eIdcard;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final ImageView mobileVisibleState;

  @NonNull
  public final EditText name;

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

  /**
   * Seven RelativeLayout parameters, the root included, share one type. An argument out of order
   * in bind would compile and bind the wrong view.
   */
  private ModifyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout accountLayout,
      @NonNull EditText eIdcard, @NonNull RelativeLayout emailLayout,
      @NonNull TextView imageView1, @NonNull TextView imageView3, @NonNull TextView imageView5,
      @NonNull EditText mobile, @NonNull RelativeLayout mobileLayout,
      @NonNull ImageView mobileVisibleState, @NonNull EditText name,
      @NonNull RelativeLayout regInfoLayout, @NonNull RelativeLayout registerRy,
      @NonNull Button tiButton, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.eIdcard = eIdcard;
    this.emailLayout = emailLayout;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.mobileVisibleState = mobileVisibleState;
    this.name = name;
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
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for LayoutParams only. With attach set to false, the returned view
    // is the modify layout's root, not parent.
    View root = inflater.inflate(R.layout.modify, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.accountLayout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.e_idcard;
      EditText eIdcard = rootView.findViewById(id);
      if (eIdcard == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      // Declared as TextView even though the field is named imageView1. The view under this ID is
      // cast to TextView on assignment, so it must be a TextView or a subclass, or
      // ClassCastException is thrown.
      id = R.id.imageView1;
      TextView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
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

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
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

      // R.id.name is the same constant that MedicalConsultationItemBinding binds as a TextView.
      // Here it is cast to EditText, so this layout must declare it on an EditText.
      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root element to be a
      // RelativeLayout.
      return new ModifyBinding((RelativeLayout) rootView, accountLayout, eIdcard, emailLayout,
          imageView1, imageView3, imageView5, mobile, mobileLayout, mobileVisibleState, name,
          regInfoLayout, registerRy, tiButton, titleBar, titleLayout);
    }
    // Example: if accountLayout through imageView5 are present but mobile is absent, six lookups
    // pass. id is R.id.mobile, and the message names the mobile resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
