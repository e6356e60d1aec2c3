/*
 * Holds typed references to the views of the activity_qita_detail layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or they call bind directly on a view that is already inflated. bind looks up
 * thirty-seven required views by id in a fixed order. It builds the object only if every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Every reference is final
 * and set once in the private constructor, so none of them change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.beltevio.jsbridge.core.LightWebView;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any required view is missing.
 */
public final class ActivityQitaDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is kept private and handed out only through getRoot, which
   * exposes it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconZz;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout linPriceW;

  /**
   * Typed as plain View, so bind accepts any kind of view under lin_view, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View linView;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llStore;

  /**
   * A LinearLayout found under the id mRootView, which is a different view from rootView. bind
   * casts the root to RelativeLayout, so after a successful bind this is always a descendant and
   * never the root itself.
   */
  @NonNull
  public final LinearLayout mRootView;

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

  @NonNull
  public final RelativeLayout rDzXx;

  @NonNull
  public final RelativeLayout rlPriceRush;

  @NonNull
  public final TextView sec;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView tripImgs;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDzXx;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvYySj;

  @NonNull
  public final TextView tvYySjIi;

  /**
   * Typed as LightWebView, so the layout must declare that class or a subclass at the webview id.
   * Any other view class there fails the cast when bind looks it up.
   */
  @NonNull
  public final LightWebView webview;

  @NonNull
  public final RelativeLayout xxScore;

  /**
   * Private, so instances exist only through bind, which ensures every argument was found. The
   * parameter order must match the argument list in bind exactly: many parameters share a type,
   * such as the eleven TextViews, so swapping two of them would still compile.
   */
  private ActivityQitaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnBack, @NonNull Button btnBooking,
      @NonNull TextView hour, @NonNull ImageView iconPhone, @NonNull ImageView iconZz,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgStore, @NonNull LinearLayout linDestination,
      @NonNull LinearLayout linPriceW, @NonNull View linView, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llImgSize, @NonNull LinearLayout llStore,
      @NonNull LinearLayout mRootView, @NonNull TextView min, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView price, @NonNull TextView priceJ, @NonNull TextView priceJg,
      @NonNull TextView priceW, @NonNull RelativeLayout rDzXx, @NonNull RelativeLayout rlPriceRush,
      @NonNull TextView sec, @NonNull RelativeLayout titleBar, @NonNull TextView titleName,
      @NonNull ImageView tripImgs, @NonNull TextView tvDestination, @NonNull TextView tvDzXx,
      @NonNull TextView tvImgSize, @NonNull TextView tvYySj, @NonNull TextView tvYySjIi,
      @NonNull LightWebView webview, @NonNull RelativeLayout xxScore) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.hour = hour;
    this.iconPhone = iconPhone;
    this.iconZz = iconZz;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgStore = imgStore;
    this.linDestination = linDestination;
    this.linPriceW = linPriceW;
    this.linView = linView;
    this.llCollection = llCollection;
    this.llContainer = llContainer;
    this.llCustomerService = llCustomerService;
    this.llImgSize = llImgSize;
    this.llStore = llStore;
    this.mRootView = mRootView;
    this.min = min;
    this.nestedScroll = nestedScroll;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.rDzXx = rDzXx;
    this.rlPriceRush = rlPriceRush;
    this.sec = sec;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvDestination = tvDestination;
    this.tvDzXx = tvDzXx;
    this.tvImgSize = tvImgSize;
    this.tvYySj = tvYySj;
    this.tvYySjIi = tvYySjIi;
    this.webview = webview;
    this.xxScore = xxScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; when the instance comes from inflate, this is
    // the freshly inflated layout.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve layout_* attributes on the layout's top element
   * against a container, so those attributes are ignored.
   */
  @NonNull
  public static ActivityQitaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQitaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout parameters
    // from the parent's type without adding the view yet. The code below then decides whether to
    // attach it.
    View root = inflater.inflate(R.layout.activity_qita_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the exception is thrown while
    // root remains added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. It must be a RelativeLayout and contain
   * every id checked below, or an exception is thrown.
   */
  @NonNull
  public static ActivityQitaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the id just tried. For example, if bottom_bar is found but btn_back is not, id
    // equals R.id.btn_back at the break, and the message names btn_back.
    missingId: {
      id = R.id.bottom_bar;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If an id is repeated in the layout, only one of those views is bound.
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

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_zz;
      ImageView iconZz = rootView.findViewById(id);
      if (iconZz == null) {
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

      id = R.id.lin_view;
      View linView = rootView.findViewById(id);
      if (linView == null) {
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

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.mRootView;
      LinearLayout mRootView = rootView.findViewById(id);
      if (mRootView == null) {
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

      id = R.id.r_dz_xx;
      RelativeLayout rDzXx = rootView.findViewById(id);
      if (rDzXx == null) {
        break missingId;
      }

      id = R.id.rl_price_rush;
      RelativeLayout rlPriceRush = rootView.findViewById(id);
      if (rlPriceRush == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = rootView.findViewById(id);
      if (sec == null) {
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

      id = R.id.tv_dz_xx;
      TextView tvDzXx = rootView.findViewById(id);
      if (tvDzXx == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_yy_sj;
      TextView tvYySj = rootView.findViewById(id);
      if (tvYySj == null) {
        break missingId;
      }

      id = R.id.tv_yy_sj_ii;
      TextView tvYySjIi = rootView.findViewById(id);
      if (tvYySjIi == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic result is cast to LightWebView at this assignment. A view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      LightWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.xx_score;
      RelativeLayout xxScore = rootView.findViewById(id);
      if (xxScore == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityQitaDetailBinding((RelativeLayout) rootView, bottomBar, btnBack,
          btnBooking, hour, iconPhone, iconZz, imgCollection, imgCustomerService, imgStore,
          linDestination, linPriceW, linView, llCollection, llContainer, llCustomerService,
          llImgSize, llStore, mRootView, min, nestedScroll, price, priceJ, priceJg, priceW,
          rDzXx, rlPriceRush, sec, titleBar, titleName, tripImgs, tvDestination, tvDzXx,
          tvImgSize, tvYySj, tvYySjIi, webview, xxScore);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers of bind and of both inflate methods rely on
    // a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
