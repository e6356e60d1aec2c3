/*
 * Binds the item_kang_combo layout, a RelativeLayout root with seven required children: four
 * TextViews, two ImageViews and a LinearLayout. inflate creates the tree and forwards the root to
 * bind. bind looks each child up by id in a fixed order. It either returns a binding whose public
 * fields hold all seven views or throws an exception naming the first absent id. The fields and
 * lookups match ItemLvjuComboBinding, but the views come from a different layout resource.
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

public final class ItemKangComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout, or the
   * assignment in bind fails with ClassCastException.
   */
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

  private ItemKangComboBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyCount,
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
  public static ItemKangComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent; it is equivalent to inflate(inflater, null, false), so the
    // root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKangComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned and bound because attach is forced to false here;
    // addView then attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kang_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKangComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the check, and the first match found is used.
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

      return new ItemKangComboBinding((RelativeLayout) rootView, buyCount, goodsImg, llContainer,
          name, price, storName, tagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
