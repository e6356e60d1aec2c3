/*
 * Wraps the item_nopay_goods layout in a view binding whose RelativeLayout root exposes
 * twenty-four child views as public final fields. The inflate methods create the tree and delegate
 * to bind, which can also be called on an already inflated item view. bind finds each child by id
 * in declaration order and constructs the binding only once all are present. Any instance
 * therefore has only non-null fields, and a missing child instead produces an exception that names
 * the first id not found. Apart from these view references the class holds no state.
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
 * The private constructor leaves bind as the only way to obtain an instance, which is what makes
 * every field safe to use without checking.
 */
public final class ItemNopayGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as the ViewBinding root; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFk;

  @NonNull
  public final TextView butText;

  /**
   * Ids such as goods_img are app-wide R.id constants, so the same constant resolves a view in
   * this layout and in any other layout that reuses the name.
   */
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

  @NonNull
  public final RelativeLayout reContainer;

  /**
   * Found here only; nothing in this binding configures an adapter or layout manager for it.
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

  /**
   * Assigns the references as given; all null checks happen in bind before this is called.
   */
  private ItemNopayGoodsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFk,
      @NonNull TextView butText, @NonNull AGUIRoundedImageView goodsImg, @NonNull TextView hour,
      @NonNull ImageView imgDel, @NonNull ImageView imgSuoye, @NonNull RelativeLayout llContainer,
      @NonNull TextView mPrice, @NonNull TextView minute, @NonNull RelativeLayout moleLin,
      @NonNull RelativeLayout moleLinD, @NonNull RelativeLayout momeContainer,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull TextView priceWT,
      @NonNull RelativeLayout reContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relTR, @NonNull TextView storName, @NonNull ImageView tagImg,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnFk = btnFk;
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
    this.reContainer = reContainer;
    this.recyclerView = recyclerView;
    this.relTR = relTR;
    this.storName = storName;
    this.tagImg = tagImg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element and
   * leaves the view detached.
   */
  @NonNull
  public static ItemNopayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNopayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the item root itself; parent, if given, only
    // contributes LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.item_nopay_goods, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so passing attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout whose subtree contains all twenty-four ids; findViewById tests the
   * view itself first, then descends through children in order, so for a repeated id the first
   * match wins.
   */
  @NonNull
  public static ItemNopayGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure; with re_container and tv_text both absent, the message
      // names re_container, because it is checked earlier.
      id = R.id.btn_fk;
      // The target type comes from the local variable, so a view of another class under this id
      // raises ClassCastException rather than the missing-view message.
      Button btnFk = rootView.findViewById(id);
      if (btnFk == null) {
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

      id = R.id.re_container;
      RelativeLayout reContainer = rootView.findViewById(id);
      if (reContainer == null) {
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

      // The root cast raises ClassCastException for a non-RelativeLayout root, and this check
      // happens only after all children were found.
      return new ItemNopayGoodsBinding((RelativeLayout) rootView, btnFk, butText, goodsImg, hour,
          imgDel, imgSuoye, llContainer, mPrice, minute, moleLin, moleLinD, momeContainer, name,
          price, priceJ, priceJg, priceW, priceWT, reContainer, recyclerView, relTR, storName,
          tagImg, tvText);
    }
    // Only reachable by a break, so id is the id of the lookup that just returned null;
    // getResourceName expands it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The locals found so far are dropped with the throw, so a half-filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
