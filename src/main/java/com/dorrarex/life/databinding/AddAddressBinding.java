/*
 * Binds the add_address layout to an object holding the root RelativeLayout and 26 of its
 * descendant views in typed final fields, so callers read fields instead of repeating
 * findViewById. Both inflate overloads build the tree from R.layout.add_address and pass its root
 * to bind. bind looks up every id in a fixed order and calls the private constructor only when all
 * of them were found. The first missing id ends the lookups with a NullPointerException naming
 * that resource. No field changes after construction, so the object holds no state beyond these
 * references.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Final, with a private constructor reached only from bind, so every instance has passed all 26
 * lookups and each public field is non-null.
 */
public final class AddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final EditText addass;

  @NonNull
  public final EditText adds;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ImageView emailVisibleState;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final TextView imageView4;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final RadioButton mButtonId;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final ImageView mobileVisibleState;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioButton qtButtonId;

  @NonNull
  public final RadioGroup radioGroupId;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final RelativeLayout registerRy;

  @NonNull
  public final Button showPicker;

  @NonNull
  public final Button tiButton;

  /**
   * Field names are camel-cased from the ids: this one is R.id.title_bar, titleLayout is
   * R.id.title_layout and tvLx is R.id.tv_lx. Search the layout by the id used in bind, not by the
   * field name.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final RelativeLayout validcodeLayout;

  @NonNull
  public final ImageView validcodeVisibleState;

  @NonNull
  public final RelativeLayout xuanr;

  /**
   * Argument order must match the call in bind. Nine RelativeLayout and four EditText views share
   * types, so two swapped arguments would still compile but store the wrong view.
   */
  private AddAddressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout accountLayout,
      @NonNull RelativeLayout addLayout, @NonNull EditText addass, @NonNull EditText adds,
      @NonNull RelativeLayout emailLayout, @NonNull ImageView emailVisibleState,
      @NonNull TextView imageView3, @NonNull TextView imageView4, @NonNull TextView imageView5,
      @NonNull RadioButton mButtonId, @NonNull EditText mobile, @NonNull RelativeLayout mobileLayout,
      @NonNull ImageView mobileVisibleState, @NonNull EditText name, @NonNull RadioButton qtButtonId,
      @NonNull RadioGroup radioGroupId, @NonNull RelativeLayout regInfoLayout,
      @NonNull RelativeLayout registerRy, @NonNull Button showPicker, @NonNull Button tiButton,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout, @NonNull TextView tvLx,
      @NonNull RelativeLayout validcodeLayout, @NonNull ImageView validcodeVisibleState,
      @NonNull RelativeLayout xuanr) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.addLayout = addLayout;
    this.addass = addass;
    this.adds = adds;
    this.emailLayout = emailLayout;
    this.emailVisibleState = emailVisibleState;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.mButtonId = mButtonId;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.mobileVisibleState = mobileVisibleState;
    this.name = name;
    this.qtButtonId = qtButtonId;
    this.radioGroupId = radioGroupId;
    this.regInfoLayout = regInfoLayout;
    this.registerRy = registerRy;
    this.showPicker = showPicker;
    this.tiButton = tiButton;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvLx = tvLx;
    this.validcodeLayout = validcodeLayout;
    this.validcodeVisibleState = validcodeVisibleState;
    this.xuanr = xuanr;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root rather than parent, which is what bind
    // must receive. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.add_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree; findViewById checks rootView and its descendants, so each
   * id only has to exist somewhere under the root. Lookups run in field order and stop at the
   * first failure. If R.id.adds is absent, accountLayout, addLayout and addass are found, the
   * block breaks with id set to R.id.adds, and the message ends with that id's resource name.
   */
  @NonNull
  public static AddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the error code below, so that code runs
    // only when a lookup failed.
    missingId: {
      id = R.id.accountLayout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.addLayout;
      RelativeLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.addass;
      EditText addass = rootView.findViewById(id);
      if (addass == null) {
        break missingId;
      }

      id = R.id.adds;
      EditText adds = rootView.findViewById(id);
      if (adds == null) {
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

      id = R.id.mButtonId;
      RadioButton mButtonId = rootView.findViewById(id);
      if (mButtonId == null) {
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

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qtButtonId;
      RadioButton qtButtonId = rootView.findViewById(id);
      if (qtButtonId == null) {
        break missingId;
      }

      id = R.id.radioGroupId;
      RadioGroup radioGroupId = rootView.findViewById(id);
      if (radioGroupId == null) {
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

      id = R.id.showPicker;
      Button showPicker = rootView.findViewById(id);
      if (showPicker == null) {
        break missingId;
      }

      id = R.id.tiButton;
      Button tiButton = rootView.findViewById(id);
      if (tiButton == null) {
        break missingId;
      }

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

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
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

      id = R.id.xuanr;
      RelativeLayout xuanr = rootView.findViewById(id);
      if (xuanr == null) {
        break missingId;
      }

      // The cast runs only after every lookup passed; a root that is not a RelativeLayout then
      // fails with ClassCastException rather than the missing-view message.
      return new AddAddressBinding((RelativeLayout) rootView, accountLayout, addLayout, addass,
          adds, emailLayout, emailVisibleState, imageView3, imageView4, imageView5, mButtonId,
          mobile, mobileLayout, mobileVisibleState, name, qtButtonId, radioGroupId, regInfoLayout,
          registerRy, showPicker, tiButton, titleBar, titleLayout, tvLx, validcodeLayout,
          validcodeVisibleState, xuanr);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding, so any layout used with this class must contain all 26 ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
