/*
 * Binds the views of the activity_logistics_view layout, whose top view is a LinearLayout, to
 * typed final fields. inflate creates the tree and calls bind. bind finds each child by ID in a
 * fixed order and either builds the binding with all of them or throws, naming the first one not
 * found.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityLogisticsViewBinding implements ViewBinding {
  /**
   * Top view of the layout, a LinearLayout here, kept private behind getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AGUIEmptyView emptyView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDeliverCompany;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvOfficialBei;

  @NonNull
  public final LinearLayout tvOfficialLin;

  @NonNull
  public final TextView tvWaybillNumber;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ActivityLogisticsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AGUIEmptyView emptyView, @NonNull RecyclerView rvLogistics,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView titleImage,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvDeliverCompany,
      @NonNull TextView tvLogisticsStatus, @NonNull TextView tvOfficialBei,
      @NonNull LinearLayout tvOfficialLin, @NonNull TextView tvWaybillNumber) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvLogistics = rvLogistics;
    this.titleBar = titleBar;
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
    this.tvDeliverCompany = tvDeliverCompany;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvOfficialBei = tvOfficialBei;
    this.tvOfficialLin = tvOfficialLin;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  /**
   * Declared as LinearLayout so callers need no cast; a wrong root type is caught when bind casts,
   * not here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which is dereferenced to add the root. The
   * inflater is always told not to attach, so the returned root is the layout's own top view, not
   * the parent.
   */
  @NonNull
  public static ActivityLogisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a failed bind leaves the root already in parent.
    return bind(root);
  }

  /**
   * Searches from rootView down; any tree with a LinearLayout on top and all these IDs will bind.
   */
  @NonNull
  public static ActivityLogisticsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks out here, so the return is skipped and id names the view that
    // failed; with rv_logistics and tv_waybill_number both absent, rv_logistics is reported.
    missingId: {
      id = R.id.emptyView;
      AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_logistics;
      RecyclerView rvLogistics = (RecyclerView) rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_deliver_company;
      TextView tvDeliverCompany = (TextView) rootView.findViewById(id);
      if (tvDeliverCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = (TextView) rootView.findViewById(id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_official_bei;
      TextView tvOfficialBei = (TextView) rootView.findViewById(id);
      if (tvOfficialBei == null) {
        break missingId;
      }

      id = R.id.tv_official_lin;
      // This ID is cast to LinearLayout, not TextView; a view of another class under it throws
      // ClassCastException instead of the missing-view message.
      LinearLayout tvOfficialLin = (LinearLayout) rootView.findViewById(id);
      if (tvOfficialLin == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = (TextView) rootView.findViewById(id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast to LinearLayout here, last.
      return new ActivityLogisticsViewBinding((LinearLayout) rootView, emptyView, rvLogistics,
          titleBar, titleImage, titleLayout, tvDeliverCompany, tvLogisticsStatus, tvOfficialBei,
          tvOfficialLin, tvWaybillNumber);
    }
    // Gives the full resource name, e.g. "com.dorrarex.life:id/rv_logistics".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
