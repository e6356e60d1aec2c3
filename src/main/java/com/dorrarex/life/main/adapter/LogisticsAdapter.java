/*
 * Renders a timeline of logistics entries, each row showing its context text and time, with
 * position 0 styled apart from the rest. Markers and lines are switched by comparing the row's
 * position with the list size, so the first and last rows draw differently.
 */
package com.dorrarex.life.main.adapter;

import android.content.Context;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.LogisticsInfoBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Description: 物流信息适配器
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsInfoBean.DataBean, BaseViewHolder> {

    private Context context;

    public LogisticsAdapter(Context context, int layoutResId, List<LogisticsInfoBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsInfoBean.DataBean item) {
        // Row 0 gets green and every other row gets gray, and the same color is applied to both
        // the info and date text.
        int infoColor = context.getResources().getColor(
                holder.getLayoutPosition() == 0 ? R.color.green : R.color.gray);
        // Trace with three entries: only row 0 meets the iv_new condition, rows 1 and 2 meet the
        // iv_old condition, and only row 2 fails the long and bottom line conditions. With a
        // single entry, neither marker condition holds.
        holder.setGone(R.id.iv_new, holder.getLayoutPosition() == 0 && getData().size() > 1)
                .setGone(R.id.iv_old, holder.getLayoutPosition() != 0 && getData().size() > 1)
                .setVisible(R.id.v_short_line,holder.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line, holder.getLayoutPosition() != (getData().size() -1))
                .setGone(R.id.v_bottom_line, holder.getLayoutPosition() != (getData().size() -1))
                .setTextColor(R.id.tv_info, infoColor)
                .setTextColor(R.id.tv_date, infoColor)
                .setText(R.id.tv_info, item.getContext())
                .setText(R.id.tv_date, item.getTime());
    }
}
