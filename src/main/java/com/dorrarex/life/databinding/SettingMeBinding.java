/*
 * Binds the views of the setting_me layout to typed fields under a RelativeLayout root. They are a
 * Button, a ScrollView, a title bar and its container, six kTvSetting TextViews and six kanSetting
 * LinearLayouts whose names share the same six suffixes, and two tvSettingDi TextViews. Both
 * inflate methods end in bind, which looks up all eighteen children in field order and only then
 * builds the binding, so every field is non-null once a binding exists. The first absent view
 * stops bind with a NullPointerException that names its id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class SettingMeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot returns it, and it is never looked up
   * by id.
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
  public final TextView kTvSettingYinse;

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
  public final LinearLayout kanSettingYinse;

  @NonNull
  public final LinearLayout kanSettingZf;

  /**
   * Bound as a ScrollView; a different view type at set_setting_gr in the layout would make the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView setSettingGr;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSettingDiAq;

  @NonNull
  public final TextView tvSettingDiGr;

  /**
   * Private, so that bind, which checks every reference first, is the only way to build a binding.
   */
  private SettingMeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOut,
      @NonNull TextView kTvSettingAq, @NonNull TextView kTvSettingGr,
      @NonNull TextView kTvSettingGuanyu, @NonNull TextView kTvSettingXiaoxin,
      @NonNull TextView kTvSettingYinse, @NonNull TextView kTvSettingZf,
      @NonNull LinearLayout kanSettingAq, @NonNull LinearLayout kanSettingGr,
      @NonNull LinearLayout kanSettingGuanyu, @NonNull LinearLayout kanSettingXiaoxin,
      @NonNull LinearLayout kanSettingYinse, @NonNull LinearLayout kanSettingZf,
      @NonNull ScrollView setSettingGr, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvSettingDiAq,
      @NonNull TextView tvSettingDiGr) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.kTvSettingAq = kTvSettingAq;
    this.kTvSettingGr = kTvSettingGr;
    this.kTvSettingGuanyu = kTvSettingGuanyu;
    this.kTvSettingXiaoxin = kTvSettingXiaoxin;
    this.kTvSettingYinse = kTvSettingYinse;
    this.kTvSettingZf = kTvSettingZf;
    this.kanSettingAq = kanSettingAq;
    this.kanSettingGr = kanSettingGr;
    this.kanSettingGuanyu = kanSettingGuanyu;
    this.kanSettingXiaoxin = kanSettingXiaoxin;
    this.kanSettingYinse = kanSettingYinse;
    this.kanSettingZf = kanSettingZf;
    this.setSettingGr = setSettingGr;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvSettingDiAq = tvSettingDiAq;
    this.tvSettingDiGr = tvSettingDiGr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // parent layout parameters and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that LayoutInflater returns the new root
    // instead of the parent. parent, when non-null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.setting_me, parent, false);
    // Adding happens before bind, so if bind then throws, the view stays in parent; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id naming the view that
    // failed. For example, a layout lacking kan_setting_zf passes the first twelve lookups and
    // reports kan_setting_zf.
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

      id = R.id.k_tv_setting_yinse;
      TextView kTvSettingYinse = rootView.findViewById(id);
      if (kTvSettingYinse == null) {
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

      id = R.id.kan_setting_yinse;
      LinearLayout kanSettingYinse = rootView.findViewById(id);
      if (kanSettingYinse == null) {
        break missingId;
      }

      id = R.id.kan_setting_zf;
      LinearLayout kanSettingZf = rootView.findViewById(id);
      if (kanSettingZf == null) {
        break missingId;
      }

      id = R.id.set_setting_gr;
      ScrollView setSettingGr = rootView.findViewById(id);
      if (setSettingGr == null) {
        break missingId;
      }

      // Looked up as titleBar here, while RegisterBinding uses title_bar for its CustomTitleBar;
      // each binding must match the id spelled in its own layout.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast to RelativeLayout can still
      // throw if the given root is another view type.
      return new SettingMeBinding((RelativeLayout) rootView, btnOut, kTvSettingAq, kTvSettingGr,
          kTvSettingGuanyu, kTvSettingXiaoxin, kTvSettingYinse, kTvSettingZf, kanSettingAq,
          kanSettingGr, kanSettingGuanyu, kanSettingXiaoxin, kanSettingYinse, kanSettingZf,
          setSettingGr, titleBar, titleLayout, tvSettingDiAq, tvSettingDiGr);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
