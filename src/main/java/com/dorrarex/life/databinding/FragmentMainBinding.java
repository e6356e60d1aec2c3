/*
 * Holds typed references to the views of the fragment_main layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and then pass its root to
 * bind. bind finds each required view by id under that root, stops at the first one that is absent
 * and throws an exception naming its resource, and otherwise calls the private constructor. Every
 * field is final and set once, so a binding always points at the tree it was built from.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.youth.banner.Banner;

/**
 * Instances are created only through bind, because the constructor is private. That is why every
 * public field can be marked non-null: bind checked each one before building the object.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the banner widget from the com.youth.banner library, so the layout must declare that
   * exact class under this id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bottomB;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView iconScan;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgCoupons;

  @NonNull
  public final ImageView imgPurse;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llPurse;

  @NonNull
  public final RelativeLayout rlDujia;

  @NonNull
  public final RelativeLayout rlHssc;

  @NonNull
  public final RelativeLayout rlJjfw;

  @NonNull
  public final RelativeLayout rlLjky;

  @NonNull
  public final RelativeLayout rlLndx;

  @NonNull
  public final RelativeLayout rlXsqg;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvHssc;

  @NonNull
  public final TextView tvJjfw;

  @NonNull
  public final TextView tvLjky;

  @NonNull
  public final TextView tvLndx;

  @NonNull
  public final TextView tvLydj;

  @NonNull
  public final TextView tvPurse;

  @NonNull
  public final TextView tvXsqg;

  /**
   * Assigns arguments to fields with no null checks of its own; callers must pass views in this
   * parameter order, which bind does after checking each one.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bottomB, @NonNull Button btnSearch, @NonNull ImageView iconScan,
      @NonNull ImageView iconSearch, @NonNull ImageView imgCode, @NonNull ImageView imgCoupons,
      @NonNull ImageView imgPurse, @NonNull LinearLayout llCode, @NonNull LinearLayout llCoupons,
      @NonNull LinearLayout llPurse, @NonNull RelativeLayout rlDujia,
      @NonNull RelativeLayout rlHssc, @NonNull RelativeLayout rlJjfw, @NonNull RelativeLayout rlLjky,
      @NonNull RelativeLayout rlLndx, @NonNull RelativeLayout rlXsqg,
      @NonNull LinearLayout searchBar, @NonNull EditText searchEt,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvCode, @NonNull TextView tvCoupons,
      @NonNull TextView tvHssc, @NonNull TextView tvJjfw, @NonNull TextView tvLjky,
      @NonNull TextView tvLndx, @NonNull TextView tvLydj, @NonNull TextView tvPurse,
      @NonNull TextView tvXsqg) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomB = bottomB;
    this.btnSearch = btnSearch;
    this.iconScan = iconScan;
    this.iconSearch = iconSearch;
    this.imgCode = imgCode;
    this.imgCoupons = imgCoupons;
    this.imgPurse = imgPurse;
    this.llCode = llCode;
    this.llCoupons = llCoupons;
    this.llPurse = llPurse;
    this.rlDujia = rlDujia;
    this.rlHssc = rlHssc;
    this.rlJjfw = rlJjfw;
    this.rlLjky = rlLjky;
    this.rlLndx = rlLndx;
    this.rlXsqg = rlXsqg;
    this.searchBar = searchBar;
    this.searchEt = searchEt;
    this.topLayout = topLayout;
    this.tvCode = tvCode;
    this.tvCoupons = tvCoupons;
    this.tvHssc = tvHssc;
    this.tvJjfw = tvJjfw;
    this.tvLjky = tvLjky;
    this.tvLndx = tvLndx;
    this.tvLydj = tvLydj;
    this.tvPurse = tvPurse;
    this.tvXsqg = tvXsqg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; this is the view a host should attach or return
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left detached. Layout parameters
    // declared on its root element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: any break jumps straight past the return to the error code below, with id
    // still holding the lookup that failed. Lookups run in this fixed order, so only the first
    // missing view is reported. For example, if both bottom_b and tv_code are absent, the message
    // names bottom_b.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all its descendants and yields null when no view has
      // the id. If a view has the id but is of another class, the generic assignment throws
      // ClassCastException instead of taking the missing-view path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_b;
      ImageView bottomB = rootView.findViewById(id);
      if (bottomB == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.icon_scan;
      ImageView iconScan = rootView.findViewById(id);
      if (iconScan == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_coupons;
      ImageView imgCoupons = rootView.findViewById(id);
      if (imgCoupons == null) {
        break missingId;
      }

      id = R.id.img_purse;
      ImageView imgPurse = rootView.findViewById(id);
      if (imgPurse == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_purse;
      LinearLayout llPurse = rootView.findViewById(id);
      if (llPurse == null) {
        break missingId;
      }

      id = R.id.rl_dujia;
      RelativeLayout rlDujia = rootView.findViewById(id);
      if (rlDujia == null) {
        break missingId;
      }

      id = R.id.rl_hssc;
      RelativeLayout rlHssc = rootView.findViewById(id);
      if (rlHssc == null) {
        break missingId;
      }

      id = R.id.rl_jjfw;
      RelativeLayout rlJjfw = rootView.findViewById(id);
      if (rlJjfw == null) {
        break missingId;
      }

      id = R.id.rl_ljky;
      RelativeLayout rlLjky = rootView.findViewById(id);
      if (rlLjky == null) {
        break missingId;
      }

      id = R.id.rl_lndx;
      RelativeLayout rlLndx = rootView.findViewById(id);
      if (rlLndx == null) {
        break missingId;
      }

      id = R.id.rl_xsqg;
      RelativeLayout rlXsqg = rootView.findViewById(id);
      if (rlXsqg == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // Any view with an id, including a container such as this one, is looked up the same way as
      // the leaf views. It must exist somewhere under the root.
      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_hssc;
      TextView tvHssc = rootView.findViewById(id);
      if (tvHssc == null) {
        break missingId;
      }

      id = R.id.tv_jjfw;
      TextView tvJjfw = rootView.findViewById(id);
      if (tvJjfw == null) {
        break missingId;
      }

      id = R.id.tv_ljky;
      TextView tvLjky = rootView.findViewById(id);
      if (tvLjky == null) {
        break missingId;
      }

      id = R.id.tv_lndx;
      TextView tvLndx = rootView.findViewById(id);
      if (tvLndx == null) {
        break missingId;
      }

      id = R.id.tv_lydj;
      TextView tvLydj = rootView.findViewById(id);
      if (tvLydj == null) {
        break missingId;
      }

      id = R.id.tv_purse;
      TextView tvPurse = rootView.findViewById(id);
      if (tvPurse == null) {
        break missingId;
      }

      id = R.id.tv_xsqg;
      TextView tvXsqg = rootView.findViewById(id);
      if (tvXsqg == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. The cast requires the root passed to bind
      // to be a RelativeLayout; any other root type throws ClassCastException here even though
      // every child view was found.
      return new FragmentMainBinding((RelativeLayout) rootView, banner, bottomB, btnSearch,
          iconScan, iconSearch, imgCode, imgCoupons, imgPurse, llCode, llCoupons, llPurse, rlDujia,
          rlHssc, rlJjfw, rlLjky, rlLndx, rlXsqg, searchBar, searchEt, topLayout, tvCode,
          tvCoupons, tvHssc, tvJjfw, tvLjky, tvLndx, tvLydj, tvPurse, tvXsqg);
    }
    // getResourceName yields the full package:type/entry form, for example a missing banner gives
    // com.dorrarex.life:id/banner. The message therefore identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads to whatever code created the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
