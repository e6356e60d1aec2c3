/*
 * Binds the item_tourism_goods layout to typed references for its root RelativeLayout and eleven
 * child views, so callers read the views as fields instead of looking them up. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and then builds the
 * instance through the private constructor. If any child is absent, bind throws with that id's
 * resource name. Every field is final, so the references never change after construction.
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
import com.sellario.AGUI.widget.AGUIRoundedImageView;

/**
 * 旅游商品item
 */
public final class ItemTourismGoodsBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final LinearLayout linPriceW;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceJ;

  @NonNull
  public final TextView priceJg;

  @NonNull
  public final TextView priceW;

  @NonNull
  public final TextView storName;

  @NonNull
  public final ImageView tagImg;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private ItemTourismGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyCount,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull LinearLayout linPriceW,
      @NonNull LinearLayout llContainer, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView priceJ, @NonNull TextView priceJg, @NonNull TextView priceW,
      @NonNull TextView storName, @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.goodsImg = goodsImg;
    this.linPriceW = linPriceW;
    this.llContainer = llContainer;
    this.name = name;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.storName = storName;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourismGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourismGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is
    // always done separately below, and passing attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_tourism_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourismGoodsBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so when a lookup returns null and the block is
    // left, id still names the missing view; lookups run in the order below, so only the first
    // missing one is reported.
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

      id = R.id.lin_price_w;
      LinearLayout linPriceW = rootView.findViewById(id);
      if (linPriceW == null) {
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

      id = R.id.price_j;
      TextView priceJ = rootView.findViewById(id);
      if (priceJ == null) {
        break missingId;
      }

      id = R.id.price_jg;
      TextView priceJg = rootView.findViewById(id);
      if (priceJg == null) {
        break missingId;
      }

      id = R.id.price_w;
      TextView priceW = rootView.findViewById(id);
      if (priceW == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // when bind is handed a child view instead of the item's root.
      return new ItemTourismGoodsBinding((RelativeLayout) rootView, buyCount, goodsImg, linPriceW,
          llContainer, name, price, priceJ, priceJg, priceW, storName, tagImg);
    }
    // For example, if goods_img is absent, the break leaves id at R.id.goods_img, and the message
    // ends with a name of the form package:id/goods_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
