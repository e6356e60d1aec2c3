/*
 * Wraps the item_member_goods layout in a view binding that exposes its RelativeLayout root and
 * twenty-five child views as public final fields. Callers either inflate the layout, which then
 * hands the new tree to bind, or call bind directly on a tree inflated elsewhere, such as a
 * recycled list item view. bind looks up every child by id in a fixed order and builds the binding
 * only when all of them are found. As a result, every public field is non-null on any instance
 * that exists. If a child is missing, bind throws and names the first missing id, and the instance
 * keeps no state beyond these references.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

/**
 * Instances come only from bind through the private constructor, so code holding one can use any
 * field without a null check.
 */
public final class ItemMemberGoodsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTk;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final TextView butText;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSuoye;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RelativeLayout moleLin;

  @NonNull
  public final RelativeLayout moleLinD;

  @NonNull
  public final RelativeLayout momeContainer;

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
  public final TextView priceWT;

  /**
   * A list nested inside the item; this binding only locates it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTR;

  @NonNull
  public final TextView storName;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AGUIRoundedImageView yishiyongImg;

  /**
   * Only stores references and checks nothing, so the non-null guarantee of the fields rests on
   * bind being the sole caller.
   */
  private ItemMemberGoodsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTk,
      @NonNull Button btnUp, @NonNull TextView butText, @NonNull AGUIRoundedImageView goodsImg,
      @NonNull TextView hour, @NonNull ImageView imgDel, @NonNull ImageView imgSuoye,
      @NonNull RelativeLayout llContainer, @NonNull TextView mPrice, @NonNull TextView minute,
      @NonNull RelativeLayout moleLin, @NonNull RelativeLayout moleLinD,
      @NonNull RelativeLayout momeContainer, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView priceJ, @NonNull TextView priceJg, @NonNull TextView priceW,
      @NonNull TextView priceWT, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTR,
      @NonNull TextView storName, @NonNull ImageView tagImg, @NonNull TextView tvText,
      @NonNull AGUIRoundedImageView yishiyongImg) {
    this.rootView = rootView;
    this.btnTk = btnTk;
    this.btnUp = btnUp;
    this.butText = butText;
    this.goodsImg = goodsImg;
    this.hour = hour;
    this.imgDel = imgDel;
    this.imgSuoye = imgSuoye;
    this.llContainer = llContainer;
    this.mPrice = mPrice;
    this.minute = minute;
    this.moleLin = moleLin;
    this.moleLinD = moleLinD;
    this.momeContainer = momeContainer;
    this.name = name;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.priceWT = priceWT;
    this.recyclerView = recyclerView;
    this.relTR = relTR;
    this.storName = storName;
    this.tagImg = tagImg;
    this.tvText = tvText;
    this.yishiyongImg = yishiyongImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout_ attributes on the layout's root
   * element and the view is returned unattached for the caller to place.
   */
  @NonNull
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item's own root rather than the
    // parent; a non-null parent is still used to build matching LayoutParams, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.item_member_goods, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is dereferenced here, so that case
      // requires a non-null parent.
      parent.addView(root);
    }
    // Attaching first does not affect lookup, because findViewById searches from root downward
    // whatever its parent is.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a RelativeLayout and whose subtree holds all twenty-five ids;
   * findViewById checks the view itself, then its children depth-first, so a duplicated id binds
   * its first occurrence.
   */
  @NonNull
  public static ItemMemberGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_tk and hour are absent, the exception names
      // btn_tk only.
      id = R.id.btn_tk;
      // The view type is taken from the local variable; if the id belongs to a view of another
      // class, the assignment fails with ClassCastException instead of the missing-view error.
      Button btnTk = rootView.findViewById(id);
      if (btnTk == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.but_text;
      TextView butText = rootView.findViewById(id);
      if (butText == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_suoye;
      ImageView imgSuoye = rootView.findViewById(id);
      if (imgSuoye == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.m_price;
      TextView mPrice = rootView.findViewById(id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.mole_lin;
      RelativeLayout moleLin = rootView.findViewById(id);
      if (moleLin == null) {
        break missingId;
      }

      id = R.id.mole_lin_d;
      RelativeLayout moleLinD = rootView.findViewById(id);
      if (moleLinD == null) {
        break missingId;
      }

      id = R.id.mome_container;
      RelativeLayout momeContainer = rootView.findViewById(id);
      if (momeContainer == null) {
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

      id = R.id.price_w_t;
      TextView priceWT = rootView.findViewById(id);
      if (priceWT == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_t_r;
      RelativeLayout relTR = rootView.findViewById(id);
      if (relTR == null) {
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

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.yishiyong_img;
      AGUIRoundedImageView yishiyongImg = rootView.findViewById(id);
      if (yishiyongImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // RelativeLayout, even if every child was found.
      return new ItemMemberGoodsBinding((RelativeLayout) rootView, btnTk, btnUp, butText, goodsImg,
          hour, imgDel, imgSuoye, llContainer, mPrice, minute, moleLin, moleLinD, momeContainer,
          name, price, priceJ, priceJg, priceW, priceWT, recyclerView, relTR, storName, tagImg,
          tvText, yishiyongImg);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup; getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes, because the looked-up locals go out of scope with the throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
