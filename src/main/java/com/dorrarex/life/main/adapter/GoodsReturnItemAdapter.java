/*
 * Binds one order item row showing only its product name and a rounded product image. No price or
 * quantity is displayed.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class GoodsReturnItemAdapter extends BaseQuickAdapter<GoodsOrderBean.DataBean.ResultBean.OrderItemListBean, BaseViewHolder> {

  public GoodsReturnItemAdapter(int layoutResId, @Nullable List<GoodsOrderBean.DataBean.ResultBean.OrderItemListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsOrderBean.DataBean.ResultBean.OrderItemListBean item) {

    AGUIRoundedImageView img = (AGUIRoundedImageView) helper.getView(R.id.tu_image);
    TextView name = (TextView) helper.getView(R.id.pro_name);
    name.setText(item.getName());
    // The image is requested at 100 by 130 dp converted with dp2px, the same size the bonus goods
    // rows use.
    ImageLoader.getHelper().with(mContext).url(item.getImage()).override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)).scale(1).into(img);
  }
}
