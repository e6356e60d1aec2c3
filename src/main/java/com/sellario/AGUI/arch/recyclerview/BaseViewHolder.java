/*
 * ViewHolder that caches child views by id and offers chained setters for text, color and
 * visibility. addOnClickListener forwards child clicks to the owning adapter's
 * OnItemChildClickListener, resolving listener and position at click time.
 */
package com.sellario.AGUI.arch.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 缓存子控件的ViewHolder，setter可链式调用
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * An id with no match caches null, so that lookup repeats on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Set by createBaseViewHolder; the adapter's footer holder never gets one.
     */
    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        // The id must exist in the item layout; a missing view throws NullPointerException here.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * @param visible false时GONE
     */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * @param visible false时INVISIBLE
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 点击该子控件时回调adapter的OnItemChildClickListener
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        // Unlike the setters, a missing id is ignored here.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    // Adapter and listener are looked up per click, so the listener may be set
                    // after binding; clicks at NO_POSITION are skipped.
                    if (adapter != null && adapter.getOnItemChildClickListener() != null && position != RecyclerView.NO_POSITION) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }
}
