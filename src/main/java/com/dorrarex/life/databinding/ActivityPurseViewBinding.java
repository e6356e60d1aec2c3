/*
 * Gives typed, final references to the views of the activity_purse_view layout. The inflate
 * methods build that layout and pass its root to bind. bind finds each required child by ID in
 * order and either returns a fully populated binding or throws naming the first missing ID. The
 * root must be a RelativeLayout, and several fields use widget classes from the AGUI library, so
 * the layout must declare those exact types at their IDs.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityPurseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView wallets;

  @NonNull
  public final TextView walletsyuan;

  @NonNull
  public final RelativeLayout zhTtWallets;

  /**
   * Private, so bind is the only creator; argument order in bind must match this parameter order,
   * and the two TextViews and two RelativeLayouts could be swapped without a compile error.
   */
  private ActivityPurseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView wallets, @NonNull TextView walletsyuan,
      @NonNull RelativeLayout zhTtWallets) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.wallets = wallets;
    this.walletsyuan = walletsyuan;
    this.zhTtWallets = zhTtWallets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that root is the layout's own root view; the parent, if
    // any, only supplies layout params. Attaching is done manually below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_purse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup reassigns id first, so a break leaves id naming the failing view. Example: if
      // emptyView and recyclerView resolve but title_bar is absent, the exception names title_bar.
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

      id = R.id.zh_tt_wallets;
      RelativeLayout zhTtWallets = rootView.findViewById(id);
      if (zhTtWallets == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed; a root of another type
      // then fails with ClassCastException.
      return new ActivityPurseViewBinding((RelativeLayout) rootView, emptyView, recyclerView,
          titleBar, titleLayout, wallets, walletsyuan, zhTtWallets);
    }
    // Resolves the failing ID to its "package:id/entry" resource name so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
