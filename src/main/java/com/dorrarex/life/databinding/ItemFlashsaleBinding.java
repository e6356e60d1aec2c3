/*
 * Turns the item_flashsale layout into an object whose final fields point at its ten required
 * child views and its RelativeLayout root. Creating one always goes through bind, either directly
 * on an existing view or by way of inflate. bind returns only when every id resolves; otherwise it
 * throws, naming the first absent view. The fields hold a Button, five TextViews, two container
 * layouts and two images.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemFlashsaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView buyXija;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as a RelativeLayout although its sibling llContainer is a LinearLayout. bind assigns
   * whatever view carries ll_container2 to this type, so that layout element must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContainer2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storName;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView textPrice;

  private ItemFlashsaleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView buyXija, @NonNull AGUIRoundedImageView goodsImg,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout llContainer2,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView storName,
      @NonNull ImageView tagImg, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buyXija = buyXija;
    this.goodsImg = goodsImg;
    this.llContainer = llContainer;
    this.llContainer2 = llContainer2;
    this.name = name;
    this.price = price;
    this.storName = storName;
    this.tagImg = tagImg;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root view, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_flashsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashsaleBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labelled block either by returning a complete binding or by break, with
    // id set to the view that failed; only the second case reaches the code after it.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.buy_xija;
      TextView buyXija = rootView.findViewById(id);
      if (buyXija == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // A view with this id that is not a RelativeLayout throws ClassCastException on assignment
      // instead of taking the null branch.
      id = R.id.ll_container2;
      RelativeLayout llContainer2 = rootView.findViewById(id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.stor_name;
      TextView storName = rootView.findViewById(id);
      if (storName == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemFlashsaleBinding((RelativeLayout) rootView, btnLogin, buyXija, goodsImg,
          llContainer, llContainer2, name, price, storName, tagImg, textPrice);
    }
    // For example, if btn_login resolves but buy_xija does not, the exception text ends with the
    // resource name of buy_xija and no other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
