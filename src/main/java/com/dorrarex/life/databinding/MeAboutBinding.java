/*
 * Gives typed, direct references to the views of the me_about layout. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up every required view by ID and hands
 * them, with the root, to the private constructor. bind may also be called on its own, on a tree
 * inflated elsewhere. The binding holds only final references, so getRoot and each public field
 * return the same objects for its whole life, and no binding is ever built with a null field.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class MeAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameTv2;

  @NonNull
  public final RelativeLayout meAboutUpdate;

  @NonNull
  public final TextView meAboutUpdateText;

  @NonNull
  public final TextView meAboutVersion;

  @NonNull
  public final TextView meAboutVersion2;

  @NonNull
  public final ImageView meHeadImage;

  @NonNull
  public final RelativeLayout relappNameTv;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView topeText;

  @NonNull
  public final ImageView yqScaneCodeImg;

  /**
   * Private, so instances come only from bind, after every argument has been found under the same
   * rootView.
   */
  private MeAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameTv2,
      @NonNull RelativeLayout meAboutUpdate, @NonNull TextView meAboutUpdateText,
      @NonNull TextView meAboutVersion, @NonNull TextView meAboutVersion2,
      @NonNull ImageView meHeadImage, @NonNull RelativeLayout relappNameTv,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
      @NonNull TextView topeText, @NonNull ImageView yqScaneCodeImg) {
    this.rootView = rootView;
    this.appNameTv2 = appNameTv2;
    this.meAboutUpdate = meAboutUpdate;
    this.meAboutUpdateText = meAboutUpdateText;
    this.meAboutVersion = meAboutVersion;
    this.meAboutVersion2 = meAboutVersion2;
    this.meHeadImage = meHeadImage;
    this.relappNameTv = relappNameTv;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.topeText = topeText;
    this.yqScaneCodeImg = yqScaneCodeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves placing the root entirely to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // that match the parent's type. The inflater still returns the inflated root, which bind
    // needs. Inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.me_about, parent, false);
    // Attaching is done by hand after inflation. addView is called on parent directly, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block only when a lookup returns null, and id then still holds
    // the ID that failed. The success path returns from inside the block, so the code after it
    // runs only on a miss.
    missingId: {
      id = R.id.appNameTv2;
      TextView appNameTv2 = rootView.findViewById(id);
      if (appNameTv2 == null) {
        break missingId;
      }

      id = R.id.me_about_update;
      RelativeLayout meAboutUpdate = rootView.findViewById(id);
      if (meAboutUpdate == null) {
        break missingId;
      }

      id = R.id.me_about_update_text;
      TextView meAboutUpdateText = rootView.findViewById(id);
      if (meAboutUpdateText == null) {
        break missingId;
      }

      id = R.id.me_about_version;
      TextView meAboutVersion = rootView.findViewById(id);
      if (meAboutVersion == null) {
        break missingId;
      }

      id = R.id.me_about_version2;
      TextView meAboutVersion2 = rootView.findViewById(id);
      if (meAboutVersion2 == null) {
        break missingId;
      }

      id = R.id.me_head_image;
      ImageView meHeadImage = rootView.findViewById(id);
      if (meHeadImage == null) {
        break missingId;
      }

      id = R.id.relappNameTv;
      RelativeLayout relappNameTv = rootView.findViewById(id);
      if (relappNameTv == null) {
        break missingId;
      }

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

      id = R.id.tope_text;
      TextView topeText = rootView.findViewById(id);
      if (topeText == null) {
        break missingId;
      }

      id = R.id.yqScaneCodeImg;
      ImageView yqScaneCodeImg = rootView.findViewById(id);
      if (yqScaneCodeImg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast needs the root element itself to
      // be a RelativeLayout, or it throws ClassCastException.
      return new MeAboutBinding((RelativeLayout) rootView, appNameTv2, meAboutUpdate,
          meAboutUpdateText, meAboutVersion, meAboutVersion2, meHeadImage, relappNameTv, titleBar,
          titleLayout, topeText, yqScaneCodeImg);
    }
    // Example: suppose the tree lacks me_about_version. The first three lookups succeed, id is
    // left at R.id.me_about_version, and getResourceName turns it into a
    // package:id/me_about_version style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
