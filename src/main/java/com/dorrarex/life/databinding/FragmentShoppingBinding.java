/*
 * Binds the views of the fragment_shopping layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout, which hands the new tree to bind, or pass
 * an existing tree straight to bind. bind looks up fourteen ids under the root in a fixed order
 * and builds an instance only after every lookup succeeds; otherwise it throws, naming the first
 * id it did not find. The instance keeps the root and the fourteen views in final fields, so it
 * stays tied to that one tree.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;

public final class FragmentShoppingBinding implements ViewBinding {
  /**
   * This is the tree's top view, reachable only through getRoot. bind casts it to RelativeLayout,
   * so a layout whose root has another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button delButton;

  @NonNull
  public final RelativeLayout editButtoTR;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RelativeLayout editQuanTR;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final CheckBox imgCheckBox;

  @NonNull
  public final Button jiesuanButton;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvHej;

  @NonNull
  public final TextView tvQuandang;

  @NonNull
  public final TextView tvTems;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling this.
   */
  private FragmentShoppingBinding(@NonNull RelativeLayout rootView, @NonNull Button delButton,
      @NonNull RelativeLayout editButtoTR, @NonNull Button editButton,
      @NonNull RelativeLayout editQuanTR, @NonNull AGUIEmptyView emptyView,
      @NonNull CheckBox imgCheckBox, @NonNull Button jiesuanButton, @NonNull RelativeLayout reLogin,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvHej, @NonNull TextView tvQuandang,
      @NonNull TextView tvTems) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.editButtoTR = editButtoTR;
    this.editButton = editButton;
    this.editQuanTR = editQuanTR;
    this.emptyView = emptyView;
    this.imgCheckBox = imgCheckBox;
    this.jiesuanButton = jiesuanButton;
    this.reLogin = reLogin;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tvHej = tvHej;
    this.tvQuandang = tvQuandang;
    this.tvTems = tvTems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, so it is the view a caller hands to the framework or
    // adds to a container.
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached; use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below by addView, while a non-null parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // the two must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other code as well. findViewById searches rootView and all its
   * descendants, so each id may sit at any depth.
   */
  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order. If several ids are absent, only the earliest, del_button
      // first, is named in the error.
      id = R.id.del_button;
      Button delButton = rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.edit_butto_t_r;
      RelativeLayout editButtoTR = rootView.findViewById(id);
      if (editButtoTR == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_quan_t_r;
      RelativeLayout editQuanTR = rootView.findViewById(id);
      if (editQuanTR == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AGUIEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_CheckBox;
      CheckBox imgCheckBox = rootView.findViewById(id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.jiesuan_button;
      Button jiesuanButton = rootView.findViewById(id);
      if (jiesuanButton == null) {
        break missingId;
      }

      id = R.id.re_login;
      RelativeLayout reLogin = rootView.findViewById(id);
      if (reLogin == null) {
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

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_hej;
      TextView tvHej = rootView.findViewById(id);
      if (tvHej == null) {
        break missingId;
      }

      id = R.id.tv_quandang;
      TextView tvQuandang = rootView.findViewById(id);
      if (tvQuandang == null) {
        break missingId;
      }

      id = R.id.tv_tems;
      TextView tvTems = rootView.findViewById(id);
      if (tvTems == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type surfaces as
      // ClassCastException rather than as the missing-id error.
      return new FragmentShoppingBinding((RelativeLayout) rootView, delButton, editButtoTR,
          editButton, editQuanTR, emptyView, imgCheckBox, jiesuanButton, reLogin, recyclerView,
          titleLayout, topLayout, tvHej, tvQuandang, tvTems);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns that
    // number into its full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the log shows which id the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
