/*
 * Wraps one inflated activity_tourist_goods_detail layout and exposes its child views as typed
 * final fields, so callers read them without repeated lookups. Each instance is built in bind. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id, stops at the first one absent and throws, and otherwise hands all of them to the private
 * constructor. Each binding refers to exactly one view tree, and getRoot gives back the
 * RelativeLayout at its top.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.beltevio.jsbridge.core.LightWebView;

import per.wsj.library.AndRatingBar;

/**
 * Holds a reference to the root and to every required child view. None can be null, because bind
 * constructs an instance only after every lookup has succeeded.
 */
public final class ActivityTouristGoodsDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it was given to that class. Outside code
   * reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after its view id with underscores removed and the following letter
   * capitalized, so booking_info becomes bookingInfo and ll_customer_service becomes
   * llCustomerService. To find the view behind a field, look for the matching id in bind.
   */
  @NonNull
  public final LinearLayout bookingInfo;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final TextView departPlace;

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
  public final ImageView imgView;

  @NonNull
  public final LinearLayout insuranceDesc;

  @NonNull
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout linPriceW;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCostsDesc;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RelativeLayout locationBar;

  @NonNull
  public final TextView min;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceJ;

  @NonNull
  public final TextView priceJg;

  @NonNull
  public final TextView priceW;

  /**
   * The id here is already ratingBar, so the field keeps the same spelling. The layout element
   * with this id must be AndRatingBar or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvSchedule;

  @NonNull
  public final RelativeLayout rlPriceRush;

  @NonNull
  public final RelativeLayout rlSchedule;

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
  public final TextView tvDestination;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvScore;

  /**
   * The element under R.id.webview must be LightWebView or a subclass of it, or bind throws
   * ClassCastException at this lookup.
   */
  @NonNull
  public final LightWebView webview;

  @NonNull
  public final RelativeLayout xxScore;

  /**
   * Private, so an instance can only come from bind, which calls this with every argument already
   * checked for null. The parameter order must match the argument list at the end of bind, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityTouristGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingInfo, @NonNull LinearLayout bottomBar, @NonNull Button btnBack,
      @NonNull Button btnBooking, @NonNull TextView departPlace, @NonNull TextView hour,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMore, @NonNull ImageView iconShop,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgStore, @NonNull ImageView imgView,
      @NonNull LinearLayout insuranceDesc, @NonNull LinearLayout linDestination,
      @NonNull LinearLayout linPriceW, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCostsDesc, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llImgSize, @NonNull LinearLayout llStore,
      @NonNull RelativeLayout locationBar, @NonNull TextView min,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rcvSchedule, @NonNull RelativeLayout rlPriceRush,
      @NonNull RelativeLayout rlSchedule, @NonNull RelativeLayout rlShop, @NonNull TextView sec,
      @NonNull TextView shopName, @NonNull TextView tips, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleName, @NonNull ImageView tripImgs, @NonNull TextView tvDestination,
      @NonNull TextView tvImgSize, @NonNull TextView tvScore, @NonNull LightWebView webview,
      @NonNull RelativeLayout xxScore) {
    this.rootView = rootView;
    this.bookingInfo = bookingInfo;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.departPlace = departPlace;
    this.hour = hour;
    this.iconLocation = iconLocation;
    this.iconMore = iconMore;
    this.iconShop = iconShop;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgStore = imgStore;
    this.imgView = imgView;
    this.insuranceDesc = insuranceDesc;
    this.linDestination = linDestination;
    this.linPriceW = linPriceW;
    this.llCancel = llCancel;
    this.llCollection = llCollection;
    this.llContainer = llContainer;
    this.llCostsDesc = llCostsDesc;
    this.llCustomerService = llCustomerService;
    this.llImgSize = llImgSize;
    this.llStore = llStore;
    this.locationBar = locationBar;
    this.min = min;
    this.nestedScroll = nestedScroll;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.ratingBar = ratingBar;
    this.rcvSchedule = rcvSchedule;
    this.rlPriceRush = rlPriceRush;
    this.rlSchedule = rlSchedule;
    this.rlShop = rlShop;
    this.sec = sec;
    this.shopName = shopName;
    this.tips = tips;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvDestination = tvDestination;
    this.tvImgSize = tvImgSize;
    this.tvScore = tvScore;
    this.webview = webview;
    this.xxScore = xxScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view object passed to bind, so adding it to a window or a parent uses this
    // reference.
    return rootView;
  }

  @NonNull
  public static ActivityTouristGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached. The
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used only to
    // build layout params for the root, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_tourist_goods_detail, parent, false);
    // Attaching happens here instead. With attachToParent true the parent must not be null, or
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the error.
    int id;
    // Every check breaks to the same exit, and a binding is returned only by reaching the end of
    // the block. The label shares its name with the String below, which Java allows because labels
    // live in a separate namespace.
    missingId: {
      // Lookups run in a fixed order and the first null wins. For example, if booking_info and
      // bottom_bar exist but btn_back does not, id is R.id.btn_back when the break happens, and
      // later missing views are never reported.
      id = R.id.booking_info;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // local type, so a view of the wrong class throws ClassCastException rather than giving
      // null.
      LinearLayout bookingInfo = rootView.findViewById(id);
      if (bookingInfo == null) {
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

      id = R.id.btn_booking;
      Button btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.depart_place;
      TextView departPlace = rootView.findViewById(id);
      if (departPlace == null) {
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

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.insurance_desc;
      LinearLayout insuranceDesc = rootView.findViewById(id);
      if (insuranceDesc == null) {
        break missingId;
      }

      id = R.id.lin_destination;
      LinearLayout linDestination = rootView.findViewById(id);
      if (linDestination == null) {
        break missingId;
      }

      id = R.id.lin_price_w;
      LinearLayout linPriceW = rootView.findViewById(id);
      if (linPriceW == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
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

      id = R.id.ll_costs_desc;
      LinearLayout llCostsDesc = rootView.findViewById(id);
      if (llCostsDesc == null) {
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

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.location_bar;
      RelativeLayout locationBar = rootView.findViewById(id);
      if (locationBar == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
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

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcv_schedule;
      RecyclerView rcvSchedule = rootView.findViewById(id);
      if (rcvSchedule == null) {
        break missingId;
      }

      id = R.id.rl_price_rush;
      RelativeLayout rlPriceRush = rootView.findViewById(id);
      if (rlPriceRush == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = rootView.findViewById(id);
      if (rlSchedule == null) {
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

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.webview;
      LightWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.xx_score;
      RelativeLayout xxScore = rootView.findViewById(id);
      if (xxScore == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root itself is cast to RelativeLayout, so
      // binding a tree whose top element is another class throws ClassCastException even though
      // every child was found.
      return new ActivityTouristGoodsDetailBinding((RelativeLayout) rootView, bookingInfo,
          bottomBar, btnBack, btnBooking, departPlace, hour, iconLocation, iconMore, iconShop,
          imgCollection, imgCustomerService, imgStore, imgView, insuranceDesc, linDestination,
          linPriceW, llCancel, llCollection, llContainer, llCostsDesc, llCustomerService,
          llImgSize, llStore, locationBar, min, nestedScroll, price, priceJ, priceJg, priceW,
          ratingBar, rcvSchedule, rlPriceRush, rlSchedule, rlShop, sec, shopName, tips, titleBar,
          titleName, tripImgs, tvDestination, tvImgSize, tvScore, webview, xxScore);
    }
    // Converts the failing id to its full resource name in package:type/entry form, ending in
    // id/btn_back in the example above, so the message names the missing view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
