/*
 * Binds the seventeen views of the goods_return_view layout to typed fields, so screen code reads
 * and updates them without looking them up again. inflate builds the tree from the layout and
 * passes it to bind. bind also wraps a tree built elsewhere. bind checks the ids one by one in a
 * fixed order and throws as soon as one is missing, naming that id. Only when all are present does
 * it return an instance whose final fields point into that single tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class GoodsReturnViewBinding implements ViewBinding {
  /**
   * The root of the screen, returned by getRoot. bind casts it to RelativeLayout after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final LinearLayout linF;

  @NonNull
  public final RelativeLayout reSdiscount;

  /**
   * Typed as plain View, so any view class found at re_sview passes the lookup. Only its absence
   * fails.
   */
  @NonNull
  public final View reSview;

  /**
   * Plain View as well, so re_sview2 is checked for presence only.
   */
  @NonNull
  public final View reSview2;

  @NonNull
  public final RelativeLayout reYouhui;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * tuiConten and tuiYuanyin are EditText fields, so their text can be read back from what the
   * user typed.
   */
  @NonNull
  public final EditText tuiConten;

  @NonNull
  public final TextView tuiSprice;

  @NonNull
  public final EditText tuiYuanyin;

  @NonNull
  public final TextView tvSdiscount;

  @NonNull
  public final TextView tvSprice;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Private, so instances come only from bind, once each view has been found.
   */
  private GoodsReturnViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull Button btnBooking, @NonNull LinearLayout linF,
      @NonNull RelativeLayout reSdiscount, @NonNull View reSview, @NonNull View reSview2,
      @NonNull RelativeLayout reYouhui, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView titleImage,
      @NonNull RelativeLayout titleLayout, @NonNull EditText tuiConten, @NonNull TextView tuiSprice,
      @NonNull EditText tuiYuanyin, @NonNull TextView tvSdiscount, @NonNull TextView tvSprice,
      @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.btnBooking = btnBooking;
    this.linF = linF;
    this.reSdiscount = reSdiscount;
    this.reSview = reSview;
    this.reSview2 = reSview2;
    this.reYouhui = reYouhui;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
    this.tuiConten = tuiConten;
    this.tuiSprice = tuiSprice;
    this.tuiYuanyin = tuiYuanyin;
    this.tvSdiscount = tvSdiscount;
    this.tvSprice = tvSprice;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by the flag below, never
    // by the inflater.
    View root = inflater.inflate(R.layout.goods_return_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a layout lacking an id fails
    // here after it has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static GoodsReturnViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Every step stores its id before searching, so a break leaves the id of the failing lookup
      // for the error below.
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.btn_booking;
      Button btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.lin_f;
      LinearLayout linF = rootView.findViewById(id);
      if (linF == null) {
        break missingId;
      }

      id = R.id.re_sdiscount;
      RelativeLayout reSdiscount = rootView.findViewById(id);
      if (reSdiscount == null) {
        break missingId;
      }

      id = R.id.re_sview;
      View reSview = rootView.findViewById(id);
      if (reSview == null) {
        break missingId;
      }

      id = R.id.re_sview2;
      View reSview2 = rootView.findViewById(id);
      if (reSview2 == null) {
        break missingId;
      }

      id = R.id.re_youhui;
      RelativeLayout reYouhui = rootView.findViewById(id);
      if (reYouhui == null) {
        break missingId;
      }

      // The ids recyclerView and title_layout are searched only under this rootView, so another
      // layout using the same names does not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The local's type inserts a cast on the lookup result, so a view of another class at
      // title_bar throws ClassCastException rather than breaking out.
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tui_conten;
      // If the view at tui_conten is not an EditText, this line throws ClassCastException.
      EditText tuiConten = rootView.findViewById(id);
      if (tuiConten == null) {
        break missingId;
      }

      id = R.id.tui_sprice;
      TextView tuiSprice = rootView.findViewById(id);
      if (tuiSprice == null) {
        break missingId;
      }

      id = R.id.tui_yuanyin;
      EditText tuiYuanyin = rootView.findViewById(id);
      if (tuiYuanyin == null) {
        break missingId;
      }

      id = R.id.tv_sdiscount;
      TextView tvSdiscount = rootView.findViewById(id);
      if (tvSdiscount == null) {
        break missingId;
      }

      id = R.id.tv_sprice;
      TextView tvSprice = rootView.findViewById(id);
      if (tvSprice == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = rootView.findViewById(id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. A root that is not a RelativeLayout
      // fails at this cast.
      return new GoodsReturnViewBinding((RelativeLayout) rootView, addImg, btnBooking, linF,
          reSdiscount, reSview, reSview2, reYouhui, recyclerView, titleBar, titleImage, titleLayout,
          tuiConten, tuiSprice, tuiYuanyin, tvSdiscount, tvSprice, tvYouhui);
    }
    // getResourceName turns the saved numeric id into its full resource name so the message
    // identifies it, for example add_img when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying that name, which stops any caller
    // from receiving a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
