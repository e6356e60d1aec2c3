/*
 * Binds the medical_consultation_item layout. inflate builds the tree and forwards its root to
 * bind, and bind resolves fourteen child views by ID before building the binding around them. A
 * caller that holds a tree inflated by other means can call bind directly and skip inflation.
 * Lookups run in a fixed order and stop at the first absent view, so the exception names only that
 * one ID even when several views are missing.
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
import com.sellario.AGUI.widget.AGUIRoundedImageView;

/**
 * Each public field is final and non-null after construction, since bind reaches the constructor
 * only when every lookup has returned a view.
 */
public final class MedicalConsultationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dhName;

  @NonNull
  public final Button dianhua;

  @NonNull
  public final AGUIRoundedImageView goodsImg;

  @NonNull
  public final RelativeLayout linDianhua;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linShijian;

  @NonNull
  public final LinearLayout linYiyuan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shijian;

  @NonNull
  public final TextView sjName;

  @NonNull
  public final TextView tvConten;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView yiyuan;

  @NonNull
  public final TextView zhuzhi;

  /**
   * Only stores references. It performs no lookups or checks of its own and relies on bind for
   * both.
   */
  private MedicalConsultationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dhName, @NonNull Button dianhua, @NonNull AGUIRoundedImageView goodsImg,
      @NonNull RelativeLayout linDianhua, @NonNull LinearLayout linName,
      @NonNull LinearLayout linShijian, @NonNull LinearLayout linYiyuan, @NonNull TextView name,
      @NonNull TextView shijian, @NonNull TextView sjName, @NonNull TextView tvConten,
      @NonNull TextView typeName, @NonNull TextView yiyuan, @NonNull TextView zhuzhi) {
    this.rootView = rootView;
    this.dhName = dhName;
    this.dianhua = dianhua;
    this.goodsImg = goodsImg;
    this.linDianhua = linDianhua;
    this.linName = linName;
    this.linShijian = linShijian;
    this.linYiyuan = linYiyuan;
    this.name = name;
    this.shijian = shijian;
    this.sjName = sjName;
    this.tvConten = tvConten;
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
  public static MedicalConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root gets no LayoutParams derived from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the item's own root as the return value, so
    // bind receives that root rather than the container.
    View root = inflater.inflate(R.layout.medical_consultation_item, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalConsultationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dh_name;
      // findViewById also checks rootView itself and returns the first match in the tree. The
      // result is cast to TextView on assignment, so a view of another class under dh_name throws
      // ClassCastException rather than taking the missing-view path.
      TextView dhName = rootView.findViewById(id);
      if (dhName == null) {
        break missingId;
      }

      id = R.id.dianhua;
      Button dianhua = rootView.findViewById(id);
      if (dianhua == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AGUIRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.lin_dianhua;
      RelativeLayout linDianhua = rootView.findViewById(id);
      if (linDianhua == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.tv_conten;
      TextView tvConten = rootView.findViewById(id);
      if (tvConten == null) {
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

      // Reached only after all fourteen lookups succeed. The cast throws if the root element
      // itself is not a RelativeLayout.
      return new MedicalConsultationItemBinding((RelativeLayout) rootView, dhName, dianhua,
          goodsImg, linDianhua, linName, linShijian, linYiyuan, name, shijian, sjName, tvConten,
          typeName, yiyuan, zhuzhi);
    }
    // Runs only after a break. Example: if the tree has dh_name but lacks the view with ID
    // dianhua, the second lookup returns null. id stays R.id.dianhua, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
