/*
 * Gives typed access to the views of the up_activity_repair_detail layout, whose root must be a
 * RelativeLayout. Both inflate methods inflate the layout and hand the tree to bind, which callers
 * may also use directly on an existing tree. bind checks the 36 required child views by id in a
 * fixed order and throws on the first one absent. Only if all are found does it build the binding
 * through the private constructor, so every public field then refers to a view in that one tree.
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
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * All state is final and set once by the private constructor; bind is the only path that creates
 * an instance, so a binding never exists with a view missing.
 */
public final class UpActivityRepairDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; holds the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A field holding an ImageView; it has no link to ViewGroup.addView, which inflate calls on the
   * parent.
   */
  @NonNull
  public final ImageView addView;

  @NonNull
  public final RelativeLayout allLayout;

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

  /**
   * NestedScrollView comes from androidx.core, so the layout must use that class under
   * nested_scroll for the lookup in bind to succeed.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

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
   * Held as a TextView, so an EditText under timeedit would also fit, since EditText extends
   * TextView.
   */
  @NonNull
  public final TextView timeedit;

  @NonNull
  public final RelativeLayout titleBaLao;

  @NonNull
  public final CustomTitleBar titleBar;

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
   * Parameters follow the field order and are positional, with many TextView and RelativeLayout
   * arguments side by side, so a swap compiles silently; a new view needs a field, a parameter, an
   * assignment and a lookup in bind kept in step.
   */
  private UpActivityRepairDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addView, @NonNull RelativeLayout allLayout, @NonNull EditText bei,
      @NonNull RelativeLayout beiLayout, @NonNull RelativeLayout beiLayout2,
      @NonNull TextView beitext, @NonNull LinearLayout bottomBar, @NonNull Button btnBack,
      @NonNull Button btnBooking, @NonNull RelativeLayout dizhiLayout,
      @NonNull RelativeLayout dizhiRela, @NonNull TextView dizicontent, @NonNull TextView diziname,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout llImgSize,
      @NonNull ImageView mobileVisibleState, @NonNull TextView mole,
      @NonNull NestedScrollView nestedScroll, @NonNull PasswordView pwdView, @NonNull TextView shou,
      @NonNull RelativeLayout shouLayout, @NonNull EditText shouedit, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView time3, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeedit, @NonNull RelativeLayout titleBaLao,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView tripImgs, @NonNull TextView tvCont,
      @NonNull TextView tvImgSize, @NonNull RelativeLayout xuanLayout, @NonNull EditText xuanedit,
      @NonNull RelativeLayout xuanlei, @NonNull ImageView xuanz) {
    this.rootView = rootView;
    this.addView = addView;
    this.allLayout = allLayout;
    this.bei = bei;
    this.beiLayout = beiLayout;
    this.beiLayout2 = beiLayout2;
    this.beitext = beitext;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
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
    this.titleBaLao = titleBaLao;
    this.titleBar = titleBar;
    this.tripImgs = tripImgs;
    this.tvCont = tvCont;
    this.tvImgSize = tvImgSize;
    this.xuanLayout = xuanLayout;
    this.xuanedit = xuanedit;
    this.xuanlei = xuanlei;
    this.xuanz = xuanz;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams and the caller
   * must set params when it places the root.
   */
  @NonNull
  public static UpActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from its layout_ attributes; false
    // keeps the return value the layout's own root, not parent, as bind requires.
    View root = inflater.inflate(R.layout.up_activity_repair_detail, parent, false);
    // The root is attached by hand, so a true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing required view throws while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each view anywhere under rootView, including nested containers such as nested_scroll,
   * because findViewById walks the whole subtree.
   */
  @NonNull
  public static UpActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed check breaks out of the block with id left at the id just tried; only the return at
    // its end avoids the throw below.
    missingId: {
      // The order of lookups only decides which id is named when several are missing: with both
      // addView and xuanz absent, only addView is reported.
      id = R.id.addView;
      ImageView addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.all_layout;
      RelativeLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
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

      // bottom_bar is a LinearLayout here but a RelativeLayout in the pay binding; ids are shared
      // app-wide, and each lookup's type comes from this layout alone.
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

      // The generic findViewById casts to the local type, so a view of the wrong class under this
      // id throws ClassCastException instead of reaching the null check.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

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

      // timeedit is read as a TextView even though other fields ending in edit are EditText; the
      // field type here must match what the layout declares or be a superclass of it.
      id = R.id.timeedit;
      TextView timeedit = rootView.findViewById(id);
      if (timeedit == null) {
        break missingId;
      }

      id = R.id.title_ba_lao;
      RelativeLayout titleBaLao = rootView.findViewById(id);
      if (titleBaLao == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = rootView.findViewById(id);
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

      // Last of the 36 lookups; passing it means every required view is present.
      id = R.id.xuanz;
      ImageView xuanz = rootView.findViewById(id);
      if (xuanz == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root of the wrong class surfaces
      // as ClassCastException only when nothing else was missing.
      return new UpActivityRepairDetailBinding((RelativeLayout) rootView, addView, allLayout, bei,
          beiLayout, beiLayout2, beitext, bottomBar, btnBack, btnBooking, dizhiLayout, dizhiRela,
          dizicontent, diziname, infoLayout, llImgSize, mobileVisibleState, mole, nestedScroll,
          pwdView, shou, shouLayout, shouedit, textView1, textView2, time3, timeLayout, timeedit,
          titleBaLao, titleBar, tripImgs, tvCont, tvImgSize, xuanLayout, xuanedit, xuanlei, xuanz);
    }
    // Converts the int id to a name of the form package:type/entry, so a missing time3 is reported
    // ending in id/time3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null lookup, with the resolved name so the
    // missing view can be traced in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
