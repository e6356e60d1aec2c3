/*
 * Gives typed access to the views of the activity_lao_ren_da_xue layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds every required child by ID, checks
 * each for null and passes them all to the private constructor, so a returned binding never holds
 * a missing view. Fields are final and set once, and an instance can only be made through bind.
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
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Callers keep one instance per inflated tree and read its public fields in place of repeated
 * findViewById calls.
 */
public final class ActivityLaoRenDaXueBinding implements ViewBinding {
  /**
   * The top view as passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView imgJiaDianWeixiu;

  @NonNull
  public final ImageView imgScBg;

  @NonNull
  public final LinearLayout jiaDianWeixiu;

  @NonNull
  public final LinearLayout jiaZhenBaojie;

  @NonNull
  public final LinearLayout jzPh;

  @NonNull
  public final ImageView kImgJiaZhenBaojie;

  @NonNull
  public final ImageView kImgJzPh;

  @NonNull
  public final ImageView kImgZhJianCe;

  @NonNull
  public final TextView kTvJiaZhenBaojie;

  @NonNull
  public final TextView kTvJzPh;

  @NonNull
  public final TextView kTvZhJianCe;

  @NonNull
  public final LinearLayout linCombo;

  @NonNull
  public final LinearLayout linQian;

  @NonNull
  public final LinearLayout llScBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvJiaDianWeixiu;

  @NonNull
  public final TextView tvScBg;

  @NonNull
  public final LinearLayout zhJianCe;

  /**
   * Private so that only bind, after its null checks, can create an instance; arguments are stored
   * as given.
   */
  private ActivityLaoRenDaXueBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull ImageView imgJiaDianWeixiu,
      @NonNull ImageView imgScBg, @NonNull LinearLayout jiaDianWeixiu,
      @NonNull LinearLayout jiaZhenBaojie, @NonNull LinearLayout jzPh,
      @NonNull ImageView kImgJiaZhenBaojie, @NonNull ImageView kImgJzPh,
      @NonNull ImageView kImgZhJianCe, @NonNull TextView kTvJiaZhenBaojie,
      @NonNull TextView kTvJzPh, @NonNull TextView kTvZhJianCe, @NonNull LinearLayout linCombo,
      @NonNull LinearLayout linQian, @NonNull LinearLayout llScBg,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvJiaDianWeixiu,
      @NonNull TextView tvScBg, @NonNull LinearLayout zhJianCe) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgJiaDianWeixiu = imgJiaDianWeixiu;
    this.imgScBg = imgScBg;
    this.jiaDianWeixiu = jiaDianWeixiu;
    this.jiaZhenBaojie = jiaZhenBaojie;
    this.jzPh = jzPh;
    this.kImgJiaZhenBaojie = kImgJiaZhenBaojie;
    this.kImgJzPh = kImgJzPh;
    this.kImgZhJianCe = kImgZhJianCe;
    this.kTvJiaZhenBaojie = kTvJiaZhenBaojie;
    this.kTvJzPh = kTvJzPh;
    this.kTvZhJianCe = kTvZhJianCe;
    this.linCombo = linCombo;
    this.linQian = linQian;
    this.llScBg = llScBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvJiaDianWeixiu = tvJiaDianWeixiu;
    this.tvScBg = tvScBg;
    this.zhJianCe = zhJianCe;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use RelativeLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the layout_ attributes on the
   * root element have no ViewGroup to turn them into LayoutParams, so they are not applied.
   */
  @NonNull
  public static ActivityLaoRenDaXueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when false, parent may be null and only the inflater uses it.
   */
  @NonNull
  public static ActivityLaoRenDaXueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own top view; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_lao_ren_da_xue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a RelativeLayout containing every ID below; findViewById
   * checks the view itself before its descendants, so an ID on the root also matches.
   */
  @NonNull
  public static ActivityLaoRenDaXueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw, with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is named;
      // with emptyView and tv_sc_bg both missing, the message reports emptyView.
      id = R.id.emptyView;
      // The cast assumes the view under this ID is an AGUIEmptyView; a view of another class ends
      // in ClassCastException, not the missing-view message.
      AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_jia_dian_weixiu;
      ImageView imgJiaDianWeixiu = (ImageView) rootView.findViewById(id);
      if (imgJiaDianWeixiu == null) {
        break missingId;
      }

      id = R.id.img_sc_bg;
      ImageView imgScBg = (ImageView) rootView.findViewById(id);
      if (imgScBg == null) {
        break missingId;
      }

      id = R.id.jia_dian_weixiu;
      LinearLayout jiaDianWeixiu = (LinearLayout) rootView.findViewById(id);
      if (jiaDianWeixiu == null) {
        break missingId;
      }

      id = R.id.jia_zhen_baojie;
      LinearLayout jiaZhenBaojie = (LinearLayout) rootView.findViewById(id);
      if (jiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.jz_ph;
      LinearLayout jzPh = (LinearLayout) rootView.findViewById(id);
      if (jzPh == null) {
        break missingId;
      }

      id = R.id.k_img_jia_zhen_baojie;
      ImageView kImgJiaZhenBaojie = (ImageView) rootView.findViewById(id);
      if (kImgJiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.k_img_jz_ph;
      ImageView kImgJzPh = (ImageView) rootView.findViewById(id);
      if (kImgJzPh == null) {
        break missingId;
      }

      id = R.id.k_img_zh_jian_ce;
      ImageView kImgZhJianCe = (ImageView) rootView.findViewById(id);
      if (kImgZhJianCe == null) {
        break missingId;
      }

      id = R.id.k_tv_jia_zhen_baojie;
      TextView kTvJiaZhenBaojie = (TextView) rootView.findViewById(id);
      if (kTvJiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.k_tv_jz_ph;
      TextView kTvJzPh = (TextView) rootView.findViewById(id);
      if (kTvJzPh == null) {
        break missingId;
      }

      id = R.id.k_tv_zh_jian_ce;
      TextView kTvZhJianCe = (TextView) rootView.findViewById(id);
      if (kTvZhJianCe == null) {
        break missingId;
      }

      id = R.id.lin_combo;
      LinearLayout linCombo = (LinearLayout) rootView.findViewById(id);
      if (linCombo == null) {
        break missingId;
      }

      id = R.id.lin_qian;
      LinearLayout linQian = (LinearLayout) rootView.findViewById(id);
      if (linQian == null) {
        break missingId;
      }

      id = R.id.ll_sc_bg;
      LinearLayout llScBg = (LinearLayout) rootView.findViewById(id);
      if (llScBg == null) {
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

      id = R.id.tv_jia_dian_weixiu;
      TextView tvJiaDianWeixiu = (TextView) rootView.findViewById(id);
      if (tvJiaDianWeixiu == null) {
        break missingId;
      }

      id = R.id.tv_sc_bg;
      TextView tvScBg = (TextView) rootView.findViewById(id);
      if (tvScBg == null) {
        break missingId;
      }

      id = R.id.zh_jian_ce;
      LinearLayout zhJianCe = (LinearLayout) rootView.findViewById(id);
      if (zhJianCe == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast here, after all the checks, so
      // a root that is not a RelativeLayout fails last, with ClassCastException.
      return new ActivityLaoRenDaXueBinding((RelativeLayout) rootView, emptyView, imgJiaDianWeixiu,
          imgScBg, jiaDianWeixiu, jiaZhenBaojie, jzPh, kImgJiaZhenBaojie, kImgJzPh, kImgZhJianCe,
          kTvJiaZhenBaojie, kTvJzPh, kTvZhJianCe, linCombo, linQian, llScBg, recyclerView, titleBar,
          titleLayout, tvJiaDianWeixiu, tvScBg, zhJianCe);
    }
    // Only reached through a break. getResourceName gives the full name for the message, e.g.
    // "com.dorrarex.life:id/emptyView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the absent view's name at bind time, so no null field is left to fail later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
