/*
 * Binds each goods entry into a card that shows only its name and its big image. The adapter holds
 * no state beyond the list handed to BaseQuickAdapter, and each bind sets the name and loads the
 * image again.
 */
package com.dorrarex.life.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @Title: WenYiAdapter.java
 */
public class WenYiAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ResultBean, BaseViewHolder> {

    public WenYiAdapter(int layoutResId, List<GoodsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ResultBean vo) {
        AGUIRoundedImageView goods_img = helper.getView(R.id.goods_img);
        ImageView tag_img = helper.getView(R.id.tag_img);

        TextView name = helper.getView(R.id.name);
        name.setText(vo.getName());

        // Uses getBig rather than getSmall, unlike the other goods adapters here, while asking the
        // loader for the same 100 × 130 dp target, converted to pixels for the screen density.
        ImageLoader.getHelper().with(mContext).url(vo.getBig()).override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)).scale(1).into(goods_img);
    }
}
