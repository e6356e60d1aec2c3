/*
 * Binds the hs_info_skeleton layout, whose eight child views come in pairs: bfCount, content,
 * dbItemDate and dbItemUserName each have a twin with the suffix 2, found under its own id.
 * inflate builds the tree and passes it to bind. bind checks all eight in a fixed order and only
 * then calls the private constructor, so a binding never holds a partial set. A missing view stops
 * binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

/**
 * ViewBinding implementation for {@code R.layout.hs_info_skeleton}
 */
public final class HsInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bfCount;

  @NonNull
  public final TextView bfCount2;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final TextView dbItemDate;

  @NonNull
  public final TextView dbItemDate2;

  @NonNull
  public final TextView dbItemUserName;

  @NonNull
  public final TextView dbItemUserName2;

  /**
   * Each pair member is a separate argument, so swapping, for example, dbItemDate and dbItemDate2
   * in a call would silently bind each field to the other's view.
   */
  private HsInfoSkeletonBinding(@NonNull RelativeLayout rootView, @NonNull TextView bfCount,
      @NonNull TextView bfCount2, @NonNull LinearLayout content, @NonNull LinearLayout content2,
      @NonNull TextView dbItemDate, @NonNull TextView dbItemDate2,
      @NonNull TextView dbItemUserName, @NonNull TextView dbItemUserName2) {
    this.rootView = rootView;
    this.bfCount = bfCount;
    this.bfCount2 = bfCount2;
    this.content = content;
    this.content2 = content2;
    this.dbItemDate = dbItemDate;
    this.dbItemDate2 = dbItemDate2;
    this.dbItemUserName = dbItemUserName;
    this.dbItemUserName2 = dbItemUserName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent with a null parent cannot reach
    // addView without failing.
    View root = inflater.inflate(R.layout.hs_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsInfoSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bfCount, content, dbItemDate and dbItemUserName are also looked up under the same ids by
      // HsListSkeletonBinding. findViewById searches only the tree passed in, so each binding
      // finds the views of its own layout.
      id = R.id.bfCount;
      TextView bfCount = rootView.findViewById(id);
      if (bfCount == null) {
        break missingId;
      }

      id = R.id.bfCount2;
      TextView bfCount2 = rootView.findViewById(id);
      if (bfCount2 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.dbItemDate;
      TextView dbItemDate = rootView.findViewById(id);
      if (dbItemDate == null) {
        break missingId;
      }

      id = R.id.dbItemDate2;
      TextView dbItemDate2 = rootView.findViewById(id);
      if (dbItemDate2 == null) {
        break missingId;
      }

      id = R.id.dbItemUserName;
      TextView dbItemUserName = rootView.findViewById(id);
      if (dbItemUserName == null) {
        break missingId;
      }

      id = R.id.dbItemUserName2;
      TextView dbItemUserName2 = rootView.findViewById(id);
      if (dbItemUserName2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the RelativeLayout cast is the last check
      // before the instance is built.
      return new HsInfoSkeletonBinding((RelativeLayout) rootView, bfCount, bfCount2, content,
          content2, dbItemDate, dbItemDate2, dbItemUserName, dbItemUserName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
