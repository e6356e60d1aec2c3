/*
 * Wraps an inflated shopping_pay_item layout and exposes its views as final fields: a
 * RelativeLayout root, two LinearLayouts, one AGUIRoundedImageView and six TextViews. Both inflate
 * overloads end in bind. bind looks up every required child by id and builds an instance only when
 * all nine are found; otherwise it throws, naming the first id it could not find. Callers place
 * the row through getRoot and fill it through the public fields.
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

public final class ShoppingPayItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final AGUIRoundedImageView proImage;

  @NonNull
  public final TextView proJia;

  @NonNull
  public final TextView proJiaShu;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView tixtiem;

  @NonNull
  public final TextView xiangBut;

  @NonNull
  public final TextView yJia;

  /**
   * Private so that bind is the only way to create an instance; bind passes only views it has
   * already checked, so every field stays non-null for the object's life.
   */
  private ShoppingPayItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear2, @NonNull AGUIRoundedImageView proImage,
      @NonNull TextView proJia, @NonNull TextView proJiaShu, @NonNull TextView proName,
      @NonNull TextView tixtiem, @NonNull TextView xiangBut, @NonNull TextView yJia) {
    this.rootView = rootView;
    this.linear = linear;
    this.linear2 = linear2;
    this.proImage = proImage;
    this.proJia = proJia;
    this.proJiaShu = proJiaShu;
    this.proName = proName;
    this.tixtiem = tixtiem;
    this.xiangBut = xiangBut;
    this.yJia = yJia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's own
    // layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new row itself rather than parent, while parent
    // still supplies LayoutParams. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.shopping_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingPayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found in this order, and later ids are not checked.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.pro_image;
      AGUIRoundedImageView proImage = rootView.findViewById(id);
      if (proImage == null) {
        break missingId;
      }

      id = R.id.pro_jia;
      TextView proJia = rootView.findViewById(id);
      if (proJia == null) {
        break missingId;
      }

      id = R.id.pro_jia_shu;
      TextView proJiaShu = rootView.findViewById(id);
      if (proJiaShu == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.tixtiem;
      TextView tixtiem = rootView.findViewById(id);
      if (tixtiem == null) {
        break missingId;
      }

      id = R.id.xiang_but;
      TextView xiangBut = rootView.findViewById(id);
      if (xiangBut == null) {
        break missingId;
      }

      id = R.id.y_jia;
      TextView yJia = rootView.findViewById(id);
      if (yJia == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new ShoppingPayItemBinding((RelativeLayout) rootView, linear, linear2, proImage,
          proJia, proJiaShu, proName, tixtiem, xiangBut, yJia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
