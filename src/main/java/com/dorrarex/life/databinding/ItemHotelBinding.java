/*
 * Gives typed access to the views of the item_hotel layout. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and stores it in a public final
 * field. The root RelativeLayout is kept privately and returned by getRoot, and the same object is
 * also exposed as relI. Both inflate overloads end in bind, so a layout missing any required id
 * fails when the binding is created rather than when a field is first used.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ItemHotelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final AGUIRoundedImageView img;

  @NonNull
  public final LinearLayout linPriceW;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceJ;

  @NonNull
  public final TextView priceJg;

  @NonNull
  public final TextView priceW;

  /**
   * Same object as the root view: bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout relI;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemHotelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBooking,
      @NonNull TextView hotelName, @NonNull AGUIRoundedImageView img,
      @NonNull LinearLayout linPriceW, @NonNull TextView price, @NonNull TextView priceJ,
      @NonNull TextView priceJg, @NonNull TextView priceW, @NonNull RelativeLayout relI) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.hotelName = hotelName;
    this.img = img;
    this.linPriceW = linPriceW;
    this.price = price;
    this.priceJ = priceJ;
    this.priceJg = priceJg;
    this.priceW = priceW;
    this.relI = relI;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the root, not the
    // parent, is what gets bound, while parent still supplies layout parameters. If attachToParent
    // is true and parent is null, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the exception names only
      // the first of them in this order.
      id = R.id.btn_booking;
      Button btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = rootView.findViewById(id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.img;
      AGUIRoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_price_w;
      LinearLayout linPriceW = rootView.findViewById(id);
      if (linPriceW == null) {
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

      // Assumes the inflated or supplied root is a RelativeLayout; any other type fails here with
      // ClassCastException.
      RelativeLayout relI = (RelativeLayout) rootView;

      return new ItemHotelBinding((RelativeLayout) rootView, btnBooking, hotelName, img,
          linPriceW, price, priceJ, priceJg, priceW, relI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
