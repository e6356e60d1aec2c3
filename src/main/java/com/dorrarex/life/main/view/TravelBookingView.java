/*
 * Lists the travel goods of one category with paged loading, and leads to the search and detail
 * screens. The constructor reads parentTypeId and catId from the Intent. initData puts a skeleton
 * over the list, then asks a GoodsDepository, built with this view's handler, for child types and
 * for page 1. The pageNo field ties the paging together: the load-more listener raises it before
 * each request, and processHandlerMessage reads it to decide whether a 1002 or 1003 result
 * replaces or extends the list. A 1004 message fills typeMap, which the three region buttons look
 * up by label before opening TourismSearchActivity.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.TourismSearchActivity;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ProjectName: TravelBookingView
 * @Package: com.dorrarex.life.main.view
 * @Description: 旅游预订页面
 */
public class TravelBookingView extends AGUIBaseView {
    private static final String TAG = TravelBookingView.class.getSimpleName();
    //标题栏
    private CustomTitleBar mTitleBar;
    //控件
    private AGUIEmptyView mEmptyView;
    private TextView tvLocation;
    private ImageButton btnChangeLocation;
    private TextView etSearch;
    private Banner mBanner;
    private RecyclerView mRecyclerView;
    private LinearLayout llHn;
    private LinearLayout llMainland;
    private LinearLayout llAbroad;

    //全局分页参数
    private int pageNo = 1;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private GoodsDepository mGoodsDepository;
    private int parentTypeId;
    private int catId;
    //类型
    private Map<String, Integer> typeMap = new HashMap<>();
    private View bview;

    public TravelBookingView(Activity activity) {
        super(activity);
        // Both ids default to -1 when the Intent lacks them, and every depository request passes
        // them unchanged.
        this.parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        this.catId = activity.getIntent().getIntExtra("catId", -1);
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "] catId[" + catId + "]");
        layoutInflater();
    }


    @Override
    public void initView() {
        //标题栏
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("旅游预订");
        //标题下面的view
        mEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        btnChangeLocation = (ImageButton) findViewById(R.id.btn_change_location);
        etSearch = (TextView) findViewById(R.id.et_search);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        llHn = (LinearLayout) findViewById(R.id.ll_hn);
        llMainland = (LinearLayout) findViewById(R.id.ll_mainland);
        llAbroad = (LinearLayout) findViewById(R.id.ll_abroad);
        // The adapter starts with no items, and setNewData fills it on page 1. Shop-type display
        // and load-more are turned on here.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setShowShopType(true);
        mTourismGoodsAdapter.setEnableLoadMore(true);

        // Location is hidden from the start, and the bus observer in initEvent hides it again on
        // code 5000.
        tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        //标题栏
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        //控件
        tvLocation.setOnClickListener(this);
        btnChangeLocation.setOnClickListener(this);
        llHn.setOnClickListener(this);
        llMainland.setOnClickListener(this);
        llAbroad.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        //列表的上拉加载
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request, so processHandlerMessage sees the page
                // being loaded. A failure steps it back in the 1003 branch.
                pageNo++;

                // Same empty first argument and the same category and parent ids as the page-1
                // request, with only the page number changing.
                mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        //列表item跳转
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the adapter's result type. Its goods id goes in the
                // "goodsId" extra, and the Intent is handed to CommUtils.openDetail together with
                // the item.
                GoodsBean.DataBean.ResultBean data = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                if (data != null && CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("goodsId", data.getGoods_id());
                    CommUtils.openDetail(context, data, intent);
                }
            }
        });

        //隐藏定位
        LiveEventBus.get("global_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what == 5000) {
                    tvLocation.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void initData() {
        //等待场景(骨架屏)
        //旅游列表
        BuilViewSkeletonScreen.getInstance()
                .getRecyclerViewSkeletonScreen(mRecyclerView, mTourismGoodsAdapter, R.layout.hs_list_skeleton);
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types come back as the 1004 message that fills typeMap.
        mGoodsDepository.getChildType(parentTypeId, catId);
        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_booking_common;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View view) {
        // type starts at 0, but each region case replaces it with a map lookup.
        Integer type = 0;
        switch (view.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.ll_hn:
                // The lookup is by the display label. Before the 1004 message arrives, or if the
                // label is absent, the tap does nothing.
                type = typeMap.get("省内游");
                if (type != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, TourismSearchActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", type.intValue());
                    intent.putExtra("searchTitle", "省内游");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_mainland:
                type = typeMap.get("国内游");
                if (type != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, TourismSearchActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", type.intValue());
                    intent.putExtra("searchTitle", "国内游");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_abroad:
                type = typeMap.get("国外游");
                if (type != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, TourismSearchActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", type.intValue());
                    intent.putExtra("searchTitle", "国外游");
                    context.startActivity(intent);
                }
                break;
            // Search passes the incoming catId rather than a region id.
            case R.id.et_search:
                Intent intent = new Intent();
                intent.setClass(context, TourismSearchActivity.class);
                intent.putExtra("parentTypeId", parentTypeId);
                intent.putExtra("catId", catId);
                intent.putExtra("searchTitle", "旅游预订");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 13:
                List<?> list = (List<?>) msg.obj;
                break;
            case 1003://错误提示弹窗
                // Errors use toast style 4, the same style the detail view uses for its error
                // toasts.
                if (!StringUtils.isEmpty((String) msg.obj)) {
                    showToast((String) msg.obj, 4);
                }
                // A failure on page 1 leaves pageNo at 1, hides the skeleton and shows the empty
                // view; later pages step back one.
                int pageNums = pageNo;
                if (pageNums > 1) {
                    // Stepping back lets the next load-more retry the same page: a failure on page
                    // 3 sets pageNo to 2, and the listener raises it to 3 again.
                    pageNo = pageNums - 1;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
                break;
            case 1002://成功加载新数据
                List<GoodsBean.DataBean.ResultBean> data = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                int pageADS = pageNo;
                // Page 1 replaces the list and decides whether the empty view is shown; later
                // pages append.
                if (pageADS == 1) {
                    //移除骨架屏
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (data == null || data.size() == 0) {
                        showLoadStateView(mEmptyView, 3);
                    } else {
                        hideLoadStateView(mEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(data);
                    // If the first page does not fill the screen, load-more is switched off so the
                    // listener does not fire for a short list.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                    return;
                } else {
                    // A later page with items is appended and handling returns. A null or empty
                    // page falls through to loadMoreEnd, which ends paging.
                    if (data != null && data.size() > 0) {
                        //加载完成
                        mTourismGoodsAdapter.loadMoreComplete();
                        //添加条目
                        mTourismGoodsAdapter.addData(data);
                        return;
                    }
                }
                mTourismGoodsAdapter.loadMoreEnd();
                break;
            case 1004://获取类型的数据
                // Replaces the initially empty map with the payload, using an unchecked cast to a
                // String-to-Integer map.
                typeMap = (Map<String, Integer>) msg.obj;
                break;
        }
    }

}
