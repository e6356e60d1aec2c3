/*
 * Binds a goods row with name, price, large image and a small tag picture chosen from the goods'
 * typeflag. All values are read from the item's goods model, which is dereferenced without a null
 * check, so every item must carry one.
 */
package com.dorrarex.life.members.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.TraceBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class TraceAdapter extends BaseQuickAdapter<TraceBean.DataBean.ResultBean, BaseViewHolder> {

    public TraceAdapter(int layoutResId, List<TraceBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceBean.DataBean.ResultBean item) {
        //商品单图
        AGUIRoundedImageView imageView;
        TextView tvTitle_name, tvTitle_price, tv_text;
        ImageView imageView_g, buy_count;

        // The casts match the view types the row layout is expected to declare for these ids.
        imageView = (AGUIRoundedImageView) helper.getView(R.id.goods_img);
        tvTitle_name = (TextView) helper.getView(R.id.name);
        imageView_g = (ImageView) helper.getView(R.id.tag_img);
        tv_text = (TextView) helper.getView(R.id.stor_name);
        tvTitle_price = (TextView) helper.getView(R.id.price);
        buy_count = (ImageView) helper.getView(R.id.buy_count);


        tvTitle_name.setText(item.getGoodsModel().getName());
        // The price is appended as returned, without formatting.
        tvTitle_price.setText("￥" + item.getGoodsModel().getPrice());
        // The large image is loaded at 120×150 dp converted to pixels.
        ImageLoader.getHelper().with(mContext).url(item.getGoodsModel().getBig())
                .override(ScreenHelper.dp2px(mContext, 120), ScreenHelper.dp2px(mContext, 150))
                .scale(1).into(imageView);

        // typeflag 5 maps to tag_tour, 2 to tag_hotel and 3 to tag_ky_top, and any other value
        // also falls back to tag_tour. The tag is set as the view's background, not its image
        // source.
        if (item.getGoodsModel().getTypeflag() == 5) {
            imageView_g.setBackgroundResource(R.drawable.tag_tour);
        } else if (item.getGoodsModel().getTypeflag() == 2) {
            imageView_g.setBackgroundResource(R.drawable.tag_hotel);
        } else if (item.getGoodsModel().getTypeflag() == 3) {
            imageView_g.setBackgroundResource(R.drawable.tag_ky_top);
        } else {
            imageView_g.setBackgroundResource(R.drawable.tag_tour);
        }


    }
}
