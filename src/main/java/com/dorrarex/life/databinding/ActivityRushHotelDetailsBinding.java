/*
 * Binds the views of the activity_rush_hotel_details layout to typed final fields, so callers
 * reach each view without their own lookups or casts. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on a view tree that is
 * already inflated. bind looks up every view by ID in a fixed order, and the private constructor
 * stores the results, so an instance exists only when every lookup succeeded. The first lookup
 * that finds nothing stops the process with a NullPointerException naming that ID, and getRoot
 * returns the RelativeLayout that was bound.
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

import per.wsj.library.AndRatingBar;

/**
 * Holds one reference per view with an ID in the layout, plus the layout's root; instances are
 * created only through bind.
 */
public final class ActivityRushHotelDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers cannot replace the root reference after
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind refuses to build an
   * instance when any lookup returns null. The fields hold the view objects from the inflated
   * tree, so changes made through them appear on screen.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRush;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkInWeek;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final TextView checkOutWeek;

  /**
   * Declared as plain View, so the layout may use any widget type for divider_line without
   * breaking the binding.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconShop;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llHotelService;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView orginalPrice;

  @NonNull
  public final TextView price;

  /**
   * AndRatingBar comes from the per.wsj.library widget library, so the layout element with ID
   * ratingBar must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AndRatingBar ratingBar;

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
  public final TextView tvCheckinCount;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRulesHtml;

  @NonNull
  public final TextView tvScore;

  /**
   * The only caller is bind. Many parameters share a type, so swapping two TextView arguments
   * there would still compile but bind the wrong views; the argument order in bind must match this
   * parameter list.
   */
  private ActivityRushHotelDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnBack, @NonNull Button btnRush,
      @NonNull TextView checkInDate, @NonNull TextView checkInWeek, @NonNull TextView checkOutDate,
      @NonNull TextView checkOutWeek, @NonNull View dividerLine, @NonNull TextView hour,
      @NonNull ImageView iconMore, @NonNull ImageView iconPhone, @NonNull ImageView iconShop,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgMore, @NonNull ImageView imgStore, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCheckIn, @NonNull LinearLayout llCheckOut,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llExplain,
      @NonNull LinearLayout llHotelService, @NonNull LinearLayout llImgSize,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llStore, @NonNull TextView min,
      @NonNull TextView orginalPrice, @NonNull TextView price, @NonNull AndRatingBar ratingBar,
      @NonNull RelativeLayout rlPriceTag, @NonNull RelativeLayout rlShop, @NonNull TextView sec,
      @NonNull TextView shopName, @NonNull TextView tips, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleName, @NonNull ImageView tripImgs, @NonNull TextView tvCheckinCount,
      @NonNull TextView tvImgSize, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvRulesHtml, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnRush = btnRush;
    this.checkInDate = checkInDate;
    this.checkInWeek = checkInWeek;
    this.checkOutDate = checkOutDate;
    this.checkOutWeek = checkOutWeek;
    this.dividerLine = dividerLine;
    this.hour = hour;
    this.iconMore = iconMore;
    this.iconPhone = iconPhone;
    this.iconShop = iconShop;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgMore = imgMore;
    this.imgStore = imgStore;
    this.llCancel = llCancel;
    this.llCheckIn = llCheckIn;
    this.llCheckOut = llCheckOut;
    this.llCollection = llCollection;
    this.llContainer = llContainer;
    this.llCustomerService = llCustomerService;
    this.llExplain = llExplain;
    this.llHotelService = llHotelService;
    this.llImgSize = llImgSize;
    this.llInvoice = llInvoice;
    this.llStore = llStore;
    this.min = min;
    this.orginalPrice = orginalPrice;
    this.price = price;
    this.ratingBar = ratingBar;
    this.rlPriceTag = rlPriceTag;
    this.rlShop = rlShop;
    this.sec = sec;
    this.shopName = shopName;
    this.tips = tips;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvCheckinCount = tvCheckinCount;
    this.tvImgSize = tvImgSize;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvRulesHtml = tvRulesHtml;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than the View that ViewBinding declares, so callers can use
    // RelativeLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRushHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent type to build LayoutParams for the
    // root, and the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRushHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. Passing the parent still lets the
    // inflater create LayoutParams of the parent's type from the root's layout_ attributes, even
    // when the view is never attached.
    View root = inflater.inflate(R.layout.activity_rush_hotel_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the lookups search the same tree whether or not
    // it was added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRushHotelDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this labelled block and skips the return at its end, so control falls
    // through to the throw below. At that point id still holds the last ID assigned, which is the
    // one whose lookup failed. Example: bottom_bar is found but btn_back is not, so id equals
    // R.id.btn_back when the throw runs, and the IDs after it are never looked up.
    missingId: {
      id = R.id.bottom_bar;
      // findViewById searches rootView itself and all its descendants. If a view with this ID
      // exists but has another type, the cast throws ClassCastException before the null check, so
      // a type mismatch is not reported through the missing-view message.
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = (Button) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_rush;
      Button btnRush = (Button) rootView.findViewById(id);
      if (btnRush == null) {
        break missingId;
      }

      id = R.id.check_in_date;
      TextView checkInDate = (TextView) rootView.findViewById(id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.check_in_week;
      TextView checkInWeek = (TextView) rootView.findViewById(id);
      if (checkInWeek == null) {
        break missingId;
      }

      id = R.id.check_out_date;
      TextView checkOutDate = (TextView) rootView.findViewById(id);
      if (checkOutDate == null) {
        break missingId;
      }

      id = R.id.check_out_week;
      TextView checkOutWeek = (TextView) rootView.findViewById(id);
      if (checkOutWeek == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // No cast is needed here, since the field type is View and any view found under this ID is
      // accepted.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = (TextView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = (ImageView) rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = (ImageView) rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_shop;
      ImageView iconShop = (ImageView) rootView.findViewById(id);
      if (iconShop == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = (ImageView) rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_customer_service;
      ImageView imgCustomerService = (ImageView) rootView.findViewById(id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = (ImageView) rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = (LinearLayout) rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayout llCheckIn = (LinearLayout) rootView.findViewById(id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.ll_check_out;
      LinearLayout llCheckOut = (LinearLayout) rootView.findViewById(id);
      if (llCheckOut == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = (LinearLayout) rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = (LinearLayout) rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_hotel_service;
      LinearLayout llHotelService = (LinearLayout) rootView.findViewById(id);
      if (llHotelService == null) {
        break missingId;
      }

      id = R.id.ll_img_size;
      LinearLayout llImgSize = (LinearLayout) rootView.findViewById(id);
      if (llImgSize == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = (LinearLayout) rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = (LinearLayout) rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = (TextView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.orginal_price;
      TextView orginalPrice = (TextView) rootView.findViewById(id);
      if (orginalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // This lookup uses the ID ratingBar, written as it appears in the layout resource; renaming
      // it there requires the matching change to R.id.ratingBar here.
      AndRatingBar ratingBar = (AndRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_price_tag;
      RelativeLayout rlPriceTag = (RelativeLayout) rootView.findViewById(id);
      if (rlPriceTag == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = (RelativeLayout) rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = (TextView) rootView.findViewById(id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = (TextView) rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.trip_imgs;
      ImageView tripImgs = (ImageView) rootView.findViewById(id);
      if (tripImgs == null) {
        break missingId;
      }

      id = R.id.tv_checkin_count;
      TextView tvCheckinCount = (TextView) rootView.findViewById(id);
      if (tvCheckinCount == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = (TextView) rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rules_html;
      TextView tvRulesHtml = (TextView) rootView.findViewById(id);
      if (tvRulesHtml == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all lookups returned views. The root cast requires the layout's top
      // element to be a RelativeLayout; calling bind on a different root type throws
      // ClassCastException here, even though every child view was found.
      return new ActivityRushHotelDetailsBinding((RelativeLayout) rootView, bottomBar, btnBack,
          btnRush, checkInDate, checkInWeek, checkOutDate, checkOutWeek, dividerLine, hour,
          iconMore, iconPhone, iconShop, imgCollection, imgCustomerService, imgMore, imgStore,
          llCancel, llCheckIn, llCheckOut, llCollection, llContainer, llCustomerService, llExplain,
          llHotelService, llImgSize, llInvoice, llStore, min, orginalPrice, price, ratingBar,
          rlPriceTag, rlShop, sec, shopName, tips, titleBar, titleName, tripImgs, tvCheckinCount,
          tvImgSize, tvLocation, tvPhone, tvRulesHtml, tvScore);
    }
    // The full resource name, for example "com.dorrarex.life:id/btn_back", makes the failing view
    // identifiable in the message. The raw integer ID would not.
    String missingId = rootView.getResources().getResourceName(id);
    // If the ID has no entry in the root's Resources, getResourceName throws
    // Resources.NotFoundException, and that exception escapes instead of this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
