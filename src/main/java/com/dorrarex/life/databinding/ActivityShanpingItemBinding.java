/*
 * Binds the activity_shanping_item layout to typed fields so callers reach its fourteen child
 * views without their own lookups. Callers either inflate the layout through an inflate method or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up each child by
 * id in field order and builds the instance through the private constructor only when every lookup
 * succeeds. The first missing child stops binding with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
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

public final class ActivityShanpingItemBinding implements ViewBinding {
    /**
     * Top of the inflated layout, read only through getRoot; bind casts the given view to
     * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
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
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ActivityShanpingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShangjia,
            @NonNull TextView kefu, @NonNull ImageView kefuimg, @NonNull LinearLayout linear,
            @NonNull LinearLayout linear2, @NonNull AGUIRoundedImageView proImage, @NonNull TextView proJia,
            @NonNull TextView proJiaShu, @NonNull TextView proName, @NonNull RelativeLayout proRel,
            @NonNull RelativeLayout relShangjia, @NonNull TextView shangjia, @NonNull TextView tixtiem,
            @NonNull TextView xiangBut) {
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

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
     * from a container and stays detached until the caller adds it.
     */
    @NonNull
    public static ActivityShanpingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while inflating with attachToParent false still lets the inflater build
     * layout params for the root from that parent, and the view is added afterwards only on
     * request. A true attachToParent needs a non-null parent, since parent.addView is then called
     * on it.
     */
    @NonNull
    public static ActivityShanpingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shanping_item, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a missing child still throws after the root is already
            // inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, and each result is cast before its null
     * check, so a view with the right id but another class throws ClassCastException. Example: if
     * only kefuimg is absent, imgShangjia and kefu are found, id is set to the kefuimg id, the
     * check breaks out, and the lookups after it never run.
     */
    @NonNull
    public static ActivityShanpingItemBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.img_shangjia;
            ImageView imgShangjia = (ImageView) rootView.findViewById(id);
            if (imgShangjia == null) {
                break missingId;
            }

            id = R.id.kefu;
            TextView kefu = (TextView) rootView.findViewById(id);
            if (kefu == null) {
                break missingId;
            }

            id = R.id.kefuimg;
            ImageView kefuimg = (ImageView) rootView.findViewById(id);
            if (kefuimg == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = (LinearLayout) rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear2;
            LinearLayout linear2 = (LinearLayout) rootView.findViewById(id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.pro_image;
            AGUIRoundedImageView proImage = (AGUIRoundedImageView) rootView.findViewById(id);
            if (proImage == null) {
                break missingId;
            }

            id = R.id.pro_jia;
            TextView proJia = (TextView) rootView.findViewById(id);
            if (proJia == null) {
                break missingId;
            }

            id = R.id.pro_jia_shu;
            TextView proJiaShu = (TextView) rootView.findViewById(id);
            if (proJiaShu == null) {
                break missingId;
            }

            id = R.id.pro_name;
            TextView proName = (TextView) rootView.findViewById(id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.pro_rel;
            RelativeLayout proRel = (RelativeLayout) rootView.findViewById(id);
            if (proRel == null) {
                break missingId;
            }

            id = R.id.rel_shangjia;
            RelativeLayout relShangjia = (RelativeLayout) rootView.findViewById(id);
            if (relShangjia == null) {
                break missingId;
            }

            id = R.id.shangjia;
            TextView shangjia = (TextView) rootView.findViewById(id);
            if (shangjia == null) {
                break missingId;
            }

            id = R.id.tixtiem;
            TextView tixtiem = (TextView) rootView.findViewById(id);
            if (tixtiem == null) {
                break missingId;
            }

            id = R.id.xiang_but;
            TextView xiangBut = (TextView) rootView.findViewById(id);
            if (xiangBut == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; the arguments follow the
            // constructor's parameter order, which matches the field order.
            return new ActivityShanpingItemBinding((RelativeLayout) rootView, imgShangjia, kefu, kefuimg, linear,
                    linear2, proImage, proJia, proJiaShu, proName, proRel, relShangjia, shangjia, tixtiem, xiangBut);
        }
        // id still holds the id of the failed lookup, so the message names that view, e.g.
        // "com.dorrarex.life:id/kefu". The String can share the label's name because Java keeps
        // labels and local variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
