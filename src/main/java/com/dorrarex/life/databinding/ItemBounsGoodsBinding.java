/*
 * Binds the item_bouns_goods layout to an object exposing ten required child views plus its
 * RelativeLayout root. The two inflate overloads create the view tree and delegate to bind. bind
 * walks the ids in a fixed sequence, stops at the first one that has no matching view and throws;
 * otherwise it passes every found view to the private constructor. The children are five
 * TextViews, two Buttons named del and ebit, two RelativeLayouts and one AGUIRoundedImageView.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemBounsGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised as it stands; it is bound from the id _name, not from a plain name id.
   */
  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView defAddr2;

  @NonNull
  public final Button del;

  @NonNull
  public final Button ebit;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final RelativeLayout outName;

  @NonNull
  public final RelativeLayout relativeLayoutName;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView storName;

  @NonNull
  public final TextView tName;

  private ItemBounsGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull TextView defAddr2, @NonNull Button del, @NonNull Button ebit,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull RelativeLayout outName,
      @NonNull RelativeLayout relativeLayoutName, @NonNull TextView sName,
      @NonNull TextView storName, @NonNull TextView tName) {
    this.rootView = rootView;
    this.Name = Name;
    this.defAddr2 = defAddr2;
    this.del = del;
    this.ebit = ebit;
    this.goodsImg = goodsImg;
    this.outName = outName;
    this.relativeLayoutName = relativeLayoutName;
    this.sName = sName;
    this.storName = storName;
    this.tName = tName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBounsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where and whether to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBounsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bouns_goods, parent, false);
    // Attachment happens after inflation, so bind always receives the layout root and never the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBounsGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup uses _name. If it is missing, id already holds R.id._name when the block
      // is exited, and no later lookup is attempted.
      id = R.id._name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.def_addr2;
      TextView defAddr2 = rootView.findViewById(id);
      if (defAddr2 == null) {
        break missingId;
      }

      id = R.id.del;
      Button del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.ebit;
      Button ebit = rootView.findViewById(id);
      if (ebit == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.out_name;
      RelativeLayout outName = rootView.findViewById(id);
      if (outName == null) {
        break missingId;
      }

      id = R.id.relativeLayout_name;
      RelativeLayout relativeLayoutName = rootView.findViewById(id);
      if (relativeLayoutName == null) {
        break missingId;
      }

      id = R.id.s_name;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.stor_name;
      TextView storName = rootView.findViewById(id);
      if (storName == null) {
        break missingId;
      }

      id = R.id.t_name;
      TextView tName = rootView.findViewById(id);
      if (tName == null) {
        break missingId;
      }

      // Every argument here was checked non-null above, which is what lets the fields carry
      // @NonNull.
      return new ItemBounsGoodsBinding((RelativeLayout) rootView, Name, defAddr2, del, ebit,
          goodsImg, outName, relativeLayoutName, sName, storName, tName);
    }
    // getResourceName builds the package:type/entry string for the id left by the failing step,
    // for example the entry t_name if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
