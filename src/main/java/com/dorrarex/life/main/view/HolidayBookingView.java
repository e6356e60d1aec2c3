/*
 * Shows a paged goods list for a parent type and a category, both read from the launching
 * activity's intent, with three region buttons and a search box that open TourismSearchActivity.
 * After the constructor stores parentTypeId and catId, initView, initEvent and initData bind
 * widgets, attach listeners and issue a child-type request and a first-page goods request through
 * GoodsDepository. Replies reach processHandlerMessage: 1002 fills or extends the list depending
 * on pageNo, 1003 rolls paging back or shows the empty state, and 1004 supplies the typeMap that
 * the region buttons look up by name. The load-more listener and these handlers share pageNo as
 * their cursor.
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

public class HolidayBookingView extends AGUIBaseView {

    private static final String TAG = "HolidayBookingView";
    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mEmptyView;
    private TextView tvLocation;
    private ImageButton btnChangeLocation;
    private TextView etSearch;
    private RecyclerView mRecyclerView;
    /**
     * Page cursor starting at 1, incremented by load-more and decremented when a load-more request
     * fails.
     */
    private int pageNo=1;
    private int parentTypeId;
    private GoodsDepository mGoodsDepository;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    /**
     * Empty until a 1004 reply arrives, so region lookups return null and their taps do nothing
     * before then.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private Banner mBanner;
    private LinearLayout llHn;
    private LinearLayout llMainland;
    private LinearLayout llAbroad;
    /**
     * The category from the intent, or -1 when absent; every goods request and the search box use
     * it.
     */
    private int catId;
    private View bview;

    public HolidayBookingView(Activity context){
        super(context);

        parentTypeId = context.getIntent().getIntExtra("parentTypeId",-1);
        // Both extras default to -1 when the launching intent lacks them.
        catId = context.getIntent().getIntExtra("catId",-1);

        Logger.d(TAG,"parentTypeId["+parentTypeId +"] catId["+catId+"]");
        this.layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_holiday_booking;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("度假预订");
        mEmptyView = findViewById(R.id.emptyView);
        tvLocation = findViewById(R.id.tv_location);
        btnChangeLocation = findViewById(R.id.btn_change_location);
        etSearch = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        llHn = findViewById(R.id.ll_hn);
        llMainland = findViewById(R.id.ll_mainland);
        llAbroad = findViewById(R.id.ll_abroad);
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        // Rows in this list show the shop type.
        mTourismGoodsAdapter.setShowShopType(true);
        mTourismGoodsAdapter.setEnableLoadMore(true);
        // The location label starts hidden, and the 5000 bus event also hides it.
        tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        // Each click listener is this view, so taps reach its click handling, where widgetOnClick
        // switches on the view id.
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        btnChangeLocation.setOnClickListener(this);
        llHn.setOnClickListener(this);
        llMainland.setOnClickListener(this);
        llAbroad.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The cursor advances before the request so the reply takes the next-page branch.
                // Each page uses an empty keyword and the intent's catId, so paging stays in the
                // category of the first request.
                pageNo++;
                mGoodsDepository.getGoodsData("",catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final GoodsBean.DataBean.ResultBean item = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                // The goods id is read only for a non-null item, and the detail screen opens only
                // when isFastClick returns true.
                if(item!=null) {
                    boolean result = CommUtils.getInst().isFastClick();
                    if (result) {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId", item.getGoods_id());
                        CommUtils.openDetail(HolidayBookingView.this.context, item, intent);
                    }
                }
            }
        });


        // The cast requires the context to be a LifecycleOwner; only code 5000 is handled, and it
        // hides the location label.
        LiveEventBus.get("global_bus_key", Message.class).observe((LifecycleOwner)context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what==5000) {

                    tvLocation.setVisibility(View.GONE);

                }
            }
        });


    }


    @Override
    public void initData() {
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);
        // The depository is built on this view's handler, and its replies are handled in
        // processHandlerMessage, so it is created before the two requests.
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types are requested for this category; the 1004 reply sets the typeMap read by the
        // three region buttons.
        mGoodsDepository.getChildType(parentTypeId,catId);
        mGoodsDepository.getGoodsData("",catId, parentTypeId, pageNo);
    }


    @Override
    public void widgetOnClick(View v) {
        Integer mCatId;
        Intent intent;
        switch (v.getId()){
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.ll_hn:
                // This tap does nothing until typeMap contains this name. The same name is sent as
                // searchTitle so the search screen can show it.
                mCatId = typeMap.get("岛内度假");

                if(mCatId!=null) {
                    intent = new Intent();
                    intent.setClass(this.context, TourismSearchActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", mCatId.intValue());
                    intent.putExtra("searchTitle", "岛内度假");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_mainland:
                mCatId = typeMap.get("国内度假");

                if(mCatId!=null){
                    intent = new Intent();
                    intent.setClass(this.context,TourismSearchActivity.class);
                    intent.putExtra("parentTypeId",parentTypeId);
                    intent.putExtra("catId",mCatId.intValue());
                    intent.putExtra("searchTitle","国内度假");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_abroad:
                mCatId = typeMap.get("出国度假");
                if(mCatId!=null){
                    intent = new Intent();
                    intent.setClass(this.context,TourismSearchActivity.class);
                    intent.putExtra("parentTypeId",parentTypeId);
                    intent.putExtra("catId",mCatId.intValue());
                    intent.putExtra("searchTitle","出国度假");
                    context.startActivity(intent);
                }
                break;
            // The search box forwards this view's own catId instead of a typeMap entry, titled
            // with this screen's name.
            case R.id.et_search:
                intent = new Intent();
                intent.setClass(this.context,TourismSearchActivity.class);
                intent.putExtra("parentTypeId",parentTypeId);
                intent.putExtra("catId",catId);
                intent.putExtra("searchTitle","度假预订");
                context.startActivity(intent);
                break;
        }
    }

    /**
     * 处理Handler消息
     * @param msg
     */
    @Override
    public void processHandlerMessage(Message msg) {

        List<GoodsBean.DataBean.ResultBean> list;
        switch (msg.what) {
            case 13:
                list = (List<GoodsBean.DataBean.ResultBean>)msg.obj;
                break;
            case 1002:
                list = (List<GoodsBean.DataBean.ResultBean>)msg.obj;
                // The branch depends on the current pageNo, not on a page number in the message. A
                // first page replaces the list and removes the skeleton, while a later page is
                // appended.
                if (pageNo==1){//首页
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if(list==null||list.size()==0){
                        showLoadStateView(mEmptyView,3);
                    }else{
                        hideLoadStateView(mEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(list);
                    // Runs after setNewData, so the check sees the new first page.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {//加载下一页

                    // An empty or null next page ends paging through loadMoreEnd without rolling
                    // pageNo back.
                    if (list != null && list.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(list);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }

                }
                break;
            case 1003:
                String errorMsg = (String) msg.obj;
                if(!StringUtils.isEmpty(errorMsg)){
                    showToast(errorMsg,4);
                }
                // Example: if page 4 fails, pageNo returns to 3 and the adapter's retry requests
                // page 4 again. A failed first page instead hides the skeleton and shows empty
                // state 3.
                if (pageNo>1){
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView,3);
                }
                break;
            case 1004:
                // The whole map is replaced by the reply's map, not merged.
                typeMap = (Map<String, Integer>)msg.obj;
                break;
            default:break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
