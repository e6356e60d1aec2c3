/*
 * Binds the views of the R.layout.activity_hua_shan layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads end in bind. bind finds 25 child views
 * by id under the root and passes them, with the root cast to RelativeLayout, to the private
 * constructor. No field changes after construction, and getRoot hands back the root for display.
 * If any id is absent, bind throws before an object exists, so a returned binding has every field
 * set.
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

public final class ActivityDorraRexBinding implements ViewBinding {
  /**
   * Holds the inflated or passed-in root. It is private and reached only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that was already
   * null-checked, so callers can use these fields without null checks.
   */
  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgJiaDianWeixiu;

  @NonNull
  public final ImageView imgScBg;

  @NonNull
  public final LinearLayout jiaDianWeixiu;

  @NonNull
  public final LinearLayout jiaZhenBaojie;

  @NonNull
  public final LinearLayout jianZixu;

  @NonNull
  public final LinearLayout jzPh;

  @NonNull
  public final ImageView kImgJiaZhenBaojie;

  @NonNull
  public final ImageView kImgJianZixu;

  @NonNull
  public final ImageView kImgJzPh;

  @NonNull
  public final ImageView kImgZhJianCe;

  @NonNull
  public final TextView kTvJiaZhenBaojie;

  @NonNull
  public final TextView kTvJianZixu;

  @NonNull
  public final TextView kTvJzPh;

  @NonNull
  public final TextView kTvZhJianCe;

  @NonNull
  public final LinearLayout linCombo;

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
  public final TextView ysSearch;

  @NonNull
  public final LinearLayout zhJianCe;

  private ActivityDorraRexBinding(@NonNull RelativeLayout rootView, @NonNull AGUIEmptyView emptyView,
      @NonNull ImageView iconSearch, @NonNull ImageView imgJiaDianWeixiu,
      @NonNull ImageView imgScBg, @NonNull LinearLayout jiaDianWeixiu,
      @NonNull LinearLayout jiaZhenBaojie, @NonNull LinearLayout jianZixu,
      @NonNull LinearLayout jzPh, @NonNull ImageView kImgJiaZhenBaojie,
      @NonNull ImageView kImgJianZixu, @NonNull ImageView kImgJzPh, @NonNull ImageView kImgZhJianCe,
      @NonNull TextView kTvJiaZhenBaojie, @NonNull TextView kTvJianZixu,
      @NonNull TextView kTvJzPh, @NonNull TextView kTvZhJianCe, @NonNull LinearLayout linCombo,
      @NonNull LinearLayout llScBg, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvJiaDianWeixiu, @NonNull TextView tvScBg, @NonNull TextView ysSearch,
      @NonNull LinearLayout zhJianCe) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iconSearch = iconSearch;
    this.imgJiaDianWeixiu = imgJiaDianWeixiu;
    this.imgScBg = imgScBg;
    this.jiaDianWeixiu = jiaDianWeixiu;
    this.jiaZhenBaojie = jiaZhenBaojie;
    this.jianZixu = jianZixu;
    this.jzPh = jzPh;
    this.kImgJiaZhenBaojie = kImgJiaZhenBaojie;
    this.kImgJianZixu = kImgJianZixu;
    this.kImgJzPh = kImgJzPh;
    this.kImgZhJianCe = kImgZhJianCe;
    this.kTvJiaZhenBaojie = kTvJiaZhenBaojie;
    this.kTvJianZixu = kTvJianZixu;
    this.kTvJzPh = kTvJzPh;
    this.kTvZhJianCe = kTvZhJianCe;
    this.linCombo = linCombo;
    this.llScBg = llScBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvJiaDianWeixiu = tvJiaDianWeixiu;
    this.tvScBg = tvScBg;
    this.ysSearch = ysSearch;
    this.zhJianCe = zhJianCe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object given to bind. For inflate-created bindings, it is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityDorraRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to size layout params from. The caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDorraRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater uses parent only to build the
    // root's layout params. This keeps root as the inflated view rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_hua_shan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after the add, so a missing id throws with the view already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDorraRexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Any break in this labeled block skips the return and falls through to the throw below, with
    // id still holding the failed lookup's id.
    missingId: {
      id = R.id.emptyView;
      // findViewById searches rootView and its descendants and returns the first match. The
      // generic result is cast to the declared type on assignment, so an id on a view of another
      // type throws ClassCastException instead of being reported as missing.
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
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

      id = R.id.jia_dian_weixiu;
      LinearLayout jiaDianWeixiu = rootView.findViewById(id);
      if (jiaDianWeixiu == null) {
        break missingId;
      }

      id = R.id.jia_zhen_baojie;
      LinearLayout jiaZhenBaojie = rootView.findViewById(id);
      if (jiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.jian_zixu;
      LinearLayout jianZixu = rootView.findViewById(id);
      if (jianZixu == null) {
        break missingId;
      }

      id = R.id.jz_ph;
      LinearLayout jzPh = rootView.findViewById(id);
      if (jzPh == null) {
        break missingId;
      }

      id = R.id.k_img_jia_zhen_baojie;
      ImageView kImgJiaZhenBaojie = rootView.findViewById(id);
      if (kImgJiaZhenBaojie == null) {
        break missingId;
      }

      id = R.id.k_img_jian_zixu;
      ImageView kImgJianZixu = rootView.findViewById(id);
      if (kImgJianZixu == null) {
        break missingId;
      }

      id = R.id.k_img_jz_ph;
      ImageView kImgJzPh = rootView.findViewById(id);
      if (kImgJzPh == null) {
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

      id = R.id.k_tv_jian_zixu;
      TextView kTvJianZixu = rootView.findViewById(id);
      if (kTvJianZixu == null) {
        break missingId;
      }

      id = R.id.k_tv_jz_ph;
      TextView kTvJzPh = rootView.findViewById(id);
      if (kTvJzPh == null) {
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

      id = R.id.ll_sc_bg;
      LinearLayout llScBg = rootView.findViewById(id);
      if (llScBg == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent id is reported. For example, if
      // both title_bar and ys_search are missing, the message names title_bar.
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

      id = R.id.ys_search;
      TextView ysSearch = rootView.findViewById(id);
      if (ysSearch == null) {
        break missingId;
      }

      id = R.id.zh_jian_ce;
      LinearLayout zhJianCe = rootView.findViewById(id);
      if (zhJianCe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityDorraRexBinding((RelativeLayout) rootView, emptyView, iconSearch,
          imgJiaDianWeixiu, imgScBg, jiaDianWeixiu, jiaZhenBaojie, jianZixu, jzPh, kImgJiaZhenBaojie,
          kImgJianZixu, kImgJzPh, kImgZhJianCe, kTvJiaZhenBaojie, kTvJianZixu, kTvJzPh, kTvZhJianCe,
          linCombo, llScBg, recyclerView, titleBar, titleLayout, tvJiaDianWeixiu, tvScBg, ysSearch,
          zhJianCe);
    }
    // This line is reached only through a break. getResourceName yields a package:type/entry name,
    // so a missing title_bar gives a message ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller gets either a fully bound object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
