/*
 * Shows the health-class home screen: a goods list for the parent type passed in the launching
 * intent, plus five category tiles that open WenYiItemActivity. initData builds a GoodsDepository
 * around the view's handler and asks for the child types and the first page of goods. The replies
 * come back through processHandlerMessage: code 1004 fills typeMap, 1002 and 1003 fill or fail the
 * list, and 14 shows an error. The load-more listener and MSG_DO_SEARCH move pageNo, and the reply
 * handler reads it to tell a first page from a later one, so the request and reply paths share
 * pageNo.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.WenYiItemActivity;
import com.dorrarex.life.main.adapter.LaoRenDaXueAdapter;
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

/**
 * 名称:老人大学
 */
public class LaoRenDaXueView extends AGUIBaseView {

    private static final String TAG = "LaoRenDaXueView";

    /**
     * Message code that restarts the list at page 1 with the current keyword when
     * processHandlerMessage receives it.
     */
    private static final int MSG_DO_SEARCH = 100;

    /**
     * Parent category id from the launching intent's parentTypeId extra, or -1 when the extra is
     * missing; it goes with every goods and child-type request and is passed on to each
     * WenYiItemActivity.
     */
    private int parentTypeId;

    private CustomTitleBar mTitleBar;

    /**
     * Page of the most recent goods request, starting at 1. Load-more raises it before asking, and
     * a failed later page lowers it back. The 1002 and 1003 handlers treat 1 as the first page.
     */
    private int pageNo = 1;
    private String keyWord;
    private AGUIEmptyView mEmptyView;
    private RecyclerView mRecyclerView;
    private LaoRenDaXueAdapter mLaoRenDaXueAdapter;
    private GoodsDepository mGoodsDepository;

    /**
     * Category tiles; widgetOnClick maps each to a category name looked up in typeMap, except
     * zh_jian_ce, which opens the whole category.
     */
    private LinearLayout jia_zhen_baojie, jz_ph, ll_sc_bg;

    private LinearLayout jia_dian_weixiu;

    private LinearLayout zh_jian_ce;

    /**
     * Child category name to category id, replaced whole by the 1004 reply; until then it is empty
     * and the named tiles ignore taps.
     */
    private Map<String, Integer> typeMap = new HashMap<>();

    public LaoRenDaXueView(Activity activity) {
        super(activity);
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "]");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_lao_ren_da_xue;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("健康学堂");

        mEmptyView = findViewById(R.id.emptyView);

        jia_dian_weixiu = findViewById(R.id.jia_dian_weixiu);
        jia_zhen_baojie = findViewById(R.id.jia_zhen_baojie);
        jz_ph = findViewById(R.id.jz_ph);
        ll_sc_bg = findViewById(R.id.ll_sc_bg);
        zh_jian_ce = findViewById(R.id.zh_jian_ce);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; the first 1002 reply supplies its list through
        // setNewData.
        mLaoRenDaXueAdapter = new LaoRenDaXueAdapter(R.layout.item_laoren_daxue, null);

        // The load-more listener is attached in initEvent, and the first-page handler may switch
        // load-more off again when page 1 does not fill the screen.
        mLaoRenDaXueAdapter.setEnableLoadMore(true);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        jia_dian_weixiu.setOnClickListener(this);
        jia_zhen_baojie.setOnClickListener(this);
        jz_ph.setOnClickListener(this);
        ll_sc_bg.setOnClickListener(this);
        zh_jian_ce.setOnClickListener(this);
        // Each scroll to the end asks for the next page with the same keyword, category 0 and
        // parentTypeId, raising pageNo first so the reply is treated as a later page.
        // mGoodsDepository is created in initData, so this relies on initData having run before
        // the first load-more.
        mLaoRenDaXueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, pageNo);
            }
        }, mRecyclerView);
        //item单击
        mLaoRenDaXueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds the ResultBean
                // items delivered by the 1002 replies.
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                if (bean != null) {
                    // The detail opens only when CommUtils.isFastClick returns true; the intent
                    // carries the bean's goods id as goodsId.
                    if (CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId", bean.getGoods_id());
                        CommUtils.openDetail(context, bean, intent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

        // Skeleton placeholder over the list until the first page arrives or fails; the
        // first-page branch of 1002 or 1003 hides it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mLaoRenDaXueAdapter, R.layout.hs_list_skeleton);

        // 获取分类列表
        mGoodsDepository = new GoodsDepository(getHandler());
        // Category 0 asks for the direct children of parentTypeId; the reply, code 1004, fills
        // typeMap for the tiles.
        mGoodsDepository.getChildType(parentTypeId, 0);

        // 默认加载全部数据
        mGoodsDepository.getGoodsData("", 0, parentTypeId, pageNo);
    }


    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            //全部分类
            case R.id.zh_jian_ce:
                // The catalogue-wide tile uses fixed catId 0 and the label 全部, so it works before
                // typeMap has loaded.
                Intent intent4 = new Intent();
                intent4.setClass(context, WenYiItemActivity.class);
                intent4.putExtra("parentTypeId",parentTypeId);
                intent4.putExtra("catId",0);
                intent4.putExtra("name","全部");
                context.startActivity(intent4);

                break;
            //文旅活动
            case R.id.ll_sc_bg:

                // A tile whose name is not a key in typeMap does nothing on tap, either because
                // 1004 has not arrived or because its list lacks that name. The other three named
                // tiles follow the same pattern with their own names.
                Integer wenlvTypeIdList = typeMap.get("文旅活动");
                if (wenlvTypeIdList != null){
                    Intent intent = new Intent();
                    intent.setClass(context, WenYiItemActivity.class);
                    intent.putExtra("parentTypeId",parentTypeId);
                    intent.putExtra("catId",wenlvTypeIdList.intValue());
                    intent.putExtra("name","文旅活动");
                    context.startActivity(intent);
                }

                break;
            //健康资讯
            case R.id.jz_ph:

                Integer jiankangzixunTypeIdList = typeMap.get("健康资讯");

                if (jiankangzixunTypeIdList != null){
                    Intent intent2 = new Intent();
                    intent2.setClass(context, WenYiItemActivity.class);
                    intent2.putExtra("parentTypeId",parentTypeId);
                    intent2.putExtra("catId",jiankangzixunTypeIdList.intValue());
                    intent2.putExtra("name","健康资讯");
                    context.startActivity(intent2);

                }

                break;
            //养生课堂
            case R.id.jia_zhen_baojie:

                Integer yangshengkatangTypeIdList = typeMap.get("养生课堂");

                if (yangshengkatangTypeIdList != null){
                    Intent intent3 = new Intent();
                    intent3.setClass(context, WenYiItemActivity.class);
                    intent3.putExtra("parentTypeId",parentTypeId);
                    intent3.putExtra("catId",yangshengkatangTypeIdList.intValue());
                    intent3.putExtra("name","养生课堂");
                    context.startActivity(intent3);
                }
                break;
            //新闻热点
            case R.id.jia_dian_weixiu:

                Integer benxinTypeIdList = typeMap.get("新闻热点");
                if (benxinTypeIdList != null){
                    Intent intent1 = new Intent();
                    intent1.setClass(context, WenYiItemActivity.class);
                    intent1.putExtra("parentTypeId",parentTypeId);
                    intent1.putExtra("catId",benxinTypeIdList.intValue());
                    intent1.putExtra("name","新闻热点");
                    context.startActivity(intent1);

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

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // 错误提示
            case 14:
                // Code 14 carries only a message string, and a null or empty one shows nothing.
                String errMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(errMsg)) {
                    showToast(errMsg, 4);
                }
                break;
            // 商品列表加载成功
            case 1002:
                List<GoodsBean.DataBean.ResultBean> hotResultList = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // pageNo 1 means this reply answers the initial load or a search reset, so it
                // replaces the list; a higher page is appended instead.
                if (pageNo == 1) {

                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();

                    if (hotResultList == null || hotResultList.size() == 0) {
                        // An empty or null first page shows load state 3. The adapter still gets
                        // that list through setNewData, so old rows are cleared.
                        showLoadStateView(mEmptyView, 3);
                    } else {
                        hideLoadStateView(mEmptyView);
                    }
                    mLaoRenDaXueAdapter.setNewData(hotResultList);
                    // If the first page does not fill the RecyclerView, load-more is turned off so
                    // a short list does not keep asking for more.
                    mLaoRenDaXueAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // A non-empty later page ends the load-more spinner and is appended; an empty
                    // one calls loadMoreEnd to mark the end of the list.
                    if (hotResultList != null && hotResultList.size() > 0) {
                        mLaoRenDaXueAdapter.loadMoreComplete();
                        mLaoRenDaXueAdapter.addData(hotResultList);
                    } else {
                        mLaoRenDaXueAdapter.loadMoreEnd();
                    }
                }
                break;
            // 商品列表加载失败
            case 1003:
                String message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 4);
                }
                // Example: load-more raised pageNo from 2 to 3 and page 3 failed; pageNo drops
                // back to 2, so the next load-more asks for page 3 again. A failed first page
                // instead hides the skeleton and shows state 3.
                if (pageNo > 1) {
                    pageNo--;
                    mLaoRenDaXueAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
                break;

            // 子分类加载成功
            case 1004:
                // The reply's map replaces the old one entirely, so a name absent from it makes
                // its tile inert.
                typeMap = (Map<String, Integer>) msg.obj;

                break;
            // 触发搜索
            case MSG_DO_SEARCH:
                // pageNo is reset before asking, so the 1002 reply takes the first-page branch and
                // replaces the list rather than appending to it.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, 1);
                break;
        }
    }
}
