/*
 * Binds tourism goods into cards with image, name, rate-adjusted member price and original price,
 * both shown after a ¥ sign.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class TourismGoodsAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ResultBean, BaseViewHolder> {
    public TourismGoodsAdapter(int layoutResId, List<GoodsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    private boolean isShowShopType = false;//是否显示商家类型的标签

    public void setShowShopType(boolean isShow){
        this.isShowShopType = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ResultBean vo) {
        AGUIRoundedImageView goods_img = helper.getView(R.id.goods_img);
        TextView name = helper.getView(R.id.name);
        TextView price = helper.getView(R.id.price);
        TextView price_jg = helper.getView(R.id.price_jg);

        name.setText(vo.getName());
        // For example, price 300 and goodsrate 0.8 give 240.0, which toDecimal formats for
        // display, while price_jg shows the unadjusted ¥300.
        double p=(vo.getPrice()) * vo.getGoodsrate();
        price.setText("￥" + CommUtils.getInst().toDecimal(p));
        price_jg.setText("￥" + vo.getPrice());

        // The 100 × 130 dp target, the same as in SojournKangAdapter, is converted to pixels for
        // the screen density before loading.
        ImageLoader.getHelper().with(mContext).url(vo.getSmall()).override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)).scale(1).into(goods_img);
    }
}
