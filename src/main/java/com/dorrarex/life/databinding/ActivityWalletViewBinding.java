/*
 * Connects the activity_wallet_view layout to typed references for its RelativeLayout root and
 * eleven child views. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each child by id. Any instance therefore exists only after every lookup has succeeded. A
 * missing child instead ends in a NullPointerException that names the id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityWalletViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shuom;

  @NonNull
  public final TextView shuomsyuan;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView wallets;

  @NonNull
  public final TextView walletsyuan;

  @NonNull
  public final RelativeLayout zhTtShuoming;

  @NonNull
  public final RelativeLayout zhTtWallets;

  private ActivityWalletViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull AGUIEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView shuom, @NonNull TextView shuomsyuan, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView wallets, @NonNull TextView walletsyuan,
      @NonNull RelativeLayout zhTtShuoming, @NonNull RelativeLayout zhTtWallets) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.shuom = shuom;
    this.shuomsyuan = shuomsyuan;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.wallets = wallets;
    this.walletsyuan = walletsyuan;
    this.zhTtShuoming = zhTtShuoming;
    this.zhTtWallets = zhTtWallets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. The inflater then only uses parent for layout
    // params, and it returns the layout's own root. With true it would return parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves the block with id still holding the failed id. Reaching
    // the return means all eleven were found. Only the first missing view, in this lookup order,
    // is reported.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shuom;
      TextView shuom = rootView.findViewById(id);
      if (shuom == null) {
        break missingId;
      }

      id = R.id.shuomsyuan;
      TextView shuomsyuan = rootView.findViewById(id);
      if (shuomsyuan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.wallets;
      TextView wallets = rootView.findViewById(id);
      if (wallets == null) {
        break missingId;
      }

      id = R.id.walletsyuan;
      TextView walletsyuan = rootView.findViewById(id);
      if (walletsyuan == null) {
        break missingId;
      }

      id = R.id.zh_tt_shuoming;
      RelativeLayout zhTtShuoming = rootView.findViewById(id);
      if (zhTtShuoming == null) {
        break missingId;
      }

      id = R.id.zh_tt_wallets;
      RelativeLayout zhTtWallets = rootView.findViewById(id);
      if (zhTtWallets == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityWalletViewBinding((RelativeLayout) rootView, bgImg, emptyView, recyclerView,
          shuom, shuomsyuan, titleBar, titleLayout, wallets, walletsyuan, zhTtShuoming,
          zhTtWallets);
    }
    // Reached only through a break. For a missing bg_img, the message ends with the resource name
    // for id/bg_img rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
