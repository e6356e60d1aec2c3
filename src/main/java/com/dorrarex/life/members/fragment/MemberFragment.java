/*
 * Shows a paginated list of orders kept to statuses 2 and 5. lazyLoad creates a CollectDepository
 * bound to this fragment's handler and requests page 1. Every reply comes back through
 * processHandlerMessage, which filters the page and then replaces the list, appends to it, skips
 * ahead or ends paging. pageNo is shared by the load-more listener, the goods-return bus event and
 * the reply handler, and each of them changes it before the next request goes out. Tapping a row
 * opens MOrderPayActivity with that row's bean, or starts the login flow when no app token is set.
 */
package com.dorrarex.life.members.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.members.adapter.MembersAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberFragment extends AGUIBaseLazyloadFragment {
    private static final String TAG = "MemberFragment";
    /**
     * Rows requested per call, and also the size at which a returned page counts as full, meaning
     * more pages may follow.
     */
    private static final int PAGE_SIZE = 20;

    private RecyclerView mRecyclerView;
    private MembersAdapter membersAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;

    /**
     * The 1-based page most recently requested: raised before each load-more or skip-ahead
     * request, reset to 1 by the bus event, and lowered again when a later page fails.
     */
    private int pageNo = 1;

    @Override
    public void initView(View root) {
        mRecyclerView = root.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        membersAdapter = new MembersAdapter(R.layout.item_member_goods,null);
        mRecyclerView.setAdapter(membersAdapter);
        membersAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = root.findViewById(R.id.emptyView);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void initEvent() {
        // Relies on lazyLoad having already created collectDepository. The page number is raised
        // first so that the reply handler sees the page that was asked for.
        membersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo ++;
                collectDepository.getOrderlistData(pageNo,PAGE_SIZE);
            }
        }, mRecyclerView);

        membersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsOrderBean.DataBean.ResultBean rbean = (GoodsOrderBean.DataBean.ResultBean) adapter.getData().get(position);
                // The row does anything only when CommUtils' isFastClick() returns true.
                if (CommUtils.getInst().isFastClick()){
                    if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                        CommUtils.getInst().toLogin(getActivity(),getHandler(), mRecyclerView);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("rbean", rbean);
                        intent.setClass(getActivity(), MOrderPayActivity.class);
                        getActivity().startActivity(intent);
                    }
                }

            }
        });
        // This resets pageNo to 1 and re-requests the first page, so the result replaces the list.
        LiveEventBus.get("goods_return_bus_key", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // the repository only exists once lazyLoad() has run
                if (collectDepository != null){
                    pageNo = 1;
                    collectDepository.getOrderlistData(pageNo,PAGE_SIZE);
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Replies arrive in processHandlerMessage, and both result codes hide the dialog shown
        // here.
        collectDepository = new CollectDepository(this.getHandler());
        this.showLoadingDialog("正在加载中...");
        collectDepository.getOrderlistData(pageNo,PAGE_SIZE);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_member_view;
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1004 :
                hideLoadingDialog();
                List<GoodsOrderBean.DataBean.ResultBean> mArrayGoods = (List<GoodsOrderBean.DataBean.ResultBean>) msg.obj;
                List<GoodsOrderBean.DataBean.ResultBean> temp = new ArrayList<>();
                temp.clear();
                // keep only orders with status 2 or 5
                for (GoodsOrderBean.DataBean.ResultBean bean : mArrayGoods){
                    if (bean.getStatus() == 2
                            || bean.getStatus() == 5){
                        temp.add(bean);
                    }
                }
                // A full page that keeps none while nothing is listed yet is skipped by requesting
                // the next one.
                if (temp.size() == 0 && mArrayGoods.size() >= PAGE_SIZE
                        && (pageNo == 1 || membersAdapter.getData().isEmpty())){
                    // Clearing the adapter keeps rows from an earlier load off screen. Example:
                    // page 1 returns 20 rows and none has status 2 or 5, so pageNo becomes 2 and
                    // page 2 is requested; if that page returns 12 rows and keeps 3, the adapter
                    // is still empty, so the branch below shows those 3.
                    membersAdapter.setNewData(temp);
                    pageNo ++;
                    collectDepository.getOrderlistData(pageNo,PAGE_SIZE);
                    break;
                }
                // Also taken by a later page that arrives while the list is still empty, which
                // happens after a skip-ahead.
                if (pageNo == 1 || membersAdapter.getData().isEmpty()){
                    if (temp.size() == 0){
                        showLoadStateView(mAGUIEmptyView, 3);
                    }else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    membersAdapter.setNewData(temp);
                    membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                }else {
                    // On later pages a non-empty filtered result is appended; an empty one ends
                    // load-more only when the server returned less than a full page.
                    if (temp.size() > 0){
                        membersAdapter.loadMoreComplete();
                        membersAdapter.addData(temp);
                    }else if (mArrayGoods.size() >= PAGE_SIZE){
                        // Example: page 3 returns 20 rows and keeps none, so load-more stays open
                        // and the next scroll requests page 4.
                        membersAdapter.loadMoreComplete();
                    }else {
                        membersAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1005 :
                hideLoadingDialog();
                String orderErr = (String) msg.obj;
                if(!StringUtils.isEmpty(orderErr)){
                    showToast(orderErr, 4);
                }
                // Example: a failed page 3 sets pageNo back to 2, so the next load-more asks for
                // page 3 again. A failed first page shows state 4 in the empty view instead.
                if(pageNo > 1){
                    pageNo -=1;
                    membersAdapter.loadMoreFail();
                }else {
                    showLoadStateView(mAGUIEmptyView,4);
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {

    }
}
