/*
 * Shows a paged list of goods for the category ids read from the launching Activity's intent,
 * along with four category shortcuts and a search entry. initData places a skeleton over the list
 * and asks a GoodsDepository, built on this view's handler, for the child types and the first
 * page. Replies come back as Messages to processHandlerMessage, which fills or appends to the
 * adapter and stores the label-to-id map that the shortcut clicks read. The load-more listener and
 * the error branch share pageNo: it is raised before each further request and lowered again when
 * that request fails. initEvent and initData both use the adapter created in initView, so initView
 * has to run first.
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
import com.dorrarex.life.main.activity.KangItemComboActivity;
import com.dorrarex.life.main.activity.TourismSearchActivity;
import com.dorrarex.life.main.adapter.SojournKangAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KangComboView extends AGUIBaseView {
    private static final String TAG = "KangComboView";
    private RecyclerView mRecyclerView;
    private AGUIEmptyView mEmptyView;
    private Banner mBanner;
    private SojournKangAdapter mSojournKangAdapter;
    /**
     * The 1-based page of the latest goods request. processHandlerMessage treats 1 as a fresh list
     * and any higher value as a page to append.
     */
    private int pageNo = 1;
    private CustomTitleBar mTitleBar;
    private GoodsDepository mGoodsDepository;
    /**
     * Sent with every load-more request and with the search reload. The first request in initData
     * sends an empty string instead.
     */
    private String keyWord;
    private TextView ysSearch, tvLocation;
    private ImageButton btnChangeLocation;

    private LinearLayout ll_zhongyi, kan_liliao, kan_shiliao, kan_kangyang;
    /**
     * Maps a category label to its id. It starts empty and is replaced whole by the map in message
     * 1004, so a shortcut tapped before that message arrives finds no id and does nothing.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private int parentTypeId;
    private int catId;
    private View bview;
    private static final int MSG_DO_SEARCH = 100;

    public KangComboView(Activity context) {
        super(context);
        // Missing extras give -1, which is passed unchanged to GoodsDepository and to the screens
        // opened from here.
        this.parentTypeId = context.getIntent().getIntExtra("parentTypeId", -1);
        this.catId = context.getIntent().getIntExtra("catId", -1);
        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("康养套餐");
        mEmptyView = findViewById(R.id.emptyView);
        tvLocation = findViewById(R.id.tv_location);
        btnChangeLocation = findViewById(R.id.btn_change_location);
        ysSearch = findViewById(R.id.ys_search);

        ll_zhongyi = findViewById(R.id.ll_zhongyi);
        kan_liliao = findViewById(R.id.kan_liliao);
        kan_kangyang = findViewById(R.id.kan_kangyang);
        kan_shiliao = findViewById(R.id.kan_shiliao);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive through setNewData when the first page loads.
        mSojournKangAdapter = new SojournKangAdapter(R.layout.item_tourism_goods, null);
        // Enabled here, but disableLoadMoreIfNotFullPage turns it off again when the first page
        // does not fill the RecyclerView.
        mSojournKangAdapter.setEnableLoadMore(true);

        // Also hidden again whenever the global bus delivers what 5000.
        tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        btnChangeLocation.setOnClickListener(this);
        ll_zhongyi.setOnClickListener(this);
        kan_liliao.setOnClickListener(this);
        kan_shiliao.setOnClickListener(this);
        kan_kangyang.setOnClickListener(this);

        ysSearch.setOnClickListener(this);
        // pageNo is raised before the request, and the 1003 branch lowers it if that request
        // fails, so the next scroll asks for the same page. Example: while on page 1 a scroll asks
        // for page 2; if that fails, pageNo goes back to 1 and the next scroll asks for 2 again.
        mSojournKangAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        // The Activity is the lifecycle owner, so the observer stops with it. The cast throws if
        // the Activity is not a LifecycleOwner.
        LiveEventBus.get("global_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                switch (message.what) {
                    case 5000:
                        tvLocation.setVisibility(View.GONE);
                        break;
                }
            }
        });

        mSojournKangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // processHandlerMessage only ever feeds ResultBean lists to the adapter, which is
                // why this cast holds.
                GoodsBean.DataBean.ResultBean dataBean = (GoodsBean.DataBean.ResultBean)
                        adapter.getData().get(position);
                if (dataBean != null) {
                    if (CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId", dataBean.getGoods_id());
                        CommUtils.openDetail(context, dataBean, intent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The skeleton is attached before any request and is hidden only on the first-page reply,
        // success or failure.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mSojournKangAdapter, R.layout.hs_list_skeleton);
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types return as the map in message 1004, and goods return as 1002 on success or
        // 1003 on error.
        mGoodsDepository.getChildType(parentTypeId, catId);
        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
    }

    @Override
    public void widgetOnClick(View v) {

        Intent intent = new Intent();
        // This local shadows the field. The local holds the tapped label's id and is sent as
        // catId, while this.catId is the screen's own category and is sent as catTypeId.
        Integer catId = -1;
        switch (v.getId()) {

            case R.id.kan_kangyang://康养
                catId = typeMap.get("康养");
                // Null when the label is absent or typeMap has not arrived yet, in which case the
                // tap opens nothing.
                if (catId!=null){
                    intent.setClass(context,KangItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catTypeId", this.catId);
                    intent.putExtra("catId", catId.intValue());
                    intent.putExtra("name","康养");
                    context.startActivity(intent);
                }
                break;
            case R.id.kan_liliao://理疗
                catId = typeMap.get("理疗");
                if (catId!=null){
                    intent.setClass(context,KangItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catTypeId", this.catId);
                    intent.putExtra("catId", catId.intValue());
                    intent.putExtra("name","理疗");
                    context.startActivity(intent);
                }
                break;
            case R.id.kan_shiliao://食疗
                catId = typeMap.get("食疗");
                if (catId!=null){
                    intent.setClass(context,KangItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catTypeId", this.catId);
                    intent.putExtra("catId", catId.intValue());
                    intent.putExtra("name","食疗");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_zhongyi://中医
                catId = typeMap.get("中医");
                if (catId!=null){
                    intent.setClass(context,KangItemComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catTypeId", this.catId);
                    intent.putExtra("catId", catId.intValue());
                    intent.putExtra("name","中医");
                    context.startActivity(intent);
                }
                break;
            // Search gets only the screen's two ids, with no label.
            case R.id.ys_search:
                intent.setClass(context, TourismSearchActivity.class);
                intent.putExtra("parentTypeId", parentTypeId);
                intent.putExtra("catId", this.catId);
                context.startActivity(intent);
                break;
            case R.id.titlebar_item_left_back:
                finish();
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1002:
                List<GoodsBean.DataBean.ResultBean> goodBeans = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // Page 1 replaces the whole list and chooses between list and empty view. Later
                // pages only append rows or end load-more.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    // A null or empty first page shows the empty-state view, but setNewData still
                    // runs and clears any old rows.
                    if (goodBeans != null && goodBeans.size() != 0) {
                        hideLoadStateView(mEmptyView);
                    } else {
                        showLoadStateView(mEmptyView, 3);
                    }
                    mSojournKangAdapter.setNewData(goodBeans);
                    mSojournKangAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // An empty later page calls loadMoreEnd, so no more pages are requested
                    // through the listener.
                    if (goodBeans != null && goodBeans.size() > 0) {
                        mSojournKangAdapter.loadMoreComplete();
                        mSojournKangAdapter.addData(goodBeans);
                    } else {
                        mSojournKangAdapter.loadMoreEnd();
                    }

                }
                break;
            case 1003:
                String errorStr3 = (String) msg.obj;
                if (!StringUtils.isEmpty(errorStr3)) {
                    showToast(errorStr3, 4);
                }
                // Only a failed later page undoes the increment. A failed page 1 keeps pageNo at 1
                // and shows the empty-state view in place of the skeleton.
                if (pageNo > 1) {
                    pageNo--;
                    mSojournKangAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
                break;
            case 13:
                List<GoodsBean.DataBean> goodTypeList = (List<GoodsBean.DataBean>) msg.obj;

                break;
            case 14:
                String errorStr = (String) msg.obj;
                if (!StringUtils.isEmpty(errorStr)) {
                    showToast(errorStr, 4);
                }
                break;
            case 1004:
                Map<String, Integer> goodTypeMap = (Map<String, Integer>) msg.obj;
                // Replaced wholesale; from now on the four shortcuts can resolve their ids.
                typeMap = goodTypeMap;
                break;
            case MSG_DO_SEARCH:
                // Resetting to 1 makes the reply take the page-1 branch, which replaces the list
                // instead of appending.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_kang_combo;
    }

}
