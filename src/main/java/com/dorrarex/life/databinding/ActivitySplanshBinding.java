/*
 * Wraps the activity_splansh layout, whose root is a ConstraintLayout with no child views bound,
 * so the binding holds only that root; both inflate methods end in bind, which checks the view for
 * null and casts it.
 */
package com.dorrarex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.life.R;

public final class ActivitySplanshBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySplanshBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplanshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplanshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splansh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplanshBinding bind(@NonNull View rootView) {
        // Nothing here calls findViewById, so this explicit check is the only null guard, and its
        // message names the parameter rather than a view id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ActivitySplanshBinding((ConstraintLayout) rootView);
    }
}
