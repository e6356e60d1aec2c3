/*
 * Gives typed access to the 23 required child views of the activity_flash_sale layout through
 * public final fields. Inflating goes through the three-argument inflate, which hands the new root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only after all
 * lookups succeed, so the fields never hold null. A layout lacking any of the ids makes bind
 * throw, naming the first id it could not find.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityFlashSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final Button hour;

  @NonNull
  public final LinearLayout linCombo;

  @NonNull
  public final LinearLayout linQian;

  @NonNull
  public final LinearLayout linQianJiudian;

  @NonNull
  public final LinearLayout linQianLy;

  @NonNull
  public final LinearLayout linQianVacation;

  @NonNull
  public final LinearLayout llScBg;

  @NonNull
  public final Button minute;

  @NonNull
  public final AGUIRoundedImageView qianGoods;

  @NonNull
  public final AGUIRoundedImageView qianKy;

  @NonNull
  public final AGUIRoundedImageView qianLj;

  @NonNull
  public final AGUIRoundedImageView qianTour;

  @NonNull
  public final AGUIRoundedImageView qianVacation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button second;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout zhGoodsCe;

  @NonNull
  public final LinearLayout zhJianCe;

  @NonNull
  public final LinearLayout zhTtCe;

  /**
   * Private and called only from bind, after every lookup returned a view. Many parameters share a
   * type, such as nine LinearLayouts and six AGUIRoundedImageViews, so swapping two arguments
   * still compiles. The argument order in bind must therefore match this parameter list exactly.
   */
  private ActivityFlashSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull AGUIEmptyView emptyView,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull Button hour, @NonNull LinearLayout linCombo,
      @NonNull LinearLayout linQian, @NonNull LinearLayout linQianJiudian,
      @NonNull LinearLayout linQianLy, @NonNull LinearLayout linQianVacation,
      @NonNull LinearLayout llScBg, @NonNull Button minute,
      @NonNull AGUIRoundedImageView qianGoods, @NonNull AGUIRoundedImageView qianKy,
      @NonNull AGUIRoundedImageView qianLj, @NonNull AGUIRoundedImageView qianTour,
      @NonNull AGUIRoundedImageView qianVacation, @NonNull RecyclerView recyclerView,
      @NonNull Button second, @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout zhGoodsCe, @NonNull LinearLayout zhJianCe,
      @NonNull LinearLayout zhTtCe) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.emptyView = emptyView;
    this.goodsImg = goodsImg;
    this.hour = hour;
    this.linCombo = linCombo;
    this.linQian = linQian;
    this.linQianJiudian = linQianJiudian;
    this.linQianLy = linQianLy;
    this.linQianVacation = linQianVacation;
    this.llScBg = llScBg;
    this.minute = minute;
    this.qianGoods = qianGoods;
    this.qianKy = qianKy;
    this.qianLj = qianLj;
    this.qianTour = qianTour;
    this.qianVacation = qianVacation;
    this.recyclerView = recyclerView;
    this.second = second;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.zhGoodsCe = zhGoodsCe;
    this.zhJianCe = zhJianCe;
    this.zhTtCe = zhTtCe;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout parameters from any container and is left
   * detached.
   */
  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the view itself, but a non-null
    // parent still supplies layout parameters. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each id may sit at any depth. If an id
   * appears more than once, just one matching view is taken.
   */
  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if lin_qian_ly were absent, the seven lookups before it succeed and break runs with
    // id still set to R.id.lin_qian_ly. The fifteen lookups after it never run, so only that id
    // appears in the exception.
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.hour;
      // findViewById is generic, so the cast to Button happens at this assignment. A view with
      // this id but an unrelated class throws ClassCastException here rather than taking the
      // missing-view path.
      Button hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.lin_combo;
      LinearLayout linCombo = rootView.findViewById(id);
      if (linCombo == null) {
        break missingId;
      }

      id = R.id.lin_qian;
      LinearLayout linQian = rootView.findViewById(id);
      if (linQian == null) {
        break missingId;
      }

      id = R.id.lin_qian_jiudian;
      LinearLayout linQianJiudian = rootView.findViewById(id);
      if (linQianJiudian == null) {
        break missingId;
      }

      id = R.id.lin_qian_ly;
      LinearLayout linQianLy = rootView.findViewById(id);
      if (linQianLy == null) {
        break missingId;
      }

      id = R.id.lin_qian_vacation;
      LinearLayout linQianVacation = rootView.findViewById(id);
      if (linQianVacation == null) {
        break missingId;
      }

      id = R.id.ll_sc_bg;
      LinearLayout llScBg = rootView.findViewById(id);
      if (llScBg == null) {
        break missingId;
      }

      id = R.id.minute;
      Button minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.qian_goods;
      AGUIRoundedImageView qianGoods = rootView.findViewById(id);
      if (qianGoods == null) {
        break missingId;
      }

      id = R.id.qian_ky;
      AGUIRoundedImageView qianKy = rootView.findViewById(id);
      if (qianKy == null) {
        break missingId;
      }

      id = R.id.qian_lj;
      AGUIRoundedImageView qianLj = rootView.findViewById(id);
      if (qianLj == null) {
        break missingId;
      }

      id = R.id.qian_tour;
      AGUIRoundedImageView qianTour = rootView.findViewById(id);
      if (qianTour == null) {
        break missingId;
      }

      id = R.id.qian_vacation;
      AGUIRoundedImageView qianVacation = rootView.findViewById(id);
      if (qianVacation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second;
      Button second = rootView.findViewById(id);
      if (second == null) {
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

      id = R.id.zh_goods_ce;
      LinearLayout zhGoodsCe = rootView.findViewById(id);
      if (zhGoodsCe == null) {
        break missingId;
      }

      id = R.id.zh_jian_ce;
      LinearLayout zhJianCe = rootView.findViewById(id);
      if (zhJianCe == null) {
        break missingId;
      }

      id = R.id.zh_tt_ce;
      LinearLayout zhTtCe = rootView.findViewById(id);
      if (zhTtCe == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast of rootView throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityFlashSaleBinding((RelativeLayout) rootView, bannerLayout, emptyView,
          goodsImg, hour, linCombo, linQian, linQianJiudian, linQianLy, linQianVacation, llScBg,
          minute, qianGoods, qianKy, qianLj, qianTour, qianVacation, recyclerView, second, titleBar,
          titleLayout, zhGoodsCe, zhJianCe, zhTtCe);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending in
    // id/lin_qian_ly for the example above, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
