/*
 * Wraps the item_rush_hotel layout and exposes, under its RelativeLayout root, a rounded image
 * view, a LinearLayout and five TextViews as final fields. Both inflate overloads end in bind, and
 * bind can also wrap an existing tree. bind resolves the seven children in a fixed order and
 * constructs the binding only once every one is found, so every public field is non-null after
 * construction.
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

public final class ItemRushHotelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIRoundedImageView imgHotel;

  @NonNull
  public final LinearLayout llBreakfast;

  @NonNull
  public final TextView roomTag;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvTitle;

  private ItemRushHotelBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIRoundedImageView imgHotel, @NonNull LinearLayout llBreakfast,
      @NonNull TextView roomTag, @NonNull TextView roomType, @NonNull TextView tvBreakfast,
      @NonNull TextView tvDinner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHotel = imgHotel;
    this.llBreakfast = llBreakfast;
    this.roomTag = roomTag;
    this.roomType = roomType;
    this.tvBreakfast = tvBreakfast;
    this.tvDinner = tvDinner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRushHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRushHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent present, the inflater attaches nothing. The explicit addView below keeps
    // the returned view equal to the item root.
    View root = inflater.inflate(R.layout.item_rush_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRushHotelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failure breaks here rather than throwing inline, so the resource-name lookup and the
    // exception are written once for all seven checks.
    missingId: {
      id = R.id.img_hotel;
      AGUIRoundedImageView imgHotel = rootView.findViewById(id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.ll_breakfast;
      LinearLayout llBreakfast = rootView.findViewById(id);
      if (llBreakfast == null) {
        break missingId;
      }

      id = R.id.room_tag;
      TextView roomTag = rootView.findViewById(id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = rootView.findViewById(id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.tv_breakfast;
      TextView tvBreakfast = rootView.findViewById(id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_dinner;
      TextView tvDinner = rootView.findViewById(id);
      if (tvDinner == null) {
        break missingId;
      }

      // tv_title is checked last. If only it is missing, the six views before it were found but
      // are discarded along with the exception.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself is cast, not looked up, so the layout's root element must be a
      // RelativeLayout.
      return new ItemRushHotelBinding((RelativeLayout) rootView, imgHotel, llBreakfast, roomTag,
          roomType, tvBreakfast, tvDinner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
