/*
 * Wraps the item_recommend layout and exposes, under a RelativeLayout root, one LinearLayout, one
 * nested RelativeLayout and four TextViews as final fields. Callers can inflate, which creates the
 * tree and then delegates to bind, or call bind on a tree that already exists. bind checks all six
 * children in declaration order and throws on the first one absent, so a half-filled binding is
 * never returned.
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

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final RelativeLayout rlInto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeftLayout, @NonNull RelativeLayout rlInto, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeftLayout = llLeftLayout;
    this.rlInto = rlInto;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to the inflater. This way bind always
    // receives the layout's own root, not the parent it was added to.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // If, say, tv_name is absent, the break leaves id set to R.id.tv_name, and the lines after the
    // block turn it into a resource name for the message.
    missingId: {
      id = R.id.ll_left_layout;
      LinearLayout llLeftLayout = rootView.findViewById(id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.rl_into;
      RelativeLayout rlInto = rootView.findViewById(id);
      if (rlInto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendBinding((RelativeLayout) rootView, llLeftLayout, rlInto, tvName,
          tvNumber, tvTime, tvTitle);
    }
    // getResourceName yields the full package:type/entry form of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
