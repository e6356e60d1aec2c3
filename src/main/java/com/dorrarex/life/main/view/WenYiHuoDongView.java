/*
 * Lists culture-activity goods for one category and offers four tiles that each open
 * WenYiItemActivity for a named sub-category. The constructor reads parentTypeId, catId and name
 * from the intent. initData asks GoodsDepository first for the child types and then for page 1 of
 * goods, and every reply comes back through processHandlerMessage. A 1004 reply replaces typeMap,
 * which maps sub-category names to ids for the tile clicks, and 1002 or 1003 replies fill the
 * adapter or roll back paging.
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
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.WenYiItemActivity;
import com.dorrarex.life.main.adapter.WenYiAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WenYiHuoDongView extends AGUIBaseView {
    private static final String TAG = "WenYiHuoDongView";
    private static final int MSG_DO_SEARCH = 100;
    private CustomTitleBar mTitleBar;
    private WenYiAdapter mLaoRenDaXueAdapter;
    private RecyclerView mRecyclerView;
    private String keyWord;
    private GoodsDepository mGoodsDepository;
    /**
     * 1-based page counter shared by the first load, load-more and the reply handler; pageNo == 1
     * is how a 1002 reply is recognised as a first page.
     */
    private int pageNo = 1;
    private LinearLayout jia_shenle_baojie,jia_wudao_weixiu,ll_shuhua_bg,zh_app_ce;

    private int parentTypeId;
    private int catTypeId;
    private int catId;
    private String name;

    /**
     * Sub-category name to catId. It is empty until a 1004 reply replaces it wholesale, so the
     * tiles do nothing before then.
     */
    private Map<String, Integer> typeMap = new HashMap<>();

    public WenYiHuoDongView(Activity activity) {
        super(activity);
        // Missing extras default to -1 and are passed to the depository unchanged.
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        catTypeId = activity.getIntent().getIntExtra("catTypeId", -1);
        catId = activity.getIntent().getIntExtra("catId", -1);
        name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar)findViewById(R.id.title_bar);
        mTitleBar.setTitle("文化活动");
        jia_wudao_weixiu= (LinearLayout) findViewById(R.id.jia_wudao_weixiu);
        jia_shenle_baojie= (LinearLayout) findViewById(R.id.jia_shenle_baojie);
        ll_shuhua_bg= (LinearLayout) findViewById(R.id.ll_shuhua_bg);
        zh_app_ce= (LinearLayout) findViewById(R.id.zh_app_ce);

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows arrive through setNewData on the first-page reply.
        mLaoRenDaXueAdapter = new WenYiAdapter(R.layout.item_wen_yi, null);
        mRecyclerView.setAdapter(mLaoRenDaXueAdapter);

        mLaoRenDaXueAdapter.setEnableLoadMore(true);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        jia_wudao_weixiu.setOnClickListener(this);
        jia_shenle_baojie.setOnClickListener(this);
        ll_shuhua_bg.setOnClickListener(this);
        zh_app_ce.setOnClickListener(this);
        mLaoRenDaXueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request and stepped back on a 1003 failure. Later
                // pages use catId and an empty string, the same as the first page in initData.
                pageNo++;
                mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        mLaoRenDaXueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. The detail opens only when
                // isFastClick() returns true, with goodsId put in the intent that openDetail
                // receives along with the row.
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
        mGoodsDepository = new GoodsDepository(getHandler());

        // The child-type request feeds typeMap through its 1004 reply; the goods request right
        // after it is answered with 1002 or 1003.
        mGoodsDepository.getChildType(parentTypeId, catId);

        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.jia_wudao_weixiu:
                // Each tile looks up its catId by a fixed name and, only when found, forwards
                // parentTypeId, that catId and the same name to WenYiItemActivity; the four cases
                // differ only in the name.
                Integer catid = typeMap.get("舞蹈教学");
                if (catid != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, WenYiItemActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", catid.intValue());
                    intent.putExtra("name","舞蹈教学");
                    context.startActivity(intent);
                }
                break;
            case R.id.jia_shenle_baojie:
                Integer catid2 = typeMap.get("声乐教学");
                if (catid2 != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, WenYiItemActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", catid2.intValue());
                    intent.putExtra("name","声乐教学");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_shuhua_bg:
                Integer catid3 = typeMap.get("书画教学");
                if (catid3 != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, WenYiItemActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", catid3.intValue());
                    intent.putExtra("name","书画教学");
                    context.startActivity(intent);
                }
                break;
            case R.id.zh_app_ce:
                Integer catid4 = typeMap.get("APP使用教学");
                if (catid4 != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, WenYiItemActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", catid4.intValue());
                    intent.putExtra("name","APP使用教学");
                    context.startActivity(intent);
                }
                break;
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
            // 14 carries only an error text; nothing else changes.
            case 14:
                String error = (String)msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                break;
            case 1002:
                List<GoodsBean.DataBean.ResultBean> listData = (List<GoodsBean.DataBean.ResultBean>)msg.obj;
                // A first page replaces the list and turns load-more off when the rows do not fill
                // the RecyclerView. A later page is appended, and a null or empty later page ends
                // load-more.
                if (pageNo == 1) {
                    mLaoRenDaXueAdapter.setNewData(listData);
                    mLaoRenDaXueAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (listData != null && listData.size() > 0) {
                        mLaoRenDaXueAdapter.loadMoreComplete();
                        mLaoRenDaXueAdapter.addData(listData);
                    } else {
                        mLaoRenDaXueAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1003:
                String error2 = (String)msg.obj;
                if (!StringUtils.isEmpty(error2)) {
                    showToast(error2, 4);
                }

                // Only a load-more failure rolls back: pageNo returns to the last good page, so
                // the next load-more asks for the same page again. A first-page failure leaves the
                // list as it is.
                if (pageNo > 1) {
                    pageNo--;
                    mLaoRenDaXueAdapter.loadMoreFail();
                }
                break;
            // Resets paging and queries with keyWord and category 0 in place of catId.
            case MSG_DO_SEARCH:
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, 1);
                break;
            case 1004:
                // The map is replaced outright by the one in the reply, not merged.
                typeMap = (Map<String, Integer>)msg.obj;
                break;
            default:
                break;
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_wen_yi_huo_dong;
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {
    }
}
