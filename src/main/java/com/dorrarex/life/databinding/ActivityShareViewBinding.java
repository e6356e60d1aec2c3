/*
 * Binds the activity_share_view layout's root and five child views to typed fields. Both inflate
 * methods end in bind, which looks each child up by id in field order and either builds the
 * instance or throws NullPointerException for the first id it cannot find.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityShareViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button bonusButton;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final LinearLayout llCustomerService;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final RelativeLayout titleLayout;

    private ActivityShareViewBinding(@NonNull RelativeLayout rootView, @NonNull Button bonusButton,
            @NonNull ImageView btnShare, @NonNull LinearLayout llCustomerService, @NonNull CustomTitleBar titleBar,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.bonusButton = bonusButton;
        this.btnShare = btnShare;
        this.llCustomerService = llCustomerService;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root stays detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false keeps the inflater from adding the view itself. The view
     * is added at most once, by the branch below, and only when attachToParent is true, which
     * needs a non-null parent.
     */
    @NonNull
    public static ActivityShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null, so if both btn_share and title_bar are absent, only
     * btn_share is reported. A found view of the wrong class throws ClassCastException at its
     * cast.
     */
    @NonNull
    public static ActivityShareViewBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.bonusButton;
            Button bonusButton = (Button) rootView.findViewById(id);
            if (bonusButton == null) {
                break missingId;
            }

            id = R.id.btn_share;
            ImageView btnShare = (ImageView) rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.ll_customer_service;
            LinearLayout llCustomerService = (LinearLayout) rootView.findViewById(id);
            if (llCustomerService == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            return new ActivityShareViewBinding((RelativeLayout) rootView, bonusButton, btnShare, llCustomerService,
                    titleBar, titleLayout);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into a
        // package-qualified name such as "com.dorrarex.life:id/title_layout". The String can reuse
        // the label's name because labels and locals live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
