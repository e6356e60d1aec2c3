/*
 * Shows each DateBean as a month label on a selected or default box background. It registers
 * tv_month as a child click target, so the owner's item-child-click listener handles taps.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.DateBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    public MonthAdapter(int layoutResId, List<DateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        TextView monthText = helper.getView(R.id.tv_month);
        // getDate must contain at least one '-'. The second dash-separated part is used as is, so
        // a middle part of 07 shows 07月, and a value with no '-' throws
        // ArrayIndexOutOfBoundsException.
        String[] date=item.getDate().split("-");
        monthText.setText(date[1]+"月");
        if (item.isSelected()){
            monthText.setBackgroundResource(R.drawable.box_selected);
        }else {
            monthText.setBackgroundResource(R.drawable.box_default);
        }
        helper.addOnClickListener(R.id.tv_month);
    }
}
