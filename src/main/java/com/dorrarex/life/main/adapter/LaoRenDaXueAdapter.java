/*
 * Binds each GoodsBean result into a row that shows only the name and the big image.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class LaoRenDaXueAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ResultBean, BaseViewHolder> {

    /**
     * The layout passed in must contain goods_img and name, since convert looks both up by id.
     */
    public LaoRenDaXueAdapter(int layoutResId, List<GoodsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ResultBean item) {
        final AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // Loads getBig rather than getSmall, with a target size of 100 by 130 dp converted to
        // pixels for the current screen.
        ImageLoader.getHelper().with(mContext)
                .url(item.getBig()) //图片路径
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)) //加载后的图片大小
                .scale(1)
                .into(imageView);

    }
}
