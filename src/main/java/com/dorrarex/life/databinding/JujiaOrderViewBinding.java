/*
 * Binds the jujia_order_view layout to a holder of 37 required child views, including a
 * RecyclerView, a PasswordView and a CustomTitleBar. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. All fields are final and set once, so callers
 * never see a partial holder: a missing id makes bind throw a NullPointerException naming the
 * first absent id, and a view of the wrong class makes it throw a ClassCastException.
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
import com.dorrarex.life.members.view.PasswordView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class JujiaOrderViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to RelativeLayout, so this
   * layout's top element must be a RelativeLayout or a subclass.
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

  /**
   * Typed as the project's PasswordView, so the view with id pwd_view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final PasswordView pwdView;

  @NonNull
  public final RelativeLayout reDiscount;

  @NonNull
  public final RelativeLayout reSdiscount;

  /**
   * Declared as plain View, so any view class under id re_sview satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View reSview;

  /**
   * Like reSview, any view class is accepted here as long as a view with id re_sview2 exists.
   */
  @NonNull
  public final View reSview2;

  @NonNull
  public final RelativeLayout reYouhui;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager, so the
   * caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rela;

  /**
   * CustomTitleBar comes from a separate package; the view under id title_bar must be that class
   * or a subclass.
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
   * Private, so bind is the only caller. The 37 arguments arrive in the order bind finds them, and
   * each becomes a final field.
   */
  private JujiaOrderViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addadr,
      @NonNull Button cancelButton, @NonNull TextView discountSprice, @NonNull ImageView dizd,
      @NonNull TextView dizicontent, @NonNull TextView diziname,
      @NonNull ImageView iconAttention, @NonNull ImageView imgBiao, @NonNull ImageView imgSuoye,
      @NonNull TextView imgTitem, @NonNull TextView mole, @NonNull PasswordView pwdView,
      @NonNull RelativeLayout reDiscount, @NonNull RelativeLayout reSdiscount,
      @NonNull View reSview, @NonNull View reSview2, @NonNull RelativeLayout reYouhui,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rela,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvBianhao, @NonNull TextView tvDaifu, @NonNull TextView tvDiscount,
      @NonNull TextView tvPlay, @NonNull TextView tvPricexdshijian,
      @NonNull TextView tvSdiscount, @NonNull TextView tvSprice, @NonNull TextView tvTeview,
      @NonNull TextView tvXiadang, @NonNull TextView tvYouhui, @NonNull TextView unitHao,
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
    this.pwdView = pwdView;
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
    // Returns the view bind received; every bound field is that view or one of its descendants.
    return rootView;
  }

  @NonNull
  public static JujiaOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's own layout_ attributes are not resolved
    // against a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JujiaOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself. With true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.jujia_order_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException and no binding is created.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JujiaOrderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so on a break it names the failed one. Lookups run from
    // addadr to zhiButton, and when several views are missing only the first in this order is
    // reported. For example, with pwd_view absent, the first eleven lookups have passed and id
    // equals R.id.pwd_view.
    missingId: {
      id = R.id.addadr;
      // findViewById searches rootView and all its descendants, so a child can sit at any depth;
      // if two views share an id, only one of them is bound.
      RelativeLayout addadr = rootView.findViewById(id);
      if (addadr == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.discount_sprice;
      TextView discountSprice = rootView.findViewById(id);
      if (discountSprice == null) {
        break missingId;
      }

      id = R.id.dizd;
      ImageView dizd = rootView.findViewById(id);
      if (dizd == null) {
        break missingId;
      }

      id = R.id.dizicontent;
      TextView dizicontent = rootView.findViewById(id);
      if (dizicontent == null) {
        break missingId;
      }

      id = R.id.diziname;
      TextView diziname = rootView.findViewById(id);
      if (diziname == null) {
        break missingId;
      }

      id = R.id.icon_attention;
      ImageView iconAttention = rootView.findViewById(id);
      if (iconAttention == null) {
        break missingId;
      }

      id = R.id.img_biao;
      ImageView imgBiao = rootView.findViewById(id);
      if (imgBiao == null) {
        break missingId;
      }

      id = R.id.img_suoye;
      ImageView imgSuoye = rootView.findViewById(id);
      if (imgSuoye == null) {
        break missingId;
      }

      id = R.id.img_titem;
      TextView imgTitem = rootView.findViewById(id);
      if (imgTitem == null) {
        break missingId;
      }

      id = R.id.mole;
      TextView mole = rootView.findViewById(id);
      if (mole == null) {
        break missingId;
      }

      id = R.id.pwd_view;
      PasswordView pwdView = rootView.findViewById(id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.re_discount;
      RelativeLayout reDiscount = rootView.findViewById(id);
      if (reDiscount == null) {
        break missingId;
      }

      id = R.id.re_sdiscount;
      RelativeLayout reSdiscount = rootView.findViewById(id);
      if (reSdiscount == null) {
        break missingId;
      }

      id = R.id.re_sview;
      // Any view class passes here because the target type is View, so this check fails only when
      // no view has id re_sview.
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
      RelativeLayout reYouhui = rootView.findViewById(id);
      if (reYouhui == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view under id recyclerView that is not a RecyclerView makes this assignment throw a
      // ClassCastException instead of breaking out, so the missing-id message never covers wrong
      // types.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout rela = rootView.findViewById(id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The same type rule holds for the title bar: the element under title_bar must be a
      // CustomTitleBar or a subclass.
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = rootView.findViewById(id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_daifu;
      TextView tvDaifu = rootView.findViewById(id);
      if (tvDaifu == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_pricexdshijian;
      TextView tvPricexdshijian = rootView.findViewById(id);
      if (tvPricexdshijian == null) {
        break missingId;
      }

      id = R.id.tv_sdiscount;
      TextView tvSdiscount = rootView.findViewById(id);
      if (tvSdiscount == null) {
        break missingId;
      }

      id = R.id.tv_sprice;
      TextView tvSprice = rootView.findViewById(id);
      if (tvSprice == null) {
        break missingId;
      }

      id = R.id.tv_teview;
      TextView tvTeview = rootView.findViewById(id);
      if (tvTeview == null) {
        break missingId;
      }

      id = R.id.tv_xiadang;
      TextView tvXiadang = rootView.findViewById(id);
      if (tvXiadang == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.unit_hao;
      TextView unitHao = rootView.findViewById(id);
      if (unitHao == null) {
        break missingId;
      }

      id = R.id.unit_sprice;
      TextView unitSprice = rootView.findViewById(id);
      if (unitSprice == null) {
        break missingId;
      }

      id = R.id.youhui_sprice;
      TextView youhuiSprice = rootView.findViewById(id);
      if (youhuiSprice == null) {
        break missingId;
      }

      id = R.id.zh_tt_wallets;
      LinearLayout zhTtWallets = rootView.findViewById(id);
      if (zhTtWallets == null) {
        break missingId;
      }

      id = R.id.zh_tt_wallyy;
      LinearLayout zhTtWallyy = rootView.findViewById(id);
      if (zhTtWallyy == null) {
        break missingId;
      }

      id = R.id.zhiButton;
      Button zhiButton = rootView.findViewById(id);
      if (zhiButton == null) {
        break missingId;
      }

      // Reached only after all 37 lookups returned non-null; the RelativeLayout cast here is the
      // last step that can fail.
      return new JujiaOrderViewBinding((RelativeLayout) rootView, addadr, cancelButton,
          discountSprice, dizd, dizicontent, diziname, iconAttention, imgBiao, imgSuoye, imgTitem,
          mole, pwdView, reDiscount, reSdiscount, reSview, reSview2, reYouhui, recyclerView, rela,
          titleBar, titleLayout, tvBianhao, tvDaifu, tvDiscount, tvPlay, tvPricexdshijian,
          tvSdiscount, tvSprice, tvTeview, tvXiadang, tvYouhui, unitHao, unitSprice, youhuiSprice,
          zhTtWallets, zhTtWallyy, zhiButton);
    }
    // getResourceName returns the full package:type/entry form, so with pwd_view missing the
    // message ends with the package name followed by ":id/pwd_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
