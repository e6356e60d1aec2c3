/*
 * Holds direct references to the views of the activity_kang_detail layout so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * and a tree inflated elsewhere can go straight to bind. bind finds each of the 44 required child
 * views by id in a fixed order and hands them to the private constructor. Lookups stop at the
 * first id that is absent, and bind then throws instead of returning a partly filled binding.
 * Every field is final and set once, so a binding reflects one view tree for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.beltevio.jsbridge.core.LightWebView;

public final class ActivityKangDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object bind received. getRoot hands it out, and it is
   * private because the public fields cover the children.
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
  public final ImageButton btnHuiyuan;

  @NonNull
  public final TextView btnHuiyuanTime;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView huiyuanBtn;

  @NonNull
  public final RelativeLayout huiyuanLayout;

  @NonNull
  public final TextView huiyuanText;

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
   * Typed as plain View, so bind accepts any view class carrying the lin_view id; only its absence
   * makes binding fail.
   */
  @NonNull
  public final View linView;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final RelativeLayout llHuiyuanImg;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llStore;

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
  public final RelativeLayout relHuiyuan;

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
  public final TextView tvHtml;

  @NonNull
  public final TextView tvHuiyuan;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvYySj;

  @NonNull
  public final TextView tvYySjIi;

  /**
   * Declared with the LightWebView type, so the layout must place that class or a subclass at the
   * webview id, and any other view class there fails the cast in bind.
   */
  @NonNull
  public final LightWebView webview;

  @NonNull
  public final RelativeLayout xxScore;

  private ActivityKangDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnBack, @NonNull Button btnBooking,
      @NonNull ImageButton btnHuiyuan, @NonNull TextView btnHuiyuanTime, @NonNull TextView hour,
      @NonNull TextView huiyuanBtn, @NonNull RelativeLayout huiyuanLayout,
      @NonNull TextView huiyuanText, @NonNull ImageView iconPhone, @NonNull ImageView iconZz,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgStore, @NonNull LinearLayout linDestination,
      @NonNull LinearLayout linPriceW, @NonNull View linView, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCustomerService, @NonNull RelativeLayout llHuiyuanImg,
      @NonNull LinearLayout llImgSize, @NonNull LinearLayout llStore, @NonNull TextView min,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull RelativeLayout rDzXx,
      @NonNull RelativeLayout relHuiyuan, @NonNull RelativeLayout rlPriceRush,
      @NonNull TextView sec, @NonNull RelativeLayout titleBar, @NonNull TextView titleName,
      @NonNull ImageView tripImgs, @NonNull TextView tvDestination, @NonNull TextView tvDzXx,
      @NonNull TextView tvHtml, @NonNull TextView tvHuiyuan, @NonNull TextView tvImgSize,
      @NonNull TextView tvYySj, @NonNull TextView tvYySjIi, @NonNull LightWebView webview,
      @NonNull RelativeLayout xxScore) {
    // Each field keeps a reference to the live view in the tree, not a copy, so changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.btnHuiyuan = btnHuiyuan;
    this.btnHuiyuanTime = btnHuiyuanTime;
    this.hour = hour;
    this.huiyuanBtn = huiyuanBtn;
    this.huiyuanLayout = huiyuanLayout;
    this.huiyuanText = huiyuanText;
    this.iconPhone = iconPhone;
    this.iconZz = iconZz;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgStore = imgStore;
    this.linDestination = linDestination;
    this.linPriceW = linPriceW;
    this.linView = linView;
    this.llCollection = llCollection;
    this.llCustomerService = llCustomerService;
    this.llHuiyuanImg = llHuiyuanImg;
    this.llImgSize = llImgSize;
    this.llStore = llStore;
    this.min = min;
    this.nestedScroll = nestedScroll;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.rDzXx = rDzXx;
    this.relHuiyuan = relHuiyuan;
    this.rlPriceRush = rlPriceRush;
    this.sec = sec;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvDestination = tvDestination;
    this.tvDzXx = tvDzXx;
    this.tvHtml = tvHtml;
    this.tvHuiyuan = tvHuiyuan;
    this.tvImgSize = tvImgSize;
    this.tvYySj = tvYySj;
    this.tvYySjIi = tvYySjIi;
    this.webview = webview;
    this.xxScore = xxScore;
  }

  /**
   * Required by ViewBinding; returns the root already typed as RelativeLayout, so callers get the
   * concrete type without a cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build layout params from, and the root
   * element's layout_ attributes stay unapplied until the root is added to a container.
   */
  @NonNull
  public static ActivityKangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_kang_detail, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only from the layout root downward, so views that already sit in the parent
    // are never matched.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated some other way, as long as its root is a RelativeLayout that
   * holds every required id; nothing here checks the root's own id.
   */
  @NonNull
  public static ActivityKangDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the code after the block reads it to build the message.
    int id;
    // Each null check breaks out of this block to the throw below, and only falling through every
    // check reaches the return. With bottom_bar present but btn_back absent, id is left at
    // R.id.btn_back, the break skips the remaining lookups, and the message names btn_back.
    missingId: {
      id = R.id.bottom_bar;
      // findViewById searches rootView and all its descendants and returns the first match it
      // reaches, so a duplicated id binds only that one view. The generic result is cast at this
      // assignment, so a view with the right id but the wrong class throws ClassCastException here
      // rather than the missing-view message.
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

      id = R.id.btn_huiyuan;
      ImageButton btnHuiyuan = rootView.findViewById(id);
      if (btnHuiyuan == null) {
        break missingId;
      }

      id = R.id.btn_huiyuan_time;
      TextView btnHuiyuanTime = rootView.findViewById(id);
      if (btnHuiyuanTime == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.huiyuan_btn;
      TextView huiyuanBtn = rootView.findViewById(id);
      if (huiyuanBtn == null) {
        break missingId;
      }

      id = R.id.huiyuan_layout;
      RelativeLayout huiyuanLayout = rootView.findViewById(id);
      if (huiyuanLayout == null) {
        break missingId;
      }

      id = R.id.huiyuan_text;
      TextView huiyuanText = rootView.findViewById(id);
      if (huiyuanText == null) {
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

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_huiyuan_img;
      RelativeLayout llHuiyuanImg = rootView.findViewById(id);
      if (llHuiyuanImg == null) {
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

      id = R.id.rel_huiyuan;
      RelativeLayout relHuiyuan = rootView.findViewById(id);
      if (relHuiyuan == null) {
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

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_huiyuan;
      TextView tvHuiyuan = rootView.findViewById(id);
      if (tvHuiyuan == null) {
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
      LightWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.xx_score;
      RelativeLayout xxScore = rootView.findViewById(id);
      if (xxScore == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class throws
      // ClassCastException only when the layout is otherwise complete. Argument order follows the
      // constructor's parameter list.
      return new ActivityKangDetailBinding((RelativeLayout) rootView, bottomBar, btnBack,
          btnBooking, btnHuiyuan, btnHuiyuanTime, hour, huiyuanBtn, huiyuanLayout, huiyuanText,
          iconPhone, iconZz, imgCollection, imgCustomerService, imgStore, linDestination, linPriceW,
          linView, llCollection, llCustomerService, llHuiyuanImg, llImgSize, llStore, min,
          nestedScroll, price, priceJ, priceJg, priceW, rDzXx, relHuiyuan, rlPriceRush, sec,
          titleBar, titleName, tripImgs, tvDestination, tvDzXx, tvHtml, tvHuiyuan, tvImgSize,
          tvYySj, tvYySjIi, webview, xxScore);
    }
    // getResourceName gives the full "package:type/entry" form. A missing web view therefore reads
    // "Missing required view with ID: com.dorrarex.life:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field. It signals a layout that lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
