/*
 * Builds a title bar as a RelativeLayout with a centred title TextView created in the constructor,
 * an optional back button pinned left, and right-side buttons added one after another. The first
 * right button aligns to the parent's right edge, and each later one sits to the left of the
 * previous, tracked through lastRightId. Buttons therefore appear right to left in the order they
 * are added.
 */
package com.sellario.AGUI.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sellario.AGUI.R;
import com.sellario.AGUI.utils.ScreenHelper;

/**
 * 标题栏：居中标题，左侧返回按钮，右侧依次排列的文字/图片按钮。按钮id由调用方给出，
 * 返回按钮id为R.id.titlebar_item_left_back。
 */
public class CustomTitleBar extends RelativeLayout {
    private final TextView titleView;
    /**
     * Id of the most recent right-side view, or 0 before any; a button given id 0 resets the
     * chain, so the next one also aligns to the right edge.
     */
    private int lastRightId = 0;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(ScreenHelper.dp2px(context, 48));
        // A background from XML or a style is kept; otherwise the theme's colorPrimary is used,
        // with a fixed fallback colour when the theme lacks it.
        if (getBackground() == null) {
            TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
            setBackgroundColor(a.getColor(0, Color.parseColor("#E8453C")));
            a.recycle();
        }
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // Equal 80 dp margins keep the text centred in the bar while leaving room at each side for
        // buttons; longer titles end in an ellipsis.
        int margin = ScreenHelper.dp2px(context, 80);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        addView(titleView, lp);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public ImageButton addLeftBackImageButton() {
        Drawable back = AppCompatResources.getDrawable(getContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (back != null) {
            // Mutating before tinting keeps the white tint from changing the shared drawable
            // instance used elsewhere.
            back = DrawableCompat.wrap(back.mutate());
            DrawableCompat.setTint(back, Color.WHITE);
        }
        // If the drawable cannot be loaded, the button is still added, only without an image.
        ImageButton button = createImageButton(back, R.id.titlebar_item_left_back);
        LayoutParams lp = new LayoutParams(ScreenHelper.dp2px(getContext(), 48), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(button, lp);
        return button;
    }

    public Button addRightTextButton(String text, int id) {
        // Defaults to white text at 16 sp.
        return addRightTextButton(text, id, ColorStateList.valueOf(Color.WHITE), 16);
    }

    /**
     * @param textSize 单位sp
     */
    public Button addRightTextButton(String text, int id, ColorStateList textColor, int textSize) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A transparent background, no all-caps and zero minimum widths let the button shrink to
        // its text plus 12 dp of padding on each side.
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        int padding = ScreenHelper.dp2px(getContext(), 12);
        button.setPadding(padding, 0, padding, 0);
        addRightView(button, LayoutParams.WRAP_CONTENT);
        return button;
    }

    public ImageButton addRightImageButton(int drawableRes, int id) {
        ImageButton button = createImageButton(AppCompatResources.getDrawable(getContext(), drawableRes), id);
        // Image buttons get a fixed 48 dp width, the same as the back button.
        addRightView(button, ScreenHelper.dp2px(getContext(), 48));
        return button;
    }

    private ImageButton createImageButton(Drawable drawable, int id) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageDrawable(drawable);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
        return button;
    }

    private void addRightView(View view, int width) {
        LayoutParams lp = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        if (lastRightId == 0) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            // LEFT_OF resolves by id among siblings, so the previous button's id has to stay
            // unique among this bar's children.
            lp.addRule(LEFT_OF, lastRightId);
        }
        lp.addRule(CENTER_VERTICAL);
        addView(view, lp);
        // Recorded after adding, so the next right view anchors to this one; the back button is
        // never part of this chain.
        lastRightId = view.getId();
    }
}
