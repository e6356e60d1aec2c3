/*
 * Holds typed references to the views of the activity_qita_skeleton_detail layout. It covers a
 * subset of the ids bound by the detail screen's binding, without the webview, the bottom bar, the
 * booking button, lin_view, or the collection, store and customer-service views. inflate inflates
 * the layout and calls bind. bind looks up twenty-seven required views in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. All
 * references are final and are assigned once in the private constructor.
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
 * Each public field is guaranteed non-null after construction, since only bind creates instances
 * and it checks every lookup first.
 */
public final class ActivityQitaSkeletonDetailBinding implements ViewBinding {
  /**
   * The top-level inflated view, exposed only through getRoot and typed as RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconZz;

  @NonNull
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout linPriceW;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llImgSize;

  /**
   * Bound from the id mRootView rather than being the root: the root is cast to RelativeLayout, so
   * a successful bind means this LinearLayout is a descendant.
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
   * Unlike in the detail binding, trip_imgs is bound as a TextView here. This layout must
   * therefore put a TextView or subclass under that id; an ImageView there would throw
   * ClassCastException during the lookup.
   */
  @NonNull
  public final TextView tripImgs;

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
  public final RelativeLayout xxScore;

  /**
   * Private, so bind is the only way to build an instance. Its parameter order must line up with
   * bind's argument list, because the many TextView parameters would still compile if two of them
   * were swapped.
   */
  private ActivityQitaSkeletonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull TextView hour, @NonNull ImageView iconPhone,
      @NonNull ImageView iconZz, @NonNull LinearLayout linDestination,
      @NonNull LinearLayout linPriceW, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llImgSize, @NonNull LinearLayout mRootView, @NonNull TextView min,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull RelativeLayout rDzXx,
      @NonNull RelativeLayout rlPriceRush, @NonNull TextView sec,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleName, @NonNull TextView tripImgs,
      @NonNull TextView tvDestination, @NonNull TextView tvDzXx, @NonNull TextView tvImgSize,
      @NonNull TextView tvYySj, @NonNull TextView tvYySjIi, @NonNull RelativeLayout xxScore) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.hour = hour;
    this.iconPhone = iconPhone;
    this.iconZz = iconZz;
    this.linDestination = linDestination;
    this.linPriceW = linPriceW;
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
    this.tvDestination = tvDestination;
    this.tvDzXx = tvDzXx;
    this.tvImgSize = tvImgSize;
    this.tvYySj = tvYySj;
    this.tvYySjIi = tvYySjIi;
    this.xxScore = xxScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityQitaSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout_* attributes on the layout's top element have no
    // container to resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQitaSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but attaching manually lets the inflater produce layout parameters that fit
    // parent, while attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_qita_skeleton_detail, parent, false);
    // parent must not be null when attachToParent is true, as addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy whose root is a RelativeLayout holding all twenty-seven ids
   * below. A missing id throws NullPointerException, and a wrong view class throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityQitaSkeletonDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labeled block jumps to the error path with id left at the failed lookup.
    // For instance, if btn_back is missing, no further lookups run and the message names btn_back.
    missingId: {
      id = R.id.btn_back;
      // findViewById also matches rootView itself and, when an id repeats, returns only the first
      // match found.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.xx_score;
      RelativeLayout xxScore = rootView.findViewById(id);
      if (xxScore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityQitaSkeletonDetailBinding((RelativeLayout) rootView, btnBack, hour,
          iconPhone, iconZz, linDestination, linPriceW, llContainer, llImgSize, mRootView, min,
          nestedScroll, price, priceJ, priceJg, priceW, rDzXx, rlPriceRush, sec, titleBar,
          titleName, tripImgs, tvDestination, tvDzXx, tvImgSize, tvYySj, tvYySjIi, xxScore);
    }
    // Converts the integer id left by the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps both inflate methods and bind free of null
    // results.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
