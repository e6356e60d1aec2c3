/*
 * Binds the activity_sojourn_item_combo layout's RelativeLayout root and thirteen child views,
 * among them a RecyclerView and an AGUIEmptyView, to typed fields. Whether it is reached through
 * inflate or called directly, bind checks the children by id in field order and builds the binding
 * only when none is missing. Otherwise it throws NullPointerException naming the first absent id.
 * The binding stores view references only and holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;

public final class ActivitySojournItemComboBinding implements ViewBinding {
    /**
     * Handed out by getRoot; its RelativeLayout type rests on the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AGUIEmptyView emptyView;

    @NonNull
    public final ImageView imgBark;

    @NonNull
    public final ImageView imgSort;

    @NonNull
    public final ImageView imgXianlu;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final LinearLayout llXianlu;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout screenBar;

    @NonNull
    public final TextView textDizhi;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvXianlu;

    /**
     * Private; bind is the only caller, and it passes the thirteen children in field order after
     * each has been checked.
     */
    private ActivitySojournItemComboBinding(@NonNull RelativeLayout rootView, @NonNull AGUIEmptyView emptyView,
            @NonNull ImageView imgBark, @NonNull ImageView imgSort, @NonNull ImageView imgXianlu,
            @NonNull LinearLayout llScreen, @NonNull LinearLayout llSort, @NonNull LinearLayout llXianlu,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout screenBar, @NonNull TextView textDizhi,
            @NonNull RelativeLayout titleLayout, @NonNull TextView tvSort, @NonNull TextView tvXianlu) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.imgBark = imgBark;
        this.imgSort = imgSort;
        this.imgXianlu = imgXianlu;
        this.llScreen = llScreen;
        this.llSort = llSort;
        this.llXianlu = llXianlu;
        this.recyclerView = recyclerView;
        this.screenBar = screenBar;
        this.textDizhi = textDizhi;
        this.titleLayout = titleLayout;
        this.tvSort = tvSort;
        this.tvXianlu = tvXianlu;
    }

    /**
     * Returns the same instance on each call, typed as RelativeLayout rather than View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root is left detached and gets
     * no layout params from a container.
     */
    @NonNull
    public static ActivitySojournItemComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, goes to the inflater only so it can build the root's layout params.
     * Attaching happens in the branch below, which needs a non-null parent when attachToParent is
     * true.
     */
    @NonNull
    public static ActivitySojournItemComboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sojourn_item_combo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById looks at rootView and its descendants, and each result is cast before its null
     * check, so a view with a listed id but another class throws ClassCastException. Example: with
     * ll_sort and tv_sort both absent, emptyView through ll_screen are found, id becomes the
     * ll_sort id and the block is left, so only ll_sort is reported.
     */
    @NonNull
    public static ActivitySojournItemComboBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.emptyView;
            AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.img_bark;
            ImageView imgBark = (ImageView) rootView.findViewById(id);
            if (imgBark == null) {
                break missingId;
            }

            id = R.id.img_sort;
            ImageView imgSort = (ImageView) rootView.findViewById(id);
            if (imgSort == null) {
                break missingId;
            }

            id = R.id.img_xianlu;
            ImageView imgXianlu = (ImageView) rootView.findViewById(id);
            if (imgXianlu == null) {
                break missingId;
            }

            id = R.id.ll_screen;
            LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            LinearLayout llSort = (LinearLayout) rootView.findViewById(id);
            if (llSort == null) {
                break missingId;
            }

            id = R.id.ll_xianlu;
            LinearLayout llXianlu = (LinearLayout) rootView.findViewById(id);
            if (llXianlu == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.screen_bar;
            LinearLayout screenBar = (LinearLayout) rootView.findViewById(id);
            if (screenBar == null) {
                break missingId;
            }

            id = R.id.text_dizhi;
            TextView textDizhi = (TextView) rootView.findViewById(id);
            if (textDizhi == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = (TextView) rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_xianlu;
            TextView tvXianlu = (TextView) rootView.findViewById(id);
            if (tvXianlu == null) {
                break missingId;
            }

            // Runs only when all thirteen lookups found their view; the root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivitySojournItemComboBinding((RelativeLayout) rootView, emptyView, imgBark, imgSort,
                    imgXianlu, llScreen, llSort, llXianlu, recyclerView, screenBar, textDizhi, titleLayout, tvSort,
                    tvXianlu);
        }
        // id holds the failed lookup's id, so the exception names that view, e.g.
        // "com.dorrarex.life:id/screen_bar". The String can share the label's name because labels
        // and locals live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and of both inflate methods see it without a throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
