/*
 * Binds ScreenBean options into item_screen rows, showing the name on a box background chosen by
 * the selected flag.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.ScreenBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {


    /**
     * The layout is fixed to item_screen, so callers pass only the data list.
     */
    public ScreenAdapter(List<ScreenBean> data) {
        super(R.layout.item_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBean item) {
        TextView monthText = helper.getView(R.id.tv_name);
        monthText.setText(item.getName());
        // Both branches set a background, so a recycled view shows only this item's selection
        // state.
        if (item.isSelected()){
            monthText.setBackgroundResource(R.drawable.box_selected);
        }else {
            monthText.setBackgroundResource(R.drawable.box_default);
        }
    }
}
