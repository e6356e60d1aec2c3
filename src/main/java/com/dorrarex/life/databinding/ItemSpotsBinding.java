/*
 * Wraps the item_spots layout and exposes an ImageView, a LinearLayout and a TextView under its
 * RelativeLayout root as final fields. inflate builds the tree and hands it to bind, and bind may
 * also be called directly on a tree inflated elsewhere. A binding is constructed only after all
 * three lookups succeed.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemSpotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpots;

  @NonNull
  public final LinearLayout lineBar;

  @NonNull
  public final TextView tvSpotsName;

  private ItemSpotsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpots,
      @NonNull LinearLayout lineBar, @NonNull TextView tvSpotsName) {
    this.rootView = rootView;
    this.imgSpots = imgSpots;
    this.lineBar = lineBar;
    this.tvSpotsName = tvSpotsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the item's own root because attachToRoot is false. Adding it to parent is left
    // to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_spots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_spots;
      ImageView imgSpots = rootView.findViewById(id);
      if (imgSpots == null) {
        break missingId;
      }

      // The LinearLayout is looked up by ID anywhere in the tree, so it need not be a direct child
      // of the root.
      id = R.id.line_bar;
      LinearLayout lineBar = rootView.findViewById(id);
      if (lineBar == null) {
        break missingId;
      }

      id = R.id.tv_spots_name;
      TextView tvSpotsName = rootView.findViewById(id);
      if (tvSpotsName == null) {
        break missingId;
      }

      return new ItemSpotsBinding((RelativeLayout) rootView, imgSpots, lineBar, tvSpotsName);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
