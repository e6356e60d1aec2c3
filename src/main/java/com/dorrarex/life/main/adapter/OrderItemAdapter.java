/*
 * Binds order line items into rows showing an image, a name, a discounted price and a quantity. It
 * wires the kefu text to open LogisticsInfoActivity for the item's order. Unlike JuJiaItemAdapter,
 * it does not touch linear2, which keeps whatever state the layout gives it.
 */
package com.dorrarex.life.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.LogisticsInfoActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<GoodsOrderBean.DataBean.ResultBean.OrderItemListBean, BaseViewHolder> {

    public OrderItemAdapter(int layoutResId, List<GoodsOrderBean.DataBean.ResultBean.OrderItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderBean.DataBean.ResultBean.OrderItemListBean item) {
        final AGUIRoundedImageView imageView = helper.getView(R.id.pro_image);
        TextView name = helper.getView(R.id.pro_name);
        TextView jia = helper.getView(R.id.pro_jia);
        TextView shu = helper.getView(R.id.pro_jia_shu);
        RelativeLayout shangjia = helper.getView(R.id.rel_shangjia);
        TextView kefu = helper.getView(R.id.kefu);
        ImageView kefuimg = helper.getView(R.id.kefuimg);
        // Typeflag 0 shows the kefu text and icon, and any other value hides them. Setting both
        // cases keeps a recycled row from carrying the last item's state.
        if (item.getTypeflag() == 0){
            kefu.setVisibility(View.VISIBLE);
            kefuimg.setVisibility(View.VISIBLE);
        }else {
            kefu.setVisibility(View.GONE);
            kefuimg.setVisibility(View.GONE);
        }
        ImageLoader.getHelper().with(mContext)
                .url(item.getImage()) //图片路径
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)) //加载后的图片大小
                .scale(1)
                .into(imageView);
        name.setText(item.getName());
        // The shown price is price times discount_rate. For example, 120 at a rate of 0.5 gives
        // 60.0 before CommUtils.toDeDecimal formats it.
        double priceDb = item.getPrice()*item.getDiscount_rate();
        jia.setText(""+CommUtils.getInst().toDeDecimal(priceDb));
        shu.setText(item.getNum()+"");

        // This check comes after typeflag, so it takes precedence: a computed price of exactly 1
        // hides kefu for any typeflag.
        if (priceDb == 1){
            kefu.setVisibility(View.GONE);
            kefuimg.setVisibility(View.GONE);
        }
        shangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Each bind sets a new listener that captures this row's item, so after recycling a click
        // still carries the current item's order id.
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, LogisticsInfoActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                mContext.startActivity(intent);
            }
        });

    }
}
