/*
 * Shows the goods list of one sub-category, taking parentTypeId, catId and a display name from the
 * launching intent. initData builds a GoodsDepository on the view's handler and asks for the child
 * types of catId and for page 1 of its goods. The replies arrive in processHandlerMessage: 1004
 * rebuilds typeMap and typelist, and 1002 and 1003 fill or fail the list according to pageNo. Two
 * header tabs each toggle their own selected flag and only restyle their text and icon through
 * tabSelected, without sending any request.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.adapter.LaoRenDaXueAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 名称:老人大学二级页面
 */
public class LaoRenItemView extends AGUIBaseView {

    private static final String TAG = "LaoRenItemView";

    private RecyclerView mRecyclerView;

    private static final int MSG_DO_SEARCH = 100;

    private int parentTypeId;

    private int catTypeId;
    /**
     * Sub-category sent with every goods request and with the child-type request; it is -1 when
     * the intent lacks the catId extra.
     */
    private int catId;
    private String name;

    /**
     * Page of the latest goods request. The 1002 handler compares it with msg.arg1, and both reply
     * handlers treat 1 as a fresh list.
     */
    private int pageNo = 1;
    private String keyWord;

    private LaoRenDaXueAdapter mTourismGoodsAdapter;
    private GoodsDepository mGoodsDepository;

    private TextView tv_name;

    private ImageView img_zhongyi;

    private AGUIEmptyView mAGUIEmptyView;

    private LinearLayout ll_fj, ll_sort;
    private TextView tv_fj, tv_sort;
    private ImageView img_fj, img_bark, img_sort;

    private List<Integer> images = new ArrayList<>();
    /**
     * Child-type name to id, replaced by each 1004 reply; typelist is rebuilt from it in the same
     * step.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    /**
     * Null until the first 1004 reply; after that it holds one TypeVo per typeMap entry.
     */
    private List<TypeVo> typelist = null;
    /**
     * The filter tab reads and writes this selected flag; the sort tab uses sortSelected.
     */
    private TypeVo tvo = new TypeVo();
    /**
     * Selected state of the sort tab, toggled by showScreenPlay through tabSelected(3, ...).
     */
    private boolean sortSelected = false;

    public LaoRenItemView(Activity activity) {
        super(activity);
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        catTypeId = activity.getIntent().getIntExtra("catTypeId", -1);
        catId = activity.getIntent().getIntExtra("catId", -1);
        name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_laoren_item;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText("" + name);
        img_zhongyi = findViewById(R.id.img_zhongyi);
        ll_fj = findViewById(R.id.ll_fj);
        tv_fj = findViewById(R.id.tv_fj);
        img_fj = findViewById(R.id.img_fj);
        ll_sort = findViewById(R.id.ll_sort);
        tv_sort = findViewById(R.id.tv_sort);
        img_sort = findViewById(R.id.img_sort);
        img_bark = findViewById(R.id.img_bark);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTourismGoodsAdapter = new LaoRenDaXueAdapter(R.layout.item_laoren_daxue, null);
        mRecyclerView.setAdapter(mTourismGoodsAdapter);
        // The first-page handler may turn load-more off again when page 1 does not fill the
        // screen.
        mTourismGoodsAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = findViewById(R.id.emptyView);

    }

    @Override
    public void initEvent() {
        ll_fj.setOnClickListener(this);
        img_bark.setOnClickListener(this);
        ll_sort.setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request, so the 1002 reply for this page has an arg1
                // that matches it and is accepted. mGoodsDepository comes from initData, which
                // must have run first.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
            }
        }, mRecyclerView);
        //item单击
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                if (bean != null) {
                    // The detail opens only when CommUtils.isFastClick returns true; the bean's
                    // goods id is carried in the intent as goodsId.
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
        // The filter tab starts unselected, so its first tap selects it.
        tvo.setSelected(false);
        // 获取分类列表
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types of catId under parentTypeId; the 1004 reply rebuilds typeMap and typelist.
        mGoodsDepository.getChildType(parentTypeId, catId);

        // 默认加载全部数据
        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.img_bark:
                finish();
                break;
            case R.id.ll_fj:
                showFJPlay();
                break;
            case R.id.ll_sort:
                showScreenPlay();
                break;
        }
    }

    /**
     * Toggles the tab's flag: unselected becomes selected and the reverse.
     */
    private void showFJPlay() {
        if (!tvo.isSelected()) {
            tabSelected(2, true);
        } else {
            tabSelected(2, false);
        }
    }
    /**
     * Toggles sortSelected the same way showFJPlay toggles the filter flag.
     */
    private void showScreenPlay() {
        if (!sortSelected) {
            tabSelected(3, true);
        } else {
            tabSelected(3, false);
        }
    }
    /**
     * Stores the flag for tab 2 (filter, in tvo) or tab 3 (sort, in sortSelected) and restyles
     * that tab. Selected gives darkslategray text and icon_off_1; unselected gives black text and
     * icon_on. Any other index changes nothing. Example: the first tap on ll_sort calls
     * tabSelected(3, true), and the second calls tabSelected(3, false).
     */
    private void tabSelected(int tabIndex, boolean selected) {
        switch (tabIndex) {
            case 2:
                tvo.setSelected(selected);
                if (tvo.isSelected()) {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.darkslategray));

                    img_fj.setBackgroundResource(R.drawable.icon_off_1);
                } else {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.black));
                    img_fj.setBackgroundResource(R.drawable.icon_on);

                }
                break;
            //排序
            case 3:
                sortSelected = selected;
                if (sortSelected) {
                    tv_sort.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_sort.setBackgroundResource(R.drawable.icon_off_1);
                } else {
                    tv_sort.setTextColor(context.getResources().getColor(R.color.black));
                    img_sort.setBackgroundResource(R.drawable.icon_on);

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
            // 商品列表加载成功
            case 1002:
                // A reply for another page than the one asked for last is a load-more that a new
                // search overtook: it belongs to the old query and is dropped.
                if (msg.arg1 != pageNo) break;
                List<GoodsBean.DataBean.ResultBean> hotResultList = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // Once the arg1 check passes, pageNo 1 means a fresh list that replaces the
                // adapter's data; higher pages are appended.
                if (pageNo == 1) {
                    if (hotResultList == null || hotResultList.size() == 0) {
                        // An empty or null first page shows load state 3, and setNewData still
                        // runs so old rows are cleared.
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }

                    mTourismGoodsAdapter.setNewData(hotResultList);
                    // When page 1 does not fill the RecyclerView, load-more is switched off for
                    // this list.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // A non-empty later page ends the spinner and is appended; an empty one calls
                    // loadMoreEnd to mark the end of the list.
                    if (hotResultList != null && hotResultList.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(hotResultList);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            // 商品列表加载失败
            case 1003:
                String message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 4);
                }
                // A failed later page is undone: with pageNo at 3, it drops to 2, so the next
                // load-more retries page 3. A failed first page shows load state 4, not the state
                // 3 used for an empty result.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;

            // 子分类加载成功
            case 1004:
                typeMap = (Map<String, Integer>) msg.obj;

                // The key iterator comes from the new map, which also supplies each id below.
                Iterator keys1 = typeMap.keySet().iterator();

                // The old list is emptied before a new one replaces it, so anything still holding
                // the previous list sees it empty.
                if (typelist != null && typelist.size() > 0) {
                    typelist.clear();
                }
                typelist = new ArrayList<>();
                // Builds one TypeVo per key, with the key as its name and the mapped value as its
                // id; the list order follows the map's key iteration order.
                while (keys1.hasNext()) {
                    String value = keys1.next().toString();
                    TypeVo typeVo = new TypeVo();
                    typeVo.setId(typeMap.get(value));
                    typeVo.setName(value);
                    typelist.add(typeVo);
                }

                break;
            // 触发搜索
            case MSG_DO_SEARCH:
                // pageNo is reset first, so the reply's arg1 of 1 matches and the list is replaced
                // rather than appended to.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, 1);
                break;
        }
    }
}
