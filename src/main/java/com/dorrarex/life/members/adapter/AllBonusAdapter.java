/*
 * Binds each redeemed-goods row from AllBounsGoodsBean.DataBean with the name, a rate price
 * formatted through CommUtils, the plain price and a cover image loaded by URL at 100×130 dp.
 * BaseQuickAdapter calls convert for each row it shows, so every view is set again each time a
 * recycled holder is rebound.
 */
package com.dorrarex.life.members.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.members.model.AllBounsGoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @desc 用户的商品列表Adapter
 */
public class AllBonusAdapter extends BaseQuickAdapter<AllBounsGoodsBean.DataBean, BaseViewHolder> {
    public AllBonusAdapter(int layoutResId, @Nullable List<AllBounsGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBounsGoodsBean.DataBean item) {

        AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView mName = helper.getView(R.id.name);
        TextView mPrice = helper.getView(R.id.price);
        TextView mPriceJg = helper.getView(R.id.price_jg);
        TextView mStorName = helper.getView(R.id.stor_name);
        // Visibility is set on every bind, so the label always shows 已兑换 whatever state the
        // recycled holder was left in.
        mStorName.setVisibility(View.VISIBLE);
        mStorName.setText("已兑换");
        mName.setText(item.getName());

        double ratePrice = item.getRatePrice();
        mPrice.setText("￥" + CommUtils.getInst().toDecimal(ratePrice));


        // Unlike the rate price, this price is concatenated as the getter returns it, with no
        // toDecimal formatting.
        mPriceJg.setText("￥"+item.getPrice());
        ImageLoader.getHelper()
                .with(mContext)
                .url(item.getImgSrc())
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130))
                .scale(1)
                .into(imageView);
    }
}
