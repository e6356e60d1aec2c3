/*
 * Fills one row per bonus goods item. The sale price carries a yuan sign and the market price is
 * struck through. The cover image is sized from dp, and a status label tells claimed from
 * unclaimed.
 */
package com.dorrarex.life.main.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * Binds one bonus goods row. Every item gets name, prices and image written here.
 */
public class BounsGoodsAdapter extends BaseQuickAdapter<BounsGoodsNewBean.DataBean, BaseViewHolder> {
  public BounsGoodsAdapter(int layoutResId, @Nullable List<BounsGoodsNewBean.DataBean> data) {
    super(layoutResId, data);
  }
  @Override
  protected void convert(BaseViewHolder helper, BounsGoodsNewBean.DataBean item) {
    AGUIRoundedImageView gif = (AGUIRoundedImageView) helper.getView(R.id.goods_img);
    TextView textName = (TextView) helper.getView(R.id.name);
    TextView textPrice = (TextView) helper.getView(R.id.price);
    TextView price_jg = (TextView) helper.getView(R.id.price_jg);
    TextView tv = (TextView) helper.getView(R.id.stor_name);
    textName.setText(item.getGoodsname());
    textPrice.setText("￥" + item.getPrice());
    // The empty-string prefix turns the value into text, so setText receives a CharSequence.
    price_jg.setText("" + item.getMktprice());
    // OR-ing keeps the paint's existing flags while adding strike-through; applying it again on a
    // recycled row changes nothing.
    price_jg.getPaint().setFlags(price_jg.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    // The size is 100 by 130 dp converted to pixels for the current screen, for example 200 by 260
    // px at density 2.
    ImageLoader.getHelper().with(mContext).url(item.getImgSrc()).override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)).scale(1).into(gif);
    // When is_use is 1, the status label is shown in red through Html markup.
    if(item.getIs_use()==1){
      tv.setText(Html.fromHtml("<font color='#FF0000'>" + "  已领取</font>"));
    }else {
      // Any is_use value other than 1 is treated as not yet claimed and gets plain text.
      tv.setVisibility(View.VISIBLE);
      tv.setText("未领取");
    }
  }
}
