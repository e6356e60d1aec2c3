/*
 * Turns the activity_wen_yi_huo_dong layout into one object holding its RelativeLayout root and
 * eighteen descendant views. The inflate overloads create the tree and hand its root to bind. bind
 * resolves each child by id in a fixed sequence and passes them all to the private constructor.
 * The first id that resolves to null stops the process with a NullPointerException carrying that
 * id's resource name, so a partly bound instance never exists.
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
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityWenYiHuoDongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView imgJiaDianWeixiu;

  @NonNull
  public final ImageView imgScBg;

  @NonNull
  public final LinearLayout jiaShenleBaojie;

  @NonNull
  public final LinearLayout jiaWudaoWeixiu;

  @NonNull
  public final ImageView kImgJiaZhenBaojie;

  @NonNull
  public final ImageView kImgZhJianCe;

  @NonNull
  public final TextView kTvJiaZhenBaojie;

  @NonNull
  public final TextView kTvZhJianCe;

  @NonNull
  public final LinearLayout linCombo;

  @NonNull
  public final LinearLayout linQian;

  @NonNull
  public final LinearLayout llShuhuaBg;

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
  public final LinearLayout zhAppCe;

  /**
   * Only bind calls this, and only once all eighteen lookups are non-null. Every public field is
   * therefore safe to dereference for the life of the instance.
   */
  private ActivityWenYiHuoDongBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull ImageView imgJiaDianWeixiu,
      @NonNull ImageView imgScBg, @NonNull LinearLayout jiaShenleBaojie,
      @NonNull LinearLayout jiaWudaoWeixiu, @NonNull ImageView kImgJiaZhenBaojie,
      @NonNull ImageView kImgZhJianCe, @NonNull TextView kTvJiaZhenBaojie,
      @NonNull TextView kTvZhJianCe, @NonNull LinearLayout linCombo, @NonNull LinearLayout linQian,
      @NonNull LinearLayout llShuhuaBg, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvJiaDianWeixiu, @NonNull TextView tvScBg,
      @NonNull LinearLayout zhAppCe) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.imgJiaDianWeixiu = imgJiaDianWeixiu;
    this.imgScBg = imgScBg;
    this.jiaShenleBaojie = jiaShenleBaojie;
    this.jiaWudaoWeixiu = jiaWudaoWeixiu;
    this.kImgJiaZhenBaojie = kImgJiaZhenBaojie;
    this.kImgZhJianCe = kImgZhJianCe;
    this.kTvJiaZhenBaojie = kTvJiaZhenBaojie;
    this.kTvZhJianCe = kTvZhJianCe;
    this.linCombo = linCombo;
    this.linQian = linQian;
    this.llShuhuaBg = llShuhuaBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvJiaDianWeixiu = tvJiaDianWeixiu;
    this.tvScBg = tvScBg;
    this.zhAppCe = zhAppCe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenYiHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and false, so the root has no container layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenYiHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater apply parent's layout params but return the
    // layout root itself. That root is the view bind must search. Adding it to parent is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_wen_yi_huo_dong, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenYiHuoDongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow id-name order, from banner_layout to zh_app_ce. Breaking out at the first
    // null means that when several ids are missing, only the earliest in this order appears in the
    // exception. A view found under an id but of another class fails with ClassCastException at
    // its assignment rather than reaching the break.
    missingId: {
      id = R.id.banner_layout;
      // findViewById searches rootView and its descendants. If two views share an id, only the
      // first one it finds is bound.
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.img_jia_dian_weixiu;
      ImageView imgJiaDianWeixiu = rootView.findViewById(id);
      if (imgJiaDianWeixiu == null) {
        break missingId;
      }

      id = R.id.img_sc_bg;
      ImageView imgScBg = rootView.findViewById(id);
      if (imgScBg == null) {
        break missingId;
      }

      id = R.id.jia_shenle_baojie;
      LinearLayout jiaShenleBaojie = rootView.findViewById(id);
      if (jiaShenleBaojie == null) {
        break missingId;
      }

      id = R.id.jia_wudao_weixiu;
      LinearLayout jiaWudaoWeixiu = rootView.findViewById(id);
      if (jiaWudaoWeixiu == null) {
        break missingId;
      }

      id = R.id.k_img_jia_zhen_baojie;
      ImageView kImgJiaZhenBaojie = rootView.findViewById(id);
      if (kImgJiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.k_img_zh_jian_ce;
      ImageView kImgZhJianCe = rootView.findViewById(id);
      if (kImgZhJianCe == null) {
        break missingId;
      }

      id = R.id.k_tv_jia_zhen_baojie;
      TextView kTvJiaZhenBaojie = rootView.findViewById(id);
      if (kTvJiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.k_tv_zh_jian_ce;
      TextView kTvZhJianCe = rootView.findViewById(id);
      if (kTvZhJianCe == null) {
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

      id = R.id.ll_shuhua_bg;
      LinearLayout llShuhuaBg = rootView.findViewById(id);
      if (llShuhuaBg == null) {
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

      id = R.id.tv_jia_dian_weixiu;
      TextView tvJiaDianWeixiu = rootView.findViewById(id);
      if (tvJiaDianWeixiu == null) {
        break missingId;
      }

      id = R.id.tv_sc_bg;
      TextView tvScBg = rootView.findViewById(id);
      if (tvScBg == null) {
        break missingId;
      }

      id = R.id.zh_app_ce;
      LinearLayout zhAppCe = rootView.findViewById(id);
      if (zhAppCe == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all eighteen lookups have already succeeded.
      return new ActivityWenYiHuoDongBinding((RelativeLayout) rootView, bannerLayout,
          imgJiaDianWeixiu, imgScBg, jiaShenleBaojie, jiaWudaoWeixiu, kImgJiaZhenBaojie,
          kImgZhJianCe, kTvJiaZhenBaojie, kTvZhJianCe, linCombo, linQian, llShuhuaBg, recyclerView,
          titleBar, titleLayout, tvJiaDianWeixiu, tvScBg, zhAppCe);
    }
    // Converts the numeric id kept from the failed lookup into its resource name, so a missing
    // zh_app_ce is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
