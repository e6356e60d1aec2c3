/*
 * Renders type choices as text chips whose background follows each item's selected flag. It
 * registers the chip for child clicks so that the adapter's item-child-click listener receives
 * taps on it.
 */
package com.dorrarex.life.main.adapter;

import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.TypeVo;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * @Title: TypeAdapter.java
 */
public class TypeAdapter extends BaseQuickAdapter<TypeVo, BaseViewHolder> {
    public TypeAdapter(int layoutResId, List<TypeVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeVo vo) {
        TextView type = helper.getView(R.id.tv_type);
        type.setText(vo.getName());
        if(vo.isSelected()){
            type.setBackgroundResource(R.drawable.box_selected1);
        }else{
            type.setBackgroundResource(R.drawable.box_default);
        }

        // This is registered on every bind; without it, taps on tv_type reach no child click
        // listener.
        helper.addOnClickListener(R.id.tv_type);
    }
}
