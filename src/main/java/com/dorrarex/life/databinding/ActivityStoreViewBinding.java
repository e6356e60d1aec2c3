/*
 * Binds the activity_store_view layout's RelativeLayout root and four children (an AGUIEmptyView,
 * a RecyclerView, a CustomTitleBar and a RelativeLayout) to typed fields. Both inflate methods end
 * in bind, which finds the children by id in field order and throws NullPointerException for the
 * first one missing, so a returned binding has no null field.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;

public final class ActivityStoreViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AGUIEmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final RelativeLayout titleLayout;

    private ActivityStoreViewBinding(@NonNull RelativeLayout rootView, @NonNull AGUIEmptyView emptyView,
            @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching.
     */
    @NonNull
    public static ActivityStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent makes parent.addView throw NullPointerException.
     * Otherwise the root is added only after inflating, so it is attached at most once.
     */
    @NonNull
    public static ActivityStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants and casts before checking for null. For
     * example, if only title_bar is missing, emptyView and recyclerView bind, the block is left
     * with id set to the title_bar id, and title_layout is never looked up.
     */
    @NonNull
    public static ActivityStoreViewBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.emptyView;
            AGUIEmptyView emptyView = (AGUIEmptyView) rootView.findViewById(id);
            if (emptyView == null) {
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

            return new ActivityStoreViewBinding((RelativeLayout) rootView, emptyView, recyclerView, titleBar,
                    titleLayout);
        }
        // The message ends with the package-qualified resource name of the id still held in id,
        // e.g. "com.dorrarex.life:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
