/*
 * Binds the views of the activity_main layout, a RelativeLayout at the top holding among others a
 * ViewPager and a ProgressBar, to typed final fields. inflate builds the tree and passes its root
 * to bind. bind looks up each child by ID in a fixed order and returns a binding only if all are
 * found; otherwise it throws with the first missing ID. The instance holds no state beyond these
 * final references.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is its only caller, after every argument has been checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChat,
      @NonNull ImageView imgMain, @NonNull ImageView imgMe, @NonNull ImageView imgShop,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llMe, @NonNull LinearLayout llShop,
      @NonNull ProgressBar pb, @NonNull RelativeLayout reLogin, @NonNull TextView tvChat,
      @NonNull TextView tvMain, @NonNull TextView tvMe, @NonNull TextView tvShop,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgChat = imgChat;
    this.imgMain = imgMain;
    this.imgMe = imgMe;
    this.imgShop = imgShop;
    this.llBottomLayout = llBottomLayout;
    this.llChat = llChat;
    this.llMain = llMain;
    this.llMe = llMe;
    this.llShop = llShop;
    this.pb = pb;
    this.reLogin = reLogin;
    this.tvChat = tvChat;
    this.tvMain = tvMain;
    this.tvMe = tvMe;
    this.tvShop = tvShop;
    this.viewPager = viewPager;
  }

  /**
   * Returns RelativeLayout so the root's own methods are usable without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, since parent.addView is then called;
   * otherwise parent may be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's top view; passing attachToParent
    // through would make the inflater return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up, creating nothing, so binding the same tree twice gives two bindings over
   * the same views.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null from any lookup breaks out of this block and skips the return, with id holding the ID
    // that failed.
    missingId: {
      // Checks run in this order: if img_chat and viewPager are both absent, only img_chat is
      // reported.
      id = R.id.img_chat;
      ImageView imgChat = (ImageView) rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = (ImageView) rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_me;
      ImageView imgMe = (ImageView) rootView.findViewById(id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = (ImageView) rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = (LinearLayout) rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = (LinearLayout) rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = (LinearLayout) rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.pb;
      // Cast to ProgressBar; a view of another class under pb throws ClassCastException rather
      // than the missing-view message.
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.re_login;
      RelativeLayout reLogin = (RelativeLayout) rootView.findViewById(id);
      if (reLogin == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = (TextView) rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = (TextView) rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached once all lookups pass; the cast of rootView to RelativeLayout happens only now.
      return new ActivityMainBinding((RelativeLayout) rootView, imgChat, imgMain, imgMe, imgShop,
          llBottomLayout, llChat, llMain, llMe, llShop, pb, reLogin, tvChat, tvMain, tvMe, tvShop,
          viewPager);
    }
    // Only reached through a break. The message carries the full name, e.g.
    // "com.dorrarex.life:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException at bind time, naming the absent view rather than leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
