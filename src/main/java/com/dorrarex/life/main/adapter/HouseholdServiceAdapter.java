/*
 * Binds each GoodsBean result into a row with a rounded image and two text views. The name is
 * shown as plain text, the intro is parsed as HTML, and the small image URL is loaded through
 * ImageLoader.
 */
package com.dorrarex.life.main.adapter;

import android.text.Html;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class HouseholdServiceAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ResultBean, BaseViewHolder> {

    /**
     * The layout passed in must contain goods_img, name and neiname, because convert looks each of
     * them up by id on every bind.
     */
    public HouseholdServiceAdapter(int layoutResId, List<GoodsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ResultBean item) {
        final AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView name = helper.getView(R.id.name);
        TextView neiname = helper.getView(R.id.neiname);
        name.setText(item.getName());
        // Html.fromHtml turns markup in the intro into styled text, so tags show as formatting
        // rather than as literal characters.
        neiname.setText(Html.fromHtml(item.getIntro()));
        // The target size is 100 by 130 dp, converted to pixels by ScreenHelper.dp2px for the
        // current screen.
        ImageLoader.getHelper().with(mContext)
                .url(item.getSmall()) //图片路径
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)) //加载后的图片大小
                .scale(1)
                .into(imageView);
    }


}
