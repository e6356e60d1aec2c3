/*
 * Binds the item_logistics layout, a LinearLayout root with two image views, two text views and
 * three plain views. inflate builds the tree and passes the root to bind, which looks up the seven
 * ids in a fixed order. The first null result ends the labelled block and becomes a
 * NullPointerException naming that id. A complete set yields one binding whose public final fields
 * never change.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  /**
   * The three line fields are typed only as View, so any view class with these ids satisfies bind;
   * callers get no type-specific methods without casting.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLongLine;

  @NonNull
  public final View vShortLine;

  private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivOld, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull View vBottomLine, @NonNull View vLongLine, @NonNull View vShortLine) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.vBottomLine = vBottomLine;
    this.vLongLine = vLongLine;
    this.vShortLine = vShortLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException. Otherwise the root is added after inflating, so bind still sees the
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = rootView.findViewById(id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = rootView.findViewById(id);
      if (vLongLine == null) {
        break missingId;
      }

      id = R.id.v_short_line;
      View vShortLine = rootView.findViewById(id);
      if (vShortLine == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemLogisticsBinding((LinearLayout) rootView, ivNew, ivOld, tvDate, tvInfo,
          vBottomLine, vLongLine, vShortLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
