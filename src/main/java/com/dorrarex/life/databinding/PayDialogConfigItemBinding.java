/*
 * Binds the pay_dialog_config_item layout, whose root is itself exposed as configItem, to fourteen
 * public view fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * casts the root first, then looks up thirteen child views in a fixed order, and builds the
 * instance through the private constructor only when all of them are found. Because the lookups
 * stop at the first null, a layout missing several IDs reports only the earliest one in that
 * order.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class PayDialogConfigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private rootView, since both are set from the one cast root in
   * bind.
   */
  @NonNull
  public final RelativeLayout configItem;

  @NonNull
  public final TextView czButtom;

  @NonNull
  public final LinearLayout czhiDiscount;

  @NonNull
  public final ImageView imgYouhui;

  @NonNull
  public final CheckBox proCheckbox;

  @NonNull
  public final RelativeLayout registerRy2;

  @NonNull
  public final TextView textFuhao;

  @NonNull
  public final TextView textHonus;

  @NonNull
  public final TextView textQian;

  @NonNull
  public final TextView textWeixin;

  @NonNull
  public final TextView tvDprice;

  @NonNull
  public final CheckBox weixinCheckbox;

  @NonNull
  public final RelativeLayout weixinpayrel;

  @NonNull
  public final RelativeLayout yuRel;

  /**
   * Several parameters share a type: six TextViews, five RelativeLayouts and two CheckBoxes. A
   * swapped argument in bind would still compile and would bind the wrong view to a field, so the
   * argument order must match this parameter list.
   */
  private PayDialogConfigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout configItem, @NonNull TextView czButtom,
      @NonNull LinearLayout czhiDiscount, @NonNull ImageView imgYouhui,
      @NonNull CheckBox proCheckbox, @NonNull RelativeLayout registerRy2,
      @NonNull TextView textFuhao, @NonNull TextView textHonus, @NonNull TextView textQian,
      @NonNull TextView textWeixin, @NonNull TextView tvDprice, @NonNull CheckBox weixinCheckbox,
      @NonNull RelativeLayout weixinpayrel, @NonNull RelativeLayout yuRel) {
    this.rootView = rootView;
    this.configItem = configItem;
    this.czButtom = czButtom;
    this.czhiDiscount = czhiDiscount;
    this.imgYouhui = imgYouhui;
    this.proCheckbox = proCheckbox;
    this.registerRy2 = registerRy2;
    this.textFuhao = textFuhao;
    this.textHonus = textHonus;
    this.textQian = textQian;
    this.textWeixin = textWeixin;
    this.tvDprice = tvDprice;
    this.weixinCheckbox = weixinCheckbox;
    this.weixinpayrel = weixinpayrel;
    this.yuRel = yuRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply.
    // The addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_dialog_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogConfigItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException even when every ID is present, and no missing-ID message is produced.
      RelativeLayout configItem = (RelativeLayout) rootView;

      id = R.id.cz_buttom;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view with the ID but an incompatible class fails this assignment with
      // ClassCastException instead of reaching the null check.
      TextView czButtom = rootView.findViewById(id);
      if (czButtom == null) {
        break missingId;
      }

      id = R.id.czhi_discount;
      LinearLayout czhiDiscount = rootView.findViewById(id);
      if (czhiDiscount == null) {
        break missingId;
      }

      id = R.id.img_youhui;
      ImageView imgYouhui = rootView.findViewById(id);
      if (imgYouhui == null) {
        break missingId;
      }

      id = R.id.pro_checkbox;
      CheckBox proCheckbox = rootView.findViewById(id);
      if (proCheckbox == null) {
        break missingId;
      }

      id = R.id.registerRy2;
      RelativeLayout registerRy2 = rootView.findViewById(id);
      if (registerRy2 == null) {
        break missingId;
      }

      id = R.id.text_fuhao;
      TextView textFuhao = rootView.findViewById(id);
      if (textFuhao == null) {
        break missingId;
      }

      id = R.id.text_honus;
      TextView textHonus = rootView.findViewById(id);
      if (textHonus == null) {
        break missingId;
      }

      id = R.id.text_qian;
      TextView textQian = rootView.findViewById(id);
      if (textQian == null) {
        break missingId;
      }

      id = R.id.text_weixin;
      TextView textWeixin = rootView.findViewById(id);
      if (textWeixin == null) {
        break missingId;
      }

      id = R.id.tv_dprice;
      TextView tvDprice = rootView.findViewById(id);
      if (tvDprice == null) {
        break missingId;
      }

      id = R.id.weixin_checkbox;
      CheckBox weixinCheckbox = rootView.findViewById(id);
      if (weixinCheckbox == null) {
        break missingId;
      }

      id = R.id.weixinpayrel;
      RelativeLayout weixinpayrel = rootView.findViewById(id);
      if (weixinpayrel == null) {
        break missingId;
      }

      id = R.id.yu_rel;
      RelativeLayout yuRel = rootView.findViewById(id);
      if (yuRel == null) {
        break missingId;
      }

      // rootView was already cast into configItem, so this second cast cannot fail, and both
      // constructor arguments are the same view.
      return new PayDialogConfigItemBinding((RelativeLayout) rootView, configItem, czButtom,
          czhiDiscount, imgYouhui, proCheckbox, registerRy2, textFuhao, textHonus, textQian,
          textWeixin, tvDprice, weixinCheckbox, weixinpayrel, yuRel);
    }
    // id holds the last ID assigned before the break, which is the one not found. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
