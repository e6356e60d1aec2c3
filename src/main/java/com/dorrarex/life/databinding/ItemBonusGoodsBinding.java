/*
 * Wraps the item_bonus_goods layout, whose root is a CardView, and exposes eleven required
 * children as final fields: seven TextViews, two LinearLayouts, an AGUIRoundedImageView and an
 * ImageView. inflate produces the tree, and bind resolves every child by id before building an
 * instance, throwing on the first id that has no view. getRoot narrows its return type to
 * CardView, so the inflated layout's top element must be a CardView.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemBonusGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which callers can use without casting.
   */
  @NonNull
  private final CardView rootView;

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
   * The parameter order matches the order in which bind looks the views up, which is alphabetical
   * by id.
   */
  private ItemBonusGoodsBinding(@NonNull CardView rootView, @NonNull TextView buyCount,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this point; the CardView root is
    // what is returned and later attached.
    View root = inflater.inflate(R.layout.item_bonus_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one id variable. Whichever lookup comes back null breaks out with id
    // still set to its own resource, so the error below reports exactly that view.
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

      // price, price_j, price_jg and price_w are four distinct ids, each needing its own view; a
      // layout that drops any one of them fails here.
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

      // This cast throws ClassCastException if rootView is not a CardView, for example if bind is
      // handed a view from a different layout that happens to contain all eleven ids.
      return new ItemBonusGoodsBinding((CardView) rootView, buyCount, goodsImg, linPriceW,
          llContainer, name, price, priceJ, priceJg, priceW, storName, tagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
