/*
 * Builds a category landing screen with six category tiles, a search entry and a paged goods list.
 * A GoodsDepository gets this view's handler and posts its results back as Messages, and
 * processHandlerMessage turns them into list updates and into typeMap, the category-name-to-id
 * map. Tile clicks read typeMap and open DorraRexItemActivity with the chosen category id. Paging
 * state lives in pageNo, which load-more moves forward, a failed later page moves back, and a
 * search resets to 1. Each goods result is checked against pageNo to decide whether it replaces
 * the list or is appended to it.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.DorraRexItemActivity;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DorraRexView extends AGUIBaseView {
    private static final String TAG = "DorraRexView";
    /**
     * One-based number of the page most recently requested. The 1002 handler compares it with 1 to
     * choose between replacing the list and appending to it, so every change to it must happen
     * before the matching request goes out.
     */
    private int pageNo = 1;
    /**
     * Message code handled in processHandlerMessage that restarts the list at page 1 using
     * keyWord.
     */
    private static final int MSG_DO_SEARCH = 0x64;
    private LinearLayout jia_dian_weixiu;
    private LinearLayout jia_zhen_baojie;
    private LinearLayout jz_ph;
    private LinearLayout ll_sc_bg;
    private LinearLayout jian_zixu;
    private LinearLayout zh_jian_ce;
    private TextView ys_search;
    private GoodsDepository mGoodsDepository;
    /**
     * Category display name mapped to category id. It starts empty, so any tile tapped before the
     * 1004 result arrives shows the no-data toast instead of opening a list. The 1004 handler
     * replaces the whole map rather than merging into it.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private RecyclerView mRecyclerView;
    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mEmptyView;
    private View bview;
    private int parentTypeId;
    private String keyWord;

    public DorraRexView(Activity context) {
        super(context);
        // Defaults to -1 when the extra is missing. It is passed unchanged to every request and to
        // every DorraRexItemActivity this screen opens.
        parentTypeId = context.getIntent().getIntExtra("parentTypeId", -1);
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "]");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_hua_shan;
    }

    @Override
    public void widgetOnClick(View v) {
        // Every tile case follows the same pattern: look up a fixed display name in typeMap, and
        // if an id is found, open DorraRexItemActivity with parentTypeId, that id as catId and a
        // display name; otherwise only show a toast. The search entry skips typeMap entirely.
        switch(v.getId()){
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.ys_search:
                Intent ys_search_intent = new Intent();
                ys_search_intent.setClass(context, DorraRexItemActivity.class);
                ys_search_intent.putExtra("parentTypeId", parentTypeId);
                // catId 0 is passed without any typeMap lookup, so the search entry works even
                // before the category result has arrived.
                ys_search_intent.putExtra("catId",0);
                ys_search_intent.putExtra("name","示例商店");
                context.startActivity(ys_search_intent);

                break;
            case R.id.jia_zhen_baojie:
                // A null result here means either that the child-type request has not answered yet
                // or that the server sent no category under this name; both cases end with the
                // toast and no navigation.
                Integer jiazhenbaojie_integer = typeMap.get("养生保健");
                if (jiazhenbaojie_integer != null){
                    Intent intent1 = new Intent();
                    intent1.setClass(context, DorraRexItemActivity.class);
                    intent1.putExtra("parentTypeId", parentTypeId);
                    intent1.putExtra("catId",jiazhenbaojie_integer.intValue());
                    intent1.putExtra("name","养生保健");
                    context.startActivity(intent1);
                }else{
                    showToast("对不起！暂时没有数据", 2);
                }

                break;
            case R.id.jia_dian_weixiu:
                Integer jiadianweixiu_integer = typeMap.get("米面粮油");
                if (jiadianweixiu_integer != null){
                    Intent intent2 = new Intent();
                    intent2.setClass(context, DorraRexItemActivity.class);
                    intent2.putExtra("parentTypeId", parentTypeId);
                    intent2.putExtra("catId",jiadianweixiu_integer.intValue());
                    intent2.putExtra("name","米面粮油");
                    context.startActivity(intent2);
                }else{
                    showToast("对不起！暂时没有数据", 2);
                }
                break;
            case R.id.ll_sc_bg:
                Integer llscbg_integer = typeMap.get("绿色生鲜");
                if (llscbg_integer != null){
                    Intent intent3 = new Intent();
                    intent3.setClass(context, DorraRexItemActivity.class);
                    intent3.putExtra("parentTypeId", parentTypeId);
                    intent3.putExtra("catId",llscbg_integer.intValue());
                    intent3.putExtra("name","绿色生鲜");
                    context.startActivity(intent3);
                }else{
                    showToast("对不起！暂时没有数据", 2);
                }
                break;
            case R.id.zh_jian_ce:
                Integer zhjiance_integer = typeMap.get("综合食品");
                if (zhjiance_integer != null){
                    Intent intent4 = new Intent();
                    intent4.setClass(context, DorraRexItemActivity.class);
                    intent4.putExtra("parentTypeId", parentTypeId);
                    intent4.putExtra("catId",zhjiance_integer.intValue());
                    intent4.putExtra("name","综合食品");
                    context.startActivity(intent4);
                }else{
                    showToast("对不起！暂时没有数据", 2);
                }
                break;
            case R.id.jz_ph:
                Integer rywaihuo_integer = typeMap.get("日用百货");
                if (rywaihuo_integer != null){
                    Intent intent5 = new Intent();
                    intent5.setClass(context, DorraRexItemActivity.class);
                    intent5.putExtra("parentTypeId", parentTypeId);
                    intent5.putExtra("catId",rywaihuo_integer.intValue());
                    intent5.putExtra("name","日用百货");
                    context.startActivity(intent5);
                }else{
                    showToast("对不起！暂时没有数据", 2);
                }
                break;

            case R.id.jian_zixu:
                Integer jianzixu_integer = typeMap.get("乡村特产");
                if (jianzixu_integer != null){
                    Intent intent6 = new Intent();
                    intent6.setClass(context, DorraRexItemActivity.class);
                    intent6.putExtra("parentTypeId", parentTypeId);
                    intent6.putExtra("catId",jianzixu_integer.intValue());
                    intent6.putExtra("name","当地特产");
                    context.startActivity(intent6);
                }else{
                    showToast("对不起！暂时没有数据", 2);
                }
                break;


        }

    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("示例商店");
        mEmptyView = findViewById(R.id.emptyView);
        jia_dian_weixiu = findViewById(R.id.jia_dian_weixiu);
        jia_zhen_baojie = findViewById(R.id.jia_zhen_baojie);
        jz_ph = findViewById(R.id.jz_ph);
        ll_sc_bg = findViewById(R.id.ll_sc_bg);
        jian_zixu = findViewById(R.id.jian_zixu);
        zh_jian_ce = findViewById(R.id.zh_jian_ce);
        ys_search = findViewById(R.id.ys_search);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows; rows are supplied only through setNewData and addData
        // in processHandlerMessage.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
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
        ys_search.setOnClickListener(this);
        // pageNo is incremented before the request, so the call asks for the next page. For
        // example, with page 1 shown, reaching the end sets pageNo to 2 and requests page 2. If
        // that request fails, the 1003 handler sets pageNo back to 1, so the next load-more asks
        // for page 2 again.
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, pageNo);

            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.DataBean.ResultBean item = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                // Opens the detail only when the row exists and CommUtils' isFastClick check
                // returns true.
                if (null != item && CommUtils.getInst().isFastClick()){
                    Intent intent = new Intent();
                    // "goodsId" is the int extra JuJiaDetailView reads to decide which detail to
                    // request.
                    intent.putExtra("goodsId", item.getGoods_id());
                    CommUtils.openDetail(context,item,intent);
                }

            }
        });

    }

    @Override
    public void initData() {
        // 初始化加载图

        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);
        // The depository posts to this view's handler, so every result below is delivered through
        // processHandlerMessage. It must exist before the load-more listener can fire, because
        // that listener calls it.
        mGoodsDepository = new GoodsDepository(getHandler());

        // 获取子类别
        mGoodsDepository.getChildType(parentTypeId,0);

        // 获取商品列表
        mGoodsDepository.getGoodsData("", 0, parentTypeId, pageNo);
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_DO_SEARCH:
                // Reset before the request so that the 1002 result replaces the list instead of
                // appending to it.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, 1);
                break;

            // 商品列表
            case 1002:
                // A null or empty list is allowed; both branches below check for it.
                List<GoodsBean.DataBean.ResultBean> items = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // First page: the list is replaced outright, and an empty or null result switches
                // to the empty-state view. disableLoadMoreIfNotFullPage stops load-more when the
                // rows do not fill the RecyclerView, so a short first page does not trigger a
                // request for page 2.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (null != items && items.size() != 0) {
                        hideLoadStateView(mEmptyView);
                    } else {
                        showLoadStateView(mEmptyView, 3);
                    }
                    mTourismGoodsAdapter.setNewData(items);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Later page: rows are appended and the load-more footer is released. An empty
                    // page calls loadMoreEnd, which marks the list as finished so that no further
                    // pages are requested.
                    if (null != items && items.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(items);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;

            // 子类别
            case 1004:
                // Replaces the map reference, so the tile lookups in widgetOnClick see the new
                // categories from this point on.
                typeMap = (Map<String, Integer>) msg.obj;
                break;

            // 商品列表获取失败
            case 1003:
                // A message is toasted only when it is non-empty.
                String failMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(failMsg)) {
                    showToast(failMsg, 4);
                }
                // A failed later page rolls pageNo back so the retry asks for the same page, and
                // the footer shows the failure. A failed first page instead clears the skeleton
                // and shows the empty state, because there are no rows to keep.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
                break;

            // Only shows the message text, and only when it is non-empty.
            case 14:
                String typeMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(typeMsg)) {
                    showToast(typeMsg, 4);
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
