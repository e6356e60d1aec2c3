/*
 * Binds the jjfw_pay_dialog_config layout to a holder with the same shape as
 * JjfwDialogConfigBinding plus one more TextView, moneys, for eleven required child views. Either
 * inflate method builds the tree and passes its root to bind. bind checks each id in turn and
 * calls the private constructor only when every check passes, so no holder ever has an unset
 * field. If an id is not found, bind throws a NullPointerException naming the first absent id, and
 * no holder is returned.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;

public final class JjfwPayDialogConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bonusButton;

  @NonNull
  public final Button brak;

  @NonNull
  public final LinearLayout configRy;

  /**
   * moneys is the one field JjfwDialogConfigBinding lacks; bind fails unless a TextView exists
   * under id moneys.
   */
  @NonNull
  public final TextView moneys;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView textFuhao;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LineEditText walletP;

  @NonNull
  public final RelativeLayout yuRel;

  /**
   * Private, so bind is the only caller and every instance comes from a complete set of non-null
   * lookups; each field is final and never reassigned.
   */
  private JjfwPayDialogConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bonusButton, @NonNull Button brak, @NonNull LinearLayout configRy,
      @NonNull TextView moneys, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull TextView textFuhao, @NonNull RelativeLayout titleLayout,
      @NonNull LineEditText walletP, @NonNull RelativeLayout yuRel) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.brak = brak;
    this.configRy = configRy;
    this.moneys = moneys;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.textFuhao = textFuhao;
    this.titleLayout = titleLayout;
    this.walletP = walletP;
    this.yuRel = yuRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JjfwPayDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root whose top-level layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JjfwPayDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which bind
    // needs because it casts and searches that root; attaching happens separately below.
    View root = inflater.inflate(R.layout.jjfw_pay_dialog_config, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException and no binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JjfwPayDialogConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failed lookup.
    // For example, if moneys is absent, the first three lookups have passed and id equals
    // R.id.moneys.
    missingId: {
      id = R.id.bonusButton;
      Button bonusButton = rootView.findViewById(id);
      if (bonusButton == null) {
        break missingId;
      }

      id = R.id.brak;
      Button brak = rootView.findViewById(id);
      if (brak == null) {
        break missingId;
      }

      id = R.id.configRy;
      LinearLayout configRy = rootView.findViewById(id);
      if (configRy == null) {
        break missingId;
      }

      id = R.id.moneys;
      // findViewById searches rootView and its descendants. A view under id moneys that is not a
      // TextView or subclass throws a ClassCastException here instead of breaking out.
      TextView moneys = rootView.findViewById(id);
      if (moneys == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.text_fuhao;
      TextView textFuhao = rootView.findViewById(id);
      if (textFuhao == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.wallet_p;
      LineEditText walletP = rootView.findViewById(id);
      if (walletP == null) {
        break missingId;
      }

      id = R.id.yu_rel;
      RelativeLayout yuRel = rootView.findViewById(id);
      if (yuRel == null) {
        break missingId;
      }

      return new JjfwPayDialogConfigBinding((RelativeLayout) rootView, bonusButton, brak, configRy,
          moneys, radioGroup, rb1, rb2, textFuhao, titleLayout, walletP, yuRel);
    }
    // The message carries the full resource name in package:type/entry form, ending in
    // ":id/moneys" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
