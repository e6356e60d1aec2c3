/*
 * Gives typed access to the views of the kan_pay_view layout. Both inflate overloads turn that
 * layout into a view tree and pass its root to bind, which looks up each required child by id in a
 * fixed order and, only when all are found, hands them with the root to the private constructor.
 * Callers then read the views through public final fields and get the root from getRoot. If any id
 * is absent, bind stops at that id and throws a NullPointerException naming it, so no partly
 * filled binding is ever returned.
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
import com.dorrarex.life.members.view.PasswordView;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Each field holds the view bind found once; the fields are final, so later changes to the tree,
 * such as removing or replacing a child, are not reflected in the binding.
 */
public final class KanPayViewBinding implements ViewBinding
{
    /**
     * Private and read only through getRoot, the method the ViewBinding interface asks for; it
     * holds the same object bind received, typed by the cast made there.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Public fields carry the camelCased form of the id they were found by, e.g. bottom_bar gives
     * bottomBar and tv_qian_h gives tvQianH, which is how to match a field to its lookup in bind.
     */
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView discountPrice;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSfz;
    @NonNull
    public final TextView hotelTag;
    @NonNull
    public final TextView hotelType;
    @NonNull
    public final ImageView iconAttention;
    @NonNull
    public final ImageView imgMx;
    @NonNull
    public final ImageView imgYouhui;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llStore;
    /**
     * Declared as the project's PasswordView, so the view with id pwd_view must be that class or a
     * subclass of it, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final PasswordView pwdView;
    @NonNull
    public final RelativeLayout reDiscount;
    @NonNull
    public final Button tiButton;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView totalDays;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvConten;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMx;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQian;
    @NonNull
    public final TextView tvQianH;
    @NonNull
    public final TextView tvSfz;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView unitPrice;

    /**
     * Private, so bind is the only caller; it stores the references as given without checks and
     * relies on bind having rejected every null first. The argument order must match the call at
     * the end of bind, since most parameters share a type and a swap would still compile.
     */
    private KanPayViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
                              @NonNull TextView discountPrice, @NonNull EditText etContent, @NonNull EditText etName,
                              @NonNull EditText etPhone, @NonNull EditText etSfz, @NonNull TextView hotelTag,
                              @NonNull TextView hotelType, @NonNull ImageView iconAttention, @NonNull ImageView imgMx,
                              @NonNull ImageView imgYouhui, @NonNull LinearLayout llCollection,
                              @NonNull LinearLayout llStore, @NonNull PasswordView pwdView,
                              @NonNull RelativeLayout reDiscount, @NonNull Button tiButton,
                              @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
                              @NonNull TextView totalDays, @NonNull TextView totalPrice,
                              @NonNull TextView tvAttention, @NonNull TextView tvConten, @NonNull TextView tvDate,
                              @NonNull TextView tvDiscount, @NonNull TextView tvMx, @NonNull TextView tvName,
                              @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvQian,
                              @NonNull TextView tvQianH, @NonNull TextView tvSfz, @NonNull TextView tvTotal,
                              @NonNull TextView unitPrice)
    {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.discountPrice = discountPrice;
        this.etContent = etContent;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSfz = etSfz;
        this.hotelTag = hotelTag;
        this.hotelType = hotelType;
        this.iconAttention = iconAttention;
        this.imgMx = imgMx;
        this.imgYouhui = imgYouhui;
        this.llCollection = llCollection;
        this.llStore = llStore;
        this.pwdView = pwdView;
        this.reDiscount = reDiscount;
        this.tiButton = tiButton;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
        this.totalDays = totalDays;
        this.totalPrice = totalPrice;
        this.tvAttention = tvAttention;
        this.tvConten = tvConten;
        this.tvDate = tvDate;
        this.tvDiscount = tvDiscount;
        this.tvMx = tvMx;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvQian = tvQian;
        this.tvQianH = tvQianH;
        this.tvSfz = tvSfz;
        this.tvTotal = tvTotal;
        this.unitPrice = unitPrice;
    }

    /**
     * Returns the exact root passed to bind, so repeated calls yield one instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with no parent, the layout root's own layout_
     * attributes have nothing to be resolved against, so whoever adds the root to a container
     * later supplies its layout params.
     */
    @NonNull
    public static KanPayViewBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static KanPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent)
    {
        // Always passes false so the inflater returns the layout's own root rather than parent,
        // which is what bind must receive; parent, when given, still supplies layout params for
        // that root.
        View root = inflater.inflate(R.layout.kan_pay_view, parent, false);
        if (attachToParent)
        {
            // Attached by hand after inflating; addView with no index puts the root after parent's
            // existing children.
            parent.addView(root);
        }
        // Binding runs after attaching, so when a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. rootView must be a RelativeLayout and must contain
     * all 33 ids looked up below, each with the view class its local is declared as; otherwise it
     * throws.
     */
    @NonNull
    public static KanPayViewBinding bind(@NonNull View rootView)
    {
        // On the first missing view, leaves the block with its id set.
        int id;
        // Lookups run in character order of the id names, so when several ids are missing only the
        // first in that order is reported.
        missingId:
        {
            // findViewById searches rootView and its descendants; if two views share an id, only
            // one of them is bound.
            id = R.id.bottom_bar;
            // Assigning to a typed local casts findViewById's generic result, so a view found
            // under this id but of another class throws ClassCastException here instead of
            // reaching the null check.
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null)
            {
                break missingId;
            }

            id = R.id.discount_price;
            TextView discountPrice = rootView.findViewById(id);
            if (discountPrice == null)
            {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null)
            {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null)
            {
                break missingId;
            }

            // Example: if et_phone is absent while the four ids before it are present, the break
            // here leaves id at R.id.et_phone, the message ends with id/et_phone, and no later id
            // is checked.
            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null)
            {
                break missingId;
            }

            id = R.id.et_sfz;
            EditText etSfz = rootView.findViewById(id);
            if (etSfz == null)
            {
                break missingId;
            }

            id = R.id.hotel_tag;
            TextView hotelTag = rootView.findViewById(id);
            if (hotelTag == null)
            {
                break missingId;
            }

            id = R.id.hotel_type;
            TextView hotelType = rootView.findViewById(id);
            if (hotelType == null)
            {
                break missingId;
            }

            id = R.id.icon_attention;
            ImageView iconAttention = rootView.findViewById(id);
            if (iconAttention == null)
            {
                break missingId;
            }

            id = R.id.img_mx;
            ImageView imgMx = rootView.findViewById(id);
            if (imgMx == null)
            {
                break missingId;
            }

            id = R.id.img_youhui;
            ImageView imgYouhui = rootView.findViewById(id);
            if (imgYouhui == null)
            {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null)
            {
                break missingId;
            }

            id = R.id.ll_store;
            LinearLayout llStore = rootView.findViewById(id);
            if (llStore == null)
            {
                break missingId;
            }

            id = R.id.pwd_view;
            PasswordView pwdView = rootView.findViewById(id);
            if (pwdView == null)
            {
                break missingId;
            }

            id = R.id.re_discount;
            RelativeLayout reDiscount = rootView.findViewById(id);
            if (reDiscount == null)
            {
                break missingId;
            }

            id = R.id.tiButton;
            Button tiButton = rootView.findViewById(id);
            if (tiButton == null)
            {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null)
            {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null)
            {
                break missingId;
            }

            id = R.id.total_days;
            TextView totalDays = rootView.findViewById(id);
            if (totalDays == null)
            {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null)
            {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null)
            {
                break missingId;
            }

            id = R.id.tv_conten;
            TextView tvConten = rootView.findViewById(id);
            if (tvConten == null)
            {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null)
            {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null)
            {
                break missingId;
            }

            id = R.id.tv_mx;
            TextView tvMx = rootView.findViewById(id);
            if (tvMx == null)
            {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null)
            {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null)
            {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null)
            {
                break missingId;
            }

            id = R.id.tv_qian;
            TextView tvQian = rootView.findViewById(id);
            if (tvQian == null)
            {
                break missingId;
            }

            id = R.id.tv_qian_h;
            TextView tvQianH = rootView.findViewById(id);
            if (tvQianH == null)
            {
                break missingId;
            }

            id = R.id.tv_sfz;
            TextView tvSfz = rootView.findViewById(id);
            if (tvSfz == null)
            {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null)
            {
                break missingId;
            }

            id = R.id.unit_price;
            TextView unitPrice = rootView.findViewById(id);
            if (unitPrice == null)
            {
                break missingId;
            }

            // The root's type is checked only at this cast: a rootView that is not a
            // RelativeLayout passes every lookup and then throws ClassCastException rather than
            // the missing-view exception.
            return new KanPayViewBinding((RelativeLayout) rootView, bottomBar, discountPrice, etContent,
                    etName, etPhone, etSfz, hotelTag, hotelType, iconAttention, imgMx, imgYouhui,
                    llCollection, llStore, pwdView, reDiscount, tiButton, titleBar, titleLayout,
                    totalDays, totalPrice, tvAttention, tvConten, tvDate, tvDiscount, tvMx, tvName,
                    tvPhone, tvPrice, tvQian, tvQianH, tvSfz, tvTotal, unitPrice);
        }
        // getResourceName gives the id in package:type/name form, e.g.
        // com.dorrarex.life:id/bottom_bar, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so code catching that type also catches a
        // layout lacking a view; no binding is created in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
