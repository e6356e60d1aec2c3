/*
 * Wraps the activity_honus_huan_detail layout. inflate builds the view tree from that resource and
 * hands its root to bind. bind looks up each child view by id, and the private constructor stores
 * the found views in final fields. Callers take widgets from the public fields and the top of the
 * tree from getRoot. An instance exists only if every lookup succeeded, so the fields are never
 * null afterwards; a layout that lacks any of the ids makes bind throw instead.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds one reference per required widget and never reassigns them, so each new inflate produces a
 * separate binding whose fields point at the new views.
 */
public final class ActivityHonusHuanDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bei;

  @NonNull
  public final RelativeLayout beiLayout;

  @NonNull
  public final TextView beitext;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Declared as plain View, so bind accepts whatever widget type sits under lin_view.
   */
  @NonNull
  public final View linView;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlad;

  @NonNull
  public final TextView shou;

  @NonNull
  public final RelativeLayout shouLayout;

  @NonNull
  public final EditText shouedit;

  @NonNull
  public final TextView time3;

  @NonNull
  public final RelativeLayout timeLayout;



  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;


  @NonNull
  public final ImageView tripImgs;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvYySj;

  @NonNull
  public final TextView tvYySjIi;

  @NonNull
  public final EditText xingming;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null;
   * the parameters match the fields and bind's argument list in the same order.
   */
  private ActivityHonusHuanDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText bei,
      @NonNull RelativeLayout beiLayout, @NonNull TextView beitext,
      @NonNull LinearLayout bottomBar, @NonNull Button btnBack, @NonNull Button btnBooking,
      @NonNull ImageView iconPhone, @NonNull RelativeLayout infoLayout, @NonNull View linView,
      @NonNull LinearLayout llImgSize, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout rlad, @NonNull TextView shou, @NonNull RelativeLayout shouLayout,
      @NonNull EditText shouedit, @NonNull TextView time3, @NonNull RelativeLayout timeLayout,
      @NonNull RelativeLayout titleBar,  @NonNull TextView titleName,
       @NonNull ImageView tripImgs,
      @NonNull TextView tvImgSize, @NonNull TextView tvYySj, @NonNull TextView tvYySjIi,
      @NonNull EditText xingming) {
    this.rootView = rootView;
    this.bei = bei;
    this.beiLayout = beiLayout;
    this.beitext = beitext;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.iconPhone = iconPhone;
    this.infoLayout = infoLayout;
    this.linView = linView;
    this.llImgSize = llImgSize;
    this.nestedScroll = nestedScroll;
    this.rlad = rlad;
    this.shou = shou;
    this.shouLayout = shouLayout;
    this.shouedit = shouedit;
    this.time3 = time3;
    this.timeLayout = timeLayout;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvImgSize = tvImgSize;
    this.tvYySj = tvYySj;
    this.tvYySjIi = tvYySjIi;
    this.xingming = xingming;
  }

  /**
   * Returns the same RelativeLayout on every call, the view the whole bound tree hangs from.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and the result is not attached anywhere; the caller must place getRoot in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityHonusHuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityHonusHuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies LayoutParams.
    // Inflating with attach set to true would return the parent rather than this layout's own top
    // view, and bind needs that top view.
    View root = inflater.inflate(R.layout.activity_honus_huan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when an id is missing the exception comes once
    // the view is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, such as a root inflated elsewhere from
   * this layout; findViewById also checks rootView itself, not just its descendants.
   */
  @NonNull
  public static ActivityHonusHuanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.bei;
      // findViewById is generic, so if the view under this id is not an EditText the assignment
      // throws ClassCastException before the null check, and the missing-view message is never
      // built.
      EditText bei = rootView.findViewById(id);
      if (bei == null) {
        break missingId;
      }

      id = R.id.beiLayout;
      RelativeLayout beiLayout = rootView.findViewById(id);
      if (beiLayout == null) {
        break missingId;
      }

      id = R.id.beitext;
      TextView beitext = rootView.findViewById(id);
      if (beitext == null) {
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

      id = R.id.icon_phone;
      ImageView iconPhone = rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lin_view;
      View linView = rootView.findViewById(id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.ll_img_size;
      LinearLayout llImgSize = rootView.findViewById(id);
      if (llImgSize == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlad;
      RelativeLayout rlad = rootView.findViewById(id);
      if (rlad == null) {
        break missingId;
      }

      id = R.id.shou;
      TextView shou = rootView.findViewById(id);
      if (shou == null) {
        break missingId;
      }

      id = R.id.shouLayout;
      RelativeLayout shouLayout = rootView.findViewById(id);
      if (shouLayout == null) {
        break missingId;
      }

      id = R.id.shouedit;
      EditText shouedit = rootView.findViewById(id);
      if (shouedit == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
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

      id = R.id.xingming;
      EditText xingming = rootView.findViewById(id);
      if (xingming == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. For example, a LinearLayout root that contains
      // every id still fails here with ClassCastException, not with the missing-view error.
      return new ActivityHonusHuanDetailBinding((RelativeLayout) rootView, bei, beiLayout, beitext,
          bottomBar, btnBack, btnBooking, iconPhone, infoLayout, linView, llImgSize, nestedScroll,
          rlad, shou, shouLayout, shouedit, time3, timeLayout, titleBar,
          titleName, tripImgs, tvImgSize, tvYySj, tvYySjIi, xingming);
    }
    // If several views are absent, only the first in lookup order is named. Example: with no view
    // under bei the message is "Missing required view with ID: com.dorrarex.life:id/bei".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
