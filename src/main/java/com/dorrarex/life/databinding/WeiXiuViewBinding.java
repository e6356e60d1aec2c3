/*
 * Binds R.layout.wei_xiu_view, a RelativeLayout root holding one RecyclerView, to typed fields.
 * inflate passes the inflated root to bind. bind finds rcv_type and throws with the ID's resource
 * name if it is absent, otherwise it wraps both views.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class WeiXiuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located by bind; no adapter or layout manager is set here, so the caller must configure
   * it before it shows anything.
   */
  @NonNull
  public final RecyclerView rcvType;

  private WeiXiuViewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcvType) {
    this.rootView = rootView;
    this.rcvType = rcvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeiXiuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attachToRoot false keeps the returned
   * view the layout root for bind.
   */
  @NonNull
  public static WeiXiuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wei_xiu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeiXiuViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_type;
      RecyclerView rcvType = rootView.findViewById(id);
      if (rcvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new WeiXiuViewBinding((RelativeLayout) rootView, rcvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
