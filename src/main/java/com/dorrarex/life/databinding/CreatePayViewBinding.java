/*
 * Binds the create_pay_view layout: a RelativeLayout root with 33 required descendant views, among
 * them text fields, images, nested layouts, a button, a PasswordView and a CustomTitleBar. inflate
 * builds the tree from the layout and passes its root to bind, which resolves each child by id,
 * one after another, in a fixed order. A complete pass constructs the binding with every reference
 * filled in; the first lookup that returns null stops the pass and raises a NullPointerException
 * carrying that id's resource name. Callers then work through the public final fields and getRoot.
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
 * Every field is final and set once in the private constructor, so a binding keeps referring to
 * the same view objects it was built with.
 */
public final class CreatePayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView discountPrice;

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
   * PasswordView comes from this app's members.view package; the view at pwd_view must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PasswordView pwdView;

  @NonNull
  public final RelativeLayout reDiscount;

  @NonNull
  public final Button tiButton;

  @NonNull
  public final TextView time;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvZfz;

  @NonNull
  public final TextView unitPrice;

  /**
   * The parameter order must match the argument order in bind. Many neighbours share a type, so
   * swapping two TextView arguments would still compile and quietly bind the wrong views.
   */
  private CreatePayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull TextView discountPrice,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSfz,
      @NonNull TextView hotelTag, @NonNull TextView hotelType, @NonNull ImageView iconAttention,
      @NonNull ImageView imgMx, @NonNull ImageView imgYouhui, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llStore, @NonNull PasswordView pwdView,
      @NonNull RelativeLayout reDiscount, @NonNull Button tiButton, @NonNull TextView time,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView totalDays, @NonNull TextView totalPrice, @NonNull TextView tvAttention,
      @NonNull TextView tvDate, @NonNull TextView tvDiscount, @NonNull TextView tvMx,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvQian, @NonNull TextView tvQianH, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvZfz, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.discountPrice = discountPrice;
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
    this.time = time;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.totalDays = totalDays;
    this.totalPrice = totalPrice;
    this.tvAttention = tvAttention;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvMx = tvMx;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQian = tvQian;
    this.tvQianH = tvQianH;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvZfz = tvZfz;
    this.unitPrice = unitPrice;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static CreatePayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind expects. When attachToParent is true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.create_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root's whole subtree, so these views need not be direct children.
   * Each result goes into a typed local, so a view whose class does not match the declared type
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static CreatePayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_price and unit_price were both absent, the pass would stop at tv_price, which comes
    // earlier, and only that name would be reported; the remaining lookups are skipped.
    missingId: {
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

      // These three lookups need views that are EditText or a subclass; a plain TextView at
      // et_name, et_phone or et_sfz would not match the declared type.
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // titleBar is typed as the AGUI CustomTitleBar, so that widget class must be available
      // whenever this layout is inflated and bound.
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_zfz;
      TextView tvZfz = rootView.findViewById(id);
      if (tvZfz == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast assumes the layout's top element is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new CreatePayViewBinding((RelativeLayout) rootView, bottomBar, discountPrice, etName,
          etPhone, etSfz, hotelTag, hotelType, iconAttention, imgMx, imgYouhui, llCollection,
          llStore, pwdView, reDiscount, tiButton, time, titleBar, titleLayout, totalDays,
          totalPrice, tvAttention, tvDate, tvDiscount, tvMx, tvName, tvPhone, tvPrice, tvQian,
          tvQianH, tvTime, tvTotal, tvZfz, unitPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
