/*
 * Gives typed access to the views of the kang_combo_pay_view layout. Both inflate overloads build
 * that layout and pass its root to bind, which looks up each required child by id in a fixed order
 * and, only once all are found, passes them with the root to the private constructor. The public
 * final fields expose those views. An absent id stops bind at that lookup with a
 * NullPointerException naming it. Several ids, such as bottom_bar and tiButton, are the same R.id
 * constants KanPayViewBinding uses, as both import one R class; each binding searches only its own
 * root.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * Holds the views bind found once; every field is final, so a view later removed or replaced in
 * the tree is still the one the binding refers to.
 */
public final class KangComboPayViewBinding implements ViewBinding
{
    /**
     * Private and read through getRoot as the ViewBinding interface requires; it is the same
     * object bind received, typed by the cast at the end of bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Public field names are the camelCased ids they were found by, e.g. lin_time_tv7 gives
     * linTimeTv7 and time_tv10 gives timeTv10; ids already in camel case, such as accountLayout,
     * keep their name.
     */
    @NonNull
    public final RelativeLayout accountLayout;
    @NonNull
    public final RelativeLayout bottomBar;
    /**
     * LineEditText comes from the project's customview package; the view with id cuxiao must be of
     * that class or a subclass, or its lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LineEditText cuxiao;
    @NonNull
    public final RelativeLayout cuxiaoLayout;
    @NonNull
    public final ImageView cuxiaoVisibleState;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final ImageView emailVisibleState;
    /**
     * The four imageView fields are declared as TextView, and bind looks them up with that type,
     * so the views under imageView1, imageView3, imageView5 and imageView6 must be TextView
     * instances.
     */
    @NonNull
    public final TextView imageView1;
    @NonNull
    public final TextView imageView3;
    @NonNull
    public final TextView imageView5;
    @NonNull
    public final TextView imageView6;
    @NonNull
    public final ImageView imgMx;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final LinearLayout linTimeTv0;
    @NonNull
    public final LinearLayout linTimeTv6;
    /**
     * Unlike linTimeTv0 and linTimeTv6, which are LinearLayout, this one is a RelativeLayout;
     * changing a view's class in the layout means changing both this field and its local in bind.
     */
    @NonNull
    public final RelativeLayout linTimeTv7;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final LineEditText mobile;
    @NonNull
    public final RelativeLayout mobileLayout;
    @NonNull
    public final ImageView mobileVisibleState;
    @NonNull
    public final LineEditText name;
    @NonNull
    public final Button tiButton;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView timeTv10;
    @NonNull
    public final TextView timeTv11;
    @NonNull
    public final TextView timeTv2;
    @NonNull
    public final TextView timeTv3;
    @NonNull
    public final TextView timeTv7;
    @NonNull
    public final TextView timeTv8;
    @NonNull
    public final TextView timeTv9;
    @NonNull
    public final LineEditText timet;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvMx;
    @NonNull
    public final TextView tvQian;
    @NonNull
    public final TextView tvQian2;
    @NonNull
    public final LinearLayout xiangxiInfoLayout;
    @NonNull
    public final LinearLayout youInfoLayout;

    /**
     * Private, so bind is the only caller; it copies the 40 references as given without checks,
     * relying on bind's null tests. Many neighbouring parameters share a type, so the argument
     * order at the end of bind must follow this list exactly; a swap would compile and bind the
     * wrong view.
     */
    private KangComboPayViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout accountLayout,
                                    @NonNull RelativeLayout bottomBar, @NonNull LineEditText cuxiao,
                                    @NonNull RelativeLayout cuxiaoLayout, @NonNull ImageView cuxiaoVisibleState,
                                    @NonNull RelativeLayout emailLayout, @NonNull ImageView emailVisibleState,
                                    @NonNull TextView imageView1, @NonNull TextView imageView3,
                                    @NonNull TextView imageView5, @NonNull TextView imageView6,
                                    @NonNull ImageView imgMx, @NonNull RelativeLayout infoLayout,
                                    @NonNull LinearLayout linTimeTv0, @NonNull LinearLayout linTimeTv6,
                                    @NonNull RelativeLayout linTimeTv7, @NonNull LinearLayout llCollection,
                                    @NonNull LinearLayout llStore, @NonNull LineEditText mobile,
                                    @NonNull RelativeLayout mobileLayout, @NonNull ImageView mobileVisibleState,
                                    @NonNull LineEditText name, @NonNull Button tiButton, @NonNull TextView timeTv,
                                    @NonNull TextView timeTv10, @NonNull TextView timeTv11, @NonNull TextView timeTv2,
                                    @NonNull TextView timeTv3, @NonNull TextView timeTv7, @NonNull TextView timeTv8,
                                    @NonNull TextView timeTv9, @NonNull LineEditText timet,
                                    @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout titleLayout,
                                    @NonNull TextView tvMx, @NonNull TextView tvQian, @NonNull TextView tvQian2,
                                    @NonNull LinearLayout xiangxiInfoLayout, @NonNull LinearLayout youInfoLayout)
    {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.bottomBar = bottomBar;
        this.cuxiao = cuxiao;
        this.cuxiaoLayout = cuxiaoLayout;
        this.cuxiaoVisibleState = cuxiaoVisibleState;
        this.emailLayout = emailLayout;
        this.emailVisibleState = emailVisibleState;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imgMx = imgMx;
        this.infoLayout = infoLayout;
        this.linTimeTv0 = linTimeTv0;
        this.linTimeTv6 = linTimeTv6;
        this.linTimeTv7 = linTimeTv7;
        this.llCollection = llCollection;
        this.llStore = llStore;
        this.mobile = mobile;
        this.mobileLayout = mobileLayout;
        this.mobileVisibleState = mobileVisibleState;
        this.name = name;
        this.tiButton = tiButton;
        this.timeTv = timeTv;
        this.timeTv10 = timeTv10;
        this.timeTv11 = timeTv11;
        this.timeTv2 = timeTv2;
        this.timeTv3 = timeTv3;
        this.timeTv7 = timeTv7;
        this.timeTv8 = timeTv8;
        this.timeTv9 = timeTv9;
        this.timet = timet;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
        this.tvMx = tvMx;
        this.tvQian = tvQian;
        this.tvQian2 = tvQian2;
        this.xiangxiInfoLayout = xiangxiInfoLayout;
        this.youInfoLayout = youInfoLayout;
    }

    /**
     * Returns the root given to bind; every call yields the same instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout root's layout_ attributes are not resolved against any
     * container and the caller adding the root later must give it layout params.
     */
    @NonNull
    public static KangComboPayViewBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent makes
     * the addView call below throw NullPointerException.
     */
    @NonNull
    public static KangComboPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent)
    {
        // false here keeps the return value the layout's own root instead of parent, which is what
        // bind needs; a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.kang_combo_pay_view, parent, false);
        if (attachToParent)
        {
            // Attached by hand; addView without an index places the root after any children parent
            // already has.
            parent.addView(root);
        }
        // Binding follows attaching, so if a required view is missing the root is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree. rootView must be a RelativeLayout holding all 39 ids
     * below, each as the view class its local is declared with; the first failure ends the method.
     */
    @NonNull
    public static KangComboPayViewBinding bind(@NonNull View rootView)
    {
        // On the first missing view, leaves the block with its id set.
        int id;
        // Lookups go in character order of the id names, so time_tv10 and time_tv11 are checked
        // before time_tv2, and when several ids are missing only the first in that order is
        // reported.
        missingId:
        {
            // findViewById searches rootView and its descendants; if two views in the tree share
            // an id, only one of them ends up bound.
            id = R.id.accountLayout;
            // Assigning to a typed local casts findViewById's generic result, so a view with this
            // id but of another class throws ClassCastException here instead of reaching the null
            // test.
            RelativeLayout accountLayout = rootView.findViewById(id);
            if (accountLayout == null)
            {
                break missingId;
            }

            id = R.id.bottom_bar;
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null)
            {
                break missingId;
            }

            id = R.id.cuxiao;
            LineEditText cuxiao = rootView.findViewById(id);
            if (cuxiao == null)
            {
                break missingId;
            }

            id = R.id.cuxiaoLayout;
            RelativeLayout cuxiaoLayout = rootView.findViewById(id);
            if (cuxiaoLayout == null)
            {
                break missingId;
            }

            id = R.id.cuxiaoVisibleState;
            ImageView cuxiaoVisibleState = rootView.findViewById(id);
            if (cuxiaoVisibleState == null)
            {
                break missingId;
            }

            id = R.id.emailLayout;
            RelativeLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null)
            {
                break missingId;
            }

            id = R.id.emailVisibleState;
            ImageView emailVisibleState = rootView.findViewById(id);
            if (emailVisibleState == null)
            {
                break missingId;
            }

            id = R.id.imageView1;
            TextView imageView1 = rootView.findViewById(id);
            if (imageView1 == null)
            {
                break missingId;
            }

            id = R.id.imageView3;
            TextView imageView3 = rootView.findViewById(id);
            if (imageView3 == null)
            {
                break missingId;
            }

            id = R.id.imageView5;
            TextView imageView5 = rootView.findViewById(id);
            if (imageView5 == null)
            {
                break missingId;
            }

            id = R.id.imageView6;
            TextView imageView6 = rootView.findViewById(id);
            if (imageView6 == null)
            {
                break missingId;
            }

            id = R.id.img_mx;
            ImageView imgMx = rootView.findViewById(id);
            if (imgMx == null)
            {
                break missingId;
            }

            id = R.id.infoLayout;
            RelativeLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null)
            {
                break missingId;
            }

            id = R.id.lin_time_tv0;
            LinearLayout linTimeTv0 = rootView.findViewById(id);
            if (linTimeTv0 == null)
            {
                break missingId;
            }

            id = R.id.lin_time_tv6;
            LinearLayout linTimeTv6 = rootView.findViewById(id);
            if (linTimeTv6 == null)
            {
                break missingId;
            }

            id = R.id.lin_time_tv7;
            RelativeLayout linTimeTv7 = rootView.findViewById(id);
            if (linTimeTv7 == null)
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

            // Example: if both mobile and timet are missing, the break here leaves id at
            // R.id.mobile and the message ends with id/mobile; timet is reported only after mobile
            // is present and bind runs again.
            id = R.id.mobile;
            LineEditText mobile = rootView.findViewById(id);
            if (mobile == null)
            {
                break missingId;
            }

            id = R.id.mobileLayout;
            RelativeLayout mobileLayout = rootView.findViewById(id);
            if (mobileLayout == null)
            {
                break missingId;
            }

            id = R.id.mobileVisibleState;
            ImageView mobileVisibleState = rootView.findViewById(id);
            if (mobileVisibleState == null)
            {
                break missingId;
            }

            id = R.id.name;
            LineEditText name = rootView.findViewById(id);
            if (name == null)
            {
                break missingId;
            }

            id = R.id.tiButton;
            Button tiButton = rootView.findViewById(id);
            if (tiButton == null)
            {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null)
            {
                break missingId;
            }

            id = R.id.time_tv10;
            TextView timeTv10 = rootView.findViewById(id);
            if (timeTv10 == null)
            {
                break missingId;
            }

            id = R.id.time_tv11;
            TextView timeTv11 = rootView.findViewById(id);
            if (timeTv11 == null)
            {
                break missingId;
            }

            id = R.id.time_tv2;
            TextView timeTv2 = rootView.findViewById(id);
            if (timeTv2 == null)
            {
                break missingId;
            }

            id = R.id.time_tv3;
            TextView timeTv3 = rootView.findViewById(id);
            if (timeTv3 == null)
            {
                break missingId;
            }

            id = R.id.time_tv7;
            TextView timeTv7 = rootView.findViewById(id);
            if (timeTv7 == null)
            {
                break missingId;
            }

            id = R.id.time_tv8;
            TextView timeTv8 = rootView.findViewById(id);
            if (timeTv8 == null)
            {
                break missingId;
            }

            id = R.id.time_tv9;
            TextView timeTv9 = rootView.findViewById(id);
            if (timeTv9 == null)
            {
                break missingId;
            }

            // The last of the four LineEditText lookups, after cuxiao, mobile and name.
            id = R.id.timet;
            LineEditText timet = rootView.findViewById(id);
            if (timet == null)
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

            id = R.id.tv_mx;
            TextView tvMx = rootView.findViewById(id);
            if (tvMx == null)
            {
                break missingId;
            }

            id = R.id.tv_qian;
            TextView tvQian = rootView.findViewById(id);
            if (tvQian == null)
            {
                break missingId;
            }

            id = R.id.tv_qian2;
            TextView tvQian2 = rootView.findViewById(id);
            if (tvQian2 == null)
            {
                break missingId;
            }

            id = R.id.xiangxiInfoLayout;
            LinearLayout xiangxiInfoLayout = rootView.findViewById(id);
            if (xiangxiInfoLayout == null)
            {
                break missingId;
            }

            // Last lookup; once it passes, every argument handed to the constructor is non-null.
            id = R.id.youInfoLayout;
            LinearLayout youInfoLayout = rootView.findViewById(id);
            if (youInfoLayout == null)
            {
                break missingId;
            }

            // rootView's type is checked only by this cast: a root of another class passes all
            // lookups and then throws ClassCastException rather than the missing-view exception.
            return new KangComboPayViewBinding((RelativeLayout) rootView, accountLayout, bottomBar, cuxiao,
                    cuxiaoLayout, cuxiaoVisibleState, emailLayout, emailVisibleState, imageView1, imageView3,
                    imageView5, imageView6, imgMx, infoLayout, linTimeTv0, linTimeTv6, linTimeTv7, llCollection,
                    llStore, mobile, mobileLayout, mobileVisibleState, name, tiButton, timeTv, timeTv10, timeTv11,
                    timeTv2, timeTv3, timeTv7, timeTv8, timeTv9, timet, titleBar, titleLayout, tvMx, tvQian, tvQian2,
                    xiangxiInfoLayout, youInfoLayout);
        }
        // getResourceName gives the id in package:type/name form, e.g.
        // com.dorrarex.life:id/accountLayout, so the message names the view instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a caller catching that type also catches a layout
        // lacking a required view; no binding exists afterwards.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
