/*
 * Binds R.layout.activity_banner_top, which has only one required child, the LinearLayout with id
 * banner_layout, held next to the RelativeLayout root. Both inflate overloads go through bind, so
 * an instance always holds a non-null bannerLayout; otherwise bind throws NullPointerException
 * naming the id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ActivityBannerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  private ActivityBannerTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately at addView, so a
    // null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerTopBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_layout;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than the missing-view error.
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, checked by this cast.
      return new ActivityBannerTopBinding((RelativeLayout) rootView, bannerLayout);
    }
    // id can only be banner_layout here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
