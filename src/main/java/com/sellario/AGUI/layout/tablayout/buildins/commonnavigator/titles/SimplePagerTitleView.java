/*
 * Shows a centered single-line tab label that switches between two colors as the navigator selects
 * and deselects it.
 */
package com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellario.AGUI.layout.tablayout.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 文字标题，选中与未选中使用不同颜色
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Both colors default to 0, a fully transparent ARGB value, so unset colors make the text
     * invisible once onSelected or onDeselected runs.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 10dp to pixels; for example, density 3 gives 30px of horizontal padding.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }
}
