/*
 * Binds R.layout.activity_photo_browser to five typed views: two ImageViews, a ViewPager and two
 * TextViews under a FrameLayout root. This root type differs from most other layouts bound in this
 * package. inflate builds the tree and defers to bind, which checks the ids in the order centerIv,
 * crossIv, pager, photoOrderTv, saveTv. It creates the binding only if all five are present and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.R;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to FrameLayout so callers can use it
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView photoOrderTv;

  @NonNull
  public final TextView saveTv;

  /**
   * Private, so bind is the only source of instances, and it passes only views it has already
   * checked.
   */
  private ActivityPhotoBrowserBinding(@NonNull FrameLayout rootView, @NonNull ImageView centerIv,
      @NonNull ImageView crossIv, @NonNull ViewPager pager, @NonNull TextView photoOrderTv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.centerIv = centerIv;
    this.crossIv = crossIv;
    this.pager = pager;
    this.photoOrderTv = photoOrderTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the conditional addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id unchanged. For example, if pager is absent, centerIv and
    // crossIv have already been found, photoOrderTv and saveTv are never looked up, and the
    // message names pager.
    missingId: {
      id = R.id.centerIv;
      // A view with this id but a class other than ImageView throws ClassCastException at the
      // assignment instead of counting as missing.
      ImageView centerIv = rootView.findViewById(id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.crossIv;
      ImageView crossIv = rootView.findViewById(id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoOrderTv;
      TextView photoOrderTv = rootView.findViewById(id);
      if (photoOrderTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a FrameLayout; any other root throws
      // ClassCastException at this cast.
      return new ActivityPhotoBrowserBinding((FrameLayout) rootView, centerIv, crossIv, pager,
          photoOrderTv, saveTv);
    }
    // Turns the failed integer id into its package:type/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
