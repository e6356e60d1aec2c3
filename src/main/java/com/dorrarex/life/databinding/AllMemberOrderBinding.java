/*
 * Binds the all_member_order layout, a RelativeLayout root holding 18 descendant views in typed
 * fields. These are two RecyclerViews, an AGUIEmptyView, a ViewPager and a title RelativeLayout,
 * plus llBottomLayout with four more LinearLayout, four ImageView and four TextView fields. Either
 * inflate overload builds the tree from R.layout.all_member_order and hands the root to bind. bind
 * looks up all 18 ids and calls the private constructor only when none is missing. A missing id
 * stops binding with a NullPointerException naming it.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;

public final class AllMemberOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bonusrecyclerView comes from R.id.bonusrecyclerView and recyclerView from R.id.recyclerView.
   * Both are RecyclerViews, so swapping them in the constructor call would compile yet bind the
   * wrong list.
   */
  @NonNull
  public final RecyclerView bonusrecyclerView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgDuishop;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgShop;

  /**
   * The ll*, img* and tv* fields form four suffix groups (chat, duishop, main, shop). bind looks
   * each up by its own id across the whole tree, so nothing in this class checks that an ImageView
   * or TextView sits inside the LinearLayout of its group.
   */
  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDuishop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDuishop;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvShop;

  /**
   * The only ViewPager. Its id R.id.viewPager is looked up last, so a layout missing it still
   * fails only after the other 17 lookups succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, with views already checked for null; the argument order must match the
   * field assignments below.
   */
  private AllMemberOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bonusrecyclerView, @NonNull AGUIEmptyView emptyView,
      @NonNull ImageView imgChat, @NonNull ImageView imgDuishop, @NonNull ImageView imgMain,
      @NonNull ImageView imgShop, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llDuishop, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llShop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvChat, @NonNull TextView tvDuishop,
      @NonNull TextView tvMain, @NonNull TextView tvShop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bonusrecyclerView = bonusrecyclerView;
    this.emptyView = emptyView;
    this.imgChat = imgChat;
    this.imgDuishop = imgDuishop;
    this.imgMain = imgMain;
    this.imgShop = imgShop;
    this.llBottomLayout = llBottomLayout;
    this.llChat = llChat;
    this.llDuishop = llDuishop;
    this.llMain = llMain;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvChat = tvChat;
    this.tvDuishop = tvDuishop;
    this.tvMain = tvMain;
    this.tvShop = tvShop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without layout params from any
   * container.
   */
  @NonNull
  public static AllMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root, which bind needs;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.all_member_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMemberOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order. If R.id.img_main is absent, bonusrecyclerView, emptyView,
    // img_chat and img_duishop are found first, then the block breaks with id set to img_main's
    // value and the exception names it.
    missingId: {
      id = R.id.bonusrecyclerView;
      RecyclerView bonusrecyclerView = rootView.findViewById(id);
      if (bonusrecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_duishop;
      ImageView imgDuishop = rootView.findViewById(id);
      if (imgDuishop == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_duishop;
      LinearLayout llDuishop = rootView.findViewById(id);
      if (llDuishop == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_duishop;
      TextView tvDuishop = rootView.findViewById(id);
      if (tvDuishop == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only once all 18 views are found; the cast assumes the layout's root is a
      // RelativeLayout.
      return new AllMemberOrderBinding((RelativeLayout) rootView, bonusrecyclerView, emptyView,
          imgChat, imgDuishop, imgMain, imgShop, llBottomLayout, llChat, llDuishop, llMain, llShop,
          recyclerView, titleLayout, tvChat, tvDuishop, tvMain, tvShop, viewPager);
    }
    // getResourceName converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
