/*
 * Lists hotel goods for a parent type and category taken from the launching intent, with paged
 * loading and links into a search screen. initData puts a skeleton over the list and asks
 * GoodsDepository for child types and the first page. Results come back as handler messages: 1002
 * is a page of goods, 1003 is a failure text and 1004 is a map from type name to category id.
 * pageNo is shared by the load-more listener, the handler and retry: it goes up before each
 * load-more request and back down on failure, so after a failure it points at the last page that
 * loaded. The region buttons look up their category in the type map and open the search screen
 * with it.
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
 * 酒店预订
 *
 */
public class HotelBookingView extends AGUIBaseView {

    private static final String TAG = "HolidayBookingView";


    private CustomTitleBar mTitleBar;
    private TextView etSearch,tvLocation;
    private ImageButton btnChangeLocation;
    private RecyclerView mRecyclerView;
    private TourismGoodsAdapter mTourismGoodsAdapter;

    private AGUIEmptyView mEmptyView;

    private Banner mBanner;

    private GoodsDepository mGoodsDepository;
    /**
     * Page 1 is the first page, and the handler and onClickRetry both test for it to choose
     * between replacing and appending data.
     */
    private int pageNo = 1;
    /**
     * Empty until message 1004 arrives, so until then the region buttons do nothing.
     */
    private Map<String,Integer> typeMap = new HashMap<String,Integer>();
    private LinearLayout llHn,llMainland,llAbroad;
    /**
     * Both default to -1 when the launching intent lacks the extras.
     */
    private int parentTypeId,catId;
    private View bview;

    public HotelBookingView(Activity context) {
        super(context);

        parentTypeId = context.getIntent().getIntExtra("parentTypeId",-1);
        catId = context.getIntent().getIntExtra("catId",-1);
        Logger.d(TAG,"parentTypeId["+parentTypeId+"] catId["+catId+"]");

        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_hotel_booking;
    }

    @Override
    public void initView() {


        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("酒店预订");
        mEmptyView = findViewById(R.id.emptyView);
        tvLocation = findViewById(R.id.tv_location);
        btnChangeLocation = findViewById(R.id.btn_change_location);
        etSearch = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        llHn = findViewById(R.id.ll_hn);
        llMainland = findViewById(R.id.ll_mainland);
        llAbroad = findViewById(R.id.ll_abroad);

        // Created with no data; the first 1002 message fills it through setNewData.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods,null);
        mTourismGoodsAdapter.setShowShopType(true);
        //设置自动加载 需要配置
        mTourismGoodsAdapter.setEnableLoadMore(true);

       // The location label starts hidden, and global bus message 5000 hides it again.
       tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {

       mTitleBar.addLeftBackImageButton().setOnClickListener(this);
       tvLocation.setOnClickListener(this);
       btnChangeLocation.setOnClickListener(this);
       llHn.setOnClickListener(this);
       llMainland.setOnClickListener(this);
       llAbroad.setOnClickListener(this);
       etSearch.setOnClickListener(this);

       // pageNo is raised before the request so the handler sees the page being fetched: with page
       // 1 shown, scrolling to the end asks for page 2 with the same filters as the first load.
       mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
           @Override
           public void onLoadMoreRequested() {
               pageNo++;
               mGoodsDepository.getGoodsData("",catId,parentTypeId,pageNo);
           }
       }, mRecyclerView);

       mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // The item is read from the adapter's current data at the clicked position.
               GoodsBean.DataBean.ResultBean resultBean = (GoodsBean.DataBean.ResultBean)adapter.getData().get(position);
               if(resultBean != null){
                   // The detail opens only when CommUtils.isFastClick() returns true, and the
                   // goods id travels as the "goodsId" extra.
                   if(CommUtils.getInst().isFastClick()) {
                       Intent intent = new Intent();
                       intent.putExtra("goodsId", resultBean.getGoods_id());
                       CommUtils.openDetail(context, resultBean, intent);
                   }
               }
           }
       });

        // The context is cast to LifecycleOwner, so the hosting activity must implement it; the
        // observer follows that activity's lifecycle.
        LiveEventBus.get("global_bus_key", android.os.Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                switch(message.what){
                    case 5000:
                        tvLocation.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {

        // The skeleton stays until the first-page result or failure (1002 or 1003 with pageNo 1)
        // hides it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);

        // The depository posts its results to this view's handler, which processHandlerMessage
        // reads.
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types and the first page are requested back to back, so the 1004 map may arrive
        // after the goods list.
        mGoodsDepository.getChildType(parentTypeId,catId);
        mGoodsDepository.getGoodsData("",catId,parentTypeId,pageNo);
    }

    @Override
    public void widgetOnClick(View v) {
      Intent it = null;
      switch(v.getId()){
          case R.id.titlebar_item_left_back:
              finish();
              break;
          case R.id.et_search:
              it = new Intent();
              it.setClass(context, TourismSearchActivity.class);
              it.putExtra("parentTypeId",parentTypeId);
              it.putExtra("catId",catId);
              it.putExtra("searchTitle","酒店预订");
              context.startActivity(it);
              break;
          case R.id.ll_hn:
              // A missing key, either before 1004 arrives or when the server sent no such type,
              // leaves the tap with no effect.
              Integer hn_integer = typeMap.get("海南酒店");
              if(hn_integer!=null) {
                  it = new Intent();
                  it.setClass(context, TourismSearchActivity.class);
                  it.putExtra("parentTypeId", parentTypeId);
                  it.putExtra("catId", hn_integer.intValue());
                  it.putExtra("searchTitle", "海南酒店");
                  context.startActivity(it);
              }
              break;
          case R.id.ll_mainland :
              Integer zg_integer = typeMap.get("国内酒店");
              if(zg_integer!=null) {
                  it = new Intent();
                  it.setClass(context, TourismSearchActivity.class);
                  it.putExtra("parentTypeId", parentTypeId);
                  it.putExtra("catId", zg_integer.intValue());
                  it.putExtra("searchTitle", "国内酒店");
                  context.startActivity(it);
              }
              break;
          case R.id.ll_abroad:
              Integer gw_integer = typeMap.get("国外酒店");
              if(gw_integer!=null) {
                  it = new Intent();
                  it.setClass(context, TourismSearchActivity.class);
                  it.putExtra("parentTypeId", parentTypeId);
                  it.putExtra("catId", gw_integer.intValue());
                  it.putExtra("searchTitle", "国外酒店");
                  context.startActivity(it);
              }
              break;
      }
    }

    @Override
    public void processHandlerMessage(android.os.Message msg) {
       switch(msg.what){
           case 1002:
               //请求商品列表成功
               List<GoodsBean.DataBean.ResultBean> resultBeanList = (List<GoodsBean.DataBean.ResultBean>)msg.obj;

               // The first page replaces the list and chooses between the empty state view (type
               // 3) and the list.
               if(pageNo==1){
                   BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                   if(resultBeanList==null||resultBeanList.size()==0){
                       showLoadStateView(mEmptyView,3);
                   }else{
                       hideLoadStateView(mEmptyView);
                   }

                   mTourismGoodsAdapter.setNewData(resultBeanList);
                   // Load-more is turned off when the first page does not fill the RecyclerView,
                   // so a short list never triggers page 2.
                   mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
               }
               else{
                   // For a later page, a non-empty result is appended and load-more continues,
                   // while an empty or null result ends load-more for good.
                   if (resultBeanList != null && resultBeanList.size() > 0) {
                       mTourismGoodsAdapter.loadMoreComplete();
                       mTourismGoodsAdapter.addData(resultBeanList);
                   }
                   else {
                       mTourismGoodsAdapter.loadMoreEnd();
                   }
               }

               break;
           case 1003:
               String str = (String)msg.obj;
               if(!StringUtils.isEmpty(str)){
                   showToast(str,4);
               }
               // Only later pages are rolled back. A first-page failure hides the skeleton and shows the state view.
               if(pageNo>1){
                   pageNo--;
                   mTourismGoodsAdapter.loadMoreFail();
               }else{
                   BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                   showLoadStateView(mEmptyView,4);
               }

               break;
           case 1004:
               // The map is replaced whole, not merged, so only the latest child-type reply
               // counts.
               typeMap = (Map<String,Integer>)msg.obj;
               break;

           case 13:
               List childAdvBeans = (List)msg.obj;
               break;

       }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {
        // Retry reloads only the first page and only after initData has created the depository;
        // later-page failures are retried through the adapter's load-more instead.
        if(pageNo==1 && mGoodsDepository!=null){
            mGoodsDepository.getGoodsData("",catId,parentTypeId,pageNo);
        }
    }

}
