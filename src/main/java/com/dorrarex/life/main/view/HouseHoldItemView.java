/*
 * Lists the household service goods of one category, with paging. Category ids and the title come
 * from the launching Intent. initData shows a list skeleton, asks GoodsDepository for the child
 * types (reply 1004) and for page one (reply 1002, or 1003 on failure), and all replies arrive
 * through getHandler(). Load more raises pageNo before each request, and a failed page lowers it
 * again. An item tap opens HomeRepairDetailActivity with the goods id and the type name found for
 * its cat_id in typeMap.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.activity.HomeRepairDetailActivity;
import com.dorrarex.life.main.adapter.HouseholdServiceAdapter;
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

/**
 * @description：全部服务下的各个家政服务子页面
 */
public class HouseHoldItemView extends AGUIBaseView {
    private static final String TAG = "HouseHoldItemView";
    /**
     * Handled in processHandlerMessage by restarting from page one with the current keyWord.
     */
    private static final int MSG_DO_SEARCH = 100;
    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private HouseholdServiceAdapter mTourismGoodsAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    /**
     * The page last requested; processHandlerMessage checks it to tell a first load from an
     * appended page.
     */
    private int pageNo = 1;
    /**
     * Stays null unless assigned. Load more and search send this field, while the first request in
     * initData sends "".
     */
    private String keyWord;
    private String name;
    private GoodsDepository mGoodsDepository;
    /**
     * Type name to type id, replaced by each 1004 reply, and read backwards to name the detail
     * screen.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private List<TypeVo> typelist = null;
    private TypeVo tvo = new TypeVo();
    private int parentTypeId;
    private int catId;


    public HouseHoldItemView(Activity ctx) {
        super(ctx);
        // Missing extras leave both ids at -1 and name at null.
        parentTypeId = ctx.getIntent().getIntExtra("parentTypeId",-1);
        catId = ctx.getIntent().getIntExtra("catId",-1);
        name = ctx.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public void initView() {
        //头部
        mTitleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        // The empty-string concatenation turns a null name into the text "null" rather than
        // failing.
        mTitleBar.setTitle(name+"");

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTourismGoodsAdapter = new HouseholdServiceAdapter(R.layout.item_house_service_view, null);
        mTourismGoodsAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);

        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request so the reply takes the append branch. A 1003
                // failure lowers it back.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId,pageNo);
            }
        }, mRecyclerView);
        //跳转到详情页面
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.DataBean.ResultBean resultBean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                if (resultBean!=null && CommUtils.getInst().isFastClick()){
                    Intent intent = new Intent();
                    intent.setClass(context,HomeRepairDetailActivity.class);
                    intent.putExtra("goodsId",resultBean.getGoods_id());
                    // Reverse lookup from cat_id to type name. Before the 1004 reply arrives,
                    // typeMap is empty.
                    intent.putExtra("name",CommUtils.getInst().getKey(typeMap,resultBean.getCat_id()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The skeleton stays up until the first page's reply or failure arrives.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mTourismGoodsAdapter, R.layout.hs_list_skeleton);

        tvo.setSelected(false);
        mGoodsDepository = new GoodsDepository(getHandler());
        // Two requests go out together, and their replies may come back in either order.
        mGoodsDepository.getChildType(parentTypeId,catId);
        //数据请求
        mGoodsDepository.getGoodsData("", catId, parentTypeId,pageNo);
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
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what){
            case 1002:
                //获取产品数据
                List<GoodsBean.DataBean.ResultBean> mTourismGoodsBeans = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // On the first page the skeleton is hidden and the empty state shown for a null or
                // empty result. The list is replaced, and load more is turned off when the rows do
                // not fill the screen.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (null == mTourismGoodsBeans || mTourismGoodsBeans.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(mTourismGoodsBeans);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

                } else {
                    // On later pages a non-empty result is appended; a null or empty one ends load
                    // more for good.
                    if (null != mTourismGoodsBeans && mTourismGoodsBeans.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(mTourismGoodsBeans);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1003:
                // 获取产品数据失败
                String failMga = (String) msg.obj;
                if (!StringUtils.isEmpty(failMga)) {
                    showToast(failMga, 4);
                }
                // For example, if page 3 fails, pageNo drops back to 2, so the next load more asks
                // for page 3 again.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            case MSG_DO_SEARCH:
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId,pageNo);
                break;
            case 1004:
                // typelist is rebuilt from scratch with one TypeVo per key, using the map's value
                // as its id.
                typeMap = (Map<String, Integer>) msg.obj;
                Iterator<?> iterator = typeMap.keySet().iterator();
                if (typelist != null && typelist.size() > 0) {
                    typelist.clear();
                }
                typelist = new ArrayList<>();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    TypeVo typeVo = new TypeVo();
                    typeVo.setId((typeMap.get(key)).intValue());
                    typeVo.setName(key);
                    typelist.add(typeVo);
                }
                break;
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_household_item;
    }

    @Override
    public void onViewDestroy() {

    }
}
