/*
 * Binds the dialog_view layout, a RelativeLayout root containing a button, a text view, a divider
 * view and two nested layouts. inflate builds the tree, and bind resolves five children by id in
 * order, throwing with the first missing id's name. llParent is not looked up but taken from the
 * root itself, so it always refers to the same view as getRoot.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogContent;

  /**
   * Declared as plain View, so a view of any class at horizontal_line satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHavemsg;

  /**
   * Holds the same object as the private rootView, so llParent and getRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout llParent;

  private DialogViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView dialogContent, @NonNull View horizontalLine,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutHavemsg,
      @NonNull RelativeLayout llParent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogContent = dialogContent;
    this.horizontalLine = horizontalLine;
    this.layoutContent = layoutContent;
    this.layoutHavemsg = layoutHavemsg;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_havemsg;
      RelativeLayout layoutHavemsg = rootView.findViewById(id);
      if (layoutHavemsg == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot reach the missing-view
      // path. The cast throws ClassCastException if the root is not a RelativeLayout, as does the
      // identical cast on the next line.
      RelativeLayout llParent = (RelativeLayout) rootView;

      return new DialogViewBinding((RelativeLayout) rootView, btnOk, dialogContent, horizontalLine,
          layoutContent, layoutHavemsg, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
