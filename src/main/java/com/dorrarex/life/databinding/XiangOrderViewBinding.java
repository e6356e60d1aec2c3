/*
 * Wraps the inflated xiang_order_view layout, whose root must be a RelativeLayout, and holds
 * direct references to its thirty-six id-bearing child views so callers can reach them without
 * their own lookups. Both inflate overloads end in bind. bind is the one place that resolves every
 * view and calls the private constructor, so an instance exists only when all thirty-six lookups
 * succeeded. A missing view stops binding with a NullPointerException rather than yielding a
 * partly filled object. All fields are final, so they keep pointing at the views found at bind
 * time.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Implementing ViewBinding lets generic code accept any binding and reach its top-level view
 * through getRoot.
 */
public final class XiangOrderViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addadr;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView discountSprice;

  @NonNull
  public final ImageView dizd;

  @NonNull
  public final TextView dizicontent;

  @NonNull
  public final TextView diziname;

  @NonNull
  public final ImageView iconAttention;

  @NonNull
  public final ImageView imgBiao;

  @NonNull
  public final ImageView imgSuoye;

  @NonNull
  public final TextView imgTitem;

  @NonNull
  public final TextView mole;

  @NonNull
  public final RelativeLayout reDiscount;

  @NonNull
  public final RelativeLayout reSdiscount;

  /**
   * Declared as plain View, not a subclass, so bind fetches it without a cast and any view type at
   * that id satisfies it; reSview2 works the same way.
   */
  @NonNull
  public final View reSview;

  @NonNull
  public final View reSview2;

  @NonNull
  public final RelativeLayout reYouhui;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rela;

  /**
   * bind casts whatever sits at title_bar to CustomTitleBar, so a different view type at that id
   * fails with ClassCastException during binding.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvDaifu;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPricexdshijian;

  @NonNull
  public final TextView tvSdiscount;

  @NonNull
  public final TextView tvSprice;

  @NonNull
  public final TextView tvTeview;

  @NonNull
  public final TextView tvXiadang;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView unitHao;

  @NonNull
  public final TextView unitSprice;

  @NonNull
  public final TextView youhuiSprice;

  @NonNull
  public final LinearLayout zhTtWallets;

  @NonNull
  public final LinearLayout zhTtWallyy;

  @NonNull
  public final Button zhiButton;

  /**
   * Private so that bind is the only way to build an instance; it just stores each argument and
   * relies on bind having already checked every one for null.
   */
  private XiangOrderViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addadr,
                                @NonNull Button cancelButton, @NonNull TextView discountSprice,
                                @NonNull ImageView dizd, @NonNull TextView dizicontent,
                                @NonNull TextView diziname, @NonNull ImageView iconAttention,
                                @NonNull ImageView imgBiao, @NonNull ImageView imgSuoye,
                                @NonNull TextView imgTitem, @NonNull TextView mole,
                                @NonNull RelativeLayout reDiscount, @NonNull RelativeLayout reSdiscount,
                                @NonNull View reSview, @NonNull View reSview2,
                                @NonNull RelativeLayout reYouhui, @NonNull RecyclerView recyclerView,
                                @NonNull RelativeLayout rela, @NonNull CustomTitleBar titleBar,
                                @NonNull RelativeLayout titleLayout, @NonNull TextView tvBianhao,
                                @NonNull TextView tvDaifu, @NonNull TextView tvDiscount,
                                @NonNull TextView tvPlay, @NonNull TextView tvPricexdshijian,
                                @NonNull TextView tvSdiscount, @NonNull TextView tvSprice,
                                @NonNull TextView tvTeview, @NonNull TextView tvXiadang,
                                @NonNull TextView tvYouhui, @NonNull TextView unitHao,
                                @NonNull TextView unitSprice, @NonNull TextView youhuiSprice,
                                @NonNull LinearLayout zhTtWallets, @NonNull LinearLayout zhTtWallyy,
                                @NonNull Button zhiButton) {
    this.rootView = rootView;
    this.addadr = addadr;
    this.cancelButton = cancelButton;
    this.discountSprice = discountSprice;
    this.dizd = dizd;
    this.dizicontent = dizicontent;
    this.diziname = diziname;
    this.iconAttention = iconAttention;
    this.imgBiao = imgBiao;
    this.imgSuoye = imgSuoye;
    this.imgTitem = imgTitem;
    this.mole = mole;
    this.reDiscount = reDiscount;
    this.reSdiscount = reSdiscount;
    this.reSview = reSview;
    this.reSview2 = reSview2;
    this.reYouhui = reYouhui;
    this.recyclerView = recyclerView;
    this.rela = rela;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvBianhao = tvBianhao;
    this.tvDaifu = tvDaifu;
    this.tvDiscount = tvDiscount;
    this.tvPlay = tvPlay;
    this.tvPricexdshijian = tvPricexdshijian;
    this.tvSdiscount = tvSdiscount;
    this.tvSprice = tvSprice;
    this.tvTeview = tvTeview;
    this.tvXiadang = tvXiadang;
    this.tvYouhui = tvYouhui;
    this.unitHao = unitHao;
    this.unitSprice = unitSprice;
    this.youhuiSprice = youhuiSprice;
    this.zhTtWallets = zhTtWallets;
    this.zhTtWallyy = zhTtWallyy;
    this.zhiButton = zhiButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into layout
   * params and the root is not attached anywhere; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static XiangOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiangOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, because with true the
    // inflater would return the parent instead of the layout root, and bind needs the root. The
    // parent is still passed so the root gets layout params generated for that parent type.
    View root = inflater.inflate(R.layout.xiang_order_view, parent, false);
    // Attaching is done by hand after inflation, which adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in a fixed order, from addadr to zhiButton, and
   * returns a binding only if all of them were found. rootView must itself be a RelativeLayout
   * because the constructor call casts it. It may come from inflate or from a layout the caller
   * inflated some other way.
   */
  @NonNull
  public static XiangOrderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed check jump straight to the error code below while id still
    // holds the failing lookup's id; the block's last statement returns, so control reaches the
    // error code only through a break. For example, if title_bar is absent, the checks from addadr
    // through rela pass, id is R.id.title_bar when the break runs, and title_layout and every
    // later view are never looked up.
    missingId: {
      id = R.id.addadr;
      // findViewById searches rootView and all its descendants, so the views may be nested at any
      // depth. Each cast throws ClassCastException if the view found at that id has a different
      // type.
      RelativeLayout addadr = (RelativeLayout) rootView.findViewById(id);
      if (addadr == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.discount_sprice;
      TextView discountSprice = (TextView) rootView.findViewById(id);
      if (discountSprice == null) {
        break missingId;
      }

      id = R.id.dizd;
      ImageView dizd = (ImageView) rootView.findViewById(id);
      if (dizd == null) {
        break missingId;
      }

      id = R.id.dizicontent;
      TextView dizicontent = (TextView) rootView.findViewById(id);
      if (dizicontent == null) {
        break missingId;
      }

      id = R.id.diziname;
      TextView diziname = (TextView) rootView.findViewById(id);
      if (diziname == null) {
        break missingId;
      }

      id = R.id.icon_attention;
      ImageView iconAttention = (ImageView) rootView.findViewById(id);
      if (iconAttention == null) {
        break missingId;
      }

      id = R.id.img_biao;
      ImageView imgBiao = (ImageView) rootView.findViewById(id);
      if (imgBiao == null) {
        break missingId;
      }

      id = R.id.img_suoye;
      ImageView imgSuoye = (ImageView) rootView.findViewById(id);
      if (imgSuoye == null) {
        break missingId;
      }

      id = R.id.img_titem;
      TextView imgTitem = (TextView) rootView.findViewById(id);
      if (imgTitem == null) {
        break missingId;
      }

      id = R.id.mole;
      TextView mole = (TextView) rootView.findViewById(id);
      if (mole == null) {
        break missingId;
      }

      id = R.id.re_discount;
      RelativeLayout reDiscount = (RelativeLayout) rootView.findViewById(id);
      if (reDiscount == null) {
        break missingId;
      }

      id = R.id.re_sdiscount;
      RelativeLayout reSdiscount = (RelativeLayout) rootView.findViewById(id);
      if (reSdiscount == null) {
        break missingId;
      }

      id = R.id.re_sview;
      View reSview = rootView.findViewById(id);
      if (reSview == null) {
        break missingId;
      }

      id = R.id.re_sview2;
      View reSview2 = rootView.findViewById(id);
      if (reSview2 == null) {
        break missingId;
      }

      id = R.id.re_youhui;
      RelativeLayout reYouhui = (RelativeLayout) rootView.findViewById(id);
      if (reYouhui == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout rela = (RelativeLayout) rootView.findViewById(id);
      if (rela == null) {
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

      id = R.id.tv_bianhao;
      TextView tvBianhao = (TextView) rootView.findViewById(id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_daifu;
      TextView tvDaifu = (TextView) rootView.findViewById(id);
      if (tvDaifu == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_pricexdshijian;
      TextView tvPricexdshijian = (TextView) rootView.findViewById(id);
      if (tvPricexdshijian == null) {
        break missingId;
      }

      id = R.id.tv_sdiscount;
      TextView tvSdiscount = (TextView) rootView.findViewById(id);
      if (tvSdiscount == null) {
        break missingId;
      }

      id = R.id.tv_sprice;
      TextView tvSprice = (TextView) rootView.findViewById(id);
      if (tvSprice == null) {
        break missingId;
      }

      id = R.id.tv_teview;
      TextView tvTeview = (TextView) rootView.findViewById(id);
      if (tvTeview == null) {
        break missingId;
      }

      id = R.id.tv_xiadang;
      TextView tvXiadang = (TextView) rootView.findViewById(id);
      if (tvXiadang == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = (TextView) rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.unit_hao;
      TextView unitHao = (TextView) rootView.findViewById(id);
      if (unitHao == null) {
        break missingId;
      }

      id = R.id.unit_sprice;
      TextView unitSprice = (TextView) rootView.findViewById(id);
      if (unitSprice == null) {
        break missingId;
      }

      id = R.id.youhui_sprice;
      TextView youhuiSprice = (TextView) rootView.findViewById(id);
      if (youhuiSprice == null) {
        break missingId;
      }

      id = R.id.zh_tt_wallets;
      LinearLayout zhTtWallets = (LinearLayout) rootView.findViewById(id);
      if (zhTtWallets == null) {
        break missingId;
      }

      id = R.id.zh_tt_wallyy;
      LinearLayout zhTtWallyy = (LinearLayout) rootView.findViewById(id);
      if (zhTtWallyy == null) {
        break missingId;
      }

      id = R.id.zhiButton;
      Button zhiButton = (Button) rootView.findViewById(id);
      if (zhiButton == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups returned non-null; the cast of rootView here is
      // what enforces that the layout root is a RelativeLayout.
      return new XiangOrderViewBinding((RelativeLayout) rootView, addadr, cancelButton,
          discountSprice, dizd, dizicontent, diziname, iconAttention, imgBiao, imgSuoye, imgTitem,
          mole, reDiscount, reSdiscount, reSview, reSview2, reYouhui, recyclerView, rela, titleBar,
          titleLayout, tvBianhao, tvDaifu, tvDiscount, tvPlay, tvPricexdshijian, tvSdiscount,
          tvSprice, tvTeview, tvXiadang, tvYouhui, unitHao, unitSprice, youhuiSprice, zhTtWallets,
          zhTtWallyy, zhiButton);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so for the
    // title_bar case above the message ends in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent;
    // because this is a NullPointerException, code that catches that type will also catch
    // missing-view failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
