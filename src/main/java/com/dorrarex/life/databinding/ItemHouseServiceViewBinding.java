/*
 * Binds the item_house_service_view layout, a CardView root holding a rounded image, two text
 * views and an image view. inflate builds the tree and passes its root to bind. bind finds each
 * child by id, stops at the first one that is missing and reports it by resource name. Otherwise
 * it wraps the four children and the root in one instance with final fields.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemHouseServiceViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView neiname;

  @NonNull
  public final ImageView tagImg;

  private ItemHouseServiceViewBinding(@NonNull CardView rootView,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull TextView name, @NonNull TextView neiname,
      @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.name = name;
    this.neiname = neiname;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent afterwards if asked, so bind receives
    // the CardView itself. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_house_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseServiceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neiname;
      TextView neiname = rootView.findViewById(id);
      if (neiname == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; a root of another type passed straight to bind
      // throws ClassCastException here, after all four lookups have succeeded.
      return new ItemHouseServiceViewBinding((CardView) rootView, goodsImg, name, neiname,
          tagImg);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
