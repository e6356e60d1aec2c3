/*
 * Holds typed references to the views of the cart_item layout, a RelativeLayout root with five
 * required descendants. The inflate overloads build the view tree from that layout and hand its
 * root to bind, which looks up each child by id in a fixed order and either constructs the binding
 * or throws, naming the first id it could not find. Callers read the public final fields directly
 * and use getRoot to get the view to attach or return.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editQuanTR;

  @NonNull
  public final CheckBox imgCheckBox;

  @NonNull
  public final ImageView imgSuoye;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only path to an instance, and every argument it receives has already
   * been checked non-null.
   */
  private CartItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout editQuanTR,
      @NonNull CheckBox imgCheckBox, @NonNull ImageView imgSuoye,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.editQuanTR = editQuanTR;
    this.imgCheckBox = imgCheckBox;
    this.imgSuoye = imgSuoye;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding that view's id. If img_CheckBox and
    // tv_text were both absent, only img_CheckBox would be named, since it is checked first.
    missingId: {
      id = R.id.edit_quan_t_r;
      RelativeLayout editQuanTR = rootView.findViewById(id);
      if (editQuanTR == null) {
        break missingId;
      }

      id = R.id.img_CheckBox;
      CheckBox imgCheckBox = rootView.findViewById(id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_suoye;
      ImageView imgSuoye = rootView.findViewById(id);
      if (imgSuoye == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new CartItemBinding((RelativeLayout) rootView, editQuanTR, imgCheckBox, imgSuoye,
          recyclerView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
