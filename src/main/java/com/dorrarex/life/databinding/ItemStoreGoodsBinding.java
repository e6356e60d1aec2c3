/*
 * Wraps the item_store_goods layout and exposes, under its RelativeLayout root, three TextViews, a
 * rounded image view and a nested RelativeLayout as final fields. inflate builds the tree and
 * delegates to bind, and bind can also wrap an existing tree. Lookups run in field order, and the
 * first missing one ends the process with an exception naming that ID, so no partial binding
 * escapes.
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
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout reStore;

  private ItemStoreGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyCount,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull TextView name, @NonNull TextView price,
      @NonNull RelativeLayout reStore) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.goodsImg = goodsImg;
    this.name = name;
    this.price = price;
    this.reStore = reStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the root is added
    // below and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buy_count;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      // If several views in the tree share this ID, findViewById returns only one of them.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.re_store;
      RelativeLayout reStore = rootView.findViewById(id);
      if (reStore == null) {
        break missingId;
      }

      return new ItemStoreGoodsBinding((RelativeLayout) rootView, buyCount, goodsImg, name, price,
          reStore);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
