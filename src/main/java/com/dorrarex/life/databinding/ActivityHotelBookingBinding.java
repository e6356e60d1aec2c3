/*
 * Binds the activity_hotel_booking layout. inflate creates the tree, bind finds each of the
 * seventeen id-bearing child views, and the private constructor stores them together with the
 * RelativeLayout root. Besides platform widgets, the fields include a RecyclerView, a
 * CustomTitleBar and an AGUIEmptyView, and their lookups follow the same rule as the rest. No
 * binding is returned unless all seventeen lookups succeed, so every public field is non-null once
 * an instance exists.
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

public final class ActivityHotelBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChangeLocation;

  @NonNull
  public final AGUIEmptyView emptyView;

  /**
   * Declared as TextView, so an EditText or any other TextView subclass under et_search passes
   * bind; code that needs editing methods must cast it.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgAbroad;

  @NonNull
  public final ImageView imgHn;

  @NonNull
  public final ImageView imgMainland;

  @NonNull
  public final LinearLayout llAbroad;

  @NonNull
  public final LinearLayout llHn;

  @NonNull
  public final LinearLayout llMainland;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind assigns the lookup result straight to CustomTitleBar, so a different view class under
   * title_bar fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAbroad;

  @NonNull
  public final TextView tvHn;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMainland;

  /**
   * Reachable only through bind, which passes only non-null views. The parameter order matches the
   * field order and bind's argument list, and several parameters share a type, such as the
   * ImageViews. Reordering one list without the others would therefore compile yet store the wrong
   * views.
   */
  private ActivityHotelBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnChangeLocation, @NonNull AGUIEmptyView emptyView,
      @NonNull TextView etSearch, @NonNull ImageView iconSearch, @NonNull ImageView imgAbroad,
      @NonNull ImageView imgHn, @NonNull ImageView imgMainland, @NonNull LinearLayout llAbroad,
      @NonNull LinearLayout llHn, @NonNull LinearLayout llMainland,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAbroad, @NonNull TextView tvHn,
      @NonNull TextView tvLocation, @NonNull TextView tvMainland) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.imgAbroad = imgAbroad;
    this.imgHn = imgHn;
    this.imgMainland = imgMainland;
    this.llAbroad = llAbroad;
    this.llHn = llHn;
    this.llMainland = llMainland;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvAbroad = tvAbroad;
    this.tvHn = tvHn;
    this.tvLocation = tvLocation;
    this.tvMainland = tvMainland;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must add
   * getRoot to a hierarchy.
   */
  @NonNull
  public static ActivityHotelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is done separately because
    // inflating with attach set to true would return the parent instead of this layout's own root.
    View root = inflater.inflate(R.layout.activity_hotel_booking, parent, false);
    // Requires a non-null parent when true; the view added is the same root that getRoot later
    // returns.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing all seventeen ids; apart from the missing-view checks, the only
   * other requirement is that the root be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static ActivityHotelBookingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.btn_change_location;
      ImageButton btnChangeLocation = rootView.findViewById(id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_abroad;
      ImageView imgAbroad = rootView.findViewById(id);
      if (imgAbroad == null) {
        break missingId;
      }

      id = R.id.img_hn;
      ImageView imgHn = rootView.findViewById(id);
      if (imgHn == null) {
        break missingId;
      }

      id = R.id.img_mainland;
      ImageView imgMainland = rootView.findViewById(id);
      if (imgMainland == null) {
        break missingId;
      }

      id = R.id.ll_abroad;
      LinearLayout llAbroad = rootView.findViewById(id);
      if (llAbroad == null) {
        break missingId;
      }

      id = R.id.ll_hn;
      LinearLayout llHn = rootView.findViewById(id);
      if (llHn == null) {
        break missingId;
      }

      id = R.id.ll_mainland;
      LinearLayout llMainland = rootView.findViewById(id);
      if (llMainland == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_abroad;
      TextView tvAbroad = rootView.findViewById(id);
      if (tvAbroad == null) {
        break missingId;
      }

      id = R.id.tv_hn;
      TextView tvHn = rootView.findViewById(id);
      if (tvHn == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mainland;
      TextView tvMainland = rootView.findViewById(id);
      if (tvMainland == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException, but only after
      // every lookup has succeeded.
      return new ActivityHotelBookingBinding((RelativeLayout) rootView, btnChangeLocation,
          emptyView, etSearch, iconSearch, imgAbroad, imgHn, imgMainland, llAbroad, llHn,
          llMainland, recyclerView, titleBar, titleLayout, tvAbroad, tvHn, tvLocation, tvMainland);
    }
    // Only the first missing view in lookup order is reported. Example: "Missing required view
    // with ID: com.dorrarex.life:id/btn_change_location".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, so a partly bound screen never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
