/*
 * Binds the activity_sojourn_combo layout, a RelativeLayout root with twenty child views including
 * a RecyclerView, to typed public fields. Both inflate methods inflate the layout and hand it to
 * bind, and bind may also be called directly on a view inflated elsewhere. bind looks the children
 * up by id one after another in field order. Only when all twenty are found does it call the
 * private constructor, so every field of a returned binding is non-null. A missing child stops
 * binding with a NullPointerException naming its id.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivitySojournComboBinding implements ViewBinding {
    /**
     * Private and final, with getRoot as its only reader.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnChangeLocation;

    @NonNull
    public final AGUIEmptyView emptyView;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final ImageView imgHaikou;

    @NonNull
    public final ImageView kImgAll;

    @NonNull
    public final ImageView kImgSanya;

    @NonNull
    public final ImageView kImgXl;

    @NonNull
    public final TextView kTvAll;

    @NonNull
    public final TextView kTvSanya;

    @NonNull
    public final TextView kTvXl;

    @NonNull
    public final LinearLayout kanAll;

    @NonNull
    public final LinearLayout kanSanya;

    @NonNull
    public final LinearLayout kanXl;

    @NonNull
    public final LinearLayout llHaikou;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The title_bar and title_layout ids are also bound by ActivityShareViewBinding and
     * ActivityStoreViewBinding. Each binding searches only under its own root, so the shared ids
     * do not clash.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvHaikou;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView ysSearch;

    /**
     * Takes the root plus the twenty children in the same order as the fields; it is private so
     * every instance has passed the lookups in bind.
     */
    private ActivitySojournComboBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnChangeLocation,
            @NonNull AGUIEmptyView emptyView, @NonNull ImageView iconSearch, @NonNull ImageView imgHaikou,
            @NonNull ImageView kImgAll, @NonNull ImageView kImgSanya, @NonNull ImageView kImgXl,
            @NonNull TextView kTvAll, @NonNull TextView kTvSanya, @NonNull TextView kTvXl,
            @NonNull LinearLayout kanAll, @NonNull LinearLayout kanSanya, @NonNull LinearLayout kanXl,
            @NonNull LinearLayout llHaikou, @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
            @NonNull RelativeLayout titleLayout, @NonNull TextView tvHaikou, @NonNull TextView tvLocation,
            @NonNull TextView ysSearch) {
        this.rootView = rootView;
        this.btnChangeLocation = btnChangeLocation;
        this.emptyView = emptyView;
        this.iconSearch = iconSearch;
        this.imgHaikou = imgHaikou;
        this.kImgAll = kImgAll;
        this.kImgSanya = kImgSanya;
        this.kImgXl = kImgXl;
        this.kTvAll = kTvAll;
        this.kTvSanya = kTvSanya;
        this.kTvXl = kTvXl;
        this.kanAll = kanAll;
        this.kanSanya = kanSanya;
        this.kanXl = kanXl;
        this.llHaikou = llHaikou;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
        this.tvHaikou = tvHaikou;
        this.tvLocation = tvLocation;
        this.ysSearch = ysSearch;
    }

    /**
     * Returns the same RelativeLayout on every call, with the type narrowed from View so no cast
     * is needed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, which gives a detached root with no
     * parent-based layout params.
     */
    @NonNull
    public static ActivitySojournComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false even when the flag is true here, then adds the root with
     * addView, so the view is attached once. A true flag with a null parent makes parent.addView
     * throw NullPointerException.
     */
    @NonNull
    public static ActivitySojournComboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sojourn_combo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws while the root may already be a
        // child of parent.
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and its descendants, and the result is cast before the
     * null check, so a view with the expected id but another class throws ClassCastException
     * instead. Example: if kan_sanya is absent, the first eleven lookups succeed, id becomes the
     * kan_sanya id, the block is left, and the eight lookups after it never run.
     */
    @NonNull
    public static ActivitySojournComboBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.btn_change_location;
            ImageButton btnChangeLocation = (ImageButton) rootView.findViewById(id);
            if (btnChangeLocation == null) {
                break missingId;
            }

            id = R.id.emptyView;
            AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.icon_search;
            ImageView iconSearch = (ImageView) rootView.findViewById(id);
            if (iconSearch == null) {
                break missingId;
            }

            id = R.id.img_haikou;
            ImageView imgHaikou = (ImageView) rootView.findViewById(id);
            if (imgHaikou == null) {
                break missingId;
            }

            id = R.id.k_img_all;
            ImageView kImgAll = (ImageView) rootView.findViewById(id);
            if (kImgAll == null) {
                break missingId;
            }

            id = R.id.k_img_sanya;
            ImageView kImgSanya = (ImageView) rootView.findViewById(id);
            if (kImgSanya == null) {
                break missingId;
            }

            id = R.id.k_img_xl;
            ImageView kImgXl = (ImageView) rootView.findViewById(id);
            if (kImgXl == null) {
                break missingId;
            }

            id = R.id.k_tv_all;
            TextView kTvAll = (TextView) rootView.findViewById(id);
            if (kTvAll == null) {
                break missingId;
            }

            id = R.id.k_tv_sanya;
            TextView kTvSanya = (TextView) rootView.findViewById(id);
            if (kTvSanya == null) {
                break missingId;
            }

            id = R.id.k_tv_xl;
            TextView kTvXl = (TextView) rootView.findViewById(id);
            if (kTvXl == null) {
                break missingId;
            }

            id = R.id.kan_all;
            LinearLayout kanAll = (LinearLayout) rootView.findViewById(id);
            if (kanAll == null) {
                break missingId;
            }

            id = R.id.kan_sanya;
            LinearLayout kanSanya = (LinearLayout) rootView.findViewById(id);
            if (kanSanya == null) {
                break missingId;
            }

            id = R.id.kan_xl;
            LinearLayout kanXl = (LinearLayout) rootView.findViewById(id);
            if (kanXl == null) {
                break missingId;
            }

            id = R.id.ll_haikou;
            LinearLayout llHaikou = (LinearLayout) rootView.findViewById(id);
            if (llHaikou == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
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

            id = R.id.tv_haikou;
            TextView tvHaikou = (TextView) rootView.findViewById(id);
            if (tvHaikou == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.ys_search;
            TextView ysSearch = (TextView) rootView.findViewById(id);
            if (ysSearch == null) {
                break missingId;
            }

            // Reached only when no break fired; the cast of rootView here throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivitySojournComboBinding((RelativeLayout) rootView, btnChangeLocation, emptyView, iconSearch,
                    imgHaikou, kImgAll, kImgSanya, kImgXl, kTvAll, kTvSanya, kTvXl, kanAll, kanSanya, kanXl, llHaikou,
                    recyclerView, titleBar, titleLayout, tvHaikou, tvLocation, ysSearch);
        }
        // getResourceName returns the package-qualified name, e.g. "com.dorrarex.life:id/ys_search"
        // when the last lookup is the one that fails.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no throws clause;
        // the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
