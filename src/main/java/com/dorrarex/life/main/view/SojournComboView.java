/*
 * Lists travel package goods under the category given by the launching intent, pages them in
 * through a repository, and links to city sub-lists and search. initData shows a skeleton and
 * requests both the child type map and page 1. Replies come back through processHandlerMessage:
 * 1004 fills typeMap for the city shortcuts, and 1002 or 1003 update the list. The load-more
 * listener and MSG_DO_SEARCH advance or reset pageNo before each request, and the 1002 and 1003
 * handlers use pageNo to tell a first page from an appended one. A global bus message with what
 * 5000 refreshes the location text.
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
import com.dorrarex.life.location.LocationHelper;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.SojournItemComboActivity;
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
 * @Description: 旅居套餐
 */
public class SojournComboView extends AGUIBaseView {
    private static final String TAG = "SojournComboView";
    /**
     * Message code that restarts the listing at page 1 with the current keyWord.
     */
    private static final int MSG_DO_SEARCH = 100;

    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mEmptyView;
    private ImageButton btnChangeLocation;
    private TextView ysSearch;
    private RecyclerView mRecyclerView;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private TextView tvLocation;
    private LinearLayout ll_haikou, kan_sanya, kan_xl, kan_all;

    private Banner mBanner;
    private View bview;

    private GoodsDepository mGoodsDepository;
    /**
     * 1-based page of the last request; it is incremented before each load-more request and reset
     * by MSG_DO_SEARCH.
     */
    private int pageNo = 1;
    private String keyWord;

    /**
     * Maps a city name to its child type id and is replaced by message 1004; it is empty until
     * then, so the city shortcuts do nothing.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private int parentTypeId, catId;

    public SojournComboView(Activity context) {
        super(context);
        // Missing extras default to -1. Both values are passed on to every goods request and to
        // every screen opened from here.
        parentTypeId = context.getIntent().getIntExtra("parentTypeId", -1);
        catId = context.getIntent().getIntExtra("catId", -1);
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "]+" + "  catId=" + catId);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_sojourn_combo;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("旅居套餐");

        mEmptyView = findViewById(R.id.emptyView);
        tvLocation = findViewById(R.id.tv_location);
        btnChangeLocation = findViewById(R.id.btn_change_location);
        ysSearch = findViewById(R.id.ys_search);

        ll_haikou = findViewById(R.id.ll_haikou);
        kan_sanya = findViewById(R.id.kan_sanya);
        kan_xl = findViewById(R.id.kan_xl);
        kan_all = findViewById(R.id.kan_all);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created without data; the list arrives with message 1002. Load-more is enabled so that
        // reaching the end of the list triggers the listener set in initEvent.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setEnableLoadMore(true);

        tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        btnChangeLocation.setOnClickListener(this);

        ll_haikou.setOnClickListener(this);
        kan_sanya.setOnClickListener(this);
        kan_all.setOnClickListener(this);
        kan_xl.setOnClickListener(this);
        ysSearch.setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; message 1003 steps it back if that page
                // fails.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        // Observes for the lifetime of the hosting activity, which must be a LifecycleOwner for
        // the cast to succeed. The city text is updated, but the view stays hidden.
        LiveEventBus
                .get("global_bus_key", Message.class)
                .observe((LifecycleOwner) context, new Observer<Message>() {
                    @Override
                    public void onChanged(Message o) {
                        if (o.what == 5000) {
                            tvLocation.setText(LocationHelper.getLocationHelper().getCity());
                            tvLocation.setVisibility(View.GONE);
                        }
                    }
                });

        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to GoodsBean result entries, and the goods id is placed in the
                // intent before it is handed to CommUtils.openDetail with the item.
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("goodsId", bean.getGoods_id());
                CommUtils.openDetail(context, bean, intent);
            }
        });
    }

    @Override
    public void initData() {
        // The skeleton is shown before the requests, so it covers the list until the first 1002 or
        // 1003 reply hides it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mTourismGoodsAdapter, R.layout.hs_list_skeleton);
        mGoodsDepository = new GoodsDepository(getHandler());
        // The type map and the first page are requested together, so typeMap may still be empty
        // when page 1 is shown.
        mGoodsDepository.getChildType(parentTypeId, catId);
        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.ll_haikou:
                // Each city shortcut opens the sub-list with that city's child type id as catId,
                // and only when typeMap holds the name.
                Integer haiKouTypeId = typeMap.get("海口");
                if (haiKouTypeId != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, SojournItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", haiKouTypeId.intValue());
                    intent.putExtra("name", "海口");
                    context.startActivity(intent);
                }
                break;
            case R.id.kan_sanya:
                Integer sanYaTypeId = typeMap.get("三亚");
                if (sanYaTypeId != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, SojournItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", sanYaTypeId.intValue());
                    intent.putExtra("name", "三亚");
                    context.startActivity(intent);
                }
                break;
            case R.id.kan_xl:
                Integer xingLongTypeId = typeMap.get("兴隆");
                if (xingLongTypeId != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, SojournItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", xingLongTypeId.intValue());
                    intent.putExtra("name", "兴隆");
                    context.startActivity(intent);
                }
                break;
            case R.id.kan_all:
                Intent intent = new Intent();
                intent.setClass(context, SojournItemComboActivity.class);
                intent.putExtra("parentTypeId", parentTypeId);
                // catId 0 is sent for the all-cities list.
                intent.putExtra("catId", 0);
                intent.putExtra("name", "全部");
                context.startActivity(intent);
                break;
            case R.id.ys_search:
                // Search receives the current parentTypeId and catId.
                Intent intent1 = new Intent();
                intent1.setClass(context, TourismSearchActivity.class);
                intent1.putExtra("parentTypeId", parentTypeId);
                intent1.putExtra("catId", catId);
                context.startActivity(intent1);
                break;
        }
    }


    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 13:
                List bannerList = (List) msg.obj;
                break;
            case 1004:
                // Replaces the whole map rather than merging into it.
                typeMap = (Map<String, Integer>) msg.obj;
                break;
            case MSG_DO_SEARCH:
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, 1);
                break;
            case 1002:
                List<GoodsBean.DataBean.ResultBean> list = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // Page 1 replaces the adapter data and shows the empty view for a null or empty
                // list; disableLoadMoreIfNotFullPage stops further paging when the first page does
                // not fill the screen. Later pages append, and an empty later page ends loading:
                // if page 3 comes back empty, loadMoreEnd is called and pageNo stays at 3.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (list != null && list.size() != 0) {
                        hideLoadStateView(mEmptyView);
                    } else {
                        showLoadStateView(mEmptyView, 3);
                    }
                    mTourismGoodsAdapter.setNewData(list);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (list == null || list.size() <= 0) {
                        mTourismGoodsAdapter.loadMoreEnd();
                    } else {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(list);
                    }
                }
                break;
            case 14:
                // Error text is shown only when non-empty, and the list state is left unchanged.
                String msgErr = (String) msg.obj;
                if (!StringUtils.isEmpty(msgErr)) {
                    showToast(msgErr, 4);
                }
                break;
            case 1003:
                String obj = (String) msg.obj;
                if (!StringUtils.isEmpty(obj)) {
                    showToast(obj, 4);
                }

                // Only load-more failures are rolled back. A page-1 failure hides the skeleton
                // and shows the empty view.
                if (pageNo > 1) {
                    // Example: a failed page 3 sets pageNo back to 2, so the next load-more asks
                    // for page 3 again.
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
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


}
