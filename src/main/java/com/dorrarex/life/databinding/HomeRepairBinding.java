/*
 * Gives typed access to the fifteen child views of the home_repair layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which finds each child by id and hands them all to the private constructor. bind can also wrap a
 * tree that was inflated elsewhere. Every field, including the RelativeLayout root returned by
 * getRoot, is assigned once and never changes. If a lookup comes back empty, binding stops with a
 * NullPointerException that names the missing id.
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
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * ViewBinding implementation for {@code R.layout.home_repair}
 */
public final class HomeRepairBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout, so callers
   * can use RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final TextView kTvSettingAq;

  @NonNull
  public final TextView kTvSettingGr;

  @NonNull
  public final TextView kTvSettingGuanyu;

  @NonNull
  public final TextView kTvSettingXiaoxin;

  @NonNull
  public final TextView kTvSettingZf;

  @NonNull
  public final LinearLayout kanSettingAq;

  @NonNull
  public final LinearLayout kanSettingGr;

  @NonNull
  public final LinearLayout kanSettingGuanyu;

  @NonNull
  public final LinearLayout kanSettingXiaoxin;

  @NonNull
  public final LinearLayout kanSettingZf;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvSettingDiAq;

  @NonNull
  public final TextView tvSettingDiGr;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references.
   */
  private HomeRepairBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOut,
      @NonNull TextView kTvSettingAq, @NonNull TextView kTvSettingGr,
      @NonNull TextView kTvSettingGuanyu, @NonNull TextView kTvSettingXiaoxin,
      @NonNull TextView kTvSettingZf, @NonNull LinearLayout kanSettingAq,
      @NonNull LinearLayout kanSettingGr, @NonNull LinearLayout kanSettingGuanyu,
      @NonNull LinearLayout kanSettingXiaoxin, @NonNull LinearLayout kanSettingZf,
      @NonNull LinearLayout llBottomLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvSettingDiAq, @NonNull TextView tvSettingDiGr) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.kTvSettingAq = kTvSettingAq;
    this.kTvSettingGr = kTvSettingGr;
    this.kTvSettingGuanyu = kTvSettingGuanyu;
    this.kTvSettingXiaoxin = kTvSettingXiaoxin;
    this.kTvSettingZf = kTvSettingZf;
    this.kanSettingAq = kanSettingAq;
    this.kanSettingGr = kanSettingGr;
    this.kanSettingGuanyu = kanSettingGuanyu;
    this.kanSettingXiaoxin = kanSettingXiaoxin;
    this.kanSettingZf = kanSettingZf;
    this.llBottomLayout = llBottomLayout;
    this.titleBar = titleBar;
    this.tvSettingDiAq = tvSettingDiAq;
    this.tvSettingDiGr = tvSettingDiGr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into layout params,
   * and the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static HomeRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false lets the inflater build layout params that
   * suit that parent while leaving the view detached. addView then attaches it only when asked, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HomeRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches from the given root down, and bind returns a binding only when all
   * fifteen children are found. id is set before each lookup, so a null result breaks out of the
   * labeled block with that view's id still held. For example, if btn_out is present but
   * k_tv_setting_aq is absent, the message names k_tv_setting_aq. Because the order is fixed, only
   * the first missing view is reported.
   */
  @NonNull
  public static HomeRepairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_out;
      Button btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.k_tv_setting_aq;
      TextView kTvSettingAq = rootView.findViewById(id);
      if (kTvSettingAq == null) {
        break missingId;
      }

      id = R.id.k_tv_setting_gr;
      TextView kTvSettingGr = rootView.findViewById(id);
      if (kTvSettingGr == null) {
        break missingId;
      }

      id = R.id.k_tv_setting_guanyu;
      TextView kTvSettingGuanyu = rootView.findViewById(id);
      if (kTvSettingGuanyu == null) {
        break missingId;
      }

      id = R.id.k_tv_setting_xiaoxin;
      TextView kTvSettingXiaoxin = rootView.findViewById(id);
      if (kTvSettingXiaoxin == null) {
        break missingId;
      }

      id = R.id.k_tv_setting_zf;
      TextView kTvSettingZf = rootView.findViewById(id);
      if (kTvSettingZf == null) {
        break missingId;
      }

      id = R.id.kan_setting_aq;
      LinearLayout kanSettingAq = rootView.findViewById(id);
      if (kanSettingAq == null) {
        break missingId;
      }

      id = R.id.kan_setting_gr;
      LinearLayout kanSettingGr = rootView.findViewById(id);
      if (kanSettingGr == null) {
        break missingId;
      }

      id = R.id.kan_setting_guanyu;
      LinearLayout kanSettingGuanyu = rootView.findViewById(id);
      if (kanSettingGuanyu == null) {
        break missingId;
      }

      id = R.id.kan_setting_xiaoxin;
      LinearLayout kanSettingXiaoxin = rootView.findViewById(id);
      if (kanSettingXiaoxin == null) {
        break missingId;
      }

      id = R.id.kan_setting_zf;
      LinearLayout kanSettingZf = rootView.findViewById(id);
      if (kanSettingZf == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_setting_di_aq;
      TextView tvSettingDiAq = rootView.findViewById(id);
      if (tvSettingDiAq == null) {
        break missingId;
      }

      id = R.id.tv_setting_di_gr;
      TextView tvSettingDiGr = rootView.findViewById(id);
      if (tvSettingDiGr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast is the last check, and
      // any other root type throws ClassCastException here.
      return new HomeRepairBinding((RelativeLayout) rootView, btnOut, kTvSettingAq, kTvSettingGr,
          kTvSettingGuanyu, kTvSettingXiaoxin, kTvSettingZf, kanSettingAq, kanSettingGr,
          kanSettingGuanyu, kanSettingXiaoxin, kanSettingZf, llBottomLayout, titleBar,
          tvSettingDiAq, tvSettingDiGr);
    }
    // Resolves the numeric id to its full resource name, for example com.dorrarex.life:id/btn_out,
    // so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
