/*
 * Gives typed access to two Buttons and two RecyclerViews of the lines_play_view layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind. bind looks up the four ids in
 * turn and either builds the binding or throws on the first id that is not found.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class LinesPlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView rcvDestination;

  @NonNull
  public final RecyclerView rcvRelatedSites;

  /**
   * Called only from bind after all four lookups succeed, so no field of an instance is ever null.
   */
  private LinesPlayViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull RecyclerView rcvDestination,
      @NonNull RecyclerView rcvRelatedSites) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.rcvDestination = rcvDestination;
    this.rcvRelatedSites = rcvRelatedSites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinesPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root
    // element's own layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinesPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that suit it. Attaching stays with
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lines_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinesPlayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in this order, so when several views are absent only the earliest one here
      // is reported.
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

      id = R.id.rcv_destination;
      RecyclerView rcvDestination = rootView.findViewById(id);
      if (rcvDestination == null) {
        break missingId;
      }

      id = R.id.rcv_related_sites;
      RecyclerView rcvRelatedSites = rootView.findViewById(id);
      if (rcvRelatedSites == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LinesPlayViewBinding((LinearLayout) rootView, btnReset, btnSure, rcvDestination,
          rcvRelatedSites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
