/*
 * Binds the item_attention_view layout, whose RelativeLayout root holds an AGUIRoundedImageView
 * and two TextViews, to final fields. inflate builds the view tree and hands its root to bind.
 * bind resolves the three children by id and either returns a populated instance or throws, naming
 * the first one missing.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemAttentionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView storName;

  private ItemAttentionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIRoundedImageView goodsImg, @NonNull TextView name, @NonNull TextView storName) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.name = name;
    this.storName = storName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attention_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_img;
      // findViewById infers its return type from the variable, so a view with this id but another
      // class would fail with ClassCastException on assignment rather than return null.
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stor_name;
      TextView storName = rootView.findViewById(id);
      if (storName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field of the new instance is
      // non-null.
      return new ItemAttentionViewBinding((RelativeLayout) rootView, goodsImg, name, storName);
    }
    // For example, with goods_img and name present but stor_name absent, id still holds
    // R.id.stor_name here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
