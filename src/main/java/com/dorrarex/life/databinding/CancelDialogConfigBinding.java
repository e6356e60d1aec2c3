/*
 * Binds the cancel_dialog_config layout to a RelativeLayout root and seven views: two
 * RelativeLayouts, a TextView, two Buttons, a LinearLayout and an EditText. Both inflate overloads
 * inflate R.layout.cancel_dialog_config and pass the root to bind. bind finds every id in field
 * order and builds the binding only when all are present; otherwise it throws NullPointerException
 * with the first missing resource name.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class CancelDialogConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout beiLayout;

  @NonNull
  public final TextView beitext;

  /**
   * bonusButton and brak are both Buttons from separate ids, so their order in the constructor
   * call decides which id each field holds.
   */
  @NonNull
  public final Button bonusButton;

  @NonNull
  public final Button brak;

  @NonNull
  public final LinearLayout configRy;

  /**
   * Bound from R.id.reason_p; the field name is camel-cased from that id.
   */
  @NonNull
  public final EditText reasonP;

  @NonNull
  public final RelativeLayout titleLayout;

  private CancelDialogConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout beiLayout, @NonNull TextView beitext, @NonNull Button bonusButton,
      @NonNull Button brak, @NonNull LinearLayout configRy, @NonNull EditText reasonP,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.beiLayout = beiLayout;
    this.beitext = beitext;
    this.bonusButton = bonusButton;
    this.brak = brak;
    this.configRy = configRy;
    this.reasonP = reasonP;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the return value for bind; attachment, if asked for, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_dialog_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if R.id.configRy is absent, beiLayout, beitext, bonusButton and brak are found,
    // then id equals R.id.configRy when the block breaks and the message names it.
    missingId: {
      id = R.id.beiLayout;
      RelativeLayout beiLayout = rootView.findViewById(id);
      if (beiLayout == null) {
        break missingId;
      }

      id = R.id.beitext;
      TextView beitext = rootView.findViewById(id);
      if (beitext == null) {
        break missingId;
      }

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

      id = R.id.reason_p;
      EditText reasonP = rootView.findViewById(id);
      if (reasonP == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new CancelDialogConfigBinding((RelativeLayout) rootView, beiLayout, beitext,
          bonusButton, brak, configRy, reasonP, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
