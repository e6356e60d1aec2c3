/*
 * Builds a typed holder for the jjfw_dialog_config layout. Both inflate methods create the view
 * tree and pass its root to bind. bind looks up each required child by id and only then calls the
 * private constructor, so a holder exists only when all ten child views were found. If an id is
 * absent, bind stops at that first gap and throws a NullPointerException naming the id; it never
 * returns a partly filled holder.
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

public final class JjfwDialogConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bonusButton;

  @NonNull
  public final Button brak;

  @NonNull
  public final LinearLayout configRy;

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

  /**
   * Typed as the project's LineEditText, so the view with id wallet_p must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LineEditText walletP;

  @NonNull
  public final RelativeLayout yuRel;

  private JjfwDialogConfigBinding(@NonNull RelativeLayout rootView, @NonNull Button bonusButton,
      @NonNull Button brak, @NonNull LinearLayout configRy, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull TextView textFuhao,
      @NonNull RelativeLayout titleLayout, @NonNull LineEditText walletP,
      @NonNull RelativeLayout yuRel) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.brak = brak;
    this.configRy = configRy;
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
  public static JjfwDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JjfwDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, while
    // the parent still shapes the root's layout parameters. bind needs that root, because it casts
    // and searches it.
    View root = inflater.inflate(R.layout.jjfw_dialog_config, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JjfwDialogConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break out of this labelled block leaves it
    // naming the failed lookup; when several views are absent, only the earliest in this order is
    // reported.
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

      // Reached only after all ten lookups returned non-null views; the RelativeLayout cast is the
      // last step that can fail.
      return new JjfwDialogConfigBinding((RelativeLayout) rootView, bonusButton, brak, configRy,
          radioGroup, rb1, rb2, textFuhao, titleLayout, walletP, yuRel);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if bonusButton
    // and brak are found but configRy is not, the message ends with ":id/configRy" after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
