/*
 * Shows the "我的足迹" list of TraceBean results in pages of 20, and a tap on a row opens
 * TouristGoodsDetailActivity for that item's goods id. initData creates CollectDepository on this
 * view's handler and requests page 1. Scrolling to the end raises pageNo and requests the next
 * page. Replies reach processHandlerMessage as 1004 with a list or as 1005 with an error string,
 * and pageNo decides whether the list is replaced or appended to.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.TraceBean;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.members.adapter.TraceAdapter;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class TraceView extends AGUIBaseView{
    private static final String TAG = "TraceView";
    private CustomTitleBar mTitleBar;

    private RecyclerView mRecyclerView;
    private AGUIEmptyView mAGUIEmptyView;

    private static final int PAGE_SIZE = 20;
    /**
     * The 1-based page of the latest request. It goes up before each load-more request and back
     * down when that request fails.
     */
    private int pageNo = 1;

    public TraceView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_trace_view;
    }

    @Override
    public void initView() {
        mTitleBar=findViewById(R.id.title_bar);
        mTitleBar.setTitle("我的足迹");
        mRecyclerView=findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here so that initEvent can attach listeners to it, which makes
        // initView a prerequisite of initEvent.
        traceAdapter = new TraceAdapter(R.layout.item_trace_goods, null);
        mRecyclerView.setAdapter(traceAdapter);
        traceAdapter.setEnableLoadMore(true);
        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        traceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo goes up before the request, so the reply's pageNo check sees a later
                // page. The first load-more asks for page 2 with size 20.
                pageNo++;
                // sname is still "", the same keyword the first request used.
                collectDepository.getTraceData(sname, pageNo, PAGE_SIZE);
            }
        }, mRecyclerView);
        traceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Only the goods id travels, as the "goodsId" extra, read from the item cast to
                // TraceBean.DataBean.ResultBean.
                intent.putExtra("goodsId", ((TraceBean.DataBean.ResultBean) adapter.getData().get(position)).getGoods_id());
                intent.setClass(context, TouristGoodsDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getTraceData(sname, pageNo, PAGE_SIZE);
    }

    @Override
    public void widgetOnClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebar_item_left_back) {
            finish();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1004:
                List subjects = (List) msg.obj;
                // Page 1 replaces the data and shows empty state 3 when nothing came back. A later
                // page is appended, or, if it is empty, load-more ends: an empty page 3 stops
                // further requests.
                if (pageNo == 1) {
                    if (subjects == null || subjects.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    traceAdapter.setNewData(subjects);
                    traceAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (subjects != null && subjects.size() > 0) {
                        traceAdapter.loadMoreComplete();
                        traceAdapter.addData(subjects);
                    } else {
                        traceAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1005:
                String errorInfo = (String) msg.obj;
                if (!StringUtils.isEmpty(errorInfo)) {
                    showToast(errorInfo, 4);
                }
                // A failed later page rolls pageNo back, so the next load-more asks for the same
                // page: a failure on page 3 returns pageNo to 2, and the retry asks for 3 again.
                if (pageNo > 1) {
                    pageNo--;
                    traceAdapter.loadMoreFail();
                } else {
                    // A failed first page shows the same state 3 as an empty result.
                    showLoadStateView(mAGUIEmptyView, 3);
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * The search keyword for trace requests. Nothing in this class changes it from "", so every
     * request passes an empty keyword.
     */
    private String sname = "";

    private CollectDepository collectDepository;
    private TraceAdapter traceAdapter;
}
