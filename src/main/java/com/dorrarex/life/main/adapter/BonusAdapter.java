/*
 * Binds one voucher row for a list of ActlistimgBean.DataBean items. The name and the expiry line
 * are always filled in. Together, flag, typeflag and is_use choose the type label, the status text
 * and what the action button reads. Vouchers whose typeflag is not 0 also show their count.
 */
package com.dorrarex.life.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class BonusAdapter extends BaseQuickAdapter<ActlistimgBean.DataBean, BaseViewHolder> {

    public BonusAdapter(int layoutResId, @Nullable List<ActlistimgBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActlistimgBean.DataBean item) {
        TextView name = (TextView) helper.getView(R.id.name);
        TextView timeText = (TextView) helper.getView(R.id.stor_time);
        TextView type = (TextView) helper.getView(R.id.stor_qian);
        TextView value = (TextView) helper.getView(R.id.btn_stor);
        TextView textJg = (TextView) helper.getView(R.id.stor_shuom);
        TextView textSl = (TextView) helper.getView(R.id.buy_xija);

        name.setText(item.getName());
        timeText.setText("有效期至"+item.getEndtime());
        // Reset to visible on every bind, because the cash-voucher branches below may have made it
        // invisible on a recycled row.
        textJg.setVisibility(View.VISIBLE);
        // A recycled row drops the state and count that an earlier voucher put on it.
        value.setText("立即领取");
        textSl.setText("");
        // A flag of 0 takes this branch and any other value takes the expired-style one. Within
        // each, a typeflag of 0 labels the row an exchange voucher and any other value a cash
        // voucher.
        if (item.getFlag()==0){
            if (item.getTypeflag() == 0) {
                type.setText("兑换劵");
                if (item.getIs_use()==0){
                    textJg.setText("未兑换");
                }else {
                    textJg.setText("已兑换");
                }
            } else {
                type.setText("代金劵");
                if (item.getIs_use()==0){
                    // An unused cash voucher hides the status text with INVISIBLE, which keeps its
                    // space in the layout, and shows its state on the button instead.
                    textJg.setVisibility(View.INVISIBLE);
                    value.setText("未使用");
                }else{
                    textJg.setText("已使用");
                }
                // Example: nums 3 shows "X3".
                textSl.setText("X"+item.getNums());
            }
        }else {
            // When flag is not 0, an unused voucher reads as expired, while a used one keeps its
            // exchanged or used label.
            if (item.getTypeflag() == 0) {
                type.setText("兑换劵");
                if (item.getIs_use()==0){
                    textJg.setText("已过期");
                }else {
                    textJg.setText("已兑换");
                }
            } else {
                type.setText("代金劵");
                if (item.getIs_use()==0){
                    textJg.setVisibility(View.INVISIBLE);
                    value.setText("已过期");
                }else{
                    textJg.setText("已使用");
                }
                textSl.setText("X"+item.getNums());
            }
        }

    }
}
