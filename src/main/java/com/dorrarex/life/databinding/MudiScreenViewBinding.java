/*
 * Binds the mudi_screen_view layout to two Buttons and a RecyclerView under a RelativeLayout root.
 * inflate builds the tree and delegates to bind, which checks the three views in order and builds
 * the binding only when all are found. It stores references only and sets no click listeners,
 * adapter or layout manager, so that setup is left to the caller.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class MudiScreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView rcvMuDi;

  private MudiScreenViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull RecyclerView rcvMuDi) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.rcvMuDi = rcvMuDi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MudiScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MudiScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but is not attached by the inflater, so root is
    // this layout's own root.
    View root = inflater.inflate(R.layout.mudi_screen_view, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MudiScreenViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // Checked last, so a tree missing both a button and the RecyclerView reports the button's
      // ID.
      id = R.id.rcv_mu_di;
      RecyclerView rcvMuDi = rootView.findViewById(id);
      if (rcvMuDi == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root element to be a
      // RelativeLayout.
      return new MudiScreenViewBinding((RelativeLayout) rootView, btnReset, btnSure, rcvMuDi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
