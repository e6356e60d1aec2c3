/*
 * Gives typed access to the views of the screen_view layout: two TextViews, a LinearLayout and
 * five RecyclerViews under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up all eight children by id and creates the binding only if none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ScreenViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout, not a child found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RecyclerView rcvMorePlay;

  @NonNull
  public final RecyclerView rcvPriceRange;

  @NonNull
  public final RecyclerView rcvProductType;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final RecyclerView rcvTrafficTools;

  private ScreenViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReset,
      @NonNull TextView btnSure, @NonNull LinearLayout buttonBar, @NonNull RecyclerView rcvMorePlay,
      @NonNull RecyclerView rcvPriceRange, @NonNull RecyclerView rcvProductType,
      @NonNull RecyclerView rcvService, @NonNull RecyclerView rcvTrafficTools) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.buttonBar = buttonBar;
    this.rcvMorePlay = rcvMorePlay;
    this.rcvPriceRange = rcvPriceRange;
    this.rcvProductType = rcvProductType;
    this.rcvService = rcvService;
    this.rcvTrafficTools = rcvTrafficTools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true, LayoutInflater would
    // return the parent, and bind must run on the layout itself. Attaching, when asked, happens
    // next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Lookups follow field order, btn_reset first and rcv_traffic_tools last. If, say, btn_sure
    // and rcv_service are both absent, the block is left at btn_sure and only that id is reported.
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.button_bar;
      LinearLayout buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.rcv_more_play;
      RecyclerView rcvMorePlay = rootView.findViewById(id);
      if (rcvMorePlay == null) {
        break missingId;
      }

      id = R.id.rcv_price_range;
      RecyclerView rcvPriceRange = rootView.findViewById(id);
      if (rcvPriceRange == null) {
        break missingId;
      }

      id = R.id.rcv_product_type;
      RecyclerView rcvProductType = rootView.findViewById(id);
      if (rcvProductType == null) {
        break missingId;
      }

      id = R.id.rcv_service;
      RecyclerView rcvService = rootView.findViewById(id);
      if (rcvService == null) {
        break missingId;
      }

      id = R.id.rcv_traffic_tools;
      RecyclerView rcvTrafficTools = rootView.findViewById(id);
      if (rcvTrafficTools == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view given to bind is not a RelativeLayout,
      // even when all eight children were found.
      return new ScreenViewBinding((RelativeLayout) rootView, btnReset, btnSure, buttonBar,
          rcvMorePlay, rcvPriceRange, rcvProductType, rcvService, rcvTrafficTools);
    }
    // id still holds the id of the lookup that failed, turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
