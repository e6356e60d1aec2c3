/*
 * Binds one order item as an image-only cell, loading the item's image URL into tu_image at
 * 100×130 dp. MembersAdapter creates one instance per order row with R.layout.fragment_member_item
 * and shows it in a horizontal RecyclerView, so each cell is one goods picture in that strip.
 */
package com.dorrarex.life.members.adapter;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @desc 用户的商品列表Adapter
 */
public class MemberItemAdapter extends BaseQuickAdapter<GoodsOrderBean.DataBean.ResultBean.OrderItemListBean, BaseViewHolder> {
    public MemberItemAdapter(int layoutResId, @Nullable List<GoodsOrderBean.DataBean.ResultBean.OrderItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderBean.DataBean.ResultBean.OrderItemListBean item) {

        AGUIRoundedImageView imageView = helper.getView(R.id.tu_image);
        ImageLoader.getHelper()
                .with(mContext)
                .url(item.getImage())
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130))
                .scale(1)
                .into(imageView);
    }
}
