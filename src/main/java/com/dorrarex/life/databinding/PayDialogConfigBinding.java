/*
 * Binds the pay_dialog_config layout to typed fields. Either inflate method inflates the layout
 * and passes the root to bind. bind looks up four child views by ID and wraps them with the root
 * in a new instance. bind is the only caller of the private constructor, so every instance holds
 * non-null views found under one RelativeLayout root.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class PayDialogConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bonusButton;

  @NonNull
  public final Button brak;

  @NonNull
  public final LinearLayout configRy;

  @NonNull
  public final RelativeLayout titleLayout;

  private PayDialogConfigBinding(@NonNull RelativeLayout rootView, @NonNull Button bonusButton,
      @NonNull Button brak, @NonNull LinearLayout configRy, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.brak = brak;
    this.configRy = configRy;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached, and its own layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply, and attaching is done
    // separately below. Passing attachToParent as true therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_dialog_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new PayDialogConfigBinding((RelativeLayout) rootView, bonusButton, brak, configRy,
          titleLayout);
    }
    // This is reached only through a break, with id still holding the lookup that returned null.
    // For example, it holds R.id.brak if bonusButton was found but brak was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
