/*
 * Shows the user's coupon list. initData puts a skeleton placeholder over the list and asks a
 * CollectDepository, built with this view's handler, to load the coupons. The reply comes back as
 * handler message 1023 with a list, or 1031 with an error text. Tapping a usable coupon opens its
 * goods screen with request code 12, and returning from that screen reloads the list.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.activity.BounsGoodsActivity;
import com.dorrarex.life.main.adapter.BonusAdapter;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

/**
 * 优惠券列表
 */

public class BonusView extends AGUIBaseView {

    private static final String TAG = "BonusView";
    private static final int PAGE_SIZE = 20;
    /**
     * Page counter: processHandlerMessage treats 1 as the first page, which replaces the list, and
     * any higher value as an appended page.
     */
    private int pageNo = 1;

    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private BonusAdapter bonusAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;

    public BonusView(Activity content) {
        super(content);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_bonus_view;
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("优惠券");

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows are set in processHandlerMessage.
        bonusAdapter = new BonusAdapter(R.layout.item_bonus, null);
        bonusAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        bonusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActlistimgBean.DataBean dataBean = (ActlistimgBean.DataBean) adapter.getData().get(position);
                // Flag 0 means the coupon can still be used. Within that, typeflag 0 opens the
                // goods list for the coupon id and any other typeflag only shows a toast. A
                // nonzero flag shows an expired toast.
                if (dataBean.getFlag() == 0) {
                    if (dataBean.getTypeflag() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("couponid", dataBean.getCoupon_id());
                        intent.setClass(context, BounsGoodsActivity.class);
                        // Request code 12 is matched in onActivityResult to refresh the list.
                        context.startActivityForResult(intent, 12);
                    } else {
                        AGUIToast.normal(context, "只能在商品中使用");
                    }

                } else {
                    AGUIToast.normal(context, "对不起！已过期");
                }
            }
        });
    }

    @Override
    public void initData() {
        //占位图
        BuilViewSkeletonScreen.getInstance()
                .getRecyclerViewSkeletonScreen(mRecyclerView, bonusAdapter, R.layout.hs_list_skeleton);
        // The repository gets this view's handler, so its replies reach processHandlerMessage.
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getActlistimg();
    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1023: {
                List<ActlistimgBean.DataBean> dataBeans = (List<ActlistimgBean.DataBean>) msg.obj;
                // On the first page, a null or empty list shows empty state 3, and otherwise the
                // state view is hidden. The list then replaces the adapter data, and load-more is
                // turned off when the rows don't fill the screen.
                if (pageNo == 1) {
                    //占位图隐藏
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (dataBeans == null || dataBeans.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    bonusAdapter.setNewData(dataBeans);
                    bonusAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Later pages append any rows that arrive, and an empty page ends load-more.
                    if (dataBeans != null && dataBeans.size() > 0) {
                        bonusAdapter.loadMoreComplete();
                        bonusAdapter.addData(dataBeans);
                    } else {
                        bonusAdapter.loadMoreEnd();
                    }
                }
                hideLoadingDialog();
                break;
            }
            case 1031: {
                String msgstr = (String) msg.obj;
                if (!StringUtils.isEmpty(msgstr)) {
                    showToast(msgstr, 4);
                }
                // A failed later page steps the counter back so the same page is asked for again,
                // and marks load-more as failed. A failed first page hides the skeleton and shows
                // state view 4.
                if (pageNo > 1) {
                    pageNo -= 1;
                    bonusAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                hideLoadingDialog();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for code 12 reloads, whatever resultCode is. The null check skips the reload
        // when initData has not yet created the repository.
        if (requestCode == 12) {
            if (collectDepository != null) {
                collectDepository.getActlistimg();
            }

        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
