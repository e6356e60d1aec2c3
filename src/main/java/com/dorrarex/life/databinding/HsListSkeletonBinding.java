/*
 * Binds the hs_list_skeleton layout. inflate builds the tree, bind finds its five child views by
 * id in order, and the private constructor keeps them with the RelativeLayout root in final
 * fields. If any view is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a binding.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

/**
 * ViewBinding implementation for {@code R.layout.hs_list_skeleton}
 */
public final class HsListSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bfCount;

  @NonNull
  public final LinearLayout content;

  /**
   * The only ImageView here, and the one field this layout has that HsInfoSkeletonBinding does
   * not.
   */
  @NonNull
  public final ImageView dbIcon;

  @NonNull
  public final TextView dbItemDate;

  @NonNull
  public final TextView dbItemUserName;

  private HsListSkeletonBinding(@NonNull RelativeLayout rootView, @NonNull TextView bfCount,
      @NonNull LinearLayout content, @NonNull ImageView dbIcon, @NonNull TextView dbItemDate,
      @NonNull TextView dbItemUserName) {
    this.rootView = rootView;
    this.bfCount = bfCount;
    this.content = content;
    this.dbIcon = dbIcon;
    this.dbItemDate = dbItemDate;
    this.dbItemUserName = dbItemUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // attaching it. addView then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.hs_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsListSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bfCount;
      TextView bfCount = rootView.findViewById(id);
      if (bfCount == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Checked third, so when both dbIcon and dbItemDate are absent the message names dbIcon.
      id = R.id.dbIcon;
      ImageView dbIcon = rootView.findViewById(id);
      if (dbIcon == null) {
        break missingId;
      }

      id = R.id.dbItemDate;
      TextView dbItemDate = rootView.findViewById(id);
      if (dbItemDate == null) {
        break missingId;
      }

      id = R.id.dbItemUserName;
      TextView dbItemUserName = rootView.findViewById(id);
      if (dbItemUserName == null) {
        break missingId;
      }

      // Wraps the same root object that was searched, so getRoot returns the exact view passed to
      // bind.
      return new HsListSkeletonBinding((RelativeLayout) rootView, bfCount, content, dbIcon,
          dbItemDate, dbItemUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
