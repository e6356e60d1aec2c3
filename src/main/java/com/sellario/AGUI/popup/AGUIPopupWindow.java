/*
 * Configures a PopupWindow through a Builder and dims the host activity's window while it shows.
 * The builder collects the inflated content view, the size, the dim alpha, an animation style and
 * a callback. create passes the builder to the private constructor, then hands the content view
 * and the new popup to the callback so child views can be wired. show places the popup and then
 * applies the dim alpha, and dismiss restores full window opacity.
 */
package com.sellario.AGUI.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 由Builder创建的PopupWindow：指定布局、宽高、背景变暗程度和动画，显示后背景变暗，关闭时恢复
 */
public class AGUIPopupWindow extends PopupWindow {
    private final Activity activity;
    private final float backgroundAlpha;

    private AGUIPopupWindow(Builder builder) {
        super(builder.view, builder.width, builder.height);
        activity = builder.activity;
        backgroundAlpha = builder.backgroundAlpha;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background is set, and outside-touchable lets a touch outside the popup
        // close it.
        setOutsideTouchable(true);
        // 0 is the builder's unset value, so in that case the platform's default animation is
        // kept.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
    }

    /**
     * 显示在parent所在窗口的gravity位置
     */
    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
        // The alpha is applied after showing, e.g. 0.5f draws the whole activity window at half
        // opacity until dismiss.
        setWindowAlpha(backgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss call, so the activity window always returns to opacity 1.0.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // Alpha outside (0, 1] is ignored, e.g. 0 or 1.5 leaves the window as it is; without an
        // activity nothing changes either.
        if (activity == null || alpha <= 0 || alpha > 1) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public interface ViewInterface {
        /**
         * 布局加载后回调，用于初始化其中的控件
         */
        void getChildView(View view, PopupWindow popupWindow);
    }

    public static class Builder {
        private final Activity activity;
        private View view;
        private int width;
        private int height;
        private float backgroundAlpha = 1.0f;
        private int animationStyle;
        private ViewInterface listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setView(int layoutResId) {
            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // the popup size comes only from setWidthAndHeight.
            view = LayoutInflater.from(activity).inflate(layoutResId, null);
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param alpha 显示时activity窗口的透明度，0~1
         */
        public Builder setWindowBackgroundP(float alpha) {
            backgroundAlpha = alpha;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public AGUIPopupWindow create() {
            AGUIPopupWindow popupWindow = new AGUIPopupWindow(this);
            // The callback only fires when setView was called before create; otherwise the
            // listener is skipped silently.
            if (listener != null && view != null) {
                listener.getChildView(view, popupWindow);
            }
            return popupWindow;
        }
    }
}
