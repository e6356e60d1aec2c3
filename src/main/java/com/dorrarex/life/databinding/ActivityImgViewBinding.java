/*
 * Binds the activity_img_view layout, a RelativeLayout root holding a banner view and a button, to
 * two typed final fields. Both inflate overloads end in bind, which checks the two ids in order
 * and throws NullPointerException naming the first one that is missing.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.youth.banner.Banner;

public final class ActivityImgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button brak;

  private ActivityImgViewBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button brak) {
    this.rootView = rootView;
    this.banner = banner;
    this.brak = brak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that bind receives the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgViewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // If banner is missing, id stays R.id.banner and the brak lookup is skipped, so the error
    // names banner even when both views are absent.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.brak;
      Button brak = rootView.findViewById(id);
      if (brak == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityImgViewBinding((RelativeLayout) rootView, banner, brak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
