/*
 * Binds the activity_video_skeleton_detail layout to typed fields for a RelativeLayout root, two
 * LinearLayouts, a NestedScrollView and six TextViews. Callers either inflate it or pass an
 * existing root to bind. bind looks up each id in turn and returns a binding only when all are
 * present, and otherwise throws with the resource name of the first one missing.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ActivityVideoSkeletonDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linDestination;

  /**
   * This field is a LinearLayout looked up by R.id.mRootView. It is a different view from the
   * private rootView that getRoot returns, since that one must be a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The TextView fields follow their ids exactly, digits included, once underscores are removed,
   * so tv_des3o2n becomes tvDes3o2n. Check the spelling against bind when using them.
   */
  @NonNull
  public final TextView tvDes3o2n;

  @NonNull
  public final TextView tvDest2o2n;

  @NonNull
  public final TextView tvDestin2o2n;

  @NonNull
  public final TextView tvDestinatio1n;

  @NonNull
  public final TextView tvDestinatio2n;

  @NonNull
  public final TextView tvDestination;

  private ActivityVideoSkeletonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linDestination, @NonNull LinearLayout mRootView,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView tvDes3o2n,
      @NonNull TextView tvDest2o2n, @NonNull TextView tvDestin2o2n, @NonNull TextView tvDestinatio1n,
      @NonNull TextView tvDestinatio2n, @NonNull TextView tvDestination) {
    this.rootView = rootView;
    this.linDestination = linDestination;
    this.mRootView = mRootView;
    this.nestedScroll = nestedScroll;
    this.tvDes3o2n = tvDes3o2n;
    this.tvDest2o2n = tvDest2o2n;
    this.tvDestin2o2n = tvDestin2o2n;
    this.tvDestinatio1n = tvDestinatio1n;
    this.tvDestinatio2n = tvDestinatio2n;
    this.tvDestination = tvDestination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSkeletonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_skeleton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSkeletonDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_destination;
      LinearLayout linDestination = rootView.findViewById(id);
      if (linDestination == null) {
        break missingId;
      }

      // findViewById also matches rootView itself. If the top element carried this id it would be
      // a RelativeLayout, and the LinearLayout assignment would throw ClassCastException.
      id = R.id.mRootView;
      LinearLayout mRootView = rootView.findViewById(id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_des3o2n;
      TextView tvDes3o2n = rootView.findViewById(id);
      if (tvDes3o2n == null) {
        break missingId;
      }

      // If every earlier lookup succeeded but tv_dest2o2n is absent, the break leaves id at
      // R.id.tv_dest2o2n, and the message ends with id/tv_dest2o2n.
      id = R.id.tv_dest2o2n;
      TextView tvDest2o2n = rootView.findViewById(id);
      if (tvDest2o2n == null) {
        break missingId;
      }

      id = R.id.tv_destin2o2n;
      TextView tvDestin2o2n = rootView.findViewById(id);
      if (tvDestin2o2n == null) {
        break missingId;
      }

      id = R.id.tv_destinatio1n;
      TextView tvDestinatio1n = rootView.findViewById(id);
      if (tvDestinatio1n == null) {
        break missingId;
      }

      id = R.id.tv_destinatio2n;
      TextView tvDestinatio2n = rootView.findViewById(id);
      if (tvDestinatio2n == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must still be a RelativeLayout for
      // this cast to succeed.
      return new ActivityVideoSkeletonDetailBinding((RelativeLayout) rootView, linDestination,
          mRootView, nestedScroll, tvDes3o2n, tvDest2o2n, tvDestin2o2n, tvDestinatio1n,
          tvDestinatio2n, tvDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
