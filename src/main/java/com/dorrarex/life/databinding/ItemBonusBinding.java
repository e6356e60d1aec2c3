/*
 * Maps the item_bonus layout to an object with one final field per required view: an ImageView, a
 * Button, a nested RelativeLayout and five TextViews, all under a RelativeLayout root. Callers
 * either inflate a fresh tree or bind a view tree they already hold, and both paths end in bind.
 * bind checks all eight ids before constructing anything, so a partly bound instance never exists.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bonusHeadImage;

  @NonNull
  public final Button btnStor;

  @NonNull
  public final TextView buyXija;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relBonus;

  @NonNull
  public final TextView storQian;

  @NonNull
  public final TextView storShuom;

  @NonNull
  public final TextView storTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemBonusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bonusHeadImage,
      @NonNull Button btnStor, @NonNull TextView buyXija, @NonNull TextView name,
      @NonNull RelativeLayout relBonus, @NonNull TextView storQian, @NonNull TextView storShuom,
      @NonNull TextView storTime) {
    this.rootView = rootView;
    this.bonusHeadImage = bonusHeadImage;
    this.btnStor = btnStor;
    this.buyXija = buyXija;
    this.name = name;
    this.relBonus = relBonus;
    this.storQian = storQian;
    this.storShuom = storShuom;
    this.storTime = storTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    // attachToParent only decides whether the root is added to parent afterwards. The inflater
    // itself is never asked to attach, so the value it returns is the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure. If rel_bonus is missing, then
    // bonus_head_image, btn_stor, buy_xija and name have already been found and id equals
    // R.id.rel_bonus. The exception names that one only, even if later views are missing too.
    missingId: {
      id = R.id.bonus_head_image;
      ImageView bonusHeadImage = rootView.findViewById(id);
      if (bonusHeadImage == null) {
        break missingId;
      }

      id = R.id.btn_stor;
      Button btnStor = rootView.findViewById(id);
      if (btnStor == null) {
        break missingId;
      }

      id = R.id.buy_xija;
      TextView buyXija = rootView.findViewById(id);
      if (buyXija == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel_bonus;
      RelativeLayout relBonus = rootView.findViewById(id);
      if (relBonus == null) {
        break missingId;
      }

      id = R.id.stor_qian;
      TextView storQian = rootView.findViewById(id);
      if (storQian == null) {
        break missingId;
      }

      id = R.id.stor_shuom;
      TextView storShuom = rootView.findViewById(id);
      if (storShuom == null) {
        break missingId;
      }

      id = R.id.stor_time;
      TextView storTime = rootView.findViewById(id);
      if (storTime == null) {
        break missingId;
      }

      return new ItemBonusBinding((RelativeLayout) rootView, bonusHeadImage, btnStor, buyXija,
          name, relBonus, storQian, storShuom, storTime);
    }
    // The exception type is NullPointerException, so callers that catch a missing layout view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
