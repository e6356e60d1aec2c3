/*
 * Gives a DialogFragment base whose subclasses supply the content, size, dim, gravity, animation
 * and cancel behavior through abstract getters. onCreateView builds or adopts the content view and
 * keeps it for getBaseView. onStart runs once the dialog window exists and applies those getters
 * to the window every time the fragment starts. If getLayoutRes is not positive and getDialogView
 * returns null, onCreateView returns null.
 */
package com.sellario.AGUI.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment基类：内容来自getLayoutRes()或getDialogView()，窗口大小、位置、遮罩、动画由子类给出
 */
public abstract class BaseDialog extends DialogFragment {
    private View baseView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; theme 0 keeps the default dialog theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A positive layout id wins, and getDialogView is consulted only when getLayoutRes returns
        // 0 or less.
        if (getLayoutRes() > 0) {
            baseView = inflater.inflate(getLayoutRes(), container, false);
        } else if (getDialogView() != null) {
            baseView = getDialogView();
            // A supplied view may still sit in another parent. Android refuses to add a view that
            // already has one, so the view is detached first.
            if (baseView.getParent() != null) {
                ((ViewGroup) baseView.getParent()).removeView(baseView);
            }
        }
        return baseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        dialog.setCancelable(isCancelable());
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the content layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // A width or height of 0 or less falls back to WRAP_CONTENT; for example, getDialogWidth
        // returning 0 sizes the window to its content.
        params.width = getDialogWidth() > 0 ? getDialogWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = getDimAmount();
        params.gravity = getGravity();
        window.setAttributes(params);
        // Without FLAG_DIM_BEHIND, the dimAmount set above would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The animation is applied only for positive ids, so 0 keeps the window's default
        // animation.
        if (getAnimRes() > 0) {
            window.setWindowAnimations(getAnimRes());
        }
    }

    protected View getBaseView() {
        return baseView;
    }

    protected abstract int getLayoutRes();

    protected abstract View getDialogView();

    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    protected abstract boolean isCancelableOutside();

    protected abstract float getDimAmount();

    protected abstract int getGravity();

    protected abstract int getAnimRes();
}
