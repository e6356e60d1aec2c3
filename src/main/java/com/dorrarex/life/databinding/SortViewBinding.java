/*
 * Wraps the sort_view layout, whose root is a LinearLayout, and exposes its single RecyclerView as
 * rcvSort. inflate builds the tree and hands it to bind, which returns a binding only if rcv_sort
 * is found and otherwise throws, naming that id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class SortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSort;

  private SortViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvSort) {
    this.rootView = rootView;
    this.rcvSort = rcvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the new root, not parent; it is added afterwards only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_sort;
      RecyclerView rcvSort = rootView.findViewById(id);
      if (rcvSort == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SortViewBinding((LinearLayout) rootView, rcvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
