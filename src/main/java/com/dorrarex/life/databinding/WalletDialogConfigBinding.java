/*
 * Binds the seven child views of R.layout.wallet_dialog_config, together with its RelativeLayout
 * root, to typed final fields. inflate hands the inflated root to bind. bind finds each child by
 * ID, stops at the first one that is missing, and otherwise builds the instance through the
 * private constructor. Several layout IDs use underscores (text_fuhao, title_layout, wallet_p,
 * yu_rel) while their fields use camel case, so searching the layout for a field name needs the
 * underscored form.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;

public final class WalletDialogConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bonusButton;

  @NonNull
  public final Button brak;

  /**
   * Typed LinearLayout although the root and other containers here are RelativeLayout; the view
   * with this ID must actually be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout configRy;

  @NonNull
  public final TextView textFuhao;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LineEditText walletP;

  @NonNull
  public final RelativeLayout yuRel;

  /**
   * Positional parameters with repeated types (two Button, two RelativeLayout besides the root),
   * so swapping arguments of the same type in bind would compile but misbind them.
   */
  private WalletDialogConfigBinding(@NonNull RelativeLayout rootView, @NonNull Button bonusButton,
      @NonNull Button brak, @NonNull LinearLayout configRy, @NonNull TextView textFuhao,
      @NonNull RelativeLayout titleLayout, @NonNull LineEditText walletP,
      @NonNull RelativeLayout yuRel) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.brak = brak;
    this.configRy = configRy;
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
  public static WalletDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Inflating with attachToRoot false
   * still takes layout params from parent, but returns the layout's own root so that bind casts
   * and searches the right view.
   */
  @NonNull
  public static WalletDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_dialog_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it names the first missing view. For example, if
    // brak and yu_rel are both absent, only brak is reported.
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

      return new WalletDialogConfigBinding((RelativeLayout) rootView, bonusButton, brak, configRy,
          textFuhao, titleLayout, walletP, yuRel);
    }
    // Converts the numeric ID to its package:type/entry resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
