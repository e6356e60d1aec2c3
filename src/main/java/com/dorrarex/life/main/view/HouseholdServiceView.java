/*
 * Shows the home-service screen, which has a paged goods list for the parent type taken from the
 * launching Intent and shortcut buttons for fixed service categories. initData creates a
 * GoodsDepository on this view's handler and asks for the category map and for page 1.
 * processHandlerMessage then receives list pages (1002), failures (1003), the category map (1004)
 * and single-category results (1008). typeMap, filled by message 1004, links the two parts:
 * buttons and list rows look up category ids by their Chinese names in it, so those lookups find
 * nothing until it arrives. pageNo is the paging cursor that load-more and the reply handlers
 * share.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.HomeRepairDetailActivity;
import com.dorrarex.life.main.activity.HouseHoldItemActivity;
import com.dorrarex.life.main.activity.DorraRexItemActivity;
import com.dorrarex.life.main.activity.MedicalConsultationActivity;
import com.dorrarex.life.main.adapter.HouseholdServiceAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.utils.NotifyIdManager;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 居家服务
 */
public class HouseholdServiceView extends AGUIBaseView {
    private static final String TAG =  HouseholdServiceView.class.getSimpleName();
    private static final int MSG_DO_SEARCH   = 100;
    private LinearLayout jia_dian_weixiu,jia_zhen_baojie,jz_ph,
             ll_sc_bg,jian_zixu,zh_jian_ce;
    private CustomTitleBar mTitleBar;
    private View bview;
    private RecyclerView mRecyclerView;
    private HouseholdServiceAdapter mTourismGoodsAdapter;
    private GoodsDepository mGoodsDepository;
    /**
     * Page last requested for the main list; it is raised before each load-more and lowered again
     * when that page fails.
     */
    private int pageNo = 1;
    private int parentTypeId;
    private AGUIEmptyView                         mEmptyView;//空布局
    private String keyWord;
    /**
     * Category name to id; it stays empty until the 1004 reply replaces it.
     */
    private Map<String, Integer> typeMap = new HashMap<>();

    public HouseholdServiceView(Activity activity) {
        super(activity);
        // A missing extra gives -1, and that value is sent as is in every request.
        this.parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "]");
        layoutInflater();
        NotifyIdManager.getInstance().openNotification(activity);
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_household_service;
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle("居家服务");
        mEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);
        jia_dian_weixiu = (LinearLayout) findViewById(R.id.jia_dian_weixiu);
        jia_zhen_baojie = (LinearLayout) findViewById(R.id.jia_zhen_baojie);
        jz_ph = (LinearLayout) findViewById(R.id.jz_ph);
        ll_sc_bg = (LinearLayout) findViewById(R.id.ll_sc_bg);
        jian_zixu = (LinearLayout) findViewById(R.id.jian_zixu);
        zh_jian_ce = (LinearLayout) findViewById(R.id.zh_jian_ce);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts without data; rows come only from 1002 replies.
        mTourismGoodsAdapter = new HouseholdServiceAdapter(R.layout.item_house_service_view, null);
        mTourismGoodsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        jia_dian_weixiu.setOnClickListener(this);
        jia_zhen_baojie.setOnClickListener(this);
        jz_ph.setOnClickListener(this);
        ll_sc_bg.setOnClickListener(this);
        jian_zixu.setOnClickListener(this);
        zh_jian_ce.setOnClickListener(this);
        findViewById(R.id.ys_search).setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with category 0, the same value initData used for page 1,
                // so the pages continue a single list.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, 0,parentTypeId,pageNo);
            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter pAdapter, View pView, int pPosition) {
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) pAdapter.getData().get(pPosition);
                if (bean != null && CommUtils.getInst().isFastClick()) {
                    // Rows whose category id matches the one mapped to "适老化商品" open through
                    // CommUtils.openDetail. Any other row opens HomeRepairDetailActivity, titled
                    // with the category name looked up from typeMap. Before the 1004 reply
                    // arrives, the map is empty, agingCatId is null, and every row takes the
                    // second route.
                    Integer agingCatId = typeMap.get("适老化商品");
                    if (agingCatId != null && agingCatId.intValue() == bean.getCat_id()) {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId", bean.getGoods_id());
                        CommUtils.openDetail(context, bean, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, HomeRepairDetailActivity.class);
                        intent.putExtra("goodsId", bean.getGoods_id());
                        intent.putExtra("name", CommUtils.getInst().getKey(typeMap, bean.getCat_id()));
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The skeleton covers the list until the first-page result of message 1002 or 1003 hides
        // it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);
        mGoodsDepository = new GoodsDepository(getHandler());
        // Both requests pass category 0, the same value that load-more and the search message use
        // later.
        mGoodsDepository.getChildType(parentTypeId,0);
        mGoodsDepository.getGoodsData("",0,parentTypeId,pageNo);
    }

    @Override
    public void widgetOnClick(View pView) {
        switch (pView.getId()){
            case R.id.jia_dian_weixiu:
                // Each of these four buttons looks up a fixed category name in typeMap and asks
                // only for the first page of that category. If the name is missing, for example
                // because the 1004 reply has not arrived yet, a toast is shown instead of a
                // request.
                Integer catId11 = typeMap.get("家电维修");
                if(mGoodsDepository != null  && catId11 != null)
                mGoodsDepository.getJJGoodsData("",catId11,parentTypeId,1);
                else
                    showToast("对不起！暂时没有数据", 2);
              break;
            case R.id.jia_zhen_baojie:
                Integer catId12 = typeMap.get("家政保洁");
                if(catId12 != null)
                    mGoodsDepository.getJJGoodsData("",catId12,parentTypeId,1);
                else
                    showToast("对不起！暂时没有数据", 2);
                break;
            case R.id.jz_ph:
                Integer catId13 = typeMap.get("陪护出行");
                if(catId13 != null)
                    mGoodsDepository.getJJGoodsData("",catId13,parentTypeId,1);
                else
                    showToast("对不起！暂时没有数据", 2);
                break;
            case R.id.ll_sc_bg:
                Integer catId14 = typeMap.get("送餐/帮购");
                if(catId14 != null)
                    mGoodsDepository.getJJGoodsData("",catId14,parentTypeId,1);
                else
                    showToast("对不起！暂时没有数据", 2);
                break;
            case R.id.jian_zixu:
                // This button does not depend on typeMap, so it works before the category map has
                // arrived.
                Intent intent = new Intent();
                intent.setClass(context, MedicalConsultationActivity.class);
                intent.putExtra("parentTypeId",parentTypeId);
                intent.putExtra("name","健康咨询");
                context.startActivity(intent);
                break;
            case R.id.zh_jian_ce:
                Integer catId16 = typeMap.get("适老化商品");
                // Passes the parentTypeId, catId and name extras, the keys DorraRexItemView reads.
                // If the category is not in typeMap, the tap does nothing and shows no toast.
                if(catId16 != null){
                    intent = new Intent();
                    intent.setClass(context, DorraRexItemActivity.class);
                    intent.putExtra("parentTypeId",parentTypeId);
                    intent.putExtra("catId",catId16.intValue());
                    intent.putExtra("name","适老化商品");
                    context.startActivity(intent);
                }

                break;
            case R.id.ys_search:
                // Reuses the intent variable declared in the jian_zixu case and opens the
                // searchable list with catId 0.
                intent = new Intent();
                intent.setClass(context, HouseHoldItemActivity.class);
                intent.putExtra("parentTypeId",parentTypeId);
                intent.putExtra("catId",0);
                intent.putExtra("name","居家服务");
                context.startActivity(intent);
                break;
            case R.id.titlebar_item_left_back:
                finish();
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void processHandlerMessage(Message pMessage) {
        switch (pMessage.what){
            case 1002://加载类型的商品信息
                List<GoodsBean.DataBean.ResultBean> list = (List<GoodsBean.DataBean.ResultBean>) pMessage.obj;
                // Page 1 hides the skeleton, shows the state-3 view for a null or empty result,
                // and replaces the list; load-more is then disabled if that page does not fill the
                // list. Later pages are appended, and an empty later page ends load-more.
                if(pageNo == 1){
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (list == null || list.size() == 0) {
                        showLoadStateView(mEmptyView, 3);
                    } else {
                        hideLoadStateView(mEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(list);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                }else{
                    if (list != null && list.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(list);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;

            case 14:
                // Shows the reply text as a toast when it is non-empty; nothing else changes.
                String msg1 = (String) pMessage.obj;
                if (!StringUtils.isEmpty(msg1)) {
                    showToast(msg1, 4);
                }
                break;
            case 1003: //加载类型的商品信息失败
                String msg2 = (String) pMessage.obj;
                if (!StringUtils.isEmpty(msg2)) {
                    showToast(msg2, 4);
                }
                // Only a failed later page is rolled back. For example, if page 3 fails, pageNo
                // returns to 2 and the next load-more asks for page 3 again. A failed service
                // button (getJJGoodsData) also arrives here, so the empty state only replaces a
                // list that never loaded.
                if(pageNo > 1){
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                }else if (mTourismGoodsAdapter.getData().isEmpty()){
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
            break;


            case 1004: //加载分类信息
                // Replaces the map, so button and row lookups made after this point see the new
                // categories.
                typeMap = (Map<String, Integer>) pMessage.obj;
                break;
            case 1008:

                List<GoodsBean.DataBean.ResultBean> listz = (List<GoodsBean.DataBean.ResultBean>) pMessage.obj;
                // Opens the detail of the first item only when the list is non-empty and
                // isFastClick() returns true. An empty list shows a toast, and a null list does
                // nothing. The detail title is the category name found in typeMap for the item's
                // cat_id.
                if (listz != null && listz.size()>0 && CommUtils.getInst().isFastClick())
                {
                    GoodsBean.DataBean.ResultBean bean = listz.get(0);

                    Intent intent = new Intent();
                    intent.setClass(context, HomeRepairDetailActivity.class);
                    intent.putExtra("goodsId",bean.getGoods_id());
                    intent.putExtra("name",CommUtils.getInst().getKey(typeMap,bean.getCat_id()));
                    context.startActivity(intent);
                }else if (listz != null && listz.size() == 0){
                    showToast("对不起！暂时没有数据", 4);
                }

                break;

            case MSG_DO_SEARCH:
               //根据关键字搜索信息
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, 0,parentTypeId,1);
                break;

        }
    }

    @Override
    public void onViewDestroy() {

    }
}
