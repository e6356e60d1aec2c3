/*
 * Binds the date_days_view layout, a LinearLayout root holding two buttons and two RecyclerViews.
 * inflate creates the tree and passes it to bind, which checks the four ids in order and either
 * returns a binding with every reference set or throws for the first id not found.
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

public final class DateDaysViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final RecyclerView rcvTripDays;

  /**
   * Private; instances come only from bind, after all four lookups have returned non-null views.
   */
  private DateDaysViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull RecyclerView rcvDate, @NonNull RecyclerView rcvTripDays) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.rcvDate = rcvDate;
    this.rcvTripDays = rcvTripDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDaysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDaysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The view is added after inflation so that
    // inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.date_days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDaysViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // The two RecyclerViews are told apart only by id. Both assignments need a RecyclerView or
      // subclass, so a mismatched type fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.rcv_date;
      RecyclerView rcvDate = rootView.findViewById(id);
      if (rcvDate == null) {
        break missingId;
      }

      id = R.id.rcv_trip_days;
      RecyclerView rcvTripDays = rootView.findViewById(id);
      if (rcvTripDays == null) {
        break missingId;
      }

      return new DateDaysViewBinding((LinearLayout) rootView, btnReset, btnSure, rcvDate,
          rcvTripDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
