/*
 * Wraps one inflated tourism-holiday screen layout and exposes its views as typed final fields, so
 * callers never call findViewById themselves. Control runs from either inflate overload into bind.
 * bind looks up every required view by id in a fixed order and builds the binding only when all of
 * them are found. The first missing view ends the lookup with a NullPointerException that names
 * that view's resource. Once it is built, the binding holds only these references and never
 * changes.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Each public field is a view under the root, found by id in bind, so it cannot be null on a
 * constructed instance.
 */
public final class ActivityTourismHolidayBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChangeLocation;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgHoliday;

  @NonNull
  public final ImageView imgHotel;

  @NonNull
  public final ImageView imgTour;

  @NonNull
  public final LinearLayout llHoliday;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llTour;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTour;

  /**
   * This constructor is private and only called at the end of bind, after all lookups have
   * succeeded, so it performs no checks of its own.
   */
  private ActivityTourismHolidayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnChangeLocation, @NonNull AGUIEmptyView emptyView,
      @NonNull TextView etSearch, @NonNull ImageView iconSearch, @NonNull ImageView imgHoliday,
      @NonNull ImageView imgHotel, @NonNull ImageView imgTour, @NonNull LinearLayout llHoliday,
      @NonNull LinearLayout llHotel, @NonNull LinearLayout llTour,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvHoliday, @NonNull TextView tvHotel,
      @NonNull TextView tvLocation, @NonNull TextView tvTour) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.imgHoliday = imgHoliday;
    this.imgHotel = imgHotel;
    this.imgTour = imgTour;
    this.llHoliday = llHoliday;
    this.llHotel = llHotel;
    this.llTour = llTour;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvHoliday = tvHoliday;
    this.tvHotel = tvHotel;
    this.tvLocation = tvLocation;
    this.tvTour = tvTour;
  }

  /**
   * Returns the same root view that bind received, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourismHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourismHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When a parent is given, it still supplies the
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_tourism_holiday, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true. addView appends the
    // root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTourismHolidayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the id that failed.
    missingId: {
      id = R.id.btn_change_location;
      // findViewById searches rootView and its descendants. If a view with this id has a different
      // class, the cast throws ClassCastException rather than the missing-view message.
      ImageButton btnChangeLocation = (ImageButton) rootView.findViewById(id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The search field is bound as a plain TextView here, so this screen reads it only through
      // TextView methods.
      TextView etSearch = (TextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = (ImageView) rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_holiday;
      ImageView imgHoliday = (ImageView) rootView.findViewById(id);
      if (imgHoliday == null) {
        break missingId;
      }

      id = R.id.img_hotel;
      ImageView imgHotel = (ImageView) rootView.findViewById(id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.img_tour;
      ImageView imgTour = (ImageView) rootView.findViewById(id);
      if (imgTour == null) {
        break missingId;
      }

      id = R.id.ll_holiday;
      LinearLayout llHoliday = (LinearLayout) rootView.findViewById(id);
      if (llHoliday == null) {
        break missingId;
      }

      id = R.id.ll_hotel;
      LinearLayout llHotel = (LinearLayout) rootView.findViewById(id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.ll_tour;
      LinearLayout llTour = (LinearLayout) rootView.findViewById(id);
      if (llTour == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = (TextView) rootView.findViewById(id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = (TextView) rootView.findViewById(id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tour;
      TextView tvTour = (TextView) rootView.findViewById(id);
      if (tvTour == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another class throws
      // ClassCastException even when every child was found.
      return new ActivityTourismHolidayBinding((RelativeLayout) rootView, btnChangeLocation,
          emptyView, etSearch, iconSearch, imgHoliday, imgHotel, imgTour, llHoliday, llHotel,
          llTour, recyclerView, titleBar, titleLayout, tvHoliday, tvHotel, tvLocation, tvTour);
    }
    // getResourceName turns the numeric id into its qualified name, for example
    // "com.dorrarex.life:id/tv_tour" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
