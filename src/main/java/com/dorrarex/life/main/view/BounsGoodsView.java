/*
 * Lists the goods that can be exchanged with one coupon, whose id comes from the "couponid" extra.
 * initData shows a skeleton over the list and asks CollectDepository for those goods. The reply
 * returns through the handler as message 1004 with the data, or as 1005 or 1013 with a text to
 * toast. Tapping a row not yet exchanged opens its detail screen with request code 12, and coming
 * back reloads the goods for the same coupon.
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
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.dorrarex.life.main.activity.HonusDetailActivity;
import com.dorrarex.life.main.adapter.BounsGoodsAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

/**
 * 优惠券商品列表
 */

public class BounsGoodsView extends AGUIBaseView {
    private static final String TAG = "BounsGoodsView";
    private static final int PAGE_SIZE = 20;
    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private BounsGoodsAdapter favoriteAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;
    /**
     * pageNo is not changed anywhere in this class, so each 1004 reply takes the first-page branch
     * and replaces the list.
     */
    private int pageNo = 1;
    /**
     * Coupon id sent with every goods request, both on the first load and on the reload after a
     * detail screen returns.
     */
    private String couponid="";

    public BounsGoodsView(Activity content) {
        super(content);
        // If the extra is absent, getStringExtra returns null, which replaces the empty default.
        couponid=content.getIntent().getStringExtra("couponid");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.bouns_goods_view;
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("兑换商品");

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteAdapter = new BounsGoodsAdapter(R.layout.item_bonus_goods, null);

        mAGUIEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        favoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BounsGoodsNewBean.DataBean dataBean = (BounsGoodsNewBean.DataBean) adapter.getData().get(position);
                // is_use 0 means not yet exchanged; any other value only shows a toast. The
                // fast-click check must also pass before the detail screen opens, and the whole
                // row bean is passed as the "bonusBean" extra.
                if (dataBean.getIs_use() == 0){
                    if (CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.setClass(context, HonusDetailActivity.class);
                        intent.putExtra("bonusBean", dataBean);
                        context.startActivityForResult(intent, 12);
                    }
                }else {
                    AGUIToast.info(context,"该商品已兑换过");
                }

            }
        });
    }

    @Override
    public void initData() {
        // The skeleton is attached before the request so it covers the list while loading; the
        // first-page branch of message 1004 hides it.
        BuilViewSkeletonScreen.getInstance()
                .getRecyclerViewSkeletonScreen(mRecyclerView, favoriteAdapter, R.layout.hs_list_skeleton);

        // Built with this view's handler, so the repository's replies arrive in
        // processHandlerMessage.
        collectDepository = new CollectDepository(getHandler());

        //联网请求
        collectDepository.getBounsGoods(couponid);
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
            // Messages 1005 and 1013 only show their text when it is non-empty, using toast types
            // 4 and 3 respectively; neither one changes the list.
            case 1005: {
                String msgstr = (String) msg.obj;
                if (!StringUtils.isEmpty(msgstr)) {
                    showToast(msgstr, 4);
                }
                break;
            }
            case 1013: {
                String msgstr = (String) msg.obj;
                if (!StringUtils.isEmpty(msgstr)) {
                    showToast(msgstr, 3);
                }
                break;
            }
            case 1004: {
                // The rows are the bean's getData() list. On the first page, a null or empty list
                // shows empty state 3, and otherwise the state view is hidden before the adapter
                // data is replaced.
                BounsGoodsNewBean myObj = (BounsGoodsNewBean) msg.obj;
                if (pageNo == 1) {
                    //占位图隐藏
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (myObj.getData() == null || myObj.getData().size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    favoriteAdapter.setNewData(myObj.getData());
                    favoriteAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Appends rows when any arrive, and ends load-more on an empty page.
                    if (myObj.getData() != null && myObj.getData().size() > 0) {
                        favoriteAdapter.loadMoreComplete();
                        favoriteAdapter.addData(myObj.getData());
                    } else {
                        favoriteAdapter.loadMoreEnd();
                    }
                }
                hideLoadingDialog();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for code 12 regardless of resultCode, and the reply replaces the list through
        // message 1004.
        if (requestCode == 12) {
            collectDepository.getBounsGoods(couponid);
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
