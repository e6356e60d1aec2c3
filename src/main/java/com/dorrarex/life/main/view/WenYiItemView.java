/*
 * Shows the goods list for one sub-category, titled with the name extra. It reads the same
 * parentTypeId, catId and name extras that WenYiHuoDongView puts on its WenYiItemActivity intent.
 * initData shows a list skeleton, then requests the child types and page 1 of goods through
 * GoodsDepository. The replies come back in processHandlerMessage: page replies fill WenYiAdapter,
 * switch the empty view on the first page and drive the load-more state, and a 1004 reply rebuilds
 * typelist from the name-to-id map.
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
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.adapter.WenYiAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WenYiItemView extends AGUIBaseView {
    private static final String TAG = "WenYiItemView";
    private static final int MSG_DO_SEARCH = 100;
    private CustomTitleBar mTitleBar;
    private WenYiAdapter mTourismGoodsAdapter;
    private RecyclerView mRecyclerView;
    private AGUIEmptyView mAGUIEmptyView;
    private String keyWord;
    private GoodsDepository mGoodsDepository;
    /**
     * 1-based page counter; pageNo == 1 decides whether a reply is handled as a first page.
     */
    private int pageNo = 1;
    private List<Integer> images = new ArrayList<>();

    private TextView tv_fj,tv_name,tv_sort;
    private LinearLayout ll_fj,ll_sort;

    private int parentTypeId;
    private int catTypeId;
    private int catId;
    private String name;

    private Map<String, Integer> typeMap = new HashMap<>();
    /**
     * Null until the first 1004 reply, then rebuilt on each one.
     */
    private List<TypeVo> typelist = null;
    private TypeVo tvo = new TypeVo();
    public WenYiItemView(Activity activity) {
        super(activity);
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        catTypeId = activity.getIntent().getIntExtra("catTypeId", -1);
        catId = activity.getIntent().getIntExtra("catId", -1);
        name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar)findViewById(R.id.title_bar);

        // The concatenation turns a missing name extra into the text "null" rather than failing.
        mTitleBar.setTitle(""+name);

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive through setNewData on the first-page reply.
        mTourismGoodsAdapter = new WenYiAdapter(R.layout.item_wen_yi, null);

        mTourismGoodsAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = (AGUIEmptyView)findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                // Unlike the first request in initData, load-more passes keyWord rather than an
                // empty string.
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.DataBean.ResultBean resultBean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                if (resultBean != null) {
                    if (CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId", resultBean.getGoods_id());
                        CommUtils.openDetail(context, resultBean, intent);
                    }
                }
            }
        });

    }

    @Override
    public void initData() {

        // The skeleton is shown before any request. A first-page 1002 or 1003 reply hides it.
        BuilViewSkeletonScreen.getInstance()
                .getRecyclerViewSkeletonScreen(mRecyclerView, mTourismGoodsAdapter, R.layout.hs_list_skeleton);

        mGoodsDepository = new GoodsDepository(getHandler());

        // Child types (reply 1004) are requested before the first page (reply 1002 or 1003).
        mGoodsDepository.getChildType(parentTypeId, catId);

        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1002:
                List<GoodsBean.DataBean.ResultBean> listData = (List<GoodsBean.DataBean.ResultBean>)msg.obj;
                // A first-page reply hides the skeleton and shows the empty view in state 3 for a
                // null or empty list, hiding it otherwise. The list is then replaced and load-more
                // is turned off when the rows do not fill the RecyclerView.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();

                    if(listData == null || listData.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(listData);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Later pages are appended; a null or empty later page ends load-more.
                    if (listData != null && listData.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(listData);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1003:
                String error2 = (String)msg.obj;
                if (!StringUtils.isEmpty(error2)) {
                    showToast(error2, 4);
                }

                // A later-page failure rolls pageNo back so the next load-more retries that page.
                // A first-page failure swaps the skeleton for the empty view in state 4.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            case MSG_DO_SEARCH:

                // Resets paging and reruns the query for page 1 with keyWord, keeping catId.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, 1);
                break;
            case 1004:

                typeMap = (Map<String, Integer>)msg.obj;
                Iterator<String> it = typeMap.keySet().iterator();
                // The old list is emptied before a new one replaces it, so any holder of the
                // previous reference sees it empty.
                if(typelist!=null && typelist.size()>0){
                    typelist.clear();
                }
                typelist = new ArrayList<>();
                // Each map entry becomes a TypeVo with the key as name and the value as id, added
                // in the map's iteration order.
                while (it.hasNext()){
                    String key = it.next().toString();
                    TypeVo vo = new TypeVo();
                    vo.setId(typeMap.get(key).intValue());
                    vo.setName(key);
                    typelist.add(vo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_wenyi_item;
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {
    }
}
