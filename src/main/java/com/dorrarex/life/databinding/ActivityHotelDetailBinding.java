/*
 * Wraps the activity_hotel_detail layout so callers get each needed view as a typed final field
 * instead of looking it up themselves. Both inflate overloads build the view tree and hand its
 * root to bind, which can also be called on a tree that already exists. bind looks up every
 * required ID in a fixed order and calls the private constructor only when all of them are found.
 * A lookup that returns null stops construction with a NullPointerException naming that ID, so a
 * binding object never exists with a missing view. The object holds no other state, and getRoot
 * returns the root it was built from.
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
 * Instances come only from bind, through the private constructor, after every lookup succeeded, so
 * each public field is non-null for the life of the object.
 */
public final class ActivityHotelDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept as a RelativeLayout after the cast there; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the view found under its matching ID when bind ran; because it is
   * final, it keeps that reference even if the tree changes later.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkInWeek;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final TextView checkOutWeek;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView min;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as the rating bar class from the imported library, so the view under R.id.ratingBar must
   * be that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvSpec;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBtu;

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
  public final TextView tvCheckinCount;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as the web view class imported here, so bind succeeds only when the layout's webview
   * element is that class or a subclass.
   */
  @NonNull
  public final LightWebView webview;

  /**
   * Stores views that bind has already checked; it does no lookups or null checks of its own.
   */
  private ActivityHotelDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull TextView checkInDate, @NonNull TextView checkInWeek, @NonNull TextView checkOutDate,
      @NonNull TextView checkOutWeek, @NonNull View dividerLine, @NonNull TextView hour,
      @NonNull ImageView iconPhone, @NonNull ImageView imgMore, @NonNull ImageView imgView,
      @NonNull LinearLayout llCheckIn, @NonNull LinearLayout llCheckOut,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llImgSize,
      @NonNull LinearLayout llTag, @NonNull TextView min, @NonNull NestedScrollView nestedScroll,
      @NonNull AndRatingBar ratingBar, @NonNull RecyclerView rcvSpec,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relBtu,
      @NonNull RelativeLayout rlPriceRush, @NonNull TextView sec, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleName, @NonNull ImageView tripImgs, @NonNull TextView tvCheckinCount,
      @NonNull TextView tvImgSize, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvScore, @NonNull LightWebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkInDate = checkInDate;
    this.checkInWeek = checkInWeek;
    this.checkOutDate = checkOutDate;
    this.checkOutWeek = checkOutWeek;
    this.dividerLine = dividerLine;
    this.hour = hour;
    this.iconPhone = iconPhone;
    this.imgMore = imgMore;
    this.imgView = imgView;
    this.llCheckIn = llCheckIn;
    this.llCheckOut = llCheckOut;
    this.llContainer = llContainer;
    this.llImgSize = llImgSize;
    this.llTag = llTag;
    this.min = min;
    this.nestedScroll = nestedScroll;
    this.ratingBar = ratingBar;
    this.rcvSpec = rcvSpec;
    this.recyclerView = recyclerView;
    this.relBtu = relBtu;
    this.rlPriceRush = rlPriceRush;
    this.sec = sec;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvCheckinCount = tvCheckinCount;
    this.tvImgSize = tvImgSize;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; after inflate, this is the top of the newly inflated
    // activity_hotel_detail tree.
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout_ attributes from XML are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only gives the root LayoutParams of the right kind; because false is
    // passed here, attaching is always left to the addView call below.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, and bind searches only the root and its descendants, so it
      // finds the same views whether or not the root has been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the first ID that was
    // not found, which the code after the block turns into the error text.
    int id;
    // Every failing check breaks out of this labeled block to the throw below; the block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.btn_back;
      // findViewById checks the root itself and then its descendants and returns the first match;
      // the assignment casts the result, so a view of the wrong type here throws
      // ClassCastException instead of counting as missing.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.check_in_date;
      TextView checkInDate = rootView.findViewById(id);
      // Example: if btn_back is found but check_in_date is not, id equals R.id.check_in_date at
      // this break, so the exception names check_in_date and no later ID is looked up.
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.check_in_week;
      TextView checkInWeek = rootView.findViewById(id);
      if (checkInWeek == null) {
        break missingId;
      }

      id = R.id.check_out_date;
      TextView checkOutDate = rootView.findViewById(id);
      if (checkOutDate == null) {
        break missingId;
      }

      id = R.id.check_out_week;
      TextView checkOutWeek = rootView.findViewById(id);
      if (checkOutWeek == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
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

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayout llCheckIn = rootView.findViewById(id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.ll_check_out;
      LinearLayout llCheckOut = rootView.findViewById(id);
      if (llCheckOut == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_img_size;
      LinearLayout llImgSize = rootView.findViewById(id);
      if (llImgSize == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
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

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcv_spec;
      RecyclerView rcvSpec = rootView.findViewById(id);
      if (rcvSpec == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_btu;
      RelativeLayout relBtu = rootView.findViewById(id);
      if (relBtu == null) {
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

      id = R.id.tv_checkin_count;
      TextView tvCheckinCount = rootView.findViewById(id);
      if (tvCheckinCount == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      // Reached only after every lookup returned non-null; the cast requires the root itself to be
      // a RelativeLayout, otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new ActivityHotelDetailBinding((RelativeLayout) rootView, btnBack, checkInDate,
          checkInWeek, checkOutDate, checkOutWeek, dividerLine, hour, iconPhone, imgMore, imgView,
          llCheckIn, llCheckOut, llContainer, llImgSize, llTag, min, nestedScroll, ratingBar,
          rcvSpec, recyclerView, relBtu, rlPriceRush, sec, titleBar, titleName, tripImgs,
          tvCheckinCount, tvImgSize, tvLocation, tvPhone, tvScore, webview);
    }
    // getResourceName returns the package-qualified name, for example
    // "com.dorrarex.life:id/btn_back" when btn_back is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message is the fixed prefix followed by the
    // resource name, for example ending in id/check_in_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
