/*
 * Binds R.layout.activity_booking_common, which has a search row, a location row with a change
 * button, and three parallel groups of an image, a LinearLayout and a text for abroad, hn and
 * mainland, plus a list with an empty view and a title bar. Seventeen child views are found by id
 * in bind and stored with the RelativeLayout root in final fields. Either inflate overload builds
 * the tree and hands it to bind, the only caller of the private constructor. The first absent id
 * aborts bind with NullPointerException naming it; if every id is found but the root is not a
 * RelativeLayout, the cast throws ClassCastException.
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

public final class ActivityBookingCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChangeLocation;

  @NonNull
  public final AGUIEmptyView emptyView;

  /**
   * Declared as TextView, so only TextView methods are exposed; a subclass in the layout, such as
   * an EditText, still satisfies the lookup.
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
   * Parameters are positional and many share a type, so the call in bind must keep this exact
   * order; for example, swapping imgAbroad and imgHn would still compile but put each view in the
   * other's field.
   */
  private ActivityBookingCommonBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView attaches afterwards, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_booking_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both btn_change_location and tv_location are
      // absent, the error names btn_change_location.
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
      // A view with this id that is not a TextView makes the assignment throw ClassCastException
      // instead of the missing-view error.
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      // The three image views are checked before their LinearLayouts and texts, so an absent
      // img_hn is reported before an absent ll_abroad.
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

      // The title bar id is title_bar here; layouts bound elsewhere may use a different spelling,
      // and this lookup accepts only this one.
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

      // Reached only when all seventeen lookups returned a view; the argument order here is what
      // decides which view lands in which field.
      return new ActivityBookingCommonBinding((RelativeLayout) rootView, btnChangeLocation,
          emptyView, etSearch, iconSearch, imgAbroad, imgHn, imgMainland, llAbroad, llHn,
          llMainland, recyclerView, titleBar, titleLayout, tvAbroad, tvHn, tvLocation, tvMainland);
    }
    // Only a break reaches here, so id holds the lookup that returned null, and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
