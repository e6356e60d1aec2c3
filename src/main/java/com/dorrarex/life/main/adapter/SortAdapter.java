/*
 * Shows each sort option as a name beside a radio-style box whose drawable follows the item's
 * selected flag. convert only reflects that flag, so moving the selection means updating
 * isSelected on the beans and refreshing the list.
 */
package com.dorrarex.life.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.SortBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * @Title: SortAdapter.java
 */
public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    public SortAdapter(int layoutResId, List<SortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean vo) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView img_box = helper.getView(R.id.img_box);
        tv_name.setText(vo.getName());
        // Both branches set a drawable so that a recycled row never keeps the previous item's box.
        if(vo.isSelected()){
            img_box.setBackgroundResource(R.drawable.radiobox_selected);
        }else{
            img_box.setBackgroundResource(R.drawable.radiobox_default);
        }
    }
}
