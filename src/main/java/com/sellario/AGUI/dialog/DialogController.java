/*
 * Holds every display option of an AGUIDialog and binds those options to whichever standard
 * widgets the inflated layout contains. A DialogParams instance collects values from the builder,
 * and apply copies them field by field into a controller. The getters mirror BaseDialog's abstract
 * window methods, and setChildView wires the title, content, buttons, checkbox, list and progress
 * bar once the view exists. Each widget is looked up by id and skipped when absent, so one
 * controller serves layouts that hold only some of them. A click with no listener falls back to
 * dismissing the dialog.
 */
package com.sellario.AGUI.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.sellario.AGUI.R;
import com.sellario.AGUI.widget.AGUIProgressBar;

/**
 * 保存AGUIDialog的参数，并把标题、内容、按钮、列表、进度条绑定到对话框布局上
 */
public class DialogController {
    /**
     * Passed to every listener callback, and dismissed when a button or list item has no listener
     * of its own.
     */
    private final IDialog dialog;
    private int layoutRes;
    private int dialogWidth;
    private int dialogHeight;
    private float dimAmount;
    private int gravity;
    private boolean isCancelableOutside;
    private boolean cancelable;
    private View dialogView;
    private int animRes;
    /**
     * With -1, setChildView skips all binding; with DIALOG_SINGLE_CHOICE_BOTTOM_UP, the negative
     * button is forced visible.
     */
    private int type;
    private String titleStr;
    private String contentStr;
    private String positiveStr;
    private String negativeStr;
    private boolean showBtnLeft;
    private boolean showBtnRight;
    private String[] items;
    /**
     * A color of 0 means unset, and bindText then leaves the TextView's color untouched.
     */
    private int titleTextColor;
    private int contentTextColor;
    private int positiveTextColor;
    private int negativeTextColor;
    /**
     * Sizes are in sp, and 0 or less keeps the layout's own size.
     */
    private int titleTextSize;
    private int contentTextSize;
    private int positiveTextSize;
    private int negativeTextSize;
    private String checkboxTips;
    private boolean isChecked;
    private IDialog.OnClickListener positiveBtnListener;
    private IDialog.OnClickListener negativeBtnListener;
    private IDialog.OnItemClickListener itemClickListener;
    private IDialog.OnInputListener mOnInputListener;
    /**
     * Assigned in setChildView, so getProgressBar returns null before that call or when the layout
     * has no agui_dialog_progress view.
     */
    private AGUIProgressBar progressBar;

    public DialogController(IDialog dialog) {
        this.dialog = dialog;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public View getDialogView() {
        return dialogView;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isCancelableOutside() {
        return isCancelableOutside;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getAnimRes() {
        return animRes;
    }

    public AGUIProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * 对话框布局创建后绑定控件；自定义布局（type为-1）不处理
     */
    public void setChildView(View view) {
        if (view == null || type == -1) {
            return;
        }
        // Only the title is hidden when its text is null or empty; the content keeps its layout
        // text and stays visible in that case.
        bindText((TextView) view.findViewById(R.id.agui_dialog_title), titleStr, titleTextColor, titleTextSize, true);
        bindText((TextView) view.findViewById(R.id.agui_dialog_content), contentStr, contentTextColor, contentTextSize, false);
        CheckBox checkBox = view.findViewById(R.id.agui_dialog_checkbox);
        if (checkBox != null) {
            // A null or empty checkboxTips hides the checkbox, but the checked state is still
            // applied from isChecked.
            checkBox.setVisibility(TextUtils.isEmpty(checkboxTips) ? View.GONE : View.VISIBLE);
            checkBox.setText(checkboxTips);
            checkBox.setChecked(isChecked);
        }
        // Declared final so the positive click listener can read the typed text. It is null for
        // layouts without an input field.
        final EditText input = view.findViewById(R.id.agui_dialog_input);
        TextView positive = view.findViewById(R.id.agui_dialog_btn_positive);
        if (positive != null) {
            // Shown only when showBtnRight is set. bindText is called with goneIfEmpty false, so
            // an empty label never changes this visibility.
            positive.setVisibility(showBtnRight ? View.VISIBLE : View.GONE);
            bindText(positive, positiveStr, positiveTextColor, positiveTextSize, false);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The input callback runs first, before the positive listener or the
                    // dismissal, so the text is delivered even when the click also closes the
                    // dialog.
                    if (mOnInputListener != null && input != null) {
                        mOnInputListener.onInput(dialog, input.getText().toString());
                    }
                    // A custom positive listener replaces the default dismiss, so it must call
                    // dialog.dismiss itself if the dialog should close.
                    if (positiveBtnListener != null) {
                        positiveBtnListener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        TextView negative = view.findViewById(R.id.agui_dialog_btn_negative);
        if (negative != null) {
            // 底部列表的取消按钮总是显示
            negative.setVisibility(showBtnLeft || type == AGUIDialog.DIALOG_SINGLE_CHOICE_BOTTOM_UP ? View.VISIBLE : View.GONE);
            bindText(negative, negativeStr, negativeTextColor, negativeTextSize, false);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with the positive button, a listener here replaces the default dismiss.
                    if (negativeBtnListener != null) {
                        negativeBtnListener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        View divider = view.findViewById(R.id.agui_dialog_btn_divider);
        if (divider != null) {
            // The separator appears only when showBtnLeft and showBtnRight are both true, so a
            // single-button dialog has none.
            divider.setVisibility(showBtnLeft && showBtnRight ? View.VISIBLE : View.GONE);
        }
        ListView listView = view.findViewById(R.id.agui_dialog_list);
        // The list is filled only when items is non-null; an empty array gives an empty list.
        if (listView != null && items != null) {
            // Uses the platform one-line row, which is a TextView, and overrides getView only to
            // center each row's text.
            listView.setAdapter(new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_list_item_1, items) {
                @Override
                public View getView(int position, View convertView, android.view.ViewGroup parent) {
                    TextView item = (TextView) super.getView(position, convertView, parent);
                    item.setGravity(Gravity.CENTER);
                    return item;
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // position is the index into items; for example, tapping the second row passes
                    // 1.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(dialog, position);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        progressBar = view.findViewById(R.id.agui_dialog_progress);
    }

    /**
     * Sets the text only when it is non-empty. Otherwise the layout's text is kept, or the view is
     * hidden when goneIfEmpty is true. A color of 0 or a size of 0 or less keeps the layout's
     * values. Null views are ignored, so callers can pass views the layout lacks.
     */
    private static void bindText(TextView view, String text, int color, int sizeSp, boolean goneIfEmpty) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else if (goneIfEmpty) {
            view.setVisibility(View.GONE);
        }
        if (color != 0) {
            view.setTextColor(color);
        }
        if (sizeSp > 0) {
            view.setTextSize(sizeSp);
        }
    }

    /**
     * Builder收集的参数，create时apply到新对话框的controller
     */
    public static class DialogParams {
        public FragmentManager fragmentManager;
        public Activity context;
        public int layoutRes;
        public int dialogWidth;
        public int dialogHeight;
        /**
         * Defaults are 20% dim, centered, cancelable by back press and by outside touch, and the
         * tips type. The other fields start at Java's zero values, which this class and BaseDialog
         * treat as unset.
         */
        public float dimAmount = 0.2f;
        public int gravity = Gravity.CENTER;
        public boolean isCancelableOutside = true;
        public boolean cancelable = true;
        public View dialogView;
        public int animRes;
        public int type = AGUIDialog.DIALOG_TIPS;
        public String titleStr;
        public String contentStr;
        public String positiveStr;
        public String negativeStr;
        public boolean showBtnLeft;
        public boolean showBtnRight;
        public String[] items;
        public int titleTextColor;
        public int contentTextColor;
        public int positiveTextColor;
        public int negativeTextColor;
        public int titleTextSize;
        public int contentTextSize;
        public int positiveTextSize;
        public int negativeTextSize;
        public String checkboxTips;
        public boolean isChecked;
        public IDialog.OnClickListener positiveBtnListener;
        public IDialog.OnClickListener negativeBtnListener;
        public IDialog.OnItemClickListener itemClickListener;
        public IDialog.OnInputListener mOnInputListener;

        /**
         * Copies references, so the items array and dialogView are shared with the controller.
         * apply must run before setChildView, or the controller still holds its zero defaults.
         */
        public void apply(DialogController controller) {
            controller.layoutRes = layoutRes;
            controller.dialogWidth = dialogWidth;
            controller.dialogHeight = dialogHeight;
            controller.dimAmount = dimAmount;
            controller.gravity = gravity;
            controller.isCancelableOutside = isCancelableOutside;
            controller.cancelable = cancelable;
            controller.dialogView = dialogView;
            controller.animRes = animRes;
            controller.type = type;
            controller.titleStr = titleStr;
            controller.contentStr = contentStr;
            controller.positiveStr = positiveStr;
            controller.negativeStr = negativeStr;
            controller.showBtnLeft = showBtnLeft;
            controller.showBtnRight = showBtnRight;
            controller.items = items;
            controller.titleTextColor = titleTextColor;
            controller.contentTextColor = contentTextColor;
            controller.positiveTextColor = positiveTextColor;
            controller.negativeTextColor = negativeTextColor;
            controller.titleTextSize = titleTextSize;
            controller.contentTextSize = contentTextSize;
            controller.positiveTextSize = positiveTextSize;
            controller.negativeTextSize = negativeTextSize;
            controller.checkboxTips = checkboxTips;
            controller.isChecked = isChecked;
            controller.positiveBtnListener = positiveBtnListener;
            controller.negativeBtnListener = negativeBtnListener;
            controller.itemClickListener = itemClickListener;
            controller.mOnInputListener = mOnInputListener;
        }
    }
}
