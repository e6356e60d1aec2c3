/*
 * Shows a paged list of goods for one parent type, read from the launching activity's intent, plus
 * entry buttons that open combo and search screens. The constructor stores parentTypeId and
 * inflates the layout. initView, initEvent and initData then bind widgets, attach listeners and
 * start two GoodsDepository requests, whose replies come back as Message codes to
 * processHandlerMessage. pageNo is the shared page cursor: the load-more listener advances it, and
 * the 1002 and 1003 handlers read it to choose between first-page and next-page handling. The
 * combo buttons look up the child-type map from the 1004 reply when tapped.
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
import com.dorrarex.life.main.activity.KangComboActivity;
import com.dorrarex.life.main.activity.SojournComboActivity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthPreservingView extends AGUIBaseView {

    private static final String TAG = "HealthPreservingView";
    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mEmptyView;
    private TextView tvLocation;
    private ImageButton btnChangeLocation;
    private TextView ysSearch;
    private RecyclerView mRecyclerView;
    /**
     * Page cursor starting at 1; it names the page most recently requested, is moved forward by
     * load-more, moved back by a failed load-more and reset to 1 by MSG_DO_SEARCH.
     */
    private int pageNo=1;
    private int parentTypeId;
    private GoodsDepository mGoodsDepository;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    /**
     * Starts empty, so typeMap.get returns null and the combo buttons do nothing until a 1004
     * reply replaces the whole map of child types keyed by display name.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private LinearLayout llcombo;
    private LinearLayout llHoliday;
    private String keyWord;
    /**
     * Handler code that restarts the list from page 1 with keyWord; see the matching case in
     * processHandlerMessage.
     */
    private static final int MSG_DO_SEARCH = 100;
    private View bview;

    public HealthPreservingView(Activity context){
        super(context);
        // A missing extra yields -1, which is passed unchanged to the depository requests and to
        // the screens this view opens.
        parentTypeId = context.getIntent().getIntExtra("parentTypeId",-1);
        Logger.d(TAG,"parentTypeId["+parentTypeId+"]");
        this.layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_health_preserving;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("旅居康养");
        mEmptyView = findViewById(R.id.emptyView);
        tvLocation = findViewById(R.id.tv_location);
        btnChangeLocation = findViewById(R.id.btn_change_location);
        ysSearch = findViewById(R.id.ys_search);
        llcombo = findViewById(R.id.ll_combo);
        llHoliday = findViewById(R.id.kan_combo);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created with no data; rows arrive through setNewData on the first 1002 reply. Load more
        // is switched on here, but its listener is attached in initEvent.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setEnableLoadMore(true);
        // The location label is hidden from the start, and the 5000 bus event below hides it
        // again.
        tvLocation.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        // Each click listener is this view, so taps reach its click handling, where widgetOnClick
        // switches on the view id.
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        btnChangeLocation.setOnClickListener(this);
        llcombo.setOnClickListener(this);
        llHoliday.setOnClickListener(this);
        ysSearch.setOnClickListener(this);

        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The cursor advances before the request so the 1002 reply takes the next-page
                // branch, and a 1003 failure rolls it back. Example: pageNo goes from 2 to 3 and
                // page 3 is requested; on failure it returns to 2, and the next scroll asks for 3
                // again.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord,0, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        // The cast requires the hosting context to be a LifecycleOwner, which ties the observer to
        // that lifecycle; only message code 5000 is acted on.
        LiveEventBus.get("global_bus_key", Message.class).observe((LifecycleOwner)context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what==5000) {
                    tvLocation.setVisibility(View.GONE);
                }
            }
        });

        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the tapped position.
                final GoodsBean.DataBean.ResultBean item = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);

                // The detail screen opens only when isFastClick returns true; the goods id travels
                // as the goodsId extra together with the item passed to openDetail.
                boolean result = CommUtils.getInst().isFastClick();
                if(result){
                    Intent intent = new Intent();
                    intent.putExtra("goodsId",item.getGoods_id());
                    CommUtils.openDetail(HealthPreservingView.this.context, item, intent);
                }
            }
        });

    }


    @Override
    public void initData() {
        // The skeleton stays over the list until a first-page 1002 reply or 1003 failure hides it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);
        // The depository is built on this view's handler, and its reply codes 1002, 1003 and 1004
        // are handled in processHandlerMessage, so it must exist before either request below.
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types are requested with category 0; the 1004 reply fills typeMap for the combo
        // buttons.
        mGoodsDepository.getChildType(parentTypeId,0);
        // The first page uses an empty keyword and category 0; pageNo is still 1 here.
        mGoodsDepository.getGoodsData("",0,parentTypeId, pageNo);
    }



    @Override
    public void widgetOnClick(View v) {
        Integer catId;
        switch (v.getId()){
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.ll_combo:
                // Looked up by the child type's display name; null, either before the 1004 reply
                // or when the name is absent, makes the tap a no-op.
                catId = typeMap.get("旅居套餐");
                if(catId!=null) {
                    Intent intent = new Intent();
                    intent.setClass(this.context, SojournComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", catId.intValue());
                    context.startActivity(intent);
                }
                break;
            case R.id.kan_combo:
                catId = typeMap.get("康养套餐");
                if(catId!=null) {
                    Intent intent = new Intent();
                    intent.setClass(this.context, KangComboActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", catId.intValue());
                    context.startActivity(intent);
                }
                break;
            case R.id.ys_search:
                Intent intent = new Intent();
                intent.setClass(this.context, TourismSearchActivity.class);
                intent.putExtra("parentTypeId", parentTypeId);
                // Search opens with catId 0 and the current parentTypeId, without depending on
                // typeMap.
                intent.putExtra("catId", 0);
                context.startActivity(intent);
                break;
            default:break;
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
                // The branch depends on the current pageNo, not on a page number carried in the
                // message, so each reply is matched to the latest request.
                if (pageNo==1){//首页

                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();

                    if(list==null||list.size()==0){
                        // State 3 is used both for an empty first page and for a first-page
                        // failure.
                        showLoadStateView(mEmptyView,3);
                    }else{
                        hideLoadStateView(mEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(list);
                    // Runs after setNewData, so the check sees the freshly set first page.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {//加载下一页

                    // A non-empty page is appended. A null or empty page ends paging through
                    // loadMoreEnd, and pageNo stays at that empty page's number.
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
                // Rolling back keeps pageNo on the last page that loaded, so a retried load-more
                // asks for the failed page again. On the first page there is nothing to roll back,
                // so the skeleton is removed and the empty view shown.
                if (pageNo>1){
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView,3);
                }
                break;
            case 1004:
                // The whole map is replaced, not merged.
                typeMap = (Map<String, Integer>)msg.obj;
                break;
            case 14:
                String error = (String) msg.obj;
                if(!StringUtils.isEmpty(error)){
                    showToast(error,4);
                }
                break;
            case MSG_DO_SEARCH:
                // The reset comes before the query so the reply takes the first-page branch and
                // replaces the list through setNewData.
                pageNo=1;
                mGoodsDepository.getGoodsData(keyWord,0, parentTypeId, 1);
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
