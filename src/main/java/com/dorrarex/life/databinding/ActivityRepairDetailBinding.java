/*
 * Holds typed references to the root RelativeLayout and the 35 child views of the
 * activity_repair_detail layout, among them buttons, edit fields, a NestedScrollView and the
 * project's PasswordView. Callers get an instance from an inflate overload, which builds the tree
 * and passes it to bind, or by calling bind on a tree they already have. bind resolves every child
 * ID in one fixed order. It either returns a fully populated instance or throws naming the first
 * missing ID, so a partially bound object never escapes.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.members.view.PasswordView;

public final class ActivityRepairDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final EditText bei;

  @NonNull
  public final RelativeLayout beiLayout;

  @NonNull
  public final RelativeLayout beiLayout2;

  @NonNull
  public final TextView beitext;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnDianhua;

  @NonNull
  public final RelativeLayout dizhiLayout;

  @NonNull
  public final RelativeLayout dizhiRela;

  @NonNull
  public final TextView dizicontent;

  @NonNull
  public final TextView diziname;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout llImgSize;

  @NonNull
  public final ImageView mobileVisibleState;

  @NonNull
  public final TextView mole;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed as the project's PasswordView, so the view under pwd_view must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordView pwdView;

  @NonNull
  public final TextView shou;

  @NonNull
  public final RelativeLayout shouLayout;

  @NonNull
  public final EditText shouedit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Declared as a TextView, unlike the EditText fields bei, shouedit and xuanedit, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView timeedit;

  /**
   * Here title_bar resolves to a plain RelativeLayout, whereas the recommend-view binding types
   * the same ID as CustomTitleBar; each binding follows its own layout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView tripImgs;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final RelativeLayout xuanLayout;

  @NonNull
  public final EditText xuanedit;

  @NonNull
  public final RelativeLayout xuanlei;

  @NonNull
  public final ImageView xuanz;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Arguments
   * are matched by position. With eleven TextView and ten child RelativeLayout parameters, two
   * swapped arguments of the same type would still compile and silently bind the wrong views.
   */
  private ActivityRepairDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addView,
      @NonNull EditText bei, @NonNull RelativeLayout beiLayout, @NonNull RelativeLayout beiLayout2,
      @NonNull TextView beitext, @NonNull LinearLayout bottomBar, @NonNull Button btnBack,
      @NonNull Button btnBooking, @NonNull Button btnDianhua, @NonNull RelativeLayout dizhiLayout,
      @NonNull RelativeLayout dizhiRela, @NonNull TextView dizicontent, @NonNull TextView diziname,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout llImgSize,
      @NonNull ImageView mobileVisibleState, @NonNull TextView mole,
      @NonNull NestedScrollView nestedScroll, @NonNull PasswordView pwdView, @NonNull TextView shou,
      @NonNull RelativeLayout shouLayout, @NonNull EditText shouedit, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView time3, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeedit, @NonNull RelativeLayout titleBar, @NonNull ImageView tripImgs,
      @NonNull TextView tvCont, @NonNull TextView tvImgSize, @NonNull RelativeLayout xuanLayout,
      @NonNull EditText xuanedit, @NonNull RelativeLayout xuanlei, @NonNull ImageView xuanz) {
    this.rootView = rootView;
    this.addView = addView;
    this.bei = bei;
    this.beiLayout = beiLayout;
    this.beiLayout2 = beiLayout2;
    this.beitext = beitext;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.btnDianhua = btnDianhua;
    this.dizhiLayout = dizhiLayout;
    this.dizhiRela = dizhiRela;
    this.dizicontent = dizicontent;
    this.diziname = diziname;
    this.infoLayout = infoLayout;
    this.llImgSize = llImgSize;
    this.mobileVisibleState = mobileVisibleState;
    this.mole = mole;
    this.nestedScroll = nestedScroll;
    this.pwdView = pwdView;
    this.shou = shou;
    this.shouLayout = shouLayout;
    this.shouedit = shouedit;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.time3 = time3;
    this.timeLayout = timeLayout;
    this.timeedit = timeedit;
    this.titleBar = titleBar;
    this.tripImgs = tripImgs;
    this.tvCont = tvCont;
    this.tvImgSize = tvImgSize;
    this.xuanLayout = xuanLayout;
    this.xuanedit = xuanedit;
    this.xuanlei = xuanlei;
    this.xuanz = xuanz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root. If it returned the parent instead, bind
    // would cast the parent to RelativeLayout and search the parent's whole subtree.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so when a lookup fails the root is already attached to parent
    // before the exception propagates.
    return bind(root);
  }

  /**
   * Also usable alone on a tree inflated elsewhere. rootView must be this layout's RelativeLayout
   * root, and findViewById searches it and its descendants.
   */
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // missing view. Lookups stop at the first failure: if bei and xuanz were both missing, the
    // block exits at bei, the second lookup, and the message reports bei only.
    missingId: {
      id = R.id.addView;
      // The found View is cast to ImageView; a view of another type under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      ImageView addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bei;
      EditText bei = rootView.findViewById(id);
      if (bei == null) {
        break missingId;
      }

      id = R.id.beiLayout;
      RelativeLayout beiLayout = rootView.findViewById(id);
      if (beiLayout == null) {
        break missingId;
      }

      id = R.id.beiLayout2;
      RelativeLayout beiLayout2 = rootView.findViewById(id);
      if (beiLayout2 == null) {
        break missingId;
      }

      id = R.id.beitext;
      TextView beitext = rootView.findViewById(id);
      if (beitext == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_booking;
      Button btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btn_dianhua;
      Button btnDianhua = rootView.findViewById(id);
      if (btnDianhua == null) {
        break missingId;
      }

      id = R.id.dizhiLayout;
      RelativeLayout dizhiLayout = rootView.findViewById(id);
      if (dizhiLayout == null) {
        break missingId;
      }

      id = R.id.dizhiRela;
      RelativeLayout dizhiRela = rootView.findViewById(id);
      if (dizhiRela == null) {
        break missingId;
      }

      id = R.id.dizicontent;
      TextView dizicontent = rootView.findViewById(id);
      if (dizicontent == null) {
        break missingId;
      }

      id = R.id.diziname;
      TextView diziname = rootView.findViewById(id);
      if (diziname == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_img_size;
      LinearLayout llImgSize = rootView.findViewById(id);
      if (llImgSize == null) {
        break missingId;
      }

      id = R.id.mobileVisibleState;
      ImageView mobileVisibleState = rootView.findViewById(id);
      if (mobileVisibleState == null) {
        break missingId;
      }

      id = R.id.mole;
      TextView mole = rootView.findViewById(id);
      if (mole == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // pwd_view is the nineteenth of 35 lookups. If it is missing, the remaining 16 checks are
      // skipped and id stays R.id.pwd_view.
      id = R.id.pwd_view;
      PasswordView pwdView = rootView.findViewById(id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.shou;
      TextView shou = rootView.findViewById(id);
      if (shou == null) {
        break missingId;
      }

      id = R.id.shouLayout;
      RelativeLayout shouLayout = rootView.findViewById(id);
      if (shouLayout == null) {
        break missingId;
      }

      id = R.id.shouedit;
      EditText shouedit = rootView.findViewById(id);
      if (shouedit == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeedit;
      TextView timeedit = rootView.findViewById(id);
      if (timeedit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trip_imgs;
      ImageView tripImgs = rootView.findViewById(id);
      if (tripImgs == null) {
        break missingId;
      }

      id = R.id.tv_cont;
      TextView tvCont = rootView.findViewById(id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.xuanLayout;
      RelativeLayout xuanLayout = rootView.findViewById(id);
      if (xuanLayout == null) {
        break missingId;
      }

      id = R.id.xuanedit;
      EditText xuanedit = rootView.findViewById(id);
      if (xuanedit == null) {
        break missingId;
      }

      id = R.id.xuanlei;
      RelativeLayout xuanlei = rootView.findViewById(id);
      if (xuanlei == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every child exists, and that is the only way to
      // reach the constructor call.
      id = R.id.xuanz;
      ImageView xuanz = rootView.findViewById(id);
      if (xuanz == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the root element's type is checked only here.
      return new ActivityRepairDetailBinding((RelativeLayout) rootView, addView, bei, beiLayout,
          beiLayout2, beitext, bottomBar, btnBack, btnBooking, btnDianhua, dizhiLayout, dizhiRela,
          dizicontent, diziname, infoLayout, llImgSize, mobileVisibleState, mole, nestedScroll,
          pwdView, shou, shouLayout, shouedit, textView1, textView2, time3, timeLayout, timeedit,
          titleBar, tripImgs, tvCont, tvImgSize, xuanLayout, xuanedit, xuanlei, xuanz);
    }
    // Reached only after a break. getResourceName turns the failed ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
