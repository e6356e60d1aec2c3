/*
 * Binds R.layout.activity_attention_view: the root plus four child views, an empty view, a
 * RecyclerView, a title bar and its layout, are found by id and kept in final fields. Either
 * inflate overload builds the tree and passes it to bind, the only place an instance is created.
 * bind stops at the first absent id and throws NullPointerException with that id's resource name.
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

public final class ActivityAttentionViewBinding implements ViewBinding {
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

  /**
   * Private, so every field is non-null once an instance exists.
   */
  private ActivityAttentionViewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAttentionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the new root itself; addView attaches it only after
    // a successful inflate, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_attention_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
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

      // The title bar id here is title_bar; a layout that uses a different spelling fails this
      // lookup.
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

      // The root must be a RelativeLayout; the cast comes after the lookups, so a missing child is
      // reported first.
      return new ActivityAttentionViewBinding((RelativeLayout) rootView, emptyView, recyclerView,
          titleBar, titleLayout);
    }
    // id keeps the value of the failed lookup, so the message names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
