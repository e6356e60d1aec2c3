/*
 * Lists hotel rooms using the fixed item_hotel layout. Each row shows an image with a placeholder,
 * the name, a discounted price of price times goodsrate, and the plain price. It also registers
 * two child views for clicks.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.HotelRoomBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class HotelRoomAdapter extends BaseQuickAdapter<HotelRoomBean, BaseViewHolder> {
  public HotelRoomAdapter(@Nullable List<HotelRoomBean> data) {
    // The layout is fixed here, so callers pass only the data.
    super(R.layout.item_hotel, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, HotelRoomBean item) {
    AGUIRoundedImageView img = (AGUIRoundedImageView) helper.itemView.findViewById(R.id.img);
    TextView hotelName = (TextView) helper.itemView.findViewById(R.id.hotel_name);
    TextView price_jg = (TextView) helper.itemView.findViewById(R.id.price_jg);
    TextView price = (TextView) helper.itemView.findViewById(R.id.price);

    // The placeholder shows while the image loads. The size is 130 by 100 dp converted to pixels.
    ImageLoader.getHelper().with(mContext)
        .url(item.getImgpath())
        .placeHolder(R.drawable.default_img)
        .override(ScreenHelper.dp2px(mContext, 130), ScreenHelper.dp2px(mContext, 100))
        .scale(2)
        .into(img);
    hotelName.setText(item.getName());

    // Example: a price of 300 and a goodsrate of 0.9 give 270, formatted by toDecimal.
    double tithe = item.getPrice()*item.getGoodsrate();
    price.setText("￥" + CommUtils.getInst().toDecimal(tithe));
    price_jg.setText("￥" + item.getPrice());

    // Registering both ids lets a child-click listener on the adapter tell a tap on the row area
    // from a tap on the booking button by view id.
    helper.addOnClickListener(R.id.rel_i);
    helper.addOnClickListener(R.id.btn_booking);
  }
}
