/*
 * Binds each followed-store row of AttentionBean: the store name goes to the name view, and the
 * rounded goods_img view is handed to ImageLoader with a 120×150 dp override and scale 1.
 */
package com.dorrarex.life.members.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.members.model.AttentionBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @desc 关注 的商家list Adapter
 */
public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.DataBean.ResultBean, BaseViewHolder> {

    public AttentionAdapter(int layoutResId, @Nullable List<AttentionBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.DataBean.ResultBean item) {
        AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView mName = helper.getView(R.id.name);
        // Only the store name is bound as text; no other field of the result bean is read here.
        mName.setText(item.getStoreName());
        ImageLoader.getHelper()
                .with(mContext)
                .override(ScreenHelper.dp2px(mContext, 120), ScreenHelper.dp2px(mContext, 150))
                .scale(1)
                .into(imageView);
    }
}
