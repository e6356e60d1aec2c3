/*
 * Holds typed references to the 34 child views of the shopping_view layout, whose root is a
 * RelativeLayout. The children include TextViews, ImageViews, an EditText, a Button, a
 * RecyclerView, several RelativeLayout and LinearLayout containers, and a CustomTitleBar. Every
 * inflate call hands the new tree to bind. bind checks each id in a fixed order and either returns
 * a fully populated binding or throws at the first view it cannot find. Once built, the object
 * keeps no state beyond these references, so callers read its fields and attach getRoot where the
 * screen needs it.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ShoppingViewBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addadr;

  @NonNull
  public final ImageView adddiz;

  /**
   * The one EditText in this binding; the binding holds the view, not its contents, so any entered
   * text has to be read from the view when needed.
   */
  @NonNull
  public final EditText beizhu;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountT;

  @NonNull
  public final ImageView dizd;

  @NonNull
  public final TextView dizicontent;

  @NonNull
  public final TextView diziname;

  @NonNull
  public final ImageView imgMx;

  @NonNull
  public final ImageView imgYouhui;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView mole;

  @NonNull
  public final RelativeLayout reDiscount;

  /**
   * Bound from the id recycler_View, whose mixed case the field name drops; renaming the id in the
   * layout means changing the lookup in bind too.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final TextView showText;

  @NonNull
  public final Button tiButton;

  /**
   * Declared as CustomTitleBar, so the view with id titleBar must be that class or a subclass, or
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalDays;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final TextView tvMx;

  @NonNull
  public final TextView tvPeisong;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvQianH;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private; bind is the only caller and passes only non-null views, so no field needs a null
   * check after construction.
   */
  private ShoppingViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addadr,
      @NonNull ImageView adddiz, @NonNull EditText beizhu, @NonNull RelativeLayout bottomBar,
      @NonNull TextView discountPrice, @NonNull TextView discountT, @NonNull ImageView dizd,
      @NonNull TextView dizicontent, @NonNull TextView diziname, @NonNull ImageView imgMx,
      @NonNull ImageView imgYouhui, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llStore, @NonNull TextView mole, @NonNull RelativeLayout reDiscount,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rela, @NonNull TextView showText,
      @NonNull Button tiButton, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalDays,
      @NonNull TextView totalPrice, @NonNull TextView tvBeizhu, @NonNull TextView tvDiscount,
      @NonNull TextView tvGoumai, @NonNull TextView tvMx, @NonNull TextView tvPeisong,
      @NonNull TextView tvPrice, @NonNull TextView tvQian, @NonNull TextView tvQianH,
      @NonNull TextView tvTotal, @NonNull TextView tvYouhui, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.addadr = addadr;
    this.adddiz = adddiz;
    this.beizhu = beizhu;
    this.bottomBar = bottomBar;
    this.discountPrice = discountPrice;
    this.discountT = discountT;
    this.dizd = dizd;
    this.dizicontent = dizicontent;
    this.diziname = diziname;
    this.imgMx = imgMx;
    this.imgYouhui = imgYouhui;
    this.llCollection = llCollection;
    this.llStore = llStore;
    this.mole = mole;
    this.reDiscount = reDiscount;
    this.recyclerView = recyclerView;
    this.rela = rela;
    this.showText = showText;
    this.tiButton = tiButton;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.totalDays = totalDays;
    this.totalPrice = totalPrice;
    this.tvBeizhu = tvBeizhu;
    this.tvDiscount = tvDiscount;
    this.tvGoumai = tvGoumai;
    this.tvMx = tvMx;
    this.tvPeisong = tvPeisong;
    this.tvPrice = tvPrice;
    this.tvQian = tvQian;
    this.tvQianH = tvQianH;
    this.tvTotal = tvTotal;
    this.tvYouhui = tvYouhui;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root rather than parent, while parent is still
    // used to build LayoutParams. addView then attaches it only on request. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shopping_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, and id still
    // holds the identifier that failed.
    missingId: {
      // The order of these steps decides which id is reported when several are absent. With both
      // addadr and unit_price missing, the first check breaks and the message names addadr only.
      id = R.id.addadr;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type. A view with the right id but an incompatible class throws
      // ClassCastException here instead of breaking.
      RelativeLayout addadr = rootView.findViewById(id);
      if (addadr == null) {
        break missingId;
      }

      id = R.id.adddiz;
      ImageView adddiz = rootView.findViewById(id);
      if (adddiz == null) {
        break missingId;
      }

      id = R.id.beizhu;
      EditText beizhu = rootView.findViewById(id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_t;
      TextView discountT = rootView.findViewById(id);
      if (discountT == null) {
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

      id = R.id.img_mx;
      ImageView imgMx = rootView.findViewById(id);
      if (imgMx == null) {
        break missingId;
      }

      id = R.id.img_youhui;
      ImageView imgYouhui = rootView.findViewById(id);
      if (imgYouhui == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.mole;
      TextView mole = rootView.findViewById(id);
      if (mole == null) {
        break missingId;
      }

      id = R.id.re_discount;
      RelativeLayout reDiscount = rootView.findViewById(id);
      if (reDiscount == null) {
        break missingId;
      }

      // The id keeps its mixed case, unlike the snake_case ids around it, and must match the
      // layout exactly.
      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout rela = rootView.findViewById(id);
      if (rela == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      // tiButton and titleBar below are camelCase ids looked up as written; the field names match
      // them directly.
      id = R.id.tiButton;
      Button tiButton = rootView.findViewById(id);
      if (tiButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_days;
      TextView totalDays = rootView.findViewById(id);
      if (totalDays == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goumai;
      TextView tvGoumai = rootView.findViewById(id);
      if (tvGoumai == null) {
        break missingId;
      }

      id = R.id.tv_mx;
      TextView tvMx = rootView.findViewById(id);
      if (tvMx == null) {
        break missingId;
      }

      id = R.id.tv_peisong;
      TextView tvPeisong = rootView.findViewById(id);
      if (tvPeisong == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = rootView.findViewById(id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_qian_h;
      TextView tvQianH = rootView.findViewById(id);
      if (tvQianH == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ShoppingViewBinding((RelativeLayout) rootView, addadr, adddiz, beizhu, bottomBar,
          discountPrice, discountT, dizd, dizicontent, diziname, imgMx, imgYouhui, llCollection,
          llStore, mole, reDiscount, recyclerView, rela, showText, tiButton, titleBar, titleLayout,
          totalDays, totalPrice, tvBeizhu, tvDiscount, tvGoumai, tvMx, tvPeisong, tvPrice, tvQian,
          tvQianH, tvTotal, tvYouhui, unitPrice);
    }
    // getResourceName gives the package:type/entry form, so a missing total price reads
    // com.dorrarex.life:id/total_price in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
