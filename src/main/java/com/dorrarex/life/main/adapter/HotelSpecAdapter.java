/*
 * Shows each hotel spec name as a box whose background marks whether that item is selected.
 * Selection lives in the item, so changing it means updating the item and rebinding.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.HotelSpecBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class HotelSpecAdapter extends BaseQuickAdapter<HotelSpecBean, BaseViewHolder> {
  public HotelSpecAdapter(@Nullable List<HotelSpecBean> data) {
    super(R.layout.item_hotel_spec, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, HotelSpecBean item) {
    TextView if_spec = (TextView) helper.itemView.findViewById(R.id.tv_spec);
    if_spec.setText(item.getName());
    // This default is replaced by the branch below either way.
    if_spec.setBackgroundResource(R.drawable.box_default);
    // The background follows only item.isSelected(), so a recycled box never keeps another item's
    // look.
    if (item.isSelected()) {
      if_spec.setBackgroundResource(R.drawable.box_selected);
    } else {
      if_spec.setBackgroundResource(R.drawable.box_default);
    }
  }
}
