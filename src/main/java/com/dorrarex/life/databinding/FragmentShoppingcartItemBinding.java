/*
 * Binds the views of the fragment_shoppingcart_item layout to typed fields so each row or screen
 * built from it can reach them directly. inflate creates the tree from the layout and passes it to
 * bind. bind can also wrap a tree that already exists. bind finds twelve ids under the root in a
 * fixed order, stops at the first one missing and throws with its name, and otherwise returns an
 * instance whose final fields all point into that one tree.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class FragmentShoppingcartItemBinding implements ViewBinding {
  /**
   * This is the top of the item tree, returned by getRoot. It must be a RelativeLayout, or the
   * cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linProReduce;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceJ;

  @NonNull
  public final TextView priceJg;

  @NonNull
  public final TextView priceW;

  @NonNull
  public final Button proAdd;

  @NonNull
  public final CheckBox proCheckbox;

  @NonNull
  public final TextView proCount;

  @NonNull
  public final AGUIRoundedImageView proImage;

  @NonNull
  public final TextView proName;

  @NonNull
  public final Button proReduce;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed its null
   * check by then.
   */
  private FragmentShoppingcartItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linProReduce, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull Button proAdd,
      @NonNull CheckBox proCheckbox, @NonNull TextView proCount,
      @NonNull AGUIRoundedImageView proImage, @NonNull TextView proName, @NonNull Button proReduce,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.linProReduce = linProReduce;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.proAdd = proAdd;
    this.proCheckbox = proCheckbox;
    this.proCount = proCount;
    this.proImage = proImage;
    this.proName = proName;
    this.proReduce = proReduce;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is left to the
    // flag below, so a container that adds children itself can pass false.
    View root = inflater.inflate(R.layout.fragment_shoppingcart_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a failed check leaves the right value for the
      // error message below.
      id = R.id.lin_pro_reduce;
      LinearLayout linProReduce = rootView.findViewById(id);
      if (linProReduce == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_j;
      TextView priceJ = rootView.findViewById(id);
      if (priceJ == null) {
        break missingId;
      }

      id = R.id.price_jg;
      TextView priceJg = rootView.findViewById(id);
      if (priceJg == null) {
        break missingId;
      }

      id = R.id.price_w;
      TextView priceW = rootView.findViewById(id);
      if (priceW == null) {
        break missingId;
      }

      id = R.id.pro_add;
      Button proAdd = rootView.findViewById(id);
      if (proAdd == null) {
        break missingId;
      }

      id = R.id.pro_checkbox;
      CheckBox proCheckbox = rootView.findViewById(id);
      if (proCheckbox == null) {
        break missingId;
      }

      id = R.id.pro_count;
      TextView proCount = rootView.findViewById(id);
      if (proCount == null) {
        break missingId;
      }

      id = R.id.pro_image;
      // The local's declared type inserts a cast on the lookup result, so a view of another class
      // at pro_image throws ClassCastException here instead of breaking out of the block.
      AGUIRoundedImageView proImage = rootView.findViewById(id);
      if (proImage == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_reduce;
      Button proReduce = rootView.findViewById(id);
      if (proReduce == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups returned a view.
      return new FragmentShoppingcartItemBinding((RelativeLayout) rootView, linProReduce, price,
          priceJ, priceJg, priceW, proAdd, proCheckbox, proCount, proImage, proName, proReduce,
          rlImg);
    }
    // The numeric id is turned into its resource name before throwing, so the message names the
    // id, for example lin_pro_reduce when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
