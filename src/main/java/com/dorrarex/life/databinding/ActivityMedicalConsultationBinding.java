/*
 * Binds the views of R.layout.activity_medical_consultation to typed final fields. inflate builds
 * the view tree, optionally adds it to a parent, then passes it to bind. bind looks up the six
 * required child views by id and calls the private constructor only after every lookup has
 * succeeded. A missing view stops the lookups at once and ends in a NullPointerException naming
 * that id, so any instance holds six non-null views and a RelativeLayout root.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;

public final class ActivityMedicalConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument it receives has
   * already passed a null check.
   */
  private ActivityMedicalConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull EditText etSearch, @NonNull ImageView imgBark,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imgBark = imgBark;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params against, so the
    // container the caller later adds the root to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent without
    // attaching the root; the attach happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medical_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalConsultationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw. id keeps the last
    // id tried, so it names the first missing view in lookup order: a layout lacking only
    // et_search fails right after emptyView is found, with id still R.id.et_search.
    missingId: {
      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_bark;
      ImageView imgBark = rootView.findViewById(id);
      if (imgBark == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityMedicalConsultationBinding((RelativeLayout) rootView, emptyView, etSearch,
          imgBark, recyclerView, titleLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
