/*
 * Adapter where each item picks its view type through getItemType() and each type maps to a layout
 * registered with addItemType, so one list can mix layouts.
 */
package com.sellario.AGUI.arch.recyclerview;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * 多布局adapter：每种item类型用addItemType注册布局，类型取自数据项的getItemType()
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // Layout id 0 is never inflated, since onCreateDefViewHolder here looks layouts up by
        // type.
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // A null item falls back to type 0.
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // SparseIntArray returns 0 for a type never registered, so every type in the data needs
        // addItemType first.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
