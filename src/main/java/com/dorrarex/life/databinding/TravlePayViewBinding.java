/*
 * Gives typed access to the views of the travle_pay_view layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind, and both paths end in bind. bind looks up each of the 34
 * required child views by id and fails fast on the first one absent. Only when every lookup
 * succeeds does it call the private constructor, so every public field of a returned binding holds
 * a view from that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.members.view.PasswordView;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Instances are fixed once built: every field is final and set only by the private constructor,
 * which bind alone calls, directly or through inflate.
 */
public final class TravlePayViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast there to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSfz;

  @NonNull
  public final TextView hotelTag;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final ImageView iconAttention;

  @NonNull
  public final ImageView imgMx;

  @NonNull
  public final ImageView imgYouhui;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llStore;

  /**
   * PasswordView is a project class, so its own constructor runs while the layout is inflated,
   * before bind ever sees the view.
   */
  @NonNull
  public final PasswordView pwdView;

  @NonNull
  public final RelativeLayout reDiscount;

  @NonNull
  public final Button tiButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalDays;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvConten;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvQianH;

  @NonNull
  public final TextView tvSfz;

  @NonNull
  public final TextView tvTis;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView unitPrice;

  /**
   * Arguments are positional and many share the type TextView, so a swapped pair would still
   * compile; adding a view means adding a field, a parameter, an assignment and a lookup in bind,
   * all in matching positions.
   */
  private TravlePayViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull TextView discountPrice, @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSfz, @NonNull TextView hotelTag,
      @NonNull TextView hotelType, @NonNull ImageView iconAttention, @NonNull ImageView imgMx,
      @NonNull ImageView imgYouhui, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llStore, @NonNull PasswordView pwdView,
      @NonNull RelativeLayout reDiscount, @NonNull Button tiButton, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalDays,
      @NonNull TextView totalPrice, @NonNull TextView tvAttention, @NonNull TextView tvConten,
      @NonNull TextView tvDate, @NonNull TextView tvDiscount, @NonNull TextView tvMx,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvQian, @NonNull TextView tvQianH, @NonNull TextView tvSfz,
      @NonNull TextView tvTis, @NonNull TextView tvTotal, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.discountPrice = discountPrice;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSfz = etSfz;
    this.hotelTag = hotelTag;
    this.hotelType = hotelType;
    this.iconAttention = iconAttention;
    this.imgMx = imgMx;
    this.imgYouhui = imgYouhui;
    this.llCollection = llCollection;
    this.llStore = llStore;
    this.pwdView = pwdView;
    this.reDiscount = reDiscount;
    this.tiButton = tiButton;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.totalDays = totalDays;
    this.totalPrice = totalPrice;
    this.tvAttention = tvAttention;
    this.tvConten = tvConten;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvMx = tvMx;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQian = tvQian;
    this.tvQianH = tvQianH;
    this.tvSfz = tvSfz;
    this.tvTis = tvTis;
    this.tvTotal = tvTotal;
    this.unitPrice = unitPrice;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the root as a RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
   * whoever later adds the root to a container must supply params.
   */
  @NonNull
  public static TravlePayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravlePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_
    // attributes, while false makes the call return the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.travle_pay_view, parent, false);
    // Attachment is done by hand, so a true attachToParent needs a non-null parent or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a view nested at any depth is
   * found; rootView itself must still be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static TravlePayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed check breaks out with id still holding the id just tried, so the code after the
    // block knows which view was missing; the return inside the block is the only way to skip the
    // throw.
    missingId: {
      // The lookup order only decides which id is reported when several are absent: if both
      // bottom_bar and unit_price are missing, only bottom_bar is named.
      id = R.id.bottom_bar;
      // findViewById is generic and casts to the declared local type, so a view of another class
      // under this id fails with ClassCastException here rather than with the NullPointerException
      // below.
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sfz;
      EditText etSfz = rootView.findViewById(id);
      if (etSfz == null) {
        break missingId;
      }

      id = R.id.hotel_tag;
      TextView hotelTag = rootView.findViewById(id);
      if (hotelTag == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = rootView.findViewById(id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.icon_attention;
      ImageView iconAttention = rootView.findViewById(id);
      if (iconAttention == null) {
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

      id = R.id.pwd_view;
      // The pwd_view id is also looked up by the repair-detail binding; ids are shared across
      // layouts, and each binding searches only within its own tree.
      PasswordView pwdView = rootView.findViewById(id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.re_discount;
      RelativeLayout reDiscount = rootView.findViewById(id);
      if (reDiscount == null) {
        break missingId;
      }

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

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_conten;
      TextView tvConten = rootView.findViewById(id);
      if (tvConten == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_mx;
      TextView tvMx = rootView.findViewById(id);
      if (tvMx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_sfz;
      TextView tvSfz = rootView.findViewById(id);
      if (tvSfz == null) {
        break missingId;
      }

      id = R.id.tv_tis;
      TextView tvTis = rootView.findViewById(id);
      if (tvTis == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last of the 34 lookups; getting past this check means every required view was found.
      id = R.id.unit_price;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a RelativeLayout
      // shows up as ClassCastException only when every child was present.
      return new TravlePayViewBinding((RelativeLayout) rootView, bottomBar, discountPrice,
          etContent, etName, etPhone, etSfz, hotelTag, hotelType, iconAttention, imgMx, imgYouhui,
          llCollection, llStore, pwdView, reDiscount, tiButton, titleBar, titleLayout, totalDays,
          totalPrice, tvAttention, tvConten, tvDate, tvDiscount, tvMx, tvName, tvPhone, tvPrice,
          tvQian, tvQianH, tvSfz, tvTis, tvTotal, unitPrice);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so a missing
    // tv_date is reported ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the null lookup that caused it, and the message carries the
    // resolved name so the missing view can be found in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
