/*
 * Binds the item_lvju_combo layout, a RelativeLayout root with four TextViews, two ImageViews and
 * a LinearLayout as required children. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass that root to bind. bind finds the seven ids in
 * order and returns a binding holding all of them, or throws an exception naming the first absent
 * one. Its fields and lookup order match ItemKangComboBinding and differ only in the layout
 * resource.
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

public final class ItemLvjuComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storName;

  @NonNull
  public final ImageView tagImg;

  private ItemLvjuComboBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyCount,
      @NonNull ImageView goodsImg, @NonNull LinearLayout llContainer, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView storName, @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.goodsImg = goodsImg;
    this.llContainer = llContainer;
    this.name = name;
    this.price = price;
    this.storName = storName;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvjuComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvjuComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lvju_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvjuComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order buy_count, goods_img, ll_container, name, price, stor_name,
      // tag_img; when several ids are missing, only the first in this order is reported.
      id = R.id.buy_count;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a LinearLayout throws ClassCastException here rather than returning null.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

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

      id = R.id.stor_name;
      TextView storName = rootView.findViewById(id);
      if (storName == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; anything else throws ClassCastException once all seven
      // lookups have passed.
      return new ItemLvjuComboBinding((RelativeLayout) rootView, buyCount, goodsImg, llContainer,
          name, price, storName, tagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
