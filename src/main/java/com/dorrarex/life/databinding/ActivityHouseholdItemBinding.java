/*
 * Gives typed access to the four views of the activity_household_item layout: inflate creates the
 * tree and attaches it when asked, then bind looks up the empty view, list, title bar and title
 * layout in that order and builds the object only if all four are present.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Every instance has all four fields non-null, because the private constructor is reached only
 * from bind after its checks.
 */
public final class ActivityHouseholdItemBinding implements ViewBinding {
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

  private ActivityHouseholdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseholdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseholdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching, when requested, happens in the one place just
    // below, before bind runs.
    View root = inflater.inflate(R.layout.activity_household_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing ID, for example
   * "com.dorrarex.life:id/emptyView". The root must be a RelativeLayout.
   */
  @NonNull
  public static ActivityHouseholdItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first ID not found, and the code after this block reports it.
    missingId: {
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
      // Typed as the imported title bar class, so any other widget under title_bar fails the cast
      // on this assignment.
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityHouseholdItemBinding((RelativeLayout) rootView, emptyView, recyclerView,
          titleBar, titleLayout);
    }
    // The name is looked up only on failure, so the successful path makes no resource-name calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
