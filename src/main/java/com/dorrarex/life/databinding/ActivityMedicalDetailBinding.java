/*
 * Binds R.layout.activity_medical_detail to twenty-one typed view fields plus a RelativeLayout
 * root. Either inflate overload builds the tree and forwards it to bind, which can also be called
 * directly on a tree that has already been inflated. bind checks the ids one at a time in the same
 * order the fields are declared and builds the object only if all of them resolve. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * public, so callers read the views directly and cannot swap them.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ActivityMedicalDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button dianhua;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linShijian;

  @NonNull
  public final LinearLayout linYiyuan;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final TextView min;

  /**
   * Like every field here, found by findViewById, which searches the root and all its descendants,
   * so the view may sit at any depth inside the layout.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlPriceRush;

  @NonNull
  public final TextView sec;

  @NonNull
  public final TextView shijian;

  @NonNull
  public final TextView sjName;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView tripImgs;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView yiyuan;

  @NonNull
  public final TextView zhuzhi;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null, in
   * the same order as the fields.
   */
  private ActivityMedicalDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button dianhua, @NonNull TextView hour, @NonNull LinearLayout linName,
      @NonNull LinearLayout linShijian, @NonNull LinearLayout linYiyuan,
      @NonNull LinearLayout llImgSize, @NonNull TextView min, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout rlPriceRush, @NonNull TextView sec, @NonNull TextView shijian,
      @NonNull TextView sjName, @NonNull RelativeLayout titleBar, @NonNull TextView titleName,
      @NonNull ImageView tripImgs, @NonNull TextView tvHtml, @NonNull TextView tvImgSize,
      @NonNull TextView typeName, @NonNull TextView yiyuan, @NonNull TextView zhuzhi) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dianhua = dianhua;
    this.hour = hour;
    this.linName = linName;
    this.linShijian = linShijian;
    this.linYiyuan = linYiyuan;
    this.llImgSize = llImgSize;
    this.min = min;
    this.nestedScroll = nestedScroll;
    this.rlPriceRush = rlPriceRush;
    this.sec = sec;
    this.shijian = shijian;
    this.sjName = sjName;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tripImgs = tripImgs;
    this.tvHtml = tvHtml;
    this.tvImgSize = tvImgSize;
    this.typeName = typeName;
    this.yiyuan = yiyuan;
    this.zhuzhi = zhuzhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and the
    // caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the check below, which calls addView on parent and therefore needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out to the throw after it. Because id is updated
    // before every lookup, it always holds the id that failed. For example, if everything through
    // sj_name resolves but title_bar is absent, fourteen lookups succeed and id is left as
    // R.id.title_bar.
    missingId: {
      id = R.id.btn_back;
      // findViewById is generic, so a view that has the right id but a different class, such as a
      // TextView under btn_back, throws ClassCastException at this assignment instead of counting
      // as missing.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dianhua;
      Button dianhua = rootView.findViewById(id);
      if (dianhua == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lin_shijian;
      LinearLayout linShijian = rootView.findViewById(id);
      if (linShijian == null) {
        break missingId;
      }

      id = R.id.lin_yiyuan;
      LinearLayout linYiyuan = rootView.findViewById(id);
      if (linYiyuan == null) {
        break missingId;
      }

      id = R.id.ll_img_size;
      LinearLayout llImgSize = rootView.findViewById(id);
      if (llImgSize == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_price_rush;
      RelativeLayout rlPriceRush = rootView.findViewById(id);
      if (rlPriceRush == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = rootView.findViewById(id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.shijian;
      TextView shijian = rootView.findViewById(id);
      if (shijian == null) {
        break missingId;
      }

      id = R.id.sj_name;
      TextView sjName = rootView.findViewById(id);
      if (sjName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.trip_imgs;
      ImageView tripImgs = rootView.findViewById(id);
      if (tripImgs == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.yiyuan;
      TextView yiyuan = rootView.findViewById(id);
      if (yiyuan == null) {
        break missingId;
      }

      id = R.id.zhuzhi;
      TextView zhuzhi = rootView.findViewById(id);
      if (zhuzhi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; a different root type fails
      // here with ClassCastException even when all twenty-one children were found.
      return new ActivityMedicalDetailBinding((RelativeLayout) rootView, btnBack, dianhua, hour,
          linName, linShijian, linYiyuan, llImgSize, min, nestedScroll, rlPriceRush, sec, shijian,
          sjName, titleBar, titleName, tripImgs, tvHtml, tvImgSize, typeName, yiyuan, zhuzhi);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // "package:id/title_bar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
