/*
 * Binds one flash-sale product row. The shown price is the item's price multiplied by its
 * goodsrate, placed beside the original price, which is struck through. The row also carries the
 * product name and a cover image sized from dp.
 */
package com.dorrarex.life.main.adapter;

import android.graphics.Paint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class FlashSaleAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ResultBean, BaseViewHolder> {

  public FlashSaleAdapter(int layoutResId, @Nullable List<GoodsBean.DataBean.ResultBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ResultBean item) {
    AGUIRoundedImageView gif = (AGUIRoundedImageView) helper.getView(R.id.goods_img);
    ImageView img = (ImageView) helper.getView(R.id.tag_img);
    TextView textName = (TextView) helper.getView(R.id.name);
    TextView tv = (TextView) helper.getView(R.id.stor_name);
    LinearLayout add = (LinearLayout) helper.getView(R.id.ll_container);

    TextView textPrice = (TextView) helper.getView(R.id.price);
    Button btnNow = (Button) helper.getView(R.id.btn_login);

    TextView bugJG = (TextView) helper.getView(R.id.buy_xija);

    // Example: a price of 200 and a goodsrate of 0.8 give 160, which toDecimal then formats for
    // display.
    double tithe = item.getPrice()*item.getGoodsrate();
    textPrice.setText("￥" + CommUtils.getInst().toDecimal(tithe));
    // The original price is printed as the raw value, with no currency sign.
    bugJG.setText("原价 " + item.getPrice());
    // OR-ing adds strike-through while keeping the paint's other flags, so repeated binds on a
    // recycled row are harmless.
    bugJG.getPaint().setFlags(bugJG.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    textName.setText(item.getName());
    // Requested at 120 by 150 dp, converted to pixels for the current screen density.
    ImageLoader.getHelper().with(mContext).url(item.getBig()).override(ScreenHelper.dp2px(mContext, 120), ScreenHelper.dp2px(mContext, 150)).scale(1).into(gif);
  }

}
