/*
 * Fragment-based dialog whose layout and behaviour come from a DialogController filled by the
 * nested Builder. Builder setters write into a DialogParams object. show() either keeps a caller's
 * own layout or view, or overwrites fields with the preset for the chosen type, and create() then
 * applies the params to a new dialog's controller and copies the build and dismiss listeners. The
 * dialog is added to the fragment manager under one fixed tag, after any dialog already holding
 * that tag has been removed. At runtime the overridden getters read from the controller,
 * onViewCreated hands the view to the controller and the build listener, and onDestroy reports to
 * the dismiss listener.
 */
package com.sellario.AGUI.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellario.AGUI.R;
import com.sellario.AGUI.utils.ScreenHelper;

import java.util.List;

/**
 * Dialog
 */
public class AGUIDialog extends BaseDialog implements IDialog {
    /**
     * Created in the constructor so that create() can apply params before the fragment is
     * attached; onDestroyView sets it to null.
     */
    private DialogController controller;
    /**
     * Both listeners are set only by Builder.create(), so a dialog instantiated any other way,
     * such as by the framework on restore, has neither.
     */
    private IDialog.OnBuildListener buildListener;
    private IDialog.OnDismissListener dismissListener;
    // dialog type
    public static final int DIALOG_TIPS = 1;
    /**
     * show() maps each of these values to a preset method, stores -1 for dialogs given their own
     * layout or view, and runs no preset for a value with no matching case.
     */
    public static final int DIALOG_SINGLE_CHOICE_LIST = 2;
    public static final int DIALOG_SINGLE_CHOICE_BOTTOM_UP = 3;
    public static final int DIALOG_LOADING = 4;
    public static final int DIALOG_HORIZONTAL_PROGRESSBAR = 5;
    public static final int DIALOG_CIRCLE_PROGRESSBAR = 6;
    public static final int DIALOG_FAILED_TIPS = 7;
    public static final int DIALOG_INPUT_CONTENT = 8;
    // TAG
    private static final String FTag = "dialogTag";

    /**
     * Also used by the fragment framework when it recreates the dialog, and onCreate then
     * dismisses that instance.
     */
    public AGUIDialog() {
        controller = new DialogController(this);
    }

    /**
     * The builder's params and listeners live only in this instance, so one that the system
     * recreates after a configuration change has none and closes instead of showing blank.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * This override and the following ones up to getAnimRes only forward to the controller,
     * returning the values create() copied from DialogParams; they need controller to be non-null.
     */
    @Override
    protected int getLayoutRes() {
        return controller.getLayoutRes();
    }

    @Override
    protected View getDialogView() {
        return controller.getDialogView();
    }

    @Override
    protected int getDialogWidth() {
        return controller.getDialogWidth();
    }

    @Override
    protected int getDialogHeight() {
        return controller.getDialogHeight();
    }

    @Override
    protected boolean isCancelableOutside() {
        return controller.isCancelableOutside();
    }

    @Override
    public boolean isCancelable() {
        return controller.isCancelable();
    }

    @Override
    public float getDimAmount() {
        return controller.getDimAmount();
    }

    @Override
    protected int getGravity() {
        return controller.getGravity();
    }

    @Override
    protected int getAnimRes() {
        return controller.getAnimRes();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // controller is null when a view is created again after onDestroyView cleared it; a
        // controller made here receives the view but none of the builder's params.
        if (controller == null) {
            controller = new DialogController(this);
        }
        controller.setChildView(view);
        // The build listener is called only when getLayoutRes is non-zero and a base view exists,
        // and it receives this dialog, that view and the layout id.
        if (buildListener != null && getLayoutRes() != 0 && getBaseView() != null) {
            buildListener.onBuildChildView(this, getBaseView(), getLayoutRes());
        }
    }

    @Override
    public void onDestroy() {
        // Called from onDestroy, so it fires whenever the fragment is destroyed, including when
        // removePreDialog or a later show() removes it.
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until onViewCreated sets a controller again, setProgress does nothing.
        if (controller != null) {
            controller = null;
        }
    }

    /**
     * set progress for progressbar show
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        // Does nothing before the view exists, after it is destroyed, or when the controller has
        // no progress bar; the false argument sets the value without animation.
        if (controller != null && controller.getProgressBar() != null) {
            controller.getProgressBar().setProgress(progress, false);
        }
    }

    /**
     * Collects settings into a fresh DialogParams per builder and keeps the build and dismiss
     * listeners on itself until create(). Calling show() again makes a new dialog from the same
     * params, which the first show() may already have changed through a preset.
     */
    public static class Builder {
        // param
        private final DialogController.DialogParams params;
        private IDialog.OnBuildListener buildListener;
        private IDialog.OnDismissListener dismissListener;

        public Builder(Activity context) {
            params = new DialogController.DialogParams();
            // Casts the activity to AppCompatActivity to reach its support fragment manager, so a
            // plain Activity here throws ClassCastException.
            params.fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            params.context = context;
        }

        /**
         * Lets the caller choose the fragment manager, such as a fragment's child manager, instead
         * of the activity's.
         */
        public Builder(FragmentManager fragmentManager, Activity context) {
            params = new DialogController.DialogParams();
            params.fragmentManager = fragmentManager;
            params.context = context;
        }

        /**
         * set layout resource
         *
         * @param layoutRes layout resource
         * @return Builder
         */
        public Builder setDialogView(@LayoutRes int layoutRes) {
            // Any layout id above zero makes show() treat the dialog as custom: type becomes -1
            // and no preset runs, so asType is then ignored.
            params.layoutRes = layoutRes;
            return this;
        }

        /**
         * set dialog view
         *
         * @param dialogView dialogView
         * @return Builder
         */
        public Builder setDialogView(View dialogView) {
            params.dialogView = dialogView;
            return this;
        }

        /**
         * 占屏幕宽度百分比，eg：0.6等同于60%屏宽
         *
         * @param widthPercent widthPercent
         * @return Builder
         */
        public Builder setScreenWidthP(float widthPercent) {
            // Reads the screen width at call time and truncates the product to int: on a 1080 px
            // wide screen, 0.6 gives 648. Presets fill the width only when it is 0 or less, so
            // this value survives show().
            params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * widthPercent);
            return this;
        }

        /**
         * 占屏幕高度百分比，eg： 0.6等同于60%屏高
         *
         * @param heightPercent heightPercent
         * @return Builder
         */
        public Builder setScreenHeightP(float heightPercent) {
            // Works like the width setter: a 2340 px screen height with 0.5 gives 1170, which
            // presets keep because it is above zero.
            params.dialogHeight = (int) (ScreenHelper.getScreenHeight(params.context) * heightPercent);
            return this;
        }

        /**
         * dialog dismiss listener
         *
         * @param dismissListener dismissListener
         * @return Builder
         */
        public Builder setOnDismissListener(IDialog.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * set listener for item of dialog
         *
         * @param itemClickListener itemClickListener
         * @return Builder
         */
        public Builder setOnItemClickListener(IDialog.OnItemClickListener itemClickListener) {
            params.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * set dialog width
         *
         * @param width width
         * @return Builder
         */
        public Builder setWidth(int width) {
            // A width of 0 or less is treated as unset by every preset and replaced by a share of
            // the screen width; custom dialogs keep it as given.
            params.dialogWidth = width;
            return this;
        }

        /**
         * set dialog height
         *
         * @param height height
         * @return Builder
         */
        public Builder setHeight(int height) {
            params.dialogHeight = height;
            return this;
        }

        /**
         * set background dim amount
         *
         * @param dimAmount dimAmount
         * @return Builder
         */
        public Builder setWindowBackgroundP(float dimAmount) {
            // Every preset overwrites dimAmount, so this value takes effect only for dialogs with
            // their own layout or view.
            params.dimAmount = dimAmount;
            return this;
        }

        /**
         * set dialog gravity
         *
         * @param gravity gravity
         * @return Builder
         */
        public Builder setGravity(int gravity) {
            // Replaced by BOTTOM in the bottom-up preset and by CENTER in the loading and both
            // progress-bar presets; other types keep it.
            params.gravity = gravity;
            return this;
        }

        /**
         * whether to allow cancel dialog when click dialog outside
         *
         * @param cancelableOutSide cancelableOutSide
         * @return Builder
         */
        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            // The loading and both progress-bar presets force this to false and cancelable to
            // true, replacing what is set here and in setCancelable.
            params.isCancelableOutside = cancelableOutSide;
            return this;
        }

        /**
         * whether to allow cancel dialog when click back key
         *
         * @param cancelable cancelable
         * @return Builder
         */
        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * set listener for build dialog control
         *
         * @param buildListener buildListener
         * @return Builder
         */
        public Builder setBuildChildListener(IDialog.OnBuildListener buildListener) {
            this.buildListener = buildListener;
            return this;
        }

        /**
         * set animation resource
         *
         * @param animStyle animStyle
         * @return Builder
         */
        public Builder setAnimStyle(@StyleRes int animStyle) {
            // The bottom-up preset replaces this with its own style.
            params.animRes = animStyle;
            return this;
        }

        /**
         * click button course dialog close
         *
         * @param btnListener btnListener
         * @return Builder
         */
        public Builder setPositiveButton(IDialog.OnClickListener btnListener) {
            return setPositiveButton("确定", btnListener);
        }

        /**
         * click button course dialog close
         *
         * @param positiveBtnStr      positiveBtnStr
         * @param positiveButtonListener positiveButtonListener
         * @return Builder
         */
        public Builder setPositiveButton(String positiveBtnStr, IDialog.OnClickListener positiveButtonListener) {
            params.positiveBtnListener = positiveButtonListener;
            params.positiveStr = positiveBtnStr;
            // The positive button maps to the right-hand flag, and the negative button below maps
            // to the left-hand flag.
            params.showBtnRight = true;
            return this;
        }

        /**
         * dismiss dialog course click button
         *
         * @param btnListener btnListener
         * @return Builder
         */
        public Builder setNegativeButton(IDialog.OnClickListener btnListener) {
            return setNegativeButton("取消", btnListener);
        }

        /**
         * dismiss dialog course click button
         *
         * @param negativeBtnStr      negativeBtnStr
         * @param negativeButtonListener negativeButtonListener
         * @return Builder
         */
        public Builder setNegativeButton(String negativeBtnStr, IDialog.OnClickListener negativeButtonListener) {
            params.negativeBtnListener = negativeButtonListener;
            params.negativeStr = negativeBtnStr;
            params.showBtnLeft = true;
            return this;
        }

        /**
         * set dialog title
         *
         * @param title title
         * @return Builder
         */
        public Builder setTitle(String title) {
            params.titleStr = title;
            return this;
        }

        /**
         * set dialog content
         *
         * @param msg msg
         * @return Builder
         */
        public Builder setContent(String msg) {
            params.contentStr = msg;
            return this;
        }

        /**
         * set dialog type
         *
         * @param type type
         * @return Builder
         */
        public Builder asType(int type) {
            params.type = type;
            return this;
        }

        /**
         * param items
         *
         * @param items items
         * @return Builder
         */
        public Builder setItems(String[] items) {
            // Stores the array reference as passed, null included.
            params.items = items;
            return this;
        }

        /**
         * param items
         *
         * @param items items
         * @return Builder
         */
        public Builder setItems(List<String> items) {
            // A null or empty list leaves any earlier items unchanged, unlike the array overload.
            // Otherwise the list is copied into a new array, so ["A", "B"] becomes a length-2
            // array in the same order.
            if (items != null && items.size() > 0) {
                String[] array = new String[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    array[i] = items.get(i);
                }
                params.items = array;
            }
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int titleTextColor) {
            params.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setContentTextColor(@ColorInt int contentTextColor) {
            params.contentTextColor = contentTextColor;
            return this;
        }

        public Builder setPositiveTextColor(@ColorInt int positiveTextColor) {
            params.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setNegativeTextColor(@ColorInt int negativeTextColor) {
            params.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSizeSp) {
            params.titleTextSize = titleTextSizeSp;
            return this;
        }

        public Builder setContentTextSize(int contentTextSizeSp) {
            params.contentTextSize = contentTextSizeSp;
            return this;
        }

        public Builder setPositiveTextSize(int positiveTextSizeSp) {
            params.positiveTextSize = positiveTextSizeSp;
            return this;
        }

        public Builder setNegativeTextSize(int negativeTextSizeSp) {
            params.negativeTextSize = negativeTextSizeSp;
            return this;
        }

        public Builder showCheckbox(String checkboxTips, boolean isChecked) {
            params.checkboxTips = checkboxTips;
            params.isChecked = isChecked;
            return this;
        }

        public Builder setInputListner(IDialog.OnInputListener inputListner) {
            params.mOnInputListener = inputListner;
            return this;
        }

        private AGUIDialog create() {
            AGUIDialog dialog = new AGUIDialog();
            // Params go into the controller before the fragment is added, which is why the dialog
            // builds its controller in its constructor. The private listener fields are reachable
            // because Builder is nested in AGUIDialog.
            params.apply(dialog.controller);
            dialog.buildListener = buildListener;
            dialog.dismissListener = dismissListener;
            return dialog;
        }

        public AGUIDialog show() {
            // if custom dialog
            if (params.layoutRes > 0 || params.dialogView != null) {
                params.type = -1;
            } else {
                // other type
                switch (params.type) {
                    // A type with no case here gets no preset and keeps whatever layout the params
                    // already hold.
                    case DIALOG_TIPS:
                        setDefaultOption();
                        break;
                    case DIALOG_SINGLE_CHOICE_LIST:
                        setListOption();
                        break;
                    case DIALOG_SINGLE_CHOICE_BOTTOM_UP:
                        setBottomUpListOption();
                        break;
                    case DIALOG_LOADING:
                        setLoadingOption();
                        break;
                    case DIALOG_HORIZONTAL_PROGRESSBAR:
                        setHorizontalProgressBarOption();
                        break;
                    case DIALOG_CIRCLE_PROGRESSBAR:
                        setCircleProgressBarOption();
                        break;
                    case DIALOG_FAILED_TIPS:
                        setFailedOption();
                        break;

                    case DIALOG_INPUT_CONTENT:
                        setInputOption();
                        break;
                }
            }
            // The dialog is created even when it will not be shown, so callers always receive a
            // non-null result.
            AGUIDialog dialog = create();
            // With a null context the dialog is returned without being added to any fragment
            // manager.
            if (null != params.context) {
                // A finishing activity gets no fragment transaction: the unattached dialog is
                // returned, and any earlier tagged dialog stays in place.
                if (params.context instanceof Activity && ((Activity) params.context).isFinishing()) {
                    return dialog;
                }
                // Removing the previous tagged dialog first keeps a single dialog under the shared
                // tag in the usual case.
                removePreDialog();
                // commitAllowingStateLoss avoids the exception commit() throws after the activity
                // state is saved, at the cost that the add may be lost on restore. The commit runs
                // asynchronously, so the dialog is not yet added when show() returns.
                params.fragmentManager.beginTransaction().add(dialog, FTag).commitAllowingStateLoss();
            }
            return dialog;
        }

        /**
         * Like every preset, this overwrites the layout and dim amount but sets width and height
         * only when they are 0 or less. With no width set, a 1080 px screen gives (int)(1080 ×
         * 0.8) = 864, and the height becomes WRAP_CONTENT.
         */
        private void setDefaultOption() {
            params.layoutRes = R.layout.layout_dialog_new;
            params.dimAmount = 0.4f;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.8f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        private void setListOption() {
            params.layoutRes = R.layout.layout_dialog_choice_list;
            params.dimAmount = 0.4f;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.8f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        private void setBottomUpListOption() {
            params.layoutRes = R.layout.layout_bottom_up;
            params.dimAmount = 0.4f;
            // Gravity and animation style are forced here, replacing any setGravity or
            // setAnimStyle values, and the width defaults to 90% of the screen.
            params.gravity = Gravity.BOTTOM;
            params.animRes = R.style.DialogAnimUp;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.9f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        private void setLoadingOption() {
            params.layoutRes = R.layout.layout_dialog_loading;
            // Uses a lighter 0.2 dim than the other presets' 0.4. It can be closed with back but
            // not by touching outside, and defaults to 60% width, 648 px on a 1080 px screen.
            params.dimAmount = 0.2f;
            params.gravity = Gravity.CENTER;
            params.cancelable = true;
            params.isCancelableOutside = false;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.6f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Uses the same cancel rules as the loading preset; setProgress on the shown dialog
         * updates the bar when the controller exposes one.
         */
        private void setHorizontalProgressBarOption() {
            params.layoutRes = R.layout.layout_dialog_load_horizontal_progressbar;
            params.dimAmount = 0.4f;
            params.gravity = Gravity.CENTER;
            params.cancelable = true;
            params.isCancelableOutside = false;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.8f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Differs from the horizontal preset only in its layout resource.
         */
        private void setCircleProgressBarOption() {
            params.layoutRes = R.layout.layout_dialog_load_circle_progressbar;
            params.dimAmount = 0.4f;
            params.gravity = Gravity.CENTER;
            params.cancelable = true;
            params.isCancelableOutside = false;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.8f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Uses the same sizing and dim as the tips preset with its own layout; gravity, animation
         * and cancel flags stay as the caller set them.
         */
        private void setFailedOption() {
            params.layoutRes = R.layout.layout_dialog_failed;
            params.dimAmount = 0.4f;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.8f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Defaults to 90% width, for example 972 px on a 1080 px screen, and the input listener
         * set through setInputListner stays in params.
         */
        private void setInputOption() {
            params.layoutRes = R.layout.layout_dialog_input;
            params.dimAmount = 0.4f;
            if (params.dialogWidth <= 0) {
                params.dialogWidth = (int) (ScreenHelper.getScreenWidth(params.context) * 0.9f);
            }
            if (params.dialogHeight <= 0) {
                params.dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        /**
         * Looks up the dialog by the shared tag in this builder's fragment manager and removes it,
         * committing an empty transaction when nothing is found. Because commits are asynchronous,
         * a dialog whose add has not yet executed is not found here. The fragment base class also
         * calls this to close its loading dialog.
         */
        public void removePreDialog() {
            FragmentTransaction ft = params.fragmentManager.beginTransaction();
            Fragment prev = params.fragmentManager.findFragmentByTag(FTag);
            if (prev != null) {
                ft.remove(prev);
            }
            ft.commitAllowingStateLoss();
        }
    }
}
