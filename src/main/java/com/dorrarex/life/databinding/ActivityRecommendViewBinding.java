/*
 * Holds typed references to the root RelativeLayout and seven child views of the
 * activity_recommend_view layout, so callers read fields instead of repeating lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each child by ID in a
 * fixed order. It either returns a fully populated instance or throws, naming the first ID that
 * was not found. All fields are final and set once, and the view objects themselves belong to the
 * caller's view hierarchy.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityRecommendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relInf;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final EditText ysSearch;

  private ActivityRecommendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull ImageView iconSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relInf,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull EditText ysSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iconSearch = iconSearch;
    this.recyclerView = recyclerView;
    this.relInf = relInf;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.ysSearch = ysSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's own layout_ attributes are not turned into layout
    // params, so this form suits a view used as a whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself and the view
    // is attached afterwards. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the same error path below. id always holds the ID of the
    // lookup just tried, so if icon_search is absent, id equals R.id.icon_search when the block
    // exits.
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

      id = R.id.ys_search;
      EditText ysSearch = rootView.findViewById(id);
      if (ysSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new ActivityRecommendViewBinding((RelativeLayout) rootView, emptyView, iconSearch,
          recyclerView, relInf, titleBar, titleLayout, ysSearch);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
