/*
 * Wraps the view tree of the activity_kang_combo layout, giving typed references to twenty child
 * views and its RelativeLayout root. Callers reach it through inflate, which inflates the layout
 * and passes the tree to bind, or through bind on a tree they already hold. bind fetches each
 * child by ID in a fixed sequence. A single missing view stops it with an exception, so a returned
 * binding never holds a null field. The private constructor only copies the fetched references
 * into final fields, and they stay fixed for the object's lifetime.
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

public final class ActivityKangComboBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its static type is RelativeLayout because bind casts the
   * passed-in view to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnChangeLocation;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgZhongyi;

  @NonNull
  public final ImageView kImgKangyang;

  @NonNull
  public final ImageView kImgLiliao;

  @NonNull
  public final ImageView kImgShiliao;

  @NonNull
  public final TextView kTvKangyang;

  @NonNull
  public final TextView kTvLiliao;

  @NonNull
  public final TextView kTvShiliao;

  @NonNull
  public final LinearLayout kanKangyang;

  @NonNull
  public final LinearLayout kanLiliao;

  @NonNull
  public final LinearLayout kanShiliao;

  @NonNull
  public final LinearLayout llZhongyi;

  /**
   * Only the lookup happens here; the list's adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvZhongyi;

  @NonNull
  public final TextView ysSearch;

  /**
   * Performs no checks of its own and relies on bind having rejected any null lookup first. Keep
   * the argument order in step with the call in bind, since many arguments share a type and a swap
   * would still compile.
   */
  private ActivityKangComboBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnChangeLocation, @NonNull AGUIEmptyView emptyView,
      @NonNull ImageView iconSearch, @NonNull ImageView imgZhongyi, @NonNull ImageView kImgKangyang,
      @NonNull ImageView kImgLiliao, @NonNull ImageView kImgShiliao, @NonNull TextView kTvKangyang,
      @NonNull TextView kTvLiliao, @NonNull TextView kTvShiliao, @NonNull LinearLayout kanKangyang,
      @NonNull LinearLayout kanLiliao, @NonNull LinearLayout kanShiliao,
      @NonNull LinearLayout llZhongyi, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvLocation, @NonNull TextView tvZhongyi, @NonNull TextView ysSearch) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.emptyView = emptyView;
    this.iconSearch = iconSearch;
    this.imgZhongyi = imgZhongyi;
    this.kImgKangyang = kImgKangyang;
    this.kImgLiliao = kImgLiliao;
    this.kImgShiliao = kImgShiliao;
    this.kTvKangyang = kTvKangyang;
    this.kTvLiliao = kTvLiliao;
    this.kTvShiliao = kTvShiliao;
    this.kanKangyang = kanKangyang;
    this.kanLiliao = kanLiliao;
    this.kanShiliao = kanShiliao;
    this.llZhongyi = llZhongyi;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvLocation = tvLocation;
    this.tvZhongyi = tvZhongyi;
    this.ysSearch = ysSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKangComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned tree is detached and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKangComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. attachToRoot stays
    // false so the inflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_kang_combo, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, means bind always receives the layout's own root
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKangComboBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once the loop of checks exits early it holds the ID of the
    // first view not found.
    int id;
    // Labeled block: each null lookup breaks out to the throw at its end. When every lookup
    // succeeds, control returns from inside and the throw is never reached.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first in this
      // sequence is reported.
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

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_zhongyi;
      ImageView imgZhongyi = rootView.findViewById(id);
      if (imgZhongyi == null) {
        break missingId;
      }

      id = R.id.k_img_kangyang;
      ImageView kImgKangyang = rootView.findViewById(id);
      if (kImgKangyang == null) {
        break missingId;
      }

      id = R.id.k_img_liliao;
      ImageView kImgLiliao = rootView.findViewById(id);
      if (kImgLiliao == null) {
        break missingId;
      }

      id = R.id.k_img_shiliao;
      ImageView kImgShiliao = rootView.findViewById(id);
      if (kImgShiliao == null) {
        break missingId;
      }

      id = R.id.k_tv_kangyang;
      TextView kTvKangyang = rootView.findViewById(id);
      if (kTvKangyang == null) {
        break missingId;
      }

      id = R.id.k_tv_liliao;
      TextView kTvLiliao = rootView.findViewById(id);
      if (kTvLiliao == null) {
        break missingId;
      }

      id = R.id.k_tv_shiliao;
      TextView kTvShiliao = rootView.findViewById(id);
      if (kTvShiliao == null) {
        break missingId;
      }

      id = R.id.kan_kangyang;
      LinearLayout kanKangyang = rootView.findViewById(id);
      if (kanKangyang == null) {
        break missingId;
      }

      id = R.id.kan_liliao;
      LinearLayout kanLiliao = rootView.findViewById(id);
      if (kanLiliao == null) {
        break missingId;
      }

      id = R.id.kan_shiliao;
      LinearLayout kanShiliao = rootView.findViewById(id);
      if (kanShiliao == null) {
        break missingId;
      }

      id = R.id.ll_zhongyi;
      LinearLayout llZhongyi = rootView.findViewById(id);
      if (llZhongyi == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and yields one view per ID, so a layout
      // that reuses an ID exposes only one of those views here.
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

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_zhongyi;
      TextView tvZhongyi = rootView.findViewById(id);
      if (tvZhongyi == null) {
        break missingId;
      }

      id = R.id.ys_search;
      TextView ysSearch = rootView.findViewById(id);
      if (ysSearch == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other view class
      // throws ClassCastException at this point, after every child lookup has passed.
      return new ActivityKangComboBinding((RelativeLayout) rootView, btnChangeLocation, emptyView,
          iconSearch, imgZhongyi, kImgKangyang, kImgLiliao, kImgShiliao, kTvKangyang, kTvLiliao,
          kTvShiliao, kanKangyang, kanLiliao, kanShiliao, llZhongyi, recyclerView, titleBar,
          titleLayout, tvLocation, tvZhongyi, ysSearch);
    }
    // For example, if emptyView is absent but btnChangeLocation exists, id still holds
    // R.id.emptyView. Its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the missing view, rather
    // than a null reference being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
