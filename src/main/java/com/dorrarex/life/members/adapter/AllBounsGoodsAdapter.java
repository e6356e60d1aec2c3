/*
 * Binds each row of BounsGoodsNewBean goods with the name, the current price, a struck-through
 * market price, a 100×130 dp image and a claim-status label chosen from is_use. The caller
 * supplies the layout through layoutResId, and the adapter only looks up its views by id.
 */
package com.dorrarex.life.members.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @desc 用户的商品列表Adapter
 */
public class AllBounsGoodsAdapter extends BaseQuickAdapter<BounsGoodsNewBean.DataBean, BaseViewHolder> {
    public AllBounsGoodsAdapter(int layoutResId, @Nullable List<BounsGoodsNewBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one claimed-goods row by is_use, where 1 means used and 0 means not used. When it is
     * 1, the status label is red.
     */
    @Override
    protected void convert(BaseViewHolder helper, BounsGoodsNewBean.DataBean item) {

        AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView mName = helper.getView(R.id.name);
        TextView mPrice = helper.getView(R.id.price);
        TextView mPriceJg = helper.getView(R.id.price_jg);
        TextView mStorName = helper.getView(R.id.stor_name);
        String s ="已领取";
        mName.setText(item.getGoodsname());

        //price商品金额
        mPrice.setText("￥"+item.getPrice());

        //mktprice商品原金额
        mPriceJg.setText(item.getMktprice() + "");
        // The strike-through flag is ORed into the paint's existing flags so the other flags are
        // kept; the market price is shown without the ￥ sign that the price gets.
        mPriceJg.getPaint().setFlags(mPriceJg.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader.getHelper()
                .with(mContext)
                .url(item.getImgSrc())
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130))
                .scale(1)
                .into(imageView);
        //is_use  是否使用 是：1 否：0
        if (item.getIs_use()== 1){
            // The red colour comes from the HTML font tag that Html.fromHtml parses into a span.
            mStorName.setText(Html.fromHtml("<font color='#FF0000'>  "+s+"</font>"));
        }else{

            // Any is_use value other than 1 lands here, not only 0.
            mStorName.setText("未领取");
        }



    }
}
