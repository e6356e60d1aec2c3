/*
 * Binds the item_wen_yi layout to its RelativeLayout root, an AGUIRoundedImageView goods_img, a
 * TextView name and an ImageView tag_img. inflate builds the tree and calls bind, which looks the
 * three ids up in that order. bind throws on the first missing one; otherwise it returns a binding
 * whose fields never change.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemWenYiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ids and types for goods_img, name and tag_img as ItemTourismGoodsBinding, though
   * this layout binds no price or store views.
   */
  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tagImg;

  private ItemWenYiBinding(@NonNull RelativeLayout rootView, @NonNull AGUIRoundedImageView goodsImg,
      @NonNull TextView name, @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.name = name;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenYiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent leads to addView on the parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_wen_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenYiBinding bind(@NonNull View rootView) {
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

      id = R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      return new ItemWenYiBinding((RelativeLayout) rootView, goodsImg, name, tagImg);
    }
    // Example: with tag_img absent, goods_img and name are found, id stays R.id.tag_img, and the
    // exception names tag_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
