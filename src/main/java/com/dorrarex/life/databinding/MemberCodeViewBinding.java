/*
 * Binds the member_code_view layout and exposes nineteen child views plus the root as typed
 * fields. Inflation and binding are split. inflate produces the tree, attaches it if asked, then
 * delegates to bind. bind is the single place where views are looked up and checked. Every field
 * is final and set once, so holders of the binding can read the fields later without another
 * lookup. The binding does not track whether those views stay in the hierarchy.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class MemberCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgList;

  @NonNull
  public final TextView chashuzi;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView kTvQianbao;

  @NonNull
  public final TextView kTvYouhui;

  @NonNull
  public final LinearLayout kanKangyang;

  @NonNull
  public final LinearLayout kanLiliao;

  @NonNull
  public final LinearLayout llZhongyi;

  @NonNull
  public final TextView qianbao;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView shuomsyuan;

  @NonNull
  public final TextView shuxin;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView youhui;

  @NonNull
  public final RelativeLayout zhTtShuoming;

  @NonNull
  public final RelativeLayout zhTtWallets;

  /**
   * Ten parameters share the TextView type. Swapping two of them in the call from bind would still
   * compile but would bind the wrong views.
   */
  private MemberCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgList,
      @NonNull TextView chashuzi, @NonNull AGUIRoundedImageView goodsImg, @NonNull TextView jifen,
      @NonNull TextView kTvQianbao, @NonNull TextView kTvYouhui, @NonNull LinearLayout kanKangyang,
      @NonNull LinearLayout kanLiliao, @NonNull LinearLayout llZhongyi, @NonNull TextView qianbao,
      @NonNull TextView shuoming, @NonNull TextView shuomsyuan, @NonNull TextView shuxin,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvJifen, @NonNull TextView youhui, @NonNull RelativeLayout zhTtShuoming,
      @NonNull RelativeLayout zhTtWallets) {
    this.rootView = rootView;
    this.bgList = bgList;
    this.chashuzi = chashuzi;
    this.goodsImg = goodsImg;
    this.jifen = jifen;
    this.kTvQianbao = kTvQianbao;
    this.kTvYouhui = kTvYouhui;
    this.kanKangyang = kanKangyang;
    this.kanLiliao = kanLiliao;
    this.llZhongyi = llZhongyi;
    this.qianbao = qianbao;
    this.shuoming = shuoming;
    this.shuomsyuan = shuomsyuan;
    this.shuxin = shuxin;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvJifen = tvJifen;
    this.youhui = youhui;
    this.zhTtShuoming = zhTtShuoming;
    this.zhTtWallets = zhTtWallets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind. On the inflate path, this is the freshly inflated
    // member_code_view root.
    return rootView;
  }

  @NonNull
  public static MemberCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller attaches the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. The inflater does not attach, so root
    // is the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.member_code_view, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCodeViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // All view locals are scoped inside the labeled block. A break carries out only the ID
      // stored in id, which is all the error path needs.
      id = R.id.bg_list;
      ImageView bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.chashuzi;
      TextView chashuzi = rootView.findViewById(id);
      if (chashuzi == null) {
        break missingId;
      }

      // goods_img is also looked up by MedicalConsultationItemBinding. Each binding searches only
      // under the rootView it was given, so the shared ID does not mix the two trees.
      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = rootView.findViewById(id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.k_tv_qianbao;
      TextView kTvQianbao = rootView.findViewById(id);
      if (kTvQianbao == null) {
        break missingId;
      }

      id = R.id.k_tv_youhui;
      TextView kTvYouhui = rootView.findViewById(id);
      if (kTvYouhui == null) {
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

      id = R.id.ll_zhongyi;
      LinearLayout llZhongyi = rootView.findViewById(id);
      if (llZhongyi == null) {
        break missingId;
      }

      id = R.id.qianbao;
      TextView qianbao = rootView.findViewById(id);
      if (qianbao == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = rootView.findViewById(id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.shuomsyuan;
      TextView shuomsyuan = rootView.findViewById(id);
      if (shuomsyuan == null) {
        break missingId;
      }

      id = R.id.shuxin;
      TextView shuxin = rootView.findViewById(id);
      if (shuxin == null) {
        break missingId;
      }

      // This layout is looked up as title_bar, while MeAboutBinding uses titleBar. The XML must
      // declare exactly this ID.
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

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.youhui;
      TextView youhui = rootView.findViewById(id);
      if (youhui == null) {
        break missingId;
      }

      id = R.id.zh_tt_shuoming;
      RelativeLayout zhTtShuoming = rootView.findViewById(id);
      if (zhTtShuoming == null) {
        break missingId;
      }

      id = R.id.zh_tt_wallets;
      RelativeLayout zhTtWallets = rootView.findViewById(id);
      if (zhTtWallets == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the root element to be a
      // RelativeLayout.
      return new MemberCodeViewBinding((RelativeLayout) rootView, bgList, chashuzi, goodsImg, jifen,
          kTvQianbao, kTvYouhui, kanKangyang, kanLiliao, llZhongyi, qianbao, shuoming, shuomsyuan,
          shuxin, titleBar, titleLayout, tvJifen, youhui, zhTtShuoming, zhTtWallets);
    }
    // Example: a tree missing only zh_tt_wallets passes eighteen lookups, breaks at the last one,
    // and reports that ID. A tree missing both bg_list and zh_tt_wallets reports only bg_list,
    // because bg_list is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
