/*
 * Binds each favourited-goods row from FavoriteVo with the name, a ￥-prefixed price, an 已售 sales
 * count and a cover image whose address is built from the item's big field. Images load at 120×150
 * dp with scale 1.
 */
package com.dorrarex.life.members.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.members.model.FavoriteVo;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @desc 用户的商品列表Adapter
 */
public class FavoriteAdapter extends BaseQuickAdapter<FavoriteVo.DataBean, BaseViewHolder> {
    public FavoriteAdapter(int layoutResId, @Nullable List<FavoriteVo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteVo.DataBean item) {

        AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        ImageView tagImg = helper.getView(R.id.tag_img);
        TextView mName = helper.getView(R.id.name);
        TextView mStorName = helper.getView(R.id.stor_name);
        LinearLayout mLayPrice = helper.getView(R.id.ll_container);
        TextView mPrice = helper.getView(R.id.price);
        // mPriceJg is bound to the buy_count view and shows the sales count; for example,
        // buy_count 12 gives 已售12.
        TextView mPriceJg = helper.getView(R.id.buy_count);
        mName.setText(item.getName());
        mPrice.setText("￥"+item.getPrice());
        mPriceJg.setText("已售"+item.getBuy_count());
        // Every fs:/ in big is replaced by the statics path prefix before loading. big must be
        // non-null, or replace throws a NullPointerException.
        ImageLoader.getHelper()
                .with(mContext)
                .url(item.getBig().replace("fs:/", "www.mallapp.example/statics/"))
                .override(ScreenHelper.dp2px(mContext, 120), ScreenHelper.dp2px(mContext, 150))
                .scale(1)
                .into(imageView);
    }
}
