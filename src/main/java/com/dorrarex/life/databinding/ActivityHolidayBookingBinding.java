/*
 * Holds references to the 17 required child views of the activity_holiday_booking layout, each as
 * a public final field. inflate builds the view tree and passes its root to bind. bind finds every
 * child by id in a fixed order before calling the private constructor. Because the constructor
 * runs only after all lookups succeed, code using a binding can read any field without a null
 * check. A missing id makes bind throw with that id's resource name.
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

public final class ActivityHolidayBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChangeLocation;

  @NonNull
  public final AGUIEmptyView emptyView;

  /**
   * Typed as TextView, so any TextView subclass with this id satisfies bind. Methods only the
   * subclass has need a cast.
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
   * Private and reached only through bind, which passes views it has already checked for null.
   * With eight TextViews and four ImageViews among the parameters, a reordering mistake would
   * still compile, so bind's argument list must follow this order.
   */
  private ActivityHolidayBookingBinding(@NonNull RelativeLayout rootView,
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
   * Returns the RelativeLayout given to bind, narrowing the ViewBinding return type so no cast is
   * needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ActivityHolidayBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidayBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters without
    // attaching. The addView below does the attaching and fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_holiday_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants. Each child's actual class must
   * be assignable to its declared type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityHolidayBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if ll_hn were missing, the eight lookups before it succeed and break leaves the
    // block with id set to R.id.ll_hn. The eight lookups after it are skipped.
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

      // All 17 children were found when control reaches here. Casting rootView still throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityHolidayBookingBinding((RelativeLayout) rootView, btnChangeLocation,
          emptyView, etSearch, iconSearch, imgAbroad, imgHn, imgMainland, llAbroad, llHn,
          llMainland, recyclerView, titleBar, titleLayout, tvAbroad, tvHn, tvLocation, tvMainland);
    }
    // Resolves the id left by the failed lookup to a package:type/entry name, for the example
    // above one ending in id/ll_hn.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; a missing view always ends bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
