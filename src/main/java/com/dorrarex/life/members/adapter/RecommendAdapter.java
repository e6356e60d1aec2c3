/*
 * Binds one member ranking row with its position number, the member's name, order count and
 * points, each behind a fixed label.
 */
package com.dorrarex.life.members.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.members.model.RecommendBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.DataBean,BaseViewHolder> {
    public RecommendAdapter(int layoutResId, List<RecommendBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DataBean item) {
        TextView tvTitle,tv_name,tv_number,tv_time;

        tvTitle = helper.getView(R.id.tv_title);
        tv_name = helper.getView(R.id.tv_name);
        tv_time = helper.getView(R.id.tv_time);
        tv_number = helper.getView(R.id.tv_number);
        // The number is the adapter position plus one, so the first row reads 1. It is the
        // position at bind time, so it updates only when the row is rebound.
        tv_number.setText(""+(helper.getAdapterPosition()+1));

        tvTitle.setText("会员姓名：" + item.getName());
        tv_name.setText("订单数：" + item.getNums());
        tv_time.setText("积分：" + item.getPoints());

    }
}
