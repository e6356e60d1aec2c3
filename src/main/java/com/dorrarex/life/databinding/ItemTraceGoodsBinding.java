/*
 * Binds the item_trace_goods layout to its root RelativeLayout and seven child views. inflate
 * builds the view tree and hands it to bind, which looks each child up by id and stops at the
 * first one missing, throwing with its resource name. Otherwise bind passes all of them to the
 * private constructor.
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

public final class ItemTraceGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the same buy_count id that ItemTourismGoodsBinding reads as a TextView, but typed
   * ImageView here; if this layout held a TextView under that id, bind would fail with
   * ClassCastException on the assignment.
   */
  @NonNull
  public final ImageView buyCount;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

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

  private ItemTraceGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buyCount,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull LinearLayout llContainer,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView storName,
      @NonNull ImageView tagImg) {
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
  public static ItemTraceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by addView instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trace_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // throw below, with id holding the lookup that failed.
    missingId: {
      id = R.id.buy_count;
      ImageView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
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

      // Reached only when all seven lookups returned views; the root cast requires the layout's
      // top element to be a RelativeLayout.
      return new ItemTraceGoodsBinding((RelativeLayout) rootView, buyCount, goodsImg, llContainer,
          name, price, storName, tagImg);
    }
    // getResourceName turns the int id into a readable name such as package:id/stor_name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
