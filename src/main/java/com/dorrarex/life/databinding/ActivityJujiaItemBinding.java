/*
 * Wraps the view tree of the activity_jujia_item layout so callers get typed references to
 * fourteen child views plus the RelativeLayout root. An instance comes from inflate, which builds
 * the tree and passes it to bind, or from bind run on a tree that already exists. bind looks up
 * every view by ID in a fixed order and either returns a fully filled object or throws. The
 * private constructor is called only from bind, so no field of a returned binding is null. All
 * references are final and set once.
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
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

public final class ActivityJujiaItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShangjia;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final ImageView kefuimg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final AGUIRoundedImageView proImage;

  @NonNull
  public final TextView proJia;

  @NonNull
  public final TextView proJiaShu;

  @NonNull
  public final TextView proName;

  @NonNull
  public final RelativeLayout proRel;

  @NonNull
  public final RelativeLayout relShangjia;

  @NonNull
  public final TextView shangjia;

  @NonNull
  public final TextView tixtiem;

  @NonNull
  public final TextView xiangBut;

  /**
   * Stores the references without checking them, because bind has already confirmed that each
   * lookup was non-null before calling here.
   */
  private ActivityJujiaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShangjia,
      @NonNull TextView kefu, @NonNull ImageView kefuimg, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear2, @NonNull AGUIRoundedImageView proImage,
      @NonNull TextView proJia, @NonNull TextView proJiaShu, @NonNull TextView proName,
      @NonNull RelativeLayout proRel, @NonNull RelativeLayout relShangjia,
      @NonNull TextView shangjia, @NonNull TextView tixtiem, @NonNull TextView xiangBut) {
    this.rootView = rootView;
    this.imgShangjia = imgShangjia;
    this.kefu = kefu;
    this.kefuimg = kefuimg;
    this.linear = linear;
    this.linear2 = linear2;
    this.proImage = proImage;
    this.proJia = proJia;
    this.proJiaShu = proJiaShu;
    this.proName = proName;
    this.proRel = proRel;
    this.relShangjia = relShangjia;
    this.shangjia = shangjia;
    this.tixtiem = tixtiem;
    this.xiangBut = xiangBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJujiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached tree, and the root's layout_ attributes
    // have no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJujiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it. Passing false keeps the
    // return value as the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_jujia_item, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, so the root handed to bind is the same view
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJujiaItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this block, skips the constructor and reaches the
    // throw below. Finishing every lookup returns from inside the block instead.
    missingId: {
      id = R.id.img_shangjia;
      ImageView imgShangjia = rootView.findViewById(id);
      if (imgShangjia == null) {
        break missingId;
      }

      id = R.id.kefu;
      TextView kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.kefuimg;
      ImageView kefuimg = rootView.findViewById(id);
      if (kefuimg == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.pro_image;
      AGUIRoundedImageView proImage = rootView.findViewById(id);
      if (proImage == null) {
        break missingId;
      }

      id = R.id.pro_jia;
      TextView proJia = rootView.findViewById(id);
      if (proJia == null) {
        break missingId;
      }

      id = R.id.pro_jia_shu;
      TextView proJiaShu = rootView.findViewById(id);
      if (proJiaShu == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_rel;
      RelativeLayout proRel = rootView.findViewById(id);
      if (proRel == null) {
        break missingId;
      }

      id = R.id.rel_shangjia;
      RelativeLayout relShangjia = rootView.findViewById(id);
      if (relShangjia == null) {
        break missingId;
      }

      id = R.id.shangjia;
      TextView shangjia = rootView.findViewById(id);
      if (shangjia == null) {
        break missingId;
      }

      id = R.id.tixtiem;
      TextView tixtiem = rootView.findViewById(id);
      if (tixtiem == null) {
        break missingId;
      }

      id = R.id.xiang_but;
      TextView xiangBut = rootView.findViewById(id);
      if (xiangBut == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other class throws
      // ClassCastException here even when all fourteen children were found.
      return new ActivityJujiaItemBinding((RelativeLayout) rootView, imgShangjia, kefu, kefuimg,
          linear, linear2, proImage, proJia, proJiaShu, proName, proRel, relShangjia, shangjia,
          tixtiem, xiangBut);
    }
    // For example, if kefu is the first absent view, id still equals R.id.kefu, and its full
    // package:type/entry resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
