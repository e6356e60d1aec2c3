/*
 * Lists orders awaiting payment, kept to status 0, or to status 1 with pay status 0. lazyLoad
 * creates a CollectDepository on this fragment's handler and requests page 1 through getNopayData
 * with an empty first argument. Replies reach processHandlerMessage, which filters each page and
 * then replaces the list, appends to it, skips ahead or ends paging. pageNo is shared by the
 * load-more listener, the cancel bus event and the reply handler. A tapped row opens one of two
 * payment screens depending on its need_pay_money, or starts the login flow when no app token is
 * set.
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
import com.dorrarex.life.main.activity.JuJiaOrderPayActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.members.adapter.NopayAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待付款 fragment
 */
public class NopayFragment extends AGUIBaseLazyloadFragment {
    private static final String TAG = "NopayFragment";
    /**
     * Rows per request, and the size at which a returned page counts as full.
     */
    private static final int PAGE_SIZE = 20;

    private RecyclerView mRecyclerView;
    private NopayAdapter membersAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;

    /**
     * 1-based page most recently requested; it is lowered again when a later page fails, so a
     * retry asks for the same page.
     */
    private int pageNo = 1;

    @Override
    public void initView(View root) {
        mRecyclerView = root.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        membersAdapter = new NopayAdapter(R.layout.item_nopay_goods,null);
        mRecyclerView.setAdapter(membersAdapter);
        membersAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = root.findViewById(R.id.emptyView);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void initEvent() {
        membersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo ++;
                // Uses the repository that lazyLoad created; pageNo is raised before the call so
                // the reply is matched to the new page.
                collectDepository.getNopayData("",pageNo,PAGE_SIZE);
            }
        }, mRecyclerView);

        membersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsOrderBean.DataBean.ResultBean rbean = (GoodsOrderBean.DataBean.ResultBean) adapter.getData().get(position);
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(getActivity(),getHandler(), mRecyclerView);
                }else{
                    // Only a need_pay_money of exactly 1.0 goes to JuJiaOrderPayActivity; for
                    // example 9.9 or 0 goes to MOrderPayActivity.
                    if (rbean.getNeed_pay_money().doubleValue() == 1.0){
                        Intent intent = new Intent();
                        intent.putExtra("rbean", rbean);
                        intent.setClass(getActivity(), JuJiaOrderPayActivity.class);
                        getActivity().startActivity(intent);
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("rbean", rbean);
                        intent.setClass(getActivity(), MOrderPayActivity.class);
                        getActivity().startActivity(intent);
                    }

                }
            }
        });
        LiveEventBus.get("cancel_global_bus_key", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // The list is emptied and pageNo reset even when the repository does not exist
                // yet. The reload then takes the first-load branch and shows its own result.
                membersAdapter.setNewData(new ArrayList<>());
                pageNo = 1;
                if (collectDepository != null){
                    collectDepository.getNopayData("", pageNo, PAGE_SIZE);
                }
            }
        });

    }

    @Override
    public void lazyLoad() {
        // Because the handler is passed in, every request ends in processHandlerMessage, and both
        // result codes there hide this dialog.
        collectDepository = new CollectDepository(this.getHandler());
        this.showLoadingDialog("正在加载中...");
        collectDepository.getNopayData("",pageNo,PAGE_SIZE);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_nopay_view;
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Code 1040 carries the fetched page as a list in msg.obj.
            case 1040 :
                hideLoadingDialog();
                List<GoodsOrderBean.DataBean.ResultBean> mArrayGoods = (List<GoodsOrderBean.DataBean.ResultBean>) msg.obj;
                List<GoodsOrderBean.DataBean.ResultBean> temp = new ArrayList<>();
                temp.clear();
                // keep orders with status 0, or status 1 with pay status 0
                for (GoodsOrderBean.DataBean.ResultBean bean : mArrayGoods){
                    // A page of 20 fetched rows may keep none after this filter. Such a full page
                    // is skipped by requesting the next one.
                    if (bean.getStatus() == 0
                            || ((bean.getStatus() == 1) && (bean.getPay_status() == 0))){
                        temp.add(bean);
                    }
                }
                // Unlike the other order lists, the skip also happens when rows are already
                // listed. In that case the next reply is simply appended.
                if (temp.size() == 0 && mArrayGoods.size() >= PAGE_SIZE){
                    pageNo ++;
                    collectDepository.getNopayData("",pageNo,PAGE_SIZE);
                    break;
                }
                // Also taken by a later page that arrives after skip-aheads while the list is
                // still empty.
                if (pageNo == 1 || membersAdapter.getData().isEmpty()){
                    if (temp.size() == 0){
                        showLoadStateView(mAGUIEmptyView,3);
                    }else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    membersAdapter.setNewData(temp);
                    membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                }else {
                    if (temp.size() > 0){
                        membersAdapter.loadMoreComplete();
                        membersAdapter.addData(temp);
                    }else {
                        // An empty result only reaches this point from a short server page,
                        // because a full empty page was skipped above, so paging ends here.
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
                // Example: a failed page 4 sets pageNo back to 3 and marks load-more failed. A
                // failed first page shows state 4 in the empty view.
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
