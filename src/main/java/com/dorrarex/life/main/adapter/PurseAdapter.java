/*
 * Renders wallet records as a label, a signed amount and a creation time. The label and sign come
 * from the record's flag and, for flag 0, from whether the amount is positive.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.PurseListBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class PurseAdapter extends BaseQuickAdapter<PurseListBean.DataBean, BaseViewHolder> {

    public PurseAdapter(int layoutResId, List<PurseListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurseListBean.DataBean item) {
        TextView purse = helper.getView(R.id.purse);
        TextView stor_time = helper.getView(R.id.stor_time);
        TextView stor_purse = helper.getView(R.id.stor_purse);
        // Flag 0 with a positive amount shows 系统充值 and, for example, +20; a zero or negative
        // amount shows 消费 and the amount as is, such as -15. Flags 1 and 2 always add '+'. Any
        // other flag sets neither text, so only the time is updated.
        if (item.getFlag() == 0){
            if(item.getMoneys()>0){
                purse.setText("系统充值");
                stor_purse.setText("+"+item.getMoneys());
            }else{
                purse.setText("消费");
                stor_purse.setText(""+item.getMoneys());
            }
        }else if(item.getFlag() == 1){
                purse.setText("微信充值");
                stor_purse.setText("+"+item.getMoneys());
        }else if(item.getFlag() == 2){
            purse.setText("系统退款");
            stor_purse.setText("+"+item.getMoneys());
        }
        stor_time.setText(item.getCreatetimeStr());



    }
}
