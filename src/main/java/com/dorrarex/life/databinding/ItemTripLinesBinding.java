/*
 * Binds the item_trip_lines layout to its root LinearLayout and five children: one ImageView, one
 * RecyclerView and three TextViews. Views are found in the order img_spots, rcv_spots, tv_place,
 * tv_spots, tv_time. The first one absent aborts bind with a NullPointerException naming it. The
 * RecyclerView is only referenced here; no adapter or layout manager is set in this code.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemTripLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSpots;

  /**
   * A nested list inside one item; bind only finds it, so the code using this binding has to give
   * it an adapter and layout manager before it can show rows.
   */
  @NonNull
  public final RecyclerView rcvSpots;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSpots;

  @NonNull
  public final TextView tvTime;

  private ItemTripLinesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSpots,
      @NonNull RecyclerView rcvSpots, @NonNull TextView tvPlace, @NonNull TextView tvSpots,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSpots = imgSpots;
    this.rcvSpots = rcvSpots;
    this.tvPlace = tvPlace;
    this.tvSpots = tvSpots;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // The form to use when no container is known; the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trip_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_spots;
      ImageView imgSpots = rootView.findViewById(id);
      if (imgSpots == null) {
        break missingId;
      }

      id = R.id.rcv_spots;
      // findViewById searches the root and all its descendants, so this finds the list even if it
      // sits deep inside the item.
      RecyclerView rcvSpots = rootView.findViewById(id);
      if (rcvSpots == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_spots;
      TextView tvSpots = rootView.findViewById(id);
      if (tvSpots == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTripLinesBinding((LinearLayout) rootView, imgSpots, rcvSpots, tvPlace, tvSpots,
          tvTime);
    }
    // Runs only after a break; id is the last value written, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
