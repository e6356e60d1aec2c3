/*
 * Wraps the views of the kang_screen_view layout as final, typed fields: two TextViews, a
 * LinearLayout and three RecyclerViews under a RelativeLayout root. inflate builds the view tree
 * and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * finds each child by id and returns a binding only when all six are present; otherwise it throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class KangScreenViewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a root of any other type ends in
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RecyclerView rcvBaoJianXingshi;

  @NonNull
  public final RecyclerView rcvBjBw;

  @NonNull
  public final RecyclerView rcvBjGongxiao;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private KangScreenViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReset,
      @NonNull TextView btnSure, @NonNull LinearLayout buttonBar,
      @NonNull RecyclerView rcvBaoJianXingshi, @NonNull RecyclerView rcvBjBw,
      @NonNull RecyclerView rcvBjGongxiao) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.buttonBar = buttonBar;
    this.rcvBaoJianXingshi = rcvBaoJianXingshi;
    this.rcvBjBw = rcvBjBw;
    this.rcvBjGongxiao = rcvBjGongxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KangScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KangScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given means the parent is used only to build the root's
    // LayoutParams. Attaching is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kang_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KangScreenViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.button_bar;
      LinearLayout buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.rcv_bao_jian_xingshi;
      RecyclerView rcvBaoJianXingshi = rootView.findViewById(id);
      if (rcvBaoJianXingshi == null) {
        break missingId;
      }

      id = R.id.rcv_bj_bw;
      RecyclerView rcvBjBw = rootView.findViewById(id);
      if (rcvBjBw == null) {
        break missingId;
      }

      id = R.id.rcv_bj_gongxiao;
      RecyclerView rcvBjGongxiao = rootView.findViewById(id);
      if (rcvBjGongxiao == null) {
        break missingId;
      }

      return new KangScreenViewBinding((RelativeLayout) rootView, btnReset, btnSure, buttonBar,
          rcvBaoJianXingshi, rcvBjBw, rcvBjGongxiao);
    }
    // Reached only through a break, with id still set by the lookup that failed. For example, if
    // btn_reset and btn_sure are found but button_bar is not, id is R.id.button_bar and the
    // message carries its full resource name, of the form package:id/button_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
