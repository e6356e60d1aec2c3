/*
 * Transaction-history screen with a wallet balance at the top and a list of entries below.
 * initData sends two requests through one CollectDepository, one for the balance and one for the
 * list. Both replies come back through the handler into processHandlerMessage, in whatever order
 * they arrive. List handling depends on pageNo: page 1 replaces the adapter data and toggles the
 * empty view, later pages append rows or end loading, and a failure on a later page steps pageNo
 * back.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.adapter.PurseAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class PurseListView extends AGUIBaseView {
    private static final String TAG = "PurseListView";
    private static final int PAGE_SIZE = 20;
    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private AGUIEmptyView mAGUIEmptyView;
    /**
     * Page of the list being loaded, starting at 1; processHandlerMessage replaces the data when
     * this is 1 and appends it otherwise.
     */
    private int pageNo = 1;
    private PurseAdapter purseAdapter;
    private TextView wallets;
    private CollectDepository collectDepository;

    public PurseListView(Activity activity) {
        super(activity);
        layoutInflater();
    }


    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar)findViewById(R.id.title_bar);
        mTitleBar.setTitle("交易明细");

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows arrive later in the 1008 reply.
        purseAdapter = new PurseAdapter(R.layout.item_purse,null);
        mRecyclerView.setAdapter(purseAdapter);

        wallets = (TextView)findViewById(R.id.wallets);
        mAGUIEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);


    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);

        purseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getPurse();
        collectDepository.getMPurselist();

    }


    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // purse list loaded
            case 1008:
                List rows = (List) msg.obj;
                // For page 1, a null or empty list shows the empty view in state 3 and any rows
                // hide it; the adapter data is replaced in both cases.
                if(pageNo == 1){
                    if(rows == null || rows.size() == 0){
                        showLoadStateView(mAGUIEmptyView, 3);
                    }else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    purseAdapter.setNewData(rows);
                    // After the first page is set, load-more is turned off when the rows do not
                    // fill the RecyclerView.
                    purseAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                }else {
                    // A later page with rows finishes the pending load and appends them; a null or
                    // empty page marks the end of the list.
                    if(rows != null && rows.size() > 0){
                        purseAdapter.loadMoreComplete();
                        purseAdapter.addData(rows);
                    }else {
                        purseAdapter.loadMoreEnd();
                    }

                }
                break;
            // request failed
            case 1009:
                String errorTip = (String) msg.obj;
                if(!StringUtils.isEmpty(errorTip)){
                    showToast(errorTip, 4);
                }
                // A failed later page rolls pageNo back, for example from 3 to 2, so it again
                // names the last page that loaded; a failure on page 1 shows the empty view in
                // state 4 instead.
                if(pageNo > 1){
                    pageNo--;
                    purseAdapter.loadMoreFail();
                }else {
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            // wallet balance loaded
            case 1024:
                PurseBean.DataBean purse = (PurseBean.DataBean) msg.obj;
                // The balance from getMoneys is formatted by CommUtils.toDecimal before it reaches
                // the wallets text.
                String pu = CommUtils.getInst().toDecimal(purse.getMoneys());
                wallets.setText(""+pu);
                break;
        }


    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_purse_view;
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }



}
