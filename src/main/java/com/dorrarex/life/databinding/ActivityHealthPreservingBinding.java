/*
 * Binds the 14 required child views of the activity_health_preserving layout to public final
 * fields of one object. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each id against that tree and builds the binding only when every view was found. The
 * first id that resolves to nothing stops the lookups and becomes part of the thrown exception's
 * message.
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

public final class ActivityHealthPreservingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChangeLocation;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgCombo;

  @NonNull
  public final ImageView kImgCombo;

  @NonNull
  public final TextView kTvCombo;

  @NonNull
  public final LinearLayout kanCombo;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView ysSearch;

  /**
   * Only bind calls this constructor, and only with non-null views, so every field stays non-null
   * for the binding's lifetime. Several parameters share a type (three ImageViews and four
   * TextViews), so the argument order in bind must match this list.
   */
  private ActivityHealthPreservingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnChangeLocation, @NonNull AGUIEmptyView emptyView,
      @NonNull ImageView iconSearch, @NonNull ImageView imgCombo, @NonNull ImageView kImgCombo,
      @NonNull TextView kTvCombo, @NonNull LinearLayout kanCombo, @NonNull LinearLayout llCombo,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCombo, @NonNull TextView tvLocation,
      @NonNull TextView ysSearch) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.emptyView = emptyView;
    this.iconSearch = iconSearch;
    this.imgCombo = imgCombo;
    this.kImgCombo = kImgCombo;
    this.kTvCombo = kTvCombo;
    this.kanCombo = kanCombo;
    this.llCombo = llCombo;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvCombo = tvCombo;
    this.tvLocation = tvLocation;
    this.ysSearch = ysSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthPreservingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false and added to parent afterwards if
   * requested. A null parent is therefore allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityHealthPreservingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_preserving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed in, including one inflated elsewhere, as long as it is a RelativeLayout
   * containing all 14 ids somewhere beneath or at it.
   */
  @NonNull
  public static ActivityHealthPreservingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if tv_combo were missing, the eleven lookups before it succeed. break then exits
    // with id equal to R.id.tv_combo, and the tv_location and ys_search lookups are skipped.
    missingId: {
      id = R.id.btn_change_location;
      // The cast to ImageButton is applied at this assignment. A view with this id of another
      // class throws ClassCastException here, not the missing-view exception.
      ImageButton btnChangeLocation = rootView.findViewById(id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_combo;
      ImageView imgCombo = rootView.findViewById(id);
      if (imgCombo == null) {
        break missingId;
      }

      id = R.id.k_img_combo;
      ImageView kImgCombo = rootView.findViewById(id);
      if (kImgCombo == null) {
        break missingId;
      }

      id = R.id.k_tv_combo;
      TextView kTvCombo = rootView.findViewById(id);
      if (kTvCombo == null) {
        break missingId;
      }

      id = R.id.kan_combo;
      LinearLayout kanCombo = rootView.findViewById(id);
      if (kanCombo == null) {
        break missingId;
      }

      id = R.id.ll_combo;
      LinearLayout llCombo = rootView.findViewById(id);
      if (llCombo == null) {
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

      id = R.id.tv_combo;
      TextView tvCombo = rootView.findViewById(id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.ys_search;
      TextView ysSearch = rootView.findViewById(id);
      if (ysSearch == null) {
        break missingId;
      }

      // The explicit cast throws ClassCastException if rootView is not a RelativeLayout, after all
      // child lookups have already passed.
      return new ActivityHealthPreservingBinding((RelativeLayout) rootView, btnChangeLocation,
          emptyView, iconSearch, imgCombo, kImgCombo, kTvCombo, kanCombo, llCombo, recyclerView,
          titleBar, titleLayout, tvCombo, tvLocation, ysSearch);
    }
    // Converts the stored id to its package:type/entry resource name for the message; for the
    // example above the name ends in id/tv_combo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
