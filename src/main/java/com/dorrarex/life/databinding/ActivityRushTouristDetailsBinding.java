/*
 * Holds direct references to the views in R.layout.activity_rush_tourist_details, so callers can
 * reach each view without searching the tree again. An instance comes from inflate, which builds
 * the view tree and hands it to bind, or from calling bind on a tree that already exists. bind
 * looks up every ID in a fixed order and builds the object only when all of them are found. If any
 * is missing it throws, naming the first ID that was absent. The references are final once set, so
 * the object always points at the same views of one tree, even if that tree is changed later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

import per.wsj.library.AndRatingBar;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The root is typed
 * RelativeLayout because bind casts the top view of the tree to that class.
 */
public final class ActivityRushTouristDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. This is the view passed to bind, cast to
   * RelativeLayout, not a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind returns nothing unless
   * that field's lookup succeeded. The declared class must match the view in the layout, or the
   * cast in bind fails.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRush;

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
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RelativeLayout locationBar;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView orginalPrice;

  @NonNull
  public final TextView price;

  /**
   * Typed as AndRatingBar rather than a platform widget, so the layout must declare that class, or
   * a subclass of it, under R.id.ratingBar.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvSchedule;

  @NonNull
  public final RelativeLayout rlPriceTag;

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
  public final TextView tvHtml;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvLinesPlay;

  @NonNull
  public final TextView tvModeTransport;

  @NonNull
  public final TextView tvRulesHtml;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWhetherShopping;

  /**
   * Private, so bind is the only way to create an instance. It stores the references exactly as
   * given without checking them, and relies on the null checks bind has already made.
   */
  private ActivityRushTouristDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnBack, @NonNull Button btnRush,
      @NonNull TextView departPlace, @NonNull TextView hour, @NonNull ImageView iconLocation,
      @NonNull ImageView iconMore, @NonNull ImageView iconShop, @NonNull ImageView imgCollection,
      @NonNull ImageView imgCustomerService, @NonNull ImageView imgStore,
      @NonNull LinearLayout linDestination, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llExplain,
      @NonNull LinearLayout llImgSize, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llStore, @NonNull RelativeLayout locationBar, @NonNull TextView min,
      @NonNull TextView orginalPrice, @NonNull TextView price, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rcvSchedule, @NonNull RelativeLayout rlPriceTag,
      @NonNull RelativeLayout rlSchedule, @NonNull RelativeLayout rlShop, @NonNull TextView sec,
      @NonNull TextView shopName, @NonNull TextView tips, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleName, @NonNull ImageView tripImgs, @NonNull TextView tvDestination,
      @NonNull TextView tvHtml, @NonNull TextView tvImgSize, @NonNull TextView tvLinesPlay,
      @NonNull TextView tvModeTransport, @NonNull TextView tvRulesHtml, @NonNull TextView tvScore,
      @NonNull TextView tvWhetherShopping) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnRush = btnRush;
    this.departPlace = departPlace;
    this.hour = hour;
    this.iconLocation = iconLocation;
    this.iconMore = iconMore;
    this.iconShop = iconShop;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgStore = imgStore;
    this.linDestination = linDestination;
    this.llCancel = llCancel;
    this.llCollection = llCollection;
    this.llContainer = llContainer;
    this.llCustomerService = llCustomerService;
    this.llExplain = llExplain;
    this.llImgSize = llImgSize;
    this.llInvoice = llInvoice;
    this.llStore = llStore;
    this.locationBar = locationBar;
    this.min = min;
    this.orginalPrice = orginalPrice;
    this.price = price;
    this.ratingBar = ratingBar;
    this.rcvSchedule = rcvSchedule;
    this.rlPriceTag = rlPriceTag;
    this.rlSchedule = rlSchedule;
    this.rlShop = rlShop;
    this.sec = sec;
    this.shopName = shopName;
    this.tips = tips;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvDestination = tvDestination;
    this.tvHtml = tvHtml;
    this.tvImgSize = tvImgSize;
    this.tvLinesPlay = tvLinesPlay;
    this.tvModeTransport = tvModeTransport;
    this.tvRulesHtml = tvRulesHtml;
    this.tvScore = tvScore;
    this.tvWhetherShopping = tvWhetherShopping;
  }

  /**
   * Returns the same instance bind received, so repeated calls give the same view object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater has
   * no container to build LayoutParams from, so the root's layout attributes from XML are not
   * turned into LayoutParams until the root is added somewhere.
   */
  @NonNull
  public static ActivityRushTouristDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false means addView is never reached, so the missing parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly with no check.
   */
  @NonNull
  public static ActivityRushTouristDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller wants attachment. Passing
    // parent still lets the inflater build LayoutParams for the root. Attaching afterwards,
    // instead of here, keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rush_tourist_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, before any binding happens.
      parent.addView(root);
    }
    // bind runs on the inflated root alone, so even after attachment its lookups never match views
    // that belong to other children of parent.
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a RelativeLayout and which contains every listed ID with
   * the expected class. findViewById searches the root and its descendants, so these views may be
   * nested at any depth. If an ID appears twice, one match is bound and the other is ignored.
   */
  @NonNull
  public static ActivityRushTouristDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break. The success path returns from inside the block, so it never reaches the throw.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is reported; for example, if bottom_bar and tips are both absent, bottom_bar is the
      // one named.
      id = R.id.bottom_bar;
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

      id = R.id.depart_place;
      TextView departPlace = (TextView) rootView.findViewById(id);
      if (departPlace == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = (TextView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = (ImageView) rootView.findViewById(id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = (ImageView) rootView.findViewById(id);
      if (iconMore == null) {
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

      id = R.id.img_store;
      ImageView imgStore = (ImageView) rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.lin_destination;
      LinearLayout linDestination = (LinearLayout) rootView.findViewById(id);
      if (linDestination == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = (LinearLayout) rootView.findViewById(id);
      if (llCancel == null) {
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

      id = R.id.location_bar;
      RelativeLayout locationBar = (RelativeLayout) rootView.findViewById(id);
      if (locationBar == null) {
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

      // This ID is written in camel case, unlike most IDs here, so the layout must use exactly
      // ratingBar for this lookup to succeed.
      id = R.id.ratingBar;
      AndRatingBar ratingBar = (AndRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcv_schedule;
      RecyclerView rcvSchedule = (RecyclerView) rootView.findViewById(id);
      if (rcvSchedule == null) {
        break missingId;
      }

      id = R.id.rl_price_tag;
      RelativeLayout rlPriceTag = (RelativeLayout) rootView.findViewById(id);
      if (rlPriceTag == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = (RelativeLayout) rootView.findViewById(id);
      if (rlSchedule == null) {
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

      id = R.id.tv_destination;
      TextView tvDestination = (TextView) rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = (TextView) rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = (TextView) rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_lines_play;
      TextView tvLinesPlay = (TextView) rootView.findViewById(id);
      if (tvLinesPlay == null) {
        break missingId;
      }

      id = R.id.tv_mode_transport;
      TextView tvModeTransport = (TextView) rootView.findViewById(id);
      if (tvModeTransport == null) {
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

      id = R.id.tv_whether_shopping;
      TextView tvWhetherShopping = (TextView) rootView.findViewById(id);
      if (tvWhetherShopping == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout, but has all the IDs present, therefore fails here with ClassCastException
      // rather than with the NullPointerException below.
      return new ActivityRushTouristDetailsBinding((RelativeLayout) rootView, bottomBar, btnBack,
          btnRush, departPlace, hour, iconLocation, iconMore, iconShop, imgCollection,
          imgCustomerService, imgStore, linDestination, llCancel, llCollection, llContainer,
          llCustomerService, llExplain, llImgSize, llInvoice, llStore, locationBar, min,
          orginalPrice, price, ratingBar, rcvSchedule, rlPriceTag, rlSchedule, rlShop, sec,
          shopName, tips, titleBar, titleName, tripImgs, tvDestination, tvHtml, tvImgSize,
          tvLinesPlay, tvModeTransport, tvRulesHtml, tvScore, tvWhetherShopping);
    }
    // Reached only through a break, and id still holds the ID whose lookup failed. getResourceName
    // returns the package:type/entry form, so a missing bottom bar gives
    // com.dorrarex.life:id/bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object
    // and never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
