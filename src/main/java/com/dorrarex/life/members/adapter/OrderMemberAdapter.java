/*
 * Binds an order summary row with the pay amount, the order number, the creation-time text and the
 * name and image of the first goods entry. Image loading and the dp conversion use the Activity
 * passed in, not the adapter's own context.
 */
package com.dorrarex.life.members.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.members.model.OrderMemberBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class OrderMemberAdapter extends BaseQuickAdapter<OrderMemberBean.DataBean, BaseViewHolder> {

    /**
     * Passed to ImageLoader and dp2px for every bind, so it must be a live Activity for as long as
     * the adapter binds rows.
     */
    Activity context;

    public OrderMemberAdapter(int layoutResId, List<OrderMemberBean.DataBean> data,Activity context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMemberBean.DataBean item) {
        TextView tv_title,pro_name,tv_time,pro_jia;
        AGUIRoundedImageView  pro_image;

         tv_title =helper.getView(R.id.tv_title);
         pro_name =helper.getView(R.id.pro_name);
         tv_time =helper.getView(R.id.tv_time);
         pro_image =helper.getView(R.id.pro_image);
         pro_jia =helper.getView(R.id.pro_jia);



        // The pay amount is concatenated as returned, without any decimal formatting.
        pro_jia.setText("¥ "+item.getPaymoney());
        tv_title.setText("订单号:"+item.getSn());
        tv_time.setText(item.getCreateTimeStr());

        // Only the first goods entry is used; a missing or empty list shows "无标题" and no image. An
        // empty name falls back to "无标题".
        if (item.getOrderGoodsBaseLs()!=null && !item.getOrderGoodsBaseLs().isEmpty()){
            pro_name.setText(StringUtils.isEmpty(item.getOrderGoodsBaseLs().get(0).getName())? "无标题":item.getOrderGoodsBaseLs().get(0).getName());
            // The thumbnail is sized to 80×80 dp converted to pixels.
            ImageLoader.getHelper().with(context).url(item.getOrderGoodsBaseLs().get(0).getImgSrc())
                    .override(ScreenHelper.dp2px(context, 80), ScreenHelper.dp2px(context, 80))
                    .scale(1).into(pro_image);
        } else {
            pro_name.setText("无标题");
            // Cleared so that a recycled row does not show another order's picture.
            pro_image.setImageDrawable(null);
        }

    }
}
