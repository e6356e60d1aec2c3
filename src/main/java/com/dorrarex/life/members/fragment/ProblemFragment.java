/*
 * Lists orders with status 7, fetched page by page through CollectDepository.getProblemData.
 * lazyLoad creates the repository on this fragment's handler and requests page 1.
 * processHandlerMessage filters each reply and then replaces the list, appends to it, skips ahead
 * or ends paging. pageNo is shared between the load-more listener and the reply handler. Tapping a
 * row opens MOrderPayActivity with its bean, or starts the login flow when no app token is set.
 */
package com.dorrarex.life.members.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.members.adapter.MembersAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有问题 fragment
 */
public class ProblemFragment extends AGUIBaseLazyloadFragment {
    private static final String TAG = "ProblemFragment";
    /**
     * Rows per request; a reply of at least this many rows counts as a full page.
     */
    private static final int PAGE_SIZE = 20;

    private RecyclerView mRecyclerView;
    private MembersAdapter membersAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;

    /**
     * 1-based page most recently requested. Load-more and skip-ahead raise it, and a failed later
     * page lowers it.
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
        membersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo ++;
                // Depends on lazyLoad having created collectDepository before the list can ask for
                // more.
                collectDepository.getProblemData("",pageNo,PAGE_SIZE);
            }
        }, mRecyclerView);

        membersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsOrderBean.DataBean.ResultBean rbean = (GoodsOrderBean.DataBean.ResultBean) adapter.getData().get(position);
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(getActivity(),getHandler(), mRecyclerView);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("rbean", rbean);
                    intent.setClass(getActivity(), MOrderPayActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Binding the repository to this handler routes every reply to processHandlerMessage,
        // which hides the dialog for both result codes.
        collectDepository = new CollectDepository(this.getHandler());
        this.showLoadingDialog("正在加载中...");
        collectDepository.getProblemData("",pageNo,PAGE_SIZE);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_problem_view;
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Code 1041 carries the fetched page as a list in msg.obj.
            case 1041 :
                hideLoadingDialog();
                List<GoodsOrderBean.DataBean.ResultBean> mArrayGoods = (List<GoodsOrderBean.DataBean.ResultBean>) msg.obj;
                List<GoodsOrderBean.DataBean.ResultBean> temp = new ArrayList<>();
                temp.clear();
                // keep only orders with status 7
                for (GoodsOrderBean.DataBean.ResultBean bean : mArrayGoods){
                    // Only status 7 survives, so 20 fetched rows may leave none. While nothing is
                    // listed yet, such a full page is skipped by requesting the next one.
                    if (bean.getStatus() == 7){
                        temp.add(bean);
                    }
                }
                // The skip leaves the adapter untouched. Example: page 1 returns 20 rows with no
                // status 7, so page 2 is requested; if that returns 6 rows and keeps 2, the list
                // is still empty, so the branch below shows them.
                if (temp.size() == 0 && mArrayGoods.size() >= PAGE_SIZE && membersAdapter.getData().isEmpty()){
                    pageNo ++;
                    collectDepository.getProblemData("",pageNo,PAGE_SIZE);
                    break;
                }
                // Handles the first page, and also a later page reached by skip-ahead while the
                // list is still empty.
                if (pageNo == 1 || membersAdapter.getData().isEmpty()){
                    if (temp.size() == 0){
                        showLoadStateView(mAGUIEmptyView,3);
                    }else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    membersAdapter.setNewData(temp);
                    membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                }else {
                    // On later pages the filtered result is appended, and a short server page
                    // ends load-more.
                    if (mArrayGoods.size() >= PAGE_SIZE){
                        membersAdapter.loadMoreComplete();
                        membersAdapter.addData(temp);
                    }else {
                        // Example: page 3 returns 5 rows and keeps 1; that row is added and paging
                        // ends. A full page that keeps none adds nothing and leaves load-more
                        // open.
                        membersAdapter.addData(temp);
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
                // Example: a failed page 3 sets pageNo back to 2, so the next load-more requests
                // page 3 again. A first-page failure shows state 4 in the empty view.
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
