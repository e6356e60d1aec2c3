/*
 * Lists one row for each price entry of a goods detail, pairing its ydmstr text with its tfee
 * shown after ¥. The row layout is fixed inside the constructor, so callers pass only the list.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class TravelScheduleAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean.PricelistBean, BaseViewHolder> {
    public TravelScheduleAdapter(List<GoodsDetailBean.DataBean.PricelistBean> result) {
        super(R.layout.item_travel_schedule, result);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean.PricelistBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_date.setText(item.getYdmstr());
        tv_price.setText("￥" + item.getTfee());
    }
}
