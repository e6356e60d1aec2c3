/*
 * Binds R.layout.activity_order_member_view to nine typed views under a RelativeLayout root, among
 * them an AGUIEmptyView, a RecyclerView, a CustomTitleBar and search-related views. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind resolves
 * each id in declaration order and constructs the binding only when all nine are found. The first
 * missing id stops the lookups and is reported through a NullPointerException carrying the id's
 * full resource name.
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

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityOrderMemberViewBinding implements ViewBinding {
  /**
   * Private and returned as RelativeLayout by getRoot, so the root's type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relInf;

  @NonNull
  public final TextView sjSearch;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView zSearch;

  /**
   * Private; only bind calls it, after all nine lookups have returned non-null views.
   */
  private ActivityOrderMemberViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull ImageView iconSearch,
      @NonNull LinearLayout linSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relInf, @NonNull TextView sjSearch, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView zSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iconSearch = iconSearch;
    this.linSearch = linSearch;
    this.recyclerView = recyclerView;
    this.relInf = relInf;
    this.sjSearch = sjSearch;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.zSearch = zSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached; the
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated for the parent's layout params but left detached; attachToParent true
    // makes addView run on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMemberViewBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw on null. Because id is reassigned before each lookup, a
    // layout lacking only sj_search fails after five successful lookups, with id equal to
    // R.id.sj_search.
    missingId: {
      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = rootView.findViewById(id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_inf;
      RelativeLayout relInf = rootView.findViewById(id);
      if (relInf == null) {
        break missingId;
      }

      id = R.id.sj_search;
      TextView sjSearch = rootView.findViewById(id);
      if (sjSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById is generic, so a view under title_bar that is not a CustomTitleBar throws
      // ClassCastException here instead of being reported as a missing id.
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.z_search;
      TextView zSearch = rootView.findViewById(id);
      if (zSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the top-level view is not a RelativeLayout, even after all
      // nine children were found.
      return new ActivityOrderMemberViewBinding((RelativeLayout) rootView, emptyView, iconSearch,
          linSearch, recyclerView, relInf, sjSearch, titleBar, titleLayout, zSearch);
    }
    // getResourceName converts the failed integer id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
