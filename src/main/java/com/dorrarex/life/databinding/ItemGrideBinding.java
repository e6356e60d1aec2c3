/*
 * Wraps the item_gride layout, whose root is a LinearLayout holding one required TextView,
 * btn_keys. inflate builds the tree, and bind looks up that single view, throwing with its
 * resource name if it is absent.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKeys;

  /**
   * Only bind calls this, after confirming btnKeys exists.
   */
  private ItemGrideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKeys) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here always reports btn_keys.
      id = R.id.btn_keys;
      TextView btnKeys = rootView.findViewById(id);
      if (btnKeys == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the given root is not a LinearLayout.
      return new ItemGrideBinding((LinearLayout) rootView, btnKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
