/*
 * Binds the activity_hotel_skeleton_detail layout: inflate builds that tree, optionally adds it to
 * a parent and passes its root to bind. bind resolves each required ID in turn and constructs the
 * object only after all of them are found. Every lookup must return a view of the declared type,
 * and the first ID that comes back null ends the process with a NullPointerException naming it.
 * The object stores the root plus one final field per bound view and keeps no other state. The
 * root must be a RelativeLayout, while the view bound as mRootView is a LinearLayout found inside
 * the tree.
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

/**
 * Only bind can create an instance, and it does so only after all its null checks pass, so every
 * public field is non-null.
 */
public final class ActivityHotelSkeletonDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree after the RelativeLayout cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView iconZz;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout linPriceW;

  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llImgSize;

  /**
   * Separate from rootView: this is the LinearLayout with ID mRootView, not the object getRoot
   * returns. If that ID were on the root itself, the lookup would return the RelativeLayout root
   * and the LinearLayout assignment in bind would throw.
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

  /**
   * Bound as a TextView, so the trip_imgs element of this layout must be a TextView or a subclass;
   * a different widget under that ID fails the cast in bind.
   */
  @NonNull
  public final TextView tripImgs;

  @NonNull
  public final TextView tvCheckinCount;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final RelativeLayout xxScore;

  /**
   * Copies the already resolved views into final fields; any check on them has to happen in bind,
   * because this constructor performs none.
   */
  private ActivityHotelSkeletonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull TextView checkInDate, @NonNull TextView checkInWeek,
      @NonNull TextView checkOutDate, @NonNull TextView checkOutWeek, @NonNull View dividerLine,
      @NonNull TextView hour, @NonNull ImageView iconZz, @NonNull ImageView imgMore,
      @NonNull LinearLayout linDestination, @NonNull LinearLayout linPriceW,
      @NonNull LinearLayout llCheckIn, @NonNull LinearLayout llCheckOut,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llImgSize,
      @NonNull LinearLayout mRootView, @NonNull TextView min,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull RelativeLayout rDzXx,
      @NonNull RelativeLayout rlPriceRush, @NonNull TextView sec, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleName, @NonNull TextView tripImgs, @NonNull TextView tvCheckinCount,
      @NonNull TextView tvDestination, @NonNull TextView tvImgSize,
      @NonNull RelativeLayout xxScore) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkInDate = checkInDate;
    this.checkInWeek = checkInWeek;
    this.checkOutDate = checkOutDate;
    this.checkOutWeek = checkOutWeek;
    this.dividerLine = dividerLine;
    this.hour = hour;
    this.iconZz = iconZz;
    this.imgMore = imgMore;
    this.linDestination = linDestination;
    this.linPriceW = linPriceW;
    this.llCheckIn = llCheckIn;
    this.llCheckOut = llCheckOut;
    this.llContainer = llContainer;
    this.llImgSize = llImgSize;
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
    this.tvCheckinCount = tvCheckinCount;
    this.tvDestination = tvDestination;
    this.tvImgSize = tvImgSize;
    this.xxScore = xxScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the object handed to bind, the same one on every call.
    return rootView;
  }

  @NonNull
  public static ActivityHotelSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from XML have no container to be
    // resolved against and are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches on its own; the parent, if any, only supplies
    // the kind of LayoutParams the root receives.
    View root = inflater.inflate(R.layout.activity_hotel_skeleton_detail, parent, false);
    if (attachToParent) {
      // Attachment is done before bind, and bind looks only inside the root's own subtree, so the
      // result is the same either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSkeletonDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break it still names the first one
    // that was missing.
    int id;
    // Each null result jumps out of this block to the error path below; only the return at the end
    // of the block leaves it normally.
    missingId: {
      id = R.id.btn_back;
      // The lookup covers the root and then its descendants, and the first match wins; the
      // assignment casts, so a wrong widget type throws ClassCastException at once.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.check_in_date;
      TextView checkInDate = rootView.findViewById(id);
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

      id = R.id.icon_zz;
      ImageView iconZz = rootView.findViewById(id);
      if (iconZz == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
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
      // Example: if every ID up to price_j is found but price_jg is absent, this break leaves id
      // at R.id.price_jg and the lookups for price_w onward never run.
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
      TextView tripImgs = rootView.findViewById(id);
      if (tripImgs == null) {
        break missingId;
      }

      id = R.id.tv_checkin_count;
      TextView tvCheckinCount = rootView.findViewById(id);
      if (tvCheckinCount == null) {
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

      id = R.id.xx_score;
      RelativeLayout xxScore = rootView.findViewById(id);
      if (xxScore == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; the root cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new ActivityHotelSkeletonDetailBinding((RelativeLayout) rootView, btnBack, checkInDate,
          checkInWeek, checkOutDate, checkOutWeek, dividerLine, hour, iconZz, imgMore,
          linDestination, linPriceW, llCheckIn, llCheckOut, llContainer, llImgSize, mRootView, min,
          nestedScroll, price, priceJ, priceJg, priceW, rDzXx, rlPriceRush, sec, titleBar,
          titleName, tripImgs, tvCheckinCount, tvDestination, tvImgSize, xxScore);
    }
    // Produces the full name, for example "com.dorrarex.life:id/xx_score" when xx_score is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name from the line above, so it points
    // straight at the missing element.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
