/*
 * Gives screen code typed access to the root RelativeLayout and 48 child views of the
 * activity_product_purchase_details layout. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind looks up every child by ID in a fixed order and
 * constructs the binding only once all of them are found. If any lookup returns null, bind stops
 * at that view and throws with its resource name, so a layout edit that drops or renames an ID
 * fails as soon as the binding is built. Fields are final and set once, in the private
 * constructor.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

import per.wsj.library.AndRatingBar;

/**
 * 购买
 */
public final class ActivityProductPurchaseDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled from the root that bind receives, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view bind looks up; if R.id.add_shopping_cat is absent, no other ID is checked.
   */
  @NonNull
  public final Button addShoppingCat;

  /**
   * Bound from R.id.bottom_bar; like every field here, it is final and never null once bind has
   * returned.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnShoppingCart;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final TextView departPlace;

  /**
   * Held as TextView, so any TextView subclass under ID et_search passes bind; a subclass's own
   * methods need a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final TextView express;

  /**
   * Must be an AGUIRoundedImageView or a subclass of it; a view of another class under goods_img
   * makes bind throw ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconShop;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llProductParam;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Bound from R.id.name; the field name matches the ID exactly, as do express, price and tips.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImg;

  /**
   * Bound from R.id.ratingBar, the one ID in this layout written in camel case instead of with
   * underscores, so a search for rating_bar finds nothing.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final TextView shopName;

  /**
   * Looked up by R.id.stor_name as spelled; store_buy_count and store_price are separate IDs.
   */
  @NonNull
  public final TextView storName;

  @NonNull
  public final TextView storeBuyCount;

  @NonNull
  public final TextView storePrice;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvImgSize;

  /**
   * Declared as View and not as a widget class, so callers get only View methods from it without a
   * cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSelect;

  /**
   * Separate from tvSelect; bind looks up tv_select and tv_selected as two IDs and needs both.
   */
  @NonNull
  public final TextView tvSelected;

  /**
   * Parameters follow the field order and the order in which bind collects views. Many of them
   * share the TextView or ImageView type, so two swapped arguments still compile and silently bind
   * views to the wrong fields.
   */
  private ActivityProductPurchaseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addShoppingCat, @NonNull LinearLayout bottomBar,
      @NonNull ImageButton btnBack, @NonNull Button btnBooking, @NonNull ImageButton btnShare,
      @NonNull ImageButton btnShoppingCart, @NonNull TextView buyCount,
      @NonNull TextView departPlace, @NonNull TextView etSearch, @NonNull TextView express,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull ImageView iconLocation,
      @NonNull ImageView iconMore, @NonNull ImageView iconSearch, @NonNull ImageView iconShop,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgSelect, @NonNull ImageView imgStore, @NonNull LinearLayout llAfterSale,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llImgSize,
      @NonNull LinearLayout llProductParam, @NonNull LinearLayout llStore, @NonNull TextView name,
      @NonNull TextView price, @NonNull ImageView productImg, @NonNull AndRatingBar ratingBar,
      @NonNull RelativeLayout rlSelected, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlTitleLayout, @NonNull TextView shopName,
      @NonNull TextView storName, @NonNull TextView storeBuyCount, @NonNull TextView storePrice,
      @NonNull TextView tips, @NonNull RelativeLayout titleBar, @NonNull TextView titleName,
      @NonNull TextView tvDistribution, @NonNull TextView tvFahuo, @NonNull TextView tvHtml,
      @NonNull TextView tvImgSize, @NonNull View tvLine, @NonNull TextView tvScore,
      @NonNull TextView tvSelect, @NonNull TextView tvSelected) {
    // Stores references only; nothing here checks for null, because bind has already done so.
    this.rootView = rootView;
    this.addShoppingCat = addShoppingCat;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.btnShare = btnShare;
    this.btnShoppingCart = btnShoppingCart;
    this.buyCount = buyCount;
    this.departPlace = departPlace;
    this.etSearch = etSearch;
    this.express = express;
    this.goodsImg = goodsImg;
    this.iconLocation = iconLocation;
    this.iconMore = iconMore;
    this.iconSearch = iconSearch;
    this.iconShop = iconShop;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgSelect = imgSelect;
    this.imgStore = imgStore;
    this.llAfterSale = llAfterSale;
    this.llCollection = llCollection;
    this.llContainer = llContainer;
    this.llCustomerService = llCustomerService;
    this.llImgSize = llImgSize;
    this.llProductParam = llProductParam;
    this.llStore = llStore;
    this.name = name;
    this.price = price;
    this.productImg = productImg;
    this.ratingBar = ratingBar;
    this.rlSelected = rlSelected;
    this.rlShop = rlShop;
    this.rlTitleLayout = rlTitleLayout;
    this.shopName = shopName;
    this.storName = storName;
    this.storeBuyCount = storeBuyCount;
    this.storePrice = storePrice;
    this.tips = tips;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvDistribution = tvDistribution;
    this.tvFahuo = tvFahuo;
    this.tvHtml = tvHtml;
    this.tvImgSize = tvImgSize;
    this.tvLine = tvLine;
    this.tvScore = tvScore;
    this.tvSelect = tvSelect;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because with attaching it would return the parent
    // instead of the layout root that bind needs. A non-null parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_product_purchase_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because it is cast and stored as the binding's root.
   */
  @NonNull
  public static ActivityProductPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last ID tried.
    int id;
    // The labeled block gives all 48 lookups one error path: each break jumps past the return to
    // the code after the block, with id still holding the ID that failed.
    missingId: {
      id = R.id.add_shopping_cat;
      // findViewById searches rootView and all its descendants, so an ID may sit anywhere in the
      // tree; with a duplicated ID, the first match found is taken.
      Button addShoppingCat = rootView.findViewById(id);
      if (addShoppingCat == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The local's type fixes the class findViewById is asked to return, so each local's type
      // must match the field it fills.
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_booking;
      Button btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shopping_cart;
      ImageButton btnShoppingCart = rootView.findViewById(id);
      if (btnShoppingCart == null) {
        break missingId;
      }

      id = R.id.buy_count;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.depart_place;
      TextView departPlace = rootView.findViewById(id);
      if (departPlace == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so when several IDs are missing
      // only the first is reported, and fixing it can reveal the next.
      id = R.id.express;
      TextView express = rootView.findViewById(id);
      if (express == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = rootView.findViewById(id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.icon_shop;
      ImageView iconShop = rootView.findViewById(id);
      if (iconShop == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_customer_service;
      ImageView imgCustomerService = rootView.findViewById(id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = rootView.findViewById(id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_img_size;
      LinearLayout llImgSize = rootView.findViewById(id);
      if (llImgSize == null) {
        break missingId;
      }

      id = R.id.ll_product_param;
      LinearLayout llProductParam = rootView.findViewById(id);
      if (llProductParam == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      // Each step repeats the same three moves: set id, look up, break on null. A view added to
      // the layout needs a step in this form, plus a field and a constructor parameter in matching
      // positions.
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

      id = R.id.product_img;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // A view of another class under this ID passes the null check below but throws
      // ClassCastException on this assignment.
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      RelativeLayout rlSelected = rootView.findViewById(id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = rootView.findViewById(id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.stor_name;
      TextView storName = rootView.findViewById(id);
      if (storName == null) {
        break missingId;
      }

      id = R.id.store_buy_count;
      TextView storeBuyCount = rootView.findViewById(id);
      if (storeBuyCount == null) {
        break missingId;
      }

      id = R.id.store_price;
      TextView storePrice = rootView.findViewById(id);
      if (storePrice == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      TextView tvDistribution = rootView.findViewById(id);
      if (tvDistribution == null) {
        break missingId;
      }

      id = R.id.tv_fahuo;
      TextView tvFahuo = rootView.findViewById(id);
      if (tvFahuo == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // Any View satisfies this type, so only a missing ID can stop bind here.
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      // Last lookup; reaching the return below means all 48 children were found.
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another class throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityProductPurchaseDetailsBinding((RelativeLayout) rootView, addShoppingCat,
          bottomBar, btnBack, btnBooking, btnShare, btnShoppingCart, buyCount, departPlace,
          etSearch, express, goodsImg, iconLocation, iconMore, iconSearch, iconShop, imgCollection,
          imgCustomerService, imgSelect, imgStore, llAfterSale, llCollection, llContainer,
          llCustomerService, llImgSize, llProductParam, llStore, name, price, productImg, ratingBar,
          rlSelected, rlShop, rlTitleLayout, shopName, storName, storeBuyCount, storePrice, tips,
          titleBar, titleName, tvDistribution, tvFahuo, tvHtml, tvImgSize, tvLine, tvScore,
          tvSelect, tvSelected);
    }
    // Reached only through a break, with id set to the missing view. getResourceName gives the
    // package:type/entry form; if btn_back is absent, the message ends in
    // com.dorrarex.life:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers get either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
