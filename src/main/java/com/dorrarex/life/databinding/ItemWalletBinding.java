/*
 * Binds the item_wallet layout: a RelativeLayout root, a nested RelativeLayout re_type, and the
 * TextViews tv_sm and tv_type. bind resolves them in that order and throws with the resource name
 * of the first id it cannot find. inflate feeds a fresh tree into bind.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child separate from rootView although it has the same type, so getRoot and reType refer to
   * different views.
   */
  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvType;

  private ItemWalletBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout reType,
      @NonNull TextView tvSm, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.reType = reType;
    this.tvSm = tvSm;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      // tv_type is the same id that ItemTypeBinding looks up; because the search starts at the
      // root passed to bind, each binding finds only the view inside its own tree.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all three
      // lookups have succeeded.
      return new ItemWalletBinding((RelativeLayout) rootView, reType, tvSm, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
