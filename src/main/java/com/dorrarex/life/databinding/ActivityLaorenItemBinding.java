/*
 * Binds the views of the activity_laoren_item layout, whose top view is a RelativeLayout, to typed
 * final fields. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves each child by ID in a fixed order and builds the binding only if all are
 * present; otherwise it throws with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;

public final class ActivityLaorenItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout and read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final ImageView imgBark;

  @NonNull
  public final ImageView imgFj;

  @NonNull
  public final ImageView imgJg;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout llFj;

  @NonNull
  public final LinearLayout llJg;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout screenBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvFj;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ActivityLaorenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull ImageView imgBark, @NonNull ImageView imgFj,
      @NonNull ImageView imgJg, @NonNull ImageView imgSort, @NonNull LinearLayout llFj,
      @NonNull LinearLayout llJg, @NonNull LinearLayout llSort, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout screenBar, @NonNull RelativeLayout titleLayout, @NonNull TextView tvFj,
      @NonNull TextView tvJg, @NonNull TextView tvName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBark = imgBark;
    this.imgFj = imgFj;
    this.imgJg = imgJg;
    this.imgSort = imgSort;
    this.llFj = llFj;
    this.llJg = llJg;
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.screenBar = screenBar;
    this.titleLayout = titleLayout;
    this.tvFj = tvFj;
    this.tvJg = tvJg;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  /**
   * Covariant return: callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree with no parent, which leaves the root's layout_ attributes
   * unapplied.
   */
  @NonNull
  public static ActivityLaorenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent is dereferenced.
   */
  @NonNull
  public static ActivityLaorenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's top view, which bind needs as its search
    // root and casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_laoren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is created here, only looked up; any tree topped by a RelativeLayout that holds all
   * the IDs below will bind.
   */
  @NonNull
  public static ActivityLaorenItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed check breaks out here and skips the return, leaving id on the ID that was not
    // found.
    missingId: {
      // Order decides the report: with both img_bark and tv_sort absent, img_bark is the one
      // named.
      id = R.id.emptyView;
      // A view with this ID but of another class throws ClassCastException here instead of the
      // missing-view message.
      AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_bark;
      ImageView imgBark = (ImageView) rootView.findViewById(id);
      if (imgBark == null) {
        break missingId;
      }

      id = R.id.img_fj;
      ImageView imgFj = (ImageView) rootView.findViewById(id);
      if (imgFj == null) {
        break missingId;
      }

      id = R.id.img_jg;
      ImageView imgJg = (ImageView) rootView.findViewById(id);
      if (imgJg == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = (ImageView) rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ll_fj;
      LinearLayout llFj = (LinearLayout) rootView.findViewById(id);
      if (llFj == null) {
        break missingId;
      }

      id = R.id.ll_jg;
      LinearLayout llJg = (LinearLayout) rootView.findViewById(id);
      if (llJg == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = (LinearLayout) rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_bar;
      LinearLayout screenBar = (LinearLayout) rootView.findViewById(id);
      if (screenBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_fj;
      TextView tvFj = (TextView) rootView.findViewById(id);
      if (tvFj == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = (TextView) rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all lookups, so a wrong root type is
      // detected last.
      return new ActivityLaorenItemBinding((RelativeLayout) rootView, emptyView, imgBark, imgFj,
          imgJg, imgSort, llFj, llJg, llSort, recyclerView, screenBar, titleLayout, tvFj, tvJg,
          tvName, tvSort);
    }
    // Gives the full resource name for the message, e.g. "com.dorrarex.life:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the missing ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
