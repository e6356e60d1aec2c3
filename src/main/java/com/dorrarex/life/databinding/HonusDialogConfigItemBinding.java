/*
 * Gives direct field access to the ten child views of the honus_dialog_config_item layout: three
 * LinearLayouts, a CheckBox, a nested RelativeLayout and five TextViews. inflate builds the tree,
 * bind resolves each id in a fixed order, and the private constructor stores the results once.
 * Because bind accepts any view, it can also wrap a tree inflated elsewhere, as long as that tree
 * has a RelativeLayout root and contains all ten ids.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

/**
 * ViewBinding implementation for {@code R.layout.honus_dialog_config_item}
 */
public final class HonusDialogConfigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMmm;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llYy;

  @NonNull
  public final CheckBox proCheckbox;

  /**
   * Looked up by the registerRy2 id rather than taken from the root, so it is found wherever that
   * id sits in the tree.
   */
  @NonNull
  public final RelativeLayout registerRy2;

  @NonNull
  public final TextView textHonus;

  @NonNull
  public final TextView textY;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTvie;

  @NonNull
  public final TextView tvZhang;

  private HonusDialogConfigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMmm, @NonNull LinearLayout llStore, @NonNull LinearLayout llYy,
      @NonNull CheckBox proCheckbox, @NonNull RelativeLayout registerRy2,
      @NonNull TextView textHonus, @NonNull TextView textY, @NonNull TextView tvDate,
      @NonNull TextView tvTvie, @NonNull TextView tvZhang) {
    this.rootView = rootView;
    this.llMmm = llMmm;
    this.llStore = llStore;
    this.llYy = llYy;
    this.proCheckbox = proCheckbox;
    this.registerRy2 = registerRy2;
    this.textHonus = textHonus;
    this.textY = textY;
    this.tvDate = tvDate;
    this.tvTvie = tvTvie;
    this.tvZhang = tvZhang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonusDialogConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from its layout_ attributes until
    // a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonusDialogConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot stays false so that attaching is governed
    // solely by the attachToParent flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.honus_dialog_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a null result leaves the labeled block with the
   * failing id still held. If ll_mmm and pro_checkbox were both absent, only ll_mmm, which is
   * checked first, would be named in the exception.
   */
  @NonNull
  public static HonusDialogConfigItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_mmm;
      LinearLayout llMmm = rootView.findViewById(id);
      if (llMmm == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_yy;
      LinearLayout llYy = rootView.findViewById(id);
      if (llYy == null) {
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

      id = R.id.text_honus;
      TextView textHonus = rootView.findViewById(id);
      if (textHonus == null) {
        break missingId;
      }

      id = R.id.text_y;
      TextView textY = rootView.findViewById(id);
      if (textY == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tvie;
      TextView tvTvie = rootView.findViewById(id);
      if (tvTvie == null) {
        break missingId;
      }

      id = R.id.tv_zhang;
      TextView tvZhang = rootView.findViewById(id);
      if (tvZhang == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout root; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new HonusDialogConfigItemBinding((RelativeLayout) rootView, llMmm, llStore, llYy,
          proCheckbox, registerRy2, textHonus, textY, tvDate, tvTvie, tvZhang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
