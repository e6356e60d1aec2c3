/*
 * Shows a titled list of bonus goods for the coupon id passed in the starting intent. The
 * constructor reads that id, initView sets up the list and its empty view, and initData creates a
 * CollectDepository on this view's handler and asks it for the goods. Replies come back as handler
 * messages: 1004 fills the list and closes the loading dialog, while 1005 and 1013 only show their
 * text as a toast. A result for request code 12 repeats the same request.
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
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.dorrarex.life.members.adapter.AllBounsGoodsAdapter;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

public class AllBounsGoodsView extends AGUIBaseView {
    private static final String TAG = AllBounsGoodsView.class.getSimpleName();
    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;
    private AllBounsGoodsAdapter favoriteAdapter;
    /**
     * Read but never changed in this class; the 1004 case uses it to choose between replacing the
     * list and appending to it.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 20;
    private String couponid = "";

    @Override
    public int attachLayoutId() {
        return R.layout.all_bouns_goods_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("已兑换过商品");

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteAdapter = new AllBounsGoodsAdapter(R.layout.item_bonus_goods, null);
        mRecyclerView.setAdapter(favoriteAdapter);

        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Created here and not in the constructor, so onActivityResult can only reuse it after
        // initData has run.
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getBounsGoods(couponid);
    }

    public AllBounsGoodsView(Activity activity) {
        super(activity);
        // getStringExtra returns null when the extra is absent, and that null is what every
        // getBounsGoods call then receives.
        couponid = activity.getIntent().getStringExtra("couponid");
        layoutInflater();
    }

    @Override
    public void widgetOnClick(View view) {
        int id = view.getId();
        if (id == R.id.titlebar_item_left_back) {
            finish();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1004:
                BounsGoodsNewBean goodsBean = (BounsGoodsNewBean) msg.obj;
                // First page: replaces the list, shows load state 3 when it is empty and turns
                // load-more off when the list does not fill the screen.
                if (pageNo == 1) {
                    if (goodsBean.getData() == null || goodsBean.getData().size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    favoriteAdapter.setNewData(goodsBean.getData());
                    favoriteAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Later pages: a non-empty reply ends the load-more spinner and appends its
                    // rows; a null or empty one calls loadMoreEnd to mark the end of the list.
                    if (goodsBean.getData() != null && goodsBean.getData().size() > 0) {
                        favoriteAdapter.loadMoreComplete();
                        favoriteAdapter.addData(goodsBean.getData());
                    } else {
                        favoriteAdapter.loadMoreEnd();
                    }
                }
                // Only the success case closes the loading dialog; 1005 and 1013 leave it as it
                // is.
                hideLoadingDialog();
                break;
            case 1005:
                String error2 = (String) msg.obj;
                if (!StringUtils.isEmpty(error2)) {
                    // Failure text is shown only when non-empty; 1005 uses toast style 4 and 1013
                    // below uses style 3.
                    showToast(error2, 4);
                }
                break;
            case 1013:
                String error = (String) msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 3);
                }
                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from request code 12 asks for the same coupon's goods again; with pageNo still
        // 1, the reply replaces the rows.
        if (requestCode == 12) {
            collectDepository.getBounsGoods(couponid);
        }
    }
}
