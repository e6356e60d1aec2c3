/*
 * Holds direct references to the views in R.layout.activity_search, so callers can reach each view
 * without searching the tree again. An instance comes from inflate, which builds the tree and
 * passes it to bind, or from calling bind on an existing tree. bind checks each ID in turn and
 * throws on the first one that is absent, so any object it returns has every reference set.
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
 * Follows the same pattern as the tourist details binding: a private constructor, final fields,
 * and a root typed as RelativeLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView here, even though R.id.btn_back is the same ID constant the tourist details
   * binding casts to Button. Each binding checks only its own layout, so in this layout btn_back
   * must be an ImageView.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * AGUIEmptyView comes from an outside layout library. It is bound like any other view, and
   * nothing here changes its state or visibility.
   */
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
   * Stores the references as passed. Only bind calls it, after every lookup has returned non-null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, which is dereferenced without a
   * check.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the method can still return and bind the
    // inflated root. parent is passed only so the inflater can build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the error path. Only the path where every lookup
    // succeeds returns from inside the block.
    missingId: {
      id = R.id.btn_back;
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

      // No adapter or layout manager is set here; the RecyclerView is stored as it was found.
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

      // The root cast runs after all lookups, so a wrong root class shows up as ClassCastException
      // only when every ID is present.
      return new ActivitySearchBinding((RelativeLayout) rootView, btnBack, emptyView, etSearch,
          imgDays, imgLines, imgSort, llDateDays, llLines, llScreen, llSort, recyclerView,
          screenBar, searchBar, searchTitle, tvDays, tvLines, tvSort);
    }
    // id still holds the ID whose lookup failed. For example, if et_search is the only view
    // absent, the message ends in com.dorrarex.life:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
