/*
 * Gives typed, final references to the views of the activity_product_rush_purchase_details layout,
 * so callers skip repeated ID lookups. Both inflate methods build the tree from that layout and
 * pass its root to bind. bind looks up every required child by ID and builds a binding only if all
 * are found; otherwise it throws, naming the first ID that was absent. The root must be a
 * RelativeLayout, and no reference changes after construction because the private constructor sets
 * each final field once.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

/**
 * Instances come only from bind through the private constructor, so a caller holding a binding can
 * rely on every public field being non-null.
 */
public final class ActivityProductRushPurchaseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding contract's View
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addShoppingCat;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRush;

  @NonNull
  public final TextView departPlace;

  @NonNull
  public final TextView express;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconShop;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llProductParam;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView orginalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlPriceTag;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TextView sec;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView tripImgs;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvImgSize;

  /**
   * Typed as plain View, so whatever widget class carries the tv_line ID in the layout satisfies
   * the lookup without a cast failing.
   */
  @NonNull
  public final View tvLine;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share a type
   * (TextView, ImageView, LinearLayout), so a swapped pair would still compile but silently bind
   * the wrong views.
   */
  private ActivityProductRushPurchaseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addShoppingCat, @NonNull LinearLayout bottomBar, @NonNull Button btnBack,
      @NonNull Button btnRush, @NonNull TextView departPlace, @NonNull TextView express,
      @NonNull TextView hour, @NonNull ImageView iconLocation, @NonNull ImageView iconMore,
      @NonNull ImageView iconShop, @NonNull ImageView imgCollection,
      @NonNull ImageView imgCustomerService, @NonNull ImageView imgStore,
      @NonNull LinearLayout llAfterSale, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llImgSize,
      @NonNull LinearLayout llProductParam, @NonNull LinearLayout llStore, @NonNull TextView min,
      @NonNull TextView orginalPrice, @NonNull TextView price, @NonNull RelativeLayout rlPriceTag,
      @NonNull RelativeLayout rlShop, @NonNull TextView sec, @NonNull TextView shopName,
      @NonNull TextView tips, @NonNull RelativeLayout titleBar, @NonNull TextView titleName,
      @NonNull ImageView tripImgs, @NonNull TextView tvDistribution, @NonNull TextView tvFahuo,
      @NonNull TextView tvHtml, @NonNull TextView tvImgSize, @NonNull View tvLine) {
    this.rootView = rootView;
    this.addShoppingCat = addShoppingCat;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnRush = btnRush;
    this.departPlace = departPlace;
    this.express = express;
    this.hour = hour;
    this.iconLocation = iconLocation;
    this.iconMore = iconMore;
    this.iconShop = iconShop;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgStore = imgStore;
    this.llAfterSale = llAfterSale;
    this.llCollection = llCollection;
    this.llCustomerService = llCustomerService;
    this.llImgSize = llImgSize;
    this.llProductParam = llProductParam;
    this.llStore = llStore;
    this.min = min;
    this.orginalPrice = orginalPrice;
    this.price = price;
    this.rlPriceTag = rlPriceTag;
    this.rlShop = rlShop;
    this.sec = sec;
    this.shopName = shopName;
    this.tips = tips;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvDistribution = tvDistribution;
    this.tvFahuo = tvFahuo;
    this.tvHtml = tvHtml;
    this.tvImgSize = tvImgSize;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, now known to be a RelativeLayout
    // because bind cast it before construction.
    return rootView;
  }

  @NonNull
  public static ActivityProductRushPurchaseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent;
    // the caller must attach it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRushPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent, not the layout root, when attaching; passing
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_product_rush_purchase_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityProductRushPurchaseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the error path below, and id
    // still holds the ID that failed, because it is reassigned just before each lookup.
    missingId: {
      // Lookups run in this fixed order, and findViewById searches rootView itself and all its
      // descendants. Example: if add_shopping_cat and bottom_bar resolve but btn_back does not, id
      // ends as R.id.btn_back and the later IDs are never checked.
      id = R.id.add_shopping_cat;
      Button addShoppingCat = rootView.findViewById(id);
      if (addShoppingCat == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_rush;
      Button btnRush = rootView.findViewById(id);
      if (btnRush == null) {
        break missingId;
      }

      id = R.id.depart_place;
      TextView departPlace = rootView.findViewById(id);
      if (departPlace == null) {
        break missingId;
      }

      id = R.id.express;
      TextView express = rootView.findViewById(id);
      if (express == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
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

      id = R.id.min;
      TextView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.orginal_price;
      TextView orginalPrice = rootView.findViewById(id);
      if (orginalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_price_tag;
      RelativeLayout rlPriceTag = rootView.findViewById(id);
      if (rlPriceTag == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = rootView.findViewById(id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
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

      id = R.id.trip_imgs;
      ImageView tripImgs = rootView.findViewById(id);
      if (tripImgs == null) {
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
      // Any view type is accepted here, matching the plain View field; the typed lookups above
      // would instead throw ClassCastException if the ID pointed at an incompatible widget.
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every ID has been found, so a root of
      // another type fails with ClassCastException rather than the missing-view exception.
      return new ActivityProductRushPurchaseDetailsBinding((RelativeLayout) rootView,
          addShoppingCat, bottomBar, btnBack, btnRush, departPlace, express, hour, iconLocation,
          iconMore, iconShop, imgCollection, imgCustomerService, imgStore, llAfterSale,
          llCollection, llCustomerService, llImgSize, llProductParam, llStore, min, orginalPrice,
          price, rlPriceTag, rlShop, sec, shopName, tips, titleBar, titleName, tripImgs,
          tvDistribution, tvFahuo, tvHtml, tvImgSize, tvLine);
    }
    // getResourceName turns the numeric ID into its "package:id/entry" form, for example ending in
    // id/btn_back, so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflating a layout that lacks any required view fails immediately at binding
    // time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
