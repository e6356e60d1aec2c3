/*
 * Binds R.layout.activity_member_order, a RelativeLayout root holding all_layout, a CustomTitleBar
 * and a ViewPager. inflate builds the tree, attaches it only on request, then defers to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one it could
 * not find, so an instance never holds a null view.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityMemberOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance can only come from bind, after all three views have been found.
   */
  private ActivityMemberOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the attach is done below and calls
    // addView on it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, with id still holding that lookup's id. For example, a
    // layout that has all_layout but lacks title_bar reports title_bar and never looks up
    // viewPager.
    missingId: {
      id = R.id.all_layout;
      RelativeLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The top-level view must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityMemberOrderBinding((RelativeLayout) rootView, allLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
