/*
 * Wraps the item_purse layout, whose root is a RelativeLayout, and exposes its four child views as
 * final fields so callers skip repeated findViewById calls. Both inflate overloads end in bind.
 * bind looks up each child in a fixed order and either builds the instance or throws, naming the
 * first missing ID.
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

public final class ItemPurseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView purse;

  @NonNull
  public final RelativeLayout relBonus;

  @NonNull
  public final TextView storPurse;

  @NonNull
  public final TextView storTime;

  private ItemPurseBinding(@NonNull RelativeLayout rootView, @NonNull TextView purse,
      @NonNull RelativeLayout relBonus, @NonNull TextView storPurse, @NonNull TextView storTime) {
    this.rootView = rootView;
    this.purse = purse;
    this.relBonus = relBonus;
    this.storPurse = storPurse;
    this.storTime = storTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block. Any null lookup breaks out to the throw,
    // with id still naming the view that failed.
    missingId: {
      id = R.id.purse;
      TextView purse = rootView.findViewById(id);
      if (purse == null) {
        break missingId;
      }

      id = R.id.rel_bonus;
      RelativeLayout relBonus = rootView.findViewById(id);
      if (relBonus == null) {
        break missingId;
      }

      id = R.id.stor_purse;
      TextView storPurse = rootView.findViewById(id);
      if (storPurse == null) {
        break missingId;
      }

      id = R.id.stor_time;
      TextView storTime = rootView.findViewById(id);
      if (storTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemPurseBinding((RelativeLayout) rootView, purse, relBonus, storPurse, storTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
