/*
 * Binds the item_laoren_daxue layout, a RelativeLayout root with a rounded image, a text view and
 * an image view as required children. Both inflate overloads end in bind. bind resolves the three
 * ids in order and either builds the binding or throws a NullPointerException naming the missing
 * id, so a returned instance never holds a null view.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemLaorenDaxueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tagImg;

  private ItemLaorenDaxueBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull TextView name, @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.name = name;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaorenDaxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaorenDaxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take layout parameters from parent, yet
    // the method still returns and binds the root itself.
    View root = inflater.inflate(R.layout.item_laoren_daxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaorenDaxueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; if bind is given any other root type, it fails here
      // with ClassCastException after all three lookups pass.
      return new ItemLaorenDaxueBinding((RelativeLayout) rootView, goodsImg, name, tagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
