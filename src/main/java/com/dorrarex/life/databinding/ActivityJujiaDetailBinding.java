/*
 * Binds the activity_jujia_detail layout, whose root is a RelativeLayout, to 37 typed final fields
 * covering buttons, text views, image views, layouts, a NestedScrollView and a NativeWebView.
 * Callers get an instance from either inflate overload or from bind on an already inflated root,
 * and every path ends in bind, which resolves each id in a fixed order. The private constructor
 * runs only once all lookups have succeeded, so every field is set exactly once and none holds
 * null. A missing id produces a NullPointerException carrying its resource name instead of a
 * partial binding.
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
import com.dorrarex.life.customview.NativeWebView;

public final class ActivityJujiaDetailBinding implements ViewBinding {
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
   * Declared as plain View, so any view class carrying this id satisfies bind, and callers that
   * need a subclass must cast it themselves.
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
   * A LinearLayout found by id inside the layout, distinct from the private rootView field: that
   * one is the RelativeLayout root returned by getRoot, and the two cannot be the same view
   * because their classes differ.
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

  @NonNull
  public final NativeWebView webview;

  @NonNull
  public final RelativeLayout xxScore;

  /**
   * Reached only from bind, which passes its arguments in this same order; many parameters share a
   * type, so reordering them in one place but not the other still compiles and silently wires
   * views to the wrong fields.
   */
  private ActivityJujiaDetailBinding(@NonNull RelativeLayout rootView,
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
      @NonNull NativeWebView webview, @NonNull RelativeLayout xxScore) {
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
    // Returns the RelativeLayout root given to bind, not the mRootView field.
    return rootView;
  }

  @NonNull
  public static ActivityJujiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJujiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout's own root; with true it
    // would return the parent, and the cast in bind would then apply to the wrong view. Attaching
    // happens by hand just below.
    View root = inflater.inflate(R.layout.activity_jujia_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJujiaDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each check stores its id before the lookup, so a break leaves id naming the view that
    // failed; the 37 checks run in this fixed order and stop at the first absence.
    missingId: {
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
      // Only non-null is checked here; the View type accepts whatever class the layout uses for
      // lin_view.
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
      // findViewById can also match rootView itself, but the root must be a RelativeLayout, so a
      // LinearLayout obtained here is always a different view.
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
      // The assignment casts the found view to NativeWebView, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view error.
      NativeWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.xx_score;
      RelativeLayout xxScore = rootView.findViewById(id);
      if (xxScore == null) {
        break missingId;
      }

      // Runs only when all lookups above returned views; the cast of rootView throws
      // ClassCastException if bind was given a view other than a RelativeLayout root, such as a
      // child obtained from it.
      return new ActivityJujiaDetailBinding((RelativeLayout) rootView, bottomBar, btnBack,
          btnBooking, hour, iconPhone, iconZz, imgCollection, imgCustomerService, imgStore,
          linDestination, linPriceW, linView, llCollection, llContainer, llCustomerService,
          llImgSize, llStore, mRootView, min, nestedScroll, price, priceJ, priceJg, priceW, rDzXx,
          rlPriceRush, sec, titleBar, titleName, tripImgs, tvDestination, tvDzXx, tvImgSize,
          tvYySj, tvYySjIi, webview, xxScore);
    }
    // Worked case: with bottom_bar through hour present and icon_phone absent, id equals
    // R.id.icon_phone, getResourceName gives a name ending in id/icon_phone, and concat appends it
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
