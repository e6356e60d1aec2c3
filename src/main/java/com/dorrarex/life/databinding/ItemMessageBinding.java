/*
 * Binds the item_message layout, a RelativeLayout root holding four TextViews and one ImageView,
 * each found by id. inflate builds the view tree and passes it to bind. bind returns a binding
 * only when all five children are present, and otherwise throws with the first missing id in the
 * order badge, content, header, time, user_name.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Stores references without checks; bind is its only caller and has already confirmed that all
   * five are non-null.
   */
  private ItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull TextView content, @NonNull ImageView header, @NonNull TextView time,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.badge = badge;
    this.content = content;
    this.header = header;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root itself; when parent is
    // given it still supplies LayoutParams, and attaching happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If header and time are both absent, lookup stops at header and the message names header.
      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all five
      // lookups succeed.
      return new ItemMessageBinding((RelativeLayout) rootView, badge, content, header, time,
          userName);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
