/*
 * Gives callers a handle that can only dismiss the dialog, plus the callbacks through which
 * buttons, list items, input, custom layouts and dismissal report back.
 */
package com.sellario.AGUI.dialog;

import android.view.View;

/**
 * 对话框及其回调
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    interface OnBuildListener {
        /**
         * 自定义布局创建后回调
         */
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }

    interface OnDismissListener {
        void onDismiss(IDialog dialog);
    }

    interface OnItemClickListener {
        /**
         * position is the zero-based row index.
         */
        void onClick(IDialog dialog, int position);
    }

    interface OnInputListener {
        /**
         * 输入框对话框点击确定时回调输入的内容
         */
        void onInput(IDialog dialog, String content);
    }
}
