/*
 * Exposes the views of the activity_kang_item_combo layout as final fields, filled once per view
 * tree. Either inflate overload builds the tree without letting the inflater attach it, adds it to
 * the parent by hand if asked, and passes it to bind. bind looks up all twelve required children
 * by id in declaration order and breaks out at the first absent one, then throws with that id's
 * resource name. Otherwise it casts the root to RelativeLayout and calls the private constructor.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityKangItemComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like recyclerView, this is looked up through a camel-case id (R.id.emptyView) rather than the
   * snake_case used for the others, so the layout id and this lookup must change together.
   */
  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView imgBark;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgZhongyi;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llZhongyi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout screenBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvZhongyi;

  /**
   * Called only by bind once every view is found. The parameter order must match bind's call,
   * because several parameters share a type and a swap would still compile.
   */
  private ActivityKangItemComboBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull ImageView imgBark, @NonNull ImageView imgSort,
      @NonNull ImageView imgZhongyi, @NonNull LinearLayout llScreen, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llZhongyi, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout screenBar, @NonNull RelativeLayout titleLayout, @NonNull TextView tvSort,
      @NonNull TextView tvZhongyi) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBark = imgBark;
    this.imgSort = imgSort;
    this.imgZhongyi = imgZhongyi;
    this.llScreen = llScreen;
    this.llSort = llSort;
    this.llZhongyi = llZhongyi;
    this.recyclerView = recyclerView;
    this.screenBar = screenBar;
    this.titleLayout = titleLayout;
    this.tvSort = tvSort;
    this.tvZhongyi = tvZhongyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKangItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKangItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root instead of the parent; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_kang_item_combo, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKangItemComboBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed id survives the break and names the missing view.
    int id;
    missingId: {
      // With emptyView found but img_bark absent, id ends at R.id.img_bark and the remaining
      // lookups are skipped. A view with a matching id but another class throws ClassCastException
      // at the assignment instead.
      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_bark;
      ImageView imgBark = rootView.findViewById(id);
      if (imgBark == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.img_zhongyi;
      ImageView imgZhongyi = rootView.findViewById(id);
      if (imgZhongyi == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_zhongyi;
      LinearLayout llZhongyi = rootView.findViewById(id);
      if (llZhongyi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_bar;
      LinearLayout screenBar = rootView.findViewById(id);
      if (screenBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_zhongyi;
      TextView tvZhongyi = rootView.findViewById(id);
      if (tvZhongyi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a RelativeLayout still
      // fails this cast.
      return new ActivityKangItemComboBinding((RelativeLayout) rootView, emptyView, imgBark,
          imgSort, imgZhongyi, llScreen, llSort, llZhongyi, recyclerView, screenBar, titleLayout,
          tvSort, tvZhongyi);
    }
    // Names the missing view in "package:type/entry" form, e.g. com.dorrarex.life:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout lacking a required id, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
