/*
 * Binds the item_order_member layout: a RelativeLayout root holding ten children, which are two
 * LinearLayouts, two RelativeLayouts, five TextViews and one rounded image view. inflate creates
 * the tree and forwards it to bind, which looks up each child by id and constructs the binding
 * only when all ten are found. Otherwise bind throws with the first missing id in field order.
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

public final class ItemOrderMemberBinding implements ViewBinding {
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
  public final RelativeLayout relInf;

  @NonNull
  public final RelativeLayout rlInto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment with no checks; bind, its only caller, has already proved each argument
   * non-null.
   */
  private ItemOrderMemberBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear2, @NonNull AGUIRoundedImageView proImage,
      @NonNull TextView proJia, @NonNull TextView proJiaShu, @NonNull TextView proName,
      @NonNull RelativeLayout relInf, @NonNull RelativeLayout rlInto, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linear = linear;
    this.linear2 = linear2;
    this.proImage = proImage;
    this.proJia = proJia;
    this.proJiaShu = proJiaShu;
    this.proName = proName;
    this.relInf = relInf;
    this.rlInto = rlInto;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout_ attributes are not applied and the view is
   * returned unattached.
   */
  @NonNull
  public static ItemOrderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root is returned; attaching to a given parent
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_order_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any RelativeLayout whose subtree contains the ten ids, including a recycled item
   * view; the first match of a repeated id is the one bound.
   */
  @NonNull
  public static ItemOrderMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If linear2 and tv_title are both absent, lookup stops at linear2, and only that id appears
      // in the message.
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
      // Declaring the local as the rounded image type means a plain view under pro_image fails
      // with ClassCastException, not with the missing-view error.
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

      id = R.id.rel_inf;
      RelativeLayout relInf = rootView.findViewById(id);
      if (relInf == null) {
        break missingId;
      }

      id = R.id.rl_into;
      RelativeLayout rlInto = rootView.findViewById(id);
      if (rlInto == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all ten lookups
      // have succeeded.
      return new ItemOrderMemberBinding((RelativeLayout) rootView, linear, linear2, proImage,
          proJia, proJiaShu, proName, relInf, rlInto, tvTime, tvTitle);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
