/*
 * Holds typed references to the views of one inflated tourism-search screen layout, including the
 * search field, sort, line and day filter controls, the result list and the empty view. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds each required view
 * by id in a fixed order and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every public field is filled by bind from the view tree under the root and is non-null on any
 * constructed instance.
 */
public final class ActivityTourismSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to RelativeLayout and getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgDays;

  @NonNull
  public final ImageView imgLines;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout llDateDays;

  @NonNull
  public final LinearLayout llLines;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout screenBar;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvSort;

  /**
   * This constructor is private and reached only from bind once all lookups have passed, so it
   * just stores the references.
   */
  private ActivityTourismSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AGUIEmptyView emptyView, @NonNull EditText etSearch, @NonNull ImageView imgDays,
      @NonNull ImageView imgLines, @NonNull ImageView imgSort, @NonNull LinearLayout llDateDays,
      @NonNull LinearLayout llLines, @NonNull LinearLayout llScreen, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout screenBar,
      @NonNull RelativeLayout searchBar, @NonNull TextView searchTitle, @NonNull TextView tvDays,
      @NonNull TextView tvLines, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imgDays = imgDays;
    this.imgLines = imgLines;
    this.imgSort = imgSort;
    this.llDateDays = llDateDays;
    this.llLines = llLines;
    this.llScreen = llScreen;
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.screenBar = screenBar;
    this.searchBar = searchBar;
    this.searchTitle = searchTitle;
    this.tvDays = tvDays;
    this.tvLines = tvLines;
    this.tvSort = tvSort;
  }

  /**
   * Returns the root stored at bind time, for use as the content view or as the view a caller adds
   * elsewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourismSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourismSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the only attaching is the explicit addView below. A
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_tourism_search, parent, false);
    // When attachToParent is true, parent must not be null. addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourismSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    // Setting id before each lookup lets the code after the labeled block report exactly which
    // lookup returned null.
    missingId: {
      id = R.id.btn_back;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // not the missing-view exception.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Unlike the holiday screen, the search field here is cast to EditText, so the layout must
      // use an editable view for this id.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_days;
      ImageView imgDays = (ImageView) rootView.findViewById(id);
      if (imgDays == null) {
        break missingId;
      }

      id = R.id.img_lines;
      ImageView imgLines = (ImageView) rootView.findViewById(id);
      if (imgLines == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = (ImageView) rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ll_date_days;
      LinearLayout llDateDays = (LinearLayout) rootView.findViewById(id);
      if (llDateDays == null) {
        break missingId;
      }

      id = R.id.ll_lines;
      LinearLayout llLines = (LinearLayout) rootView.findViewById(id);
      if (llLines == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
      if (llScreen == null) {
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

      id = R.id.search_bar;
      RelativeLayout searchBar = (RelativeLayout) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = (TextView) rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = (TextView) rootView.findViewById(id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new ActivityTourismSearchBinding((RelativeLayout) rootView, btnBack, emptyView,
          etSearch, imgDays, imgLines, imgSort, llDateDays, llLines, llScreen, llSort, recyclerView,
          screenBar, searchBar, searchTitle, tvDays, tvLines, tvSort);
    }
    // The numeric id is resolved to its full resource name, for example
    // "com.dorrarex.life:id/btn_back" when the first lookup fails, so the message names a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
