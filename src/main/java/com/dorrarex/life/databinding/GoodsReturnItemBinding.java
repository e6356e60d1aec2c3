/*
 * Binds the six views of the goods_return_item layout to typed fields. inflate builds the tree and
 * hands it to bind, while bind alone wraps a tree that already exists. bind looks the ids up in a
 * fixed order, throws naming the first id it cannot find, and otherwise returns an instance
 * holding the root and the six views.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class GoodsReturnItemBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView proName;

  @NonNull
  public final RelativeLayout proRel;

  @NonNull
  public final TextView tixtiem;

  @NonNull
  public final AGUIRoundedImageView tuImage;

  @NonNull
  public final TextView xiangBut;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private GoodsReturnItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView proName, @NonNull RelativeLayout proRel, @NonNull TextView tixtiem,
      @NonNull AGUIRoundedImageView tuImage, @NonNull TextView xiangBut) {
    this.rootView = rootView;
    this.linear = linear;
    this.proName = proName;
    this.proRel = proRel;
    this.tixtiem = tixtiem;
    this.tuImage = tuImage;
    this.xiangBut = xiangBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the flag below decide whether to attach, while a non-null parent still
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.goods_return_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsReturnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing the error names the first,
      // starting with linear.
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_rel;
      RelativeLayout proRel = rootView.findViewById(id);
      if (proRel == null) {
        break missingId;
      }

      id = R.id.tixtiem;
      TextView tixtiem = rootView.findViewById(id);
      if (tixtiem == null) {
        break missingId;
      }

      id = R.id.tu_image;
      // A view of another class at tu_image fails the cast implied by this local's type with
      // ClassCastException.
      AGUIRoundedImageView tuImage = rootView.findViewById(id);
      if (tuImage == null) {
        break missingId;
      }

      id = R.id.xiang_but;
      TextView xiangBut = rootView.findViewById(id);
      if (xiangBut == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast only at this point.
      return new GoodsReturnItemBinding((RelativeLayout) rootView, linear, proName, proRel,
          tixtiem, tuImage, xiangBut);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
