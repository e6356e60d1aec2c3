/*
 * RecyclerView adapter base: subclasses bind each item in convert, and a footer row built in code
 * follows the data for load-more. The footer exists only while a load-more listener is set,
 * loading is enabled and data is non-empty; binding it in DEFAULT status fires
 * onLoadMoreRequested, and the host answers with loadMoreComplete, loadMoreEnd or loadMoreFail,
 * each rebinding the footer. Item clicks go to OnItemClickListener, child clicks wired by
 * BaseViewHolder to OnItemChildClickListener. The footer always sits at position mData.size().
 */
package com.sellario.AGUI.arch.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellario.AGUI.utils.ScreenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单布局adapter：子类实现convert绑定数据；支持item点击、子控件点击和列表底部的加载更多
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * View type of the footer; subclass item types must not use this value, or those items would
     * be bound as footers.
     */
    public static final int LOADING_VIEW = 0x00000222;
    /**
     * DEFAULT waits for the next request, LOADING marks one in flight, FAIL shows retry and END
     * shows that no more data exists.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private final int mLayoutResId;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = false;
    /**
     * Stays true from the moment a request fires until the host reports a result, blocking
     * duplicate requests.
     */
    private boolean mLoading = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // Null becomes an empty list; a non-null list is held, not copied, so outside changes to
        // it need a notify call.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * 替换全部数据（直接持有传入的list），并重置加载更多状态
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Load-more state is reset only when a listener exists, so a fresh page can trigger
        // loading again.
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // The start index is counted after addAll, e.g. 10 items plus 5 new give an insert of 5 at
        // index 10.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * 设置加载更多监听并开启加载更多；滑到底部时回调onLoadMoreRequested
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // Does not notify; the footer is counted from the next layout, and mLoadMoreStatus keeps
        // its old value.
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        // Compares footer presence before and after, notifying only on a change at slot
        // mData.size(); adding the footer back also resets the status to DEFAULT.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(mData.size());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(mData.size());
        }
    }

    /**
     * 本次加载完成，还可继续加载
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_DEFAULT;
        // With DEFAULT status, binding the footer again lets autoLoadMore request the next page.
        notifyItemChanged(mData.size());
    }

    /**
     * 没有更多数据
     */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // The footer stays, but autoLoadMore ignores any status other than DEFAULT, so no further
        // requests fire.
        mLoadMoreStatus = STATUS_END;
        notifyItemChanged(mData.size());
    }

    /**
     * 加载失败，点击底部重试
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // FAIL stops automatic requests until the footer is clicked.
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(mData.size());
    }

    /**
     * 第一页不满一屏时关闭加载更多，满一屏时再打开
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        // Hides the footer first, then after 50 ms turns it back on only if the list overflows the
        // screen; e.g. 10 items all fully visible give last position 9 + 1 == getItemCount() 10
        // and first position 0, so load-more stays off. A layout manager that is not a
        // LinearLayoutManager leaves it off.
        setEnableLoadMore(false);
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((manager.findLastCompletelyVisibleItemPosition() + 1) != getItemCount()
                        || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    setEnableLoadMore(true);
                }
            }
        }, 50);
    }

    private int getLoadMoreViewCount() {
        // Empty data hides the footer, so an empty list never asks for more.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext and mLayoutInflater are taken from the parent here, so createBaseViewHolder and
        // the footer builder work only once onCreateViewHolder has run.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == LOADING_VIEW) {
            return createLoadMoreViewHolder();
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, so it reflects moves since binding; NO_POSITION
                // during removal is skipped.
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Always builds a plain BaseViewHolder through an unchecked cast, so K must be
        // BaseViewHolder itself.
        K holder = (K) new BaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Runs on every bind; autoLoadMore filters out everything but the footer.
        autoLoadMore(position);
        if (holder.getItemViewType() == LOADING_VIEW) {
            bindLoadMoreView(holder);
        } else {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The existing lookup is wrapped so data items keep their spans while the footer fills
            // the row; the layout manager must be set before the adapter is attached, as it is
            // read only here.
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 底部加载视图占满一行
                    return getItemViewType(position) == LOADING_VIEW ? gridManager.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }

    private void autoLoadMore(int position) {
        // Goes on only for the last position, the footer, while it exists and status is DEFAULT.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1 || mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        // Status turns LOADING even when a request is already in flight, while mLoading keeps the
        // callback to one per request.
        mLoadMoreStatus = STATUS_LOADING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posting defers the callback past the current bind pass, during which
                // RecyclerView rejects adapter changes with an IllegalStateException.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                // Without a RecyclerView from setOnLoadMoreListener the listener runs inside
                // onBindViewHolder.
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    private K createLoadMoreViewHolder() {
        LinearLayout footer = new LinearLayout(mContext);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenHelper.dp2px(mContext, 50)));
        int size = ScreenHelper.dp2px(mContext, 20);
        footer.addView(new ProgressBar(mContext), new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(mContext);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(14);
        text.setPadding(size / 2, 0, 0, 0);
        footer.addView(text);
        final K holder = (K) new BaseViewHolder(footer);
        // Only a FAIL footer reacts: resetting to DEFAULT and rebinding makes autoLoadMore issue
        // the retry.
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreStatus == STATUS_FAIL) {
                    mLoadMoreStatus = STATUS_DEFAULT;
                    notifyItemChanged(mData.size());
                }
            }
        });
        return holder;
    }

    private void bindLoadMoreView(K holder) {
        LinearLayout footer = (LinearLayout) holder.itemView;
        // Relies on the child order set in createLoadMoreViewHolder: progress bar first, text
        // second.
        View progress = footer.getChildAt(0);
        TextView text = (TextView) footer.getChildAt(1);
        // The spinner shows in DEFAULT and LOADING and hides in FAIL and END.
        progress.setVisibility(mLoadMoreStatus == STATUS_LOADING || mLoadMoreStatus == STATUS_DEFAULT ? View.VISIBLE : View.GONE);
        if (mLoadMoreStatus == STATUS_FAIL) {
            text.setText("加载失败，请点我重试");
        } else if (mLoadMoreStatus == STATUS_END) {
            text.setText("没有更多数据了");
        } else {
            text.setText("正在加载中...");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
