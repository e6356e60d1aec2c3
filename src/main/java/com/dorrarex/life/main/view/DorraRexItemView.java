/*
 * Shows one category's goods as a paged list with a keyword search and two toggle tabs. The
 * category ids and a display name come from the launching Intent. initData creates a
 * GoodsDepository bound to this view's handler and asks for the child types and for page 1; the
 * replies are handled by message code in processHandlerMessage. pageNo is the shared paging
 * cursor: load-more, search and retry set it, and the reply handlers read it, so a list reply is
 * only applied when its page matches the one last requested. Typing is debounced through delayed
 * handler messages, and each search restarts paging.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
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
 * 分类商品列表
 */
public class DorraRexItemView extends AGUIBaseView {
    private static final String TAG = DorraRexItemView.class.getSimpleName();
    private static final int MSG_SEARCH = 1;
    private static final int MSG_DO_SEARCH   = 100;
    private RecyclerView mRecyclerView;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private GoodsDepository mGoodsDepository;
    /**
     * Page last requested: starts at 1, is raised before each load-more request, is reset to 1 by
     * every search or retry, and is lowered again when a later page fails.
     */
    private int pageNo = 1;
    private TextView tv_name,tv_fj,tv_sort;
    private ImageView img_zhongyi,img_bark,img_fj,img_sort;
    private EditText etSearch;
    private AGUIEmptyView mAGUIEmptyView;
    private LinearLayout ll_fj,ll_sort;
    private List<Integer> images = new ArrayList<>();
    private String name,keyWord;
    /**
     * Category name to id, replaced as a whole by each 1004 reply.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    /**
     * Null until the first 1004 reply, then rebuilt from typeMap on each one.
     */
    private List<TypeVo> typelist = null;
    private int parentTypeId,catTypeId,catId;
    /**
     * Selection state of the position-2 tab (ll_fj); sortVo holds the same state for the
     * position-3 tab (ll_sort).
     */
    private TypeVo tvo = new TypeVo();
    private TypeVo sortVo = new TypeVo();
    public DorraRexItemView(Activity activity) {
        super(activity);
        // Missing int extras default to -1, and that value is passed unchanged into every
        // repository request.
        this.parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        this.catTypeId = activity.getIntent().getIntExtra("catTypeId", -1);
        this.catId = activity.getIntent().getIntExtra("catId", -1);
        this.name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_dorrarex_item;
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_name = (TextView) findViewById(R.id.tv_name);
        // Concatenating with an empty string turns an absent name extra into the text "null"
        // instead of passing null to setText.
        tv_name.setText(name+"");
        img_zhongyi = (ImageView) findViewById(R.id.img_zhongyi);
        etSearch = (EditText) findViewById(R.id.et_search);
        ll_fj = (LinearLayout) findViewById(R.id.ll_fj);
        tv_fj = (TextView) findViewById(R.id.tv_fj);
        img_fj = (ImageView) findViewById(R.id.img_fj);
        ll_sort = (LinearLayout) findViewById(R.id.ll_sort);
        tv_sort = (TextView) findViewById(R.id.tv_sort);
        img_sort = (ImageView) findViewById(R.id.img_sort);
        img_bark = (ImageView) findViewById(R.id.img_bark);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows appear only when a reply calls setNewData or
        // addData.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setEnableLoadMore(true);
        mAGUIEmptyView = (AGUIEmptyView) findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        ll_fj.setOnClickListener(this);
        img_bark.setOnClickListener(this);
        ll_sort.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so the reply's page can be matched against
                // pageNo; if the request fails, message 1003 lowers it back. The current keyWord
                // is sent, so later pages stay within the active search.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, catId,parentTypeId,pageNo);
            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter pAdapter, View pView, int pPosition) {
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) pAdapter.getData().get(pPosition);
                // The detail opens only for a non-null row, and only when CommUtils' isFastClick()
                // returns true for this tap.
                if(bean != null && CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("goodsId", bean.getGoods_id());
                    CommUtils.openDetail(context, bean, intent);

                }

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the MSG_SEARCH still waiting, and afterTextChanged queues a
                // new one 500 ms out, so only the last edit in a burst starts a request. For
                // example, typing "a" and then "b" 200 ms later gives one search for "ab", 500 ms
                // after the "b".
                getHandler().removeMessages(MSG_SEARCH);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored in the field, not in the message, so the delayed search and
                // any later load-more both read the latest text.
                keyWord = s.toString();
                sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }
        });

    }

    @Override
    public void initData() {
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView,mTourismGoodsAdapter,R.layout.hs_list_skeleton);
        // Both tab states start unselected, so the first tap on either tab selects it.
        tvo.setSelected(false);
        sortVo.setSelected(false);
        // The repository reports back through this view's handler, and it must exist before any
        // load-more, retry or search uses it.
        mGoodsDepository = new GoodsDepository(getHandler());
        mGoodsDepository.getChildType(parentTypeId,catId);
        // The first page is requested with an empty keyword; keyWord itself stays null until the
        // user types.
        mGoodsDepository.getGoodsData("",catId,parentTypeId,pageNo);
    }

    @Override
    public void widgetOnClick(View pView) {
        switch (pView.getId()){
            case R.id.ll_fj:
                showFJPlay();
                break;
            case R.id.ll_sort:
                showScreenPlay();
                break;

            case R.id.img_bark:
                finish();
                break;
        }
    }
    private void showFJPlay(){

            // Toggles the position-2 tab: unselected becomes selected, and selected becomes
            // unselected.
            if(!tvo.isSelected())
            tabSelected(2, true);
            else
                tabSelected(2, false);
    }
    private void showScreenPlay(){

            if(!sortVo.isSelected())
                tabSelected(3, true);
            else
                tabSelected(3, false);
    }
    private void tabSelected(int position, boolean isSelected)
    {
        // Stores the new state, then repaints the tab's label and icon: selected shows dark slate
        // gray text with icon_off_1, and unselected shows black text with icon_on. Positions other
        // than 2 and 3 change nothing.
        switch (position) {

            case 2:
                tvo.setSelected(isSelected);
                if (tvo.isSelected()) {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_fj.setBackgroundResource(R.drawable.icon_off_1);
                }else
                {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.black));
                    img_fj.setBackgroundResource(R.drawable.icon_on);
                }
                break;

            case 3:
                sortVo.setSelected(isSelected);
                if (sortVo.isSelected()) {
                    tv_sort.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_sort.setBackgroundResource(R.drawable.icon_off_1);
                }else
                {
                    tv_sort.setTextColor(context.getResources().getColor(R.color.black));
                    img_sort.setBackgroundResource(R.drawable.icon_on);
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {
        // Starts again from page 1 with the current keyword; a late reply for an older page then
        // fails the arg1 check and is ignored.
        pageNo = 1;
        mGoodsDepository.getGoodsData(keyWord, catId,parentTypeId,1);
    }

    @Override
    public void processHandlerMessage(Message pMessage) {
        switch (pMessage.what){
            // Both search messages restart paging at page 1, so their reply replaces the whole
            // list instead of appending to it.
            case MSG_SEARCH:
                //输入关键字后延迟搜索
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId,parentTypeId,1);
                break;
            case MSG_DO_SEARCH:
                //根据关键字搜索信息
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId,parentTypeId,1);
                break;
            case 1002://加载类型的商品信息
                // A reply for another page than the one asked for last is a load-more that a new
                // search overtook: it belongs to the old query and is dropped.
                if (pMessage.arg1 != pageNo) break;
                List<GoodsBean.DataBean.ResultBean> list = (List<GoodsBean.DataBean.ResultBean>) pMessage.obj;
                // Page 1 hides the skeleton and replaces the list; a null or empty result shows
                // the empty view in state 3. disableLoadMoreIfNotFullPage then stops load-more
                // when the first page does not fill the list. Later pages are appended, and an
                // empty later page calls loadMoreEnd so no further page is requested.
                if(pageNo == 1){
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (list == null || list.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(list);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                }else{
                    if (list != null && list.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(list);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1003: //加载类型的商品信息失败
                String msg = (String) pMessage.obj;
                if (!StringUtils.isEmpty(msg)) {
                    showToast(msg, 4);
                }
                // A failed later page is undone: if page 3 fails, pageNo goes back to 2, so the
                // next load-more asks for page 3 again. A failed first page hides the skeleton and
                // shows the state-4 view instead of the list.
                if(pageNo > 1){
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                }else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            case 1004: //加载分类信息
                typeMap = (Map<String, Integer>) pMessage.obj;
                // Each key becomes one TypeVo, with the key as its name and the mapped value as
                // its id. The list order follows the reply map's iteration order.
                Iterator<String> it_key = typeMap.keySet().iterator();
                if(typelist != null && typelist.size() >0)
                    typelist.clear();

                typelist = new ArrayList<TypeVo>();
                while(it_key.hasNext()){

                    String key = it_key.next().toString();
                    TypeVo vo = new TypeVo();
                    vo.setId(typeMap.get(key));
                    vo.setName(key);
                    typelist.add(vo);
                }
                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }
}
