/*
 * Gives typed field access to the views of the info_dialog_config layout. Both inflate overloads
 * lead into bind, which looks up six required child views under the root. If any one is absent it
 * throws; otherwise it wraps them, together with the root, in a new instance whose fields never
 * change. The layout's root element has to be a RelativeLayout, since bind casts it and getRoot
 * returns it with that type.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class InfoDialogConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bonusButton;

  @NonNull
  public final TextView itemContentTextView;

  @NonNull
  public final RelativeLayout regInfoLayout;

  @NonNull
  public final RelativeLayout registerRy;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  private InfoDialogConfigBinding(@NonNull RelativeLayout rootView, @NonNull Button bonusButton,
      @NonNull TextView itemContentTextView, @NonNull RelativeLayout regInfoLayout,
      @NonNull RelativeLayout registerRy, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bonusButton = bonusButton;
    this.itemContentTextView = itemContentTextView;
    this.regInfoLayout = regInfoLayout;
    this.registerRy = registerRy;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the parent supply layout params without attaching. Inflating with true
    // would return the parent rather than the layout root that bind needs, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.info_dialog_config, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so a parent must be
      // passed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id naming the first view
    // not found. The checks run in the order bonusButton, item_content_text_view, regInfoLayout,
    // registerRy, title_bar, title_layout.
    missingId: {
      id = R.id.bonusButton;
      Button bonusButton = rootView.findViewById(id);
      if (bonusButton == null) {
        break missingId;
      }

      id = R.id.item_content_text_view;
      TextView itemContentTextView = rootView.findViewById(id);
      if (itemContentTextView == null) {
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

      return new InfoDialogConfigBinding((RelativeLayout) rootView, bonusButton, itemContentTextView,
          regInfoLayout, registerRy, titleBar, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
