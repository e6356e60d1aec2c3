/*
 * Binds the activity_webview layout: a RelativeLayout root holding a progress view, a title bar
 * and a web view. inflate builds the tree and passes its root to bind, which looks up the three
 * children by id and fails with a NullPointerException naming the first id it cannot find.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.beltevio.jsbridge.core.LightWebView;
import com.beltevio.jsbridge.core.WebProgress;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LightWebView webview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebProgress progress,
      @NonNull CustomTitleBar titleBar, @NonNull LightWebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run progress, title_bar, webview; if both progress and webview are absent, only
    // progress is reported.
    missingId: {
      id = R.id.progress;
      WebProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      LightWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here.
      return new ActivityWebviewBinding((RelativeLayout) rootView, progress, titleBar, webview);
    }
    // Only a break leads here, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
