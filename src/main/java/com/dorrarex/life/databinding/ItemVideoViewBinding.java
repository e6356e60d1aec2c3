/*
 * Binds the item_video_view layout, a RelativeLayout root with twelve children, among them a
 * CustomTitleBar, a JzvdStd video player, a ProgressWebView and a NestedScrollView. Both inflate
 * overloads create the tree and call bind, which looks up all twelve child ids in order and throws
 * on the first missing one. The binding only holds references: it starts no playback and loads no
 * page, so those steps belong to the code that uses the fields.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.ProgressWebView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ItemVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvHtml;

  /**
   * Player widget from the cn.jzvd library, found under the id videoView, the one camelCase id
   * among this binding's lookups.
   */
  @NonNull
  public final JzvdStd videoView;

  /**
   * A custom web view type from this app's customview package; bind fails with ClassCastException
   * if the view under this id is not a ProgressWebView.
   */
  @NonNull
  public final ProgressWebView webview;

  /**
   * Takes thirteen views in the same order as the lookups in bind; many share a type, so swapping
   * two arguments would still compile but mix up the fields.
   */
  private ItemVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCustomerService,
      @NonNull ImageView imgStore, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llStore,
      @NonNull NestedScrollView nestedScroll, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvHtml, @NonNull JzvdStd videoView, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.imgCollection = imgCollection;
    this.imgCustomerService = imgCustomerService;
    this.imgStore = imgStore;
    this.llCollection = llCollection;
    this.llCustomerService = llCustomerService;
    this.llStore = llStore;
    this.nestedScroll = nestedScroll;
    this.titleBar = titleBar;
    this.tvHtml = tvHtml;
    this.videoView = videoView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below decides which id is named when several are absent: with both
    // title_bar and webview missing, the message names title_bar.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_customer_service;
      ImageView imgCustomerService = rootView.findViewById(id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      // The id written here is R.id.videoView, so a missing player is reported under that exact
      // name.
      id = R.id.videoView;
      JzvdStd videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ItemVideoViewBinding((RelativeLayout) rootView, bottomBar, imgCollection,
          imgCustomerService, imgStore, llCollection, llCustomerService, llStore, nestedScroll,
          titleBar, tvHtml, videoView, webview);
    }
    // Resolves the id left by the failing step into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
