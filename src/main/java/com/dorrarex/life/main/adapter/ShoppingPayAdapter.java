/*
 * Binds each goods detail entry into a row that shows its image, name, rate-adjusted price and buy
 * count. Rows use the layout id passed to the constructor, and BaseQuickAdapter calls convert once
 * for each item it binds.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @Title: ShoppingPayAdapter.java
 */
public class ShoppingPayAdapter extends BaseQuickAdapter<GoodsDetailBean.DataBean, BaseViewHolder> {
    private final static String TAG = "ShoppingPayAdapter";

    public ShoppingPayAdapter(int layoutResId, List<GoodsDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.DataBean vo) {

        AGUIRoundedImageView img = helper.getView(R.id.pro_image);
        TextView pro_name = helper.getView(R.id.pro_name);
        TextView pro_jia = helper.getView(R.id.pro_jia);
        TextView pro_jia_shu = helper.getView(R.id.pro_jia_shu);
        pro_name.setText(vo.getName());
        // The figure shown is price times goodsrate, passed through toDeDecimal. For example,
        // price 200 and goodsrate 0.5 give 100.0 before formatting. The leading "" turns the
        // result into a String for setText.
        pro_jia.setText("" + CommUtils.getInst().toDeDecimal(vo.getPrice()*vo.getGoodsrate()));
        pro_jia_shu.setText(vo.getBuy_count() + "");
        // The image is requested at 80 dp square, converted to pixels for the current screen
        // density, so the loader decodes it at display size.
        ImageLoader.getHelper().with(mContext).url(vo.getSmall()).override(ScreenHelper.dp2px(mContext,80),ScreenHelper.dp2px(mContext,80)).scale(1).into(img);
    }
}
