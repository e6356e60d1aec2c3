/*
 * Wraps the inflated activity_dorrarex_item layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * child id in a fixed order and calls the private constructor only when every lookup succeeded.
 * The root handed to bind must itself be a RelativeLayout, because it is cast to that type and
 * later returned by getRoot.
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
 * Holds the views of R.layout.activity_dorrarex_item. An instance exists only after bind has found
 * all sixteen child views, so no public field is ever null.
 */
public final class ActivityDorrarexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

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
   * Private, so bind is the only way to create an instance, and each argument is stored once in a
   * final field.
   */
  private ActivityDorrarexItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull EditText etSearch, @NonNull ImageView imgBark,
      @NonNull ImageView imgFj, @NonNull ImageView imgJg, @NonNull ImageView imgSort,
      @NonNull LinearLayout llFj, @NonNull LinearLayout llJg, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout screenBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvFj, @NonNull TextView tvJg,
      @NonNull TextView tvName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind; when inflate was asked to attach,
    // this view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityDorrarexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDorrarexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the parent only supplies layout params and
    // inflate returns the layout's own root; with true it would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dorrarex_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDorrarexItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the id that failed; the order of the checks decides which view is named when
    // several are absent.
    missingId: {
      id = R.id.emptyView;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of being reported as missing.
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

      id = R.id.img_fj;
      ImageView imgFj = rootView.findViewById(id);
      if (imgFj == null) {
        break missingId;
      }

      id = R.id.img_jg;
      ImageView imgJg = rootView.findViewById(id);
      if (imgJg == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ll_fj;
      LinearLayout llFj = rootView.findViewById(id);
      if (llFj == null) {
        break missingId;
      }

      id = R.id.ll_jg;
      LinearLayout llJg = rootView.findViewById(id);
      if (llJg == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_bar;
      LinearLayout screenBar = rootView.findViewById(id);
      if (screenBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_fj;
      TextView tvFj = rootView.findViewById(id);
      if (tvFj == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after every check above passed; the cast throws ClassCastException if bind
      // was given a view other than a RelativeLayout root, such as one of its children.
      return new ActivityDorrarexItemBinding((RelativeLayout) rootView, emptyView, etSearch,
          imgBark, imgFj, imgJg, imgSort, llFj, llJg, llSort, recyclerView, screenBar, titleLayout,
          tvFj, tvJg, tvName, tvSort);
    }
    // Worked case: if emptyView and et_search are found but img_bark is not, id is R.id.img_bark
    // here, and the message is the fixed text followed by a name of the form package:id/img_bark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
