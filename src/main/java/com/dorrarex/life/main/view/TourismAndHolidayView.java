/*
 * Shows the travel and holiday screen: a search entry, three booking tiles and a paged list of
 * goods for the parentTypeId taken from the launching Intent. initData sends two requests at once
 * through a GoodsDepository built on this view's handler: one for child types and one for the
 * first goods page. processHandlerMessage then handles three codes: 1004 stores the
 * category-name-to-id map that the tiles read, 1002 fills or extends the list, and 1003 reports a
 * failure. Load-more advances pageNo before each next-page request, and a failure moves it back. A
 * LiveEventBus observer tied to the Activity's lifecycle hides the location text on event 5000.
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
import com.dorrarex.life.main.activity.HolidayBookingActivity;
import com.dorrarex.life.main.activity.HotelBookingActivity;
import com.dorrarex.life.main.activity.TourismSearchActivity;
import com.dorrarex.life.main.activity.TravelBookingActivity;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
 * 旅游度假
 */

public class TourismAndHolidayView extends AGUIBaseView{
    private static final String TAG = "TourismAndHolidayView";
    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mEmptyView;
    private TextView tvLocation;
    private ImageButton btnChangeLocation;
    private TextView etSearch;
    private LinearLayout llTour;
    private LinearLayout llHoliday;
    private LinearLayout llHotel;
    private RecyclerView mRecyclerView;
    private GoodsDepository mGoodsDepository;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    /**
     * Read from the "parentTypeId" extra, or -1 when absent. It is sent with every child-type and
     * goods request and forwarded to the search screen and to each booking screen.
     */
    private int parentTypeId;
    /**
     * Forwarded to the search screen as "catId", but to TravelBookingActivity as "catTypeId",
     * because that screen's "catId" extra carries the mapped tour id instead.
     */
    private int catId;
    /**
     * Number of the page last requested. Load-more raises it before sending a request, and a
     * failed later page lowers it again, so the next attempt asks for the same page. For example,
     * if page 3 fails, pageNo goes back to 2, and the next load-more requests 3 again.
     */
    private int pageNo = 1;

    /**
     * Empty until a 1004 message arrives, and then replaced as a whole rather than merged. While a
     * key is missing, tapping its tile does nothing.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    public TourismAndHolidayView(Activity ctx) {
        super(ctx);
        parentTypeId = ctx.getIntent().getIntExtra("parentTypeId", -1);
        catId = ctx.getIntent().getIntExtra("catId", -1);
        Logger.d(TAG,"parentTypeId["+parentTypeId+"]");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_tourism_holiday;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("旅游度假");
        mEmptyView=findViewById(R.id.emptyView);
        tvLocation=findViewById(R.id.tv_location);
        btnChangeLocation=findViewById(R.id.btn_change_location);
        etSearch=findViewById(R.id.et_search);
        llTour=findViewById(R.id.ll_tour);
        llHoliday=findViewById(R.id.ll_holiday);
        llHotel=findViewById(R.id.ll_hotel);
        mRecyclerView=findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created with null data. The first-page 1002 message supplies the list through
        // setNewData.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods,null);
        mTourismGoodsAdapter.setEnableLoadMore(true);
        tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        btnChangeLocation.setOnClickListener(this);
        llTour.setOnClickListener(this);
        llHoliday.setOnClickListener(this);
        llHotel.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        // The listener is bound to mRecyclerView. Each request uses the same arguments as the
        // first load, except for the incremented page number.
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                mGoodsDepository.getGoodsData("",0,parentTypeId,pageNo);
            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list. Items are cast to ResultBean,
                // which is the type that 1002 messages put into the list.
                GoodsBean.DataBean.ResultBean resultBean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                // A null item is skipped. The detail screen opens only when isFastClick returns
                // true, and the goods id goes into the Intent that is handed to openDetail.
                if (resultBean != null && CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("goodsId", resultBean.getGoods_id());
                    CommUtils.openDetail(context, resultBean, intent);
                }
            }
        });
        // context is cast to LifecycleOwner, so the hosting Activity must implement it or this
        // line throws. Of the Message codes on this key, only 5000 is acted on.
        LiveEventBus
                .get("global_bus_key", Message.class)
                .observe((LifecycleOwner) context, new Observer<Message>() {
                    @Override
                    public void onChanged(Message message) {
                        switch (message.what){
                            case 5000:
                                tvLocation.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
    }

    @Override
    public void initData() {
        hideLoadStateView(mEmptyView);
        // The skeleton placeholder stays up until the first page arrives or fails. The pageNo == 1
        // branch of 1002 and a first-page 1003 hide it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);
        mGoodsDepository = new GoodsDepository(getHandler());
        // Both requests go out together, and their replies come back through the handler in either
        // order. A tile tapped before the 1004 message therefore finds typeMap empty.
        mGoodsDepository.getChildType(parentTypeId,0);
        mGoodsDepository.getGoodsData("",0,parentTypeId,pageNo);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()){
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.et_search:
                Intent intentSearch = new Intent();
                intentSearch.setClass(context, TourismSearchActivity.class);
                // The search screen gets this screen's parentTypeId and catId, plus a fixed title.
                intentSearch.putExtra("parentTypeId",parentTypeId);
                intentSearch.putExtra("catId",catId);
                intentSearch.putExtra("searchTitle","旅游度假");
                context.startActivity(intentSearch);
                break;
            case R.id.ll_tour:
                // Looks up the tour category by its display name. A null result means the map has
                // no such entry yet, so the tap is ignored.
                Integer tourCatId = typeMap.get("旅游预订");
                if(tourCatId!=null){
                    Intent intentTravel = new Intent();
                    intentTravel.setClass(context, TravelBookingActivity.class);
                    intentTravel.putExtra("parentTypeId",parentTypeId);
                    intentTravel.putExtra("catTypeId",catId);
                    intentTravel.putExtra("catId",tourCatId.intValue());
                    context.startActivity(intentTravel);
                }
                break;
            case R.id.ll_holiday:
                // Same lookup as the tour tile, but the holiday screen gets no "catTypeId" extra.
                Integer holidayCatId = typeMap.get("度假预订");
                if(holidayCatId!=null){
                    Intent intentHoliday = new Intent();
                    intentHoliday.setClass(context, HolidayBookingActivity.class);
                    intentHoliday.putExtra("parentTypeId",parentTypeId);
                    intentHoliday.putExtra("catId",holidayCatId.intValue());
                    context.startActivity(intentHoliday);
                }
                break;
            case R.id.ll_hotel:
                // Same lookup as the other tiles. Only parentTypeId and the mapped id are passed
                // on.
                Integer hotelCatId = typeMap.get("酒店预订");
                if(hotelCatId!=null){
                    Intent intentHotel = new Intent();
                    intentHotel.setClass(context, HotelBookingActivity.class);
                    intentHotel.putExtra("parentTypeId",parentTypeId);
                    intentHotel.putExtra("catId",hotelCatId.intValue());
                    context.startActivity(intentHotel);
                }
                break;
        }
    }


    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1004:
                // Unchecked cast: the sender must put a Map from String to Integer in msg.obj, or
                // a tile lookup throws later.
                typeMap = (Map<String, Integer>) msg.obj;
                break;
            case 1002:
                List<GoodsBean.DataBean.ResultBean> goodsList = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // Page 1 replaces the adapter's data instead of appending. A null or empty page
                // shows empty state 3. disableLoadMoreIfNotFullPage then turns load-more off when
                // the first page does not fill the RecyclerView.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();

                    if (goodsList == null || goodsList.size() == 0) {
                        showLoadStateView(mEmptyView, 3);
                    } else {
                        hideLoadStateView(mEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(goodsList);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // On later pages, a non-empty result completes the load-more and appends the
                    // rows. A null or empty page calls loadMoreEnd, which stops further load-more
                    // requests. For example, if page 4 comes back empty, pageNo stays at 4 and no
                    // page 5 is requested.
                    if (goodsList != null && goodsList.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(goodsList);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1003:
                // msg.obj must be a String or null. Null or empty text shows no toast.
                String error = (String) msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                // A failed later page rolls pageNo back and marks load-more as failed. A failed
                // first page hides the skeleton and shows empty state 3.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
                break;
        }
    }
}
