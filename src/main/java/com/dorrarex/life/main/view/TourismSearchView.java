/*
 * Shows a paged list of tourism goods that the user can search by keyword, sort by price and
 * narrow with a filter popup. Typing, sort taps, filter confirmation and retry all funnel into
 * loadFirstPage(), while scrolling asks for later pages. GoodsDepository sends its results back
 * through the view's handler, and processHandlerMessage() either replaces or appends the list
 * depending on pageNo. pageNo, isLoadingMore and isReloadPending work together so that a page-1
 * request is never in flight alongside a later-page request. initData() must create the depository
 * before any search or load-more can send a request.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.ScreenBean;
import com.dorrarex.life.main.Model.SearchParamBean;
import com.dorrarex.life.main.adapter.ScreenAdapter;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.popup.AGUIPopupWindow;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：旅游搜索
 */
public class TourismSearchView extends AGUIBaseView {
    private final static String TAG = "TourismSearchView";
    private RecyclerView mRecyclerView;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private LinearLayout llSort, llScreen;
    private TextView tvSort;
    private ImageView imgSort;
    /**
     * Message code for the debounced keyword search. It must stay distinct from the 1002, 1003 and
     * 1005 result codes that share processHandlerMessage().
     */
    private final static int MSG_SEARCH = 1;
    /**
     * Holds -1 when the intent carries no such extra, because that is the getIntExtra default
     * passed in the constructor.
     */
    private int parentTypeId;//父级分类id
    private int catId;//子分类id
    /**
     * These option lists are the same list objects the popup adapters wrap, so selection flags
     * survive closing and reopening the popup.
     */
    private List<ScreenBean> mServices = new ArrayList<>();//服务承诺
    private List<ScreenBean> mProductTypes = new ArrayList<>();//产品类型
    private List<ScreenBean> mTrafficTools = new ArrayList<>();//交通工具
    private List<ScreenBean> mPlays = new ArrayList<>();//玩法特色
    private List<ScreenBean> priceRanges = new ArrayList<>();//价格区间
    /**
     * Incremented before each load-more request and decremented when a later page fails.
     * loadFirstPage() resets it to 1, and the result handler uses it to choose between replacing
     * and appending the list.
     */
    private int pageNo = 1;
    /**
     * Cleared by isStaleGoodsResponse() whenever any goods response, success or failure, is
     * handled.
     */
    private boolean isLoadingMore = false;//后续页请求未返回
    private boolean isReloadPending = false;//等待后续页返回后再请求第1页
    private boolean isPriceInc = false;//是否是价格升序
    private GoodsDepository mGoodsDepository;
    /**
     * Sent as "low,high", for example "100,200"; it stays empty until a price range is clicked or
     * after reset.
     */
    private String priceStr = "";
    private String serviceStr = "";//服务承诺传的数据
    private String trafficStr = "";//交通工具传的数据
    private String playStr = "";//玩法特色传的数据
    /**
     * Built only when the filter popup is confirmed, by joining serviceStr, trafficStr and
     * playStr.
     */
    private String vKeyword = "";
    /**
     * Latest text from the search box, stored by the text watcher and sent with every goods
     * request.
     */
    private String keyWord = "";
    private AGUIEmptyView mAGUIEmptyView;
    private EditText etSearch;
    private ImageView btnBack;
    private String searchTitle;
    private TextView tvSearchTitle;

    public TourismSearchView(Activity activity) {
        super(activity);
        // The extras are stored before layoutInflater() runs, so searchTitle and the ids are
        // already set if that call leads into initView().
        this.parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        this.catId = activity.getIntent().getIntExtra("catId", -1);
        this.searchTitle = activity.getIntent().getStringExtra("searchTitle");
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "]" + " catId[" + catId + "]");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_tourism_search;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        llSort = findViewById(R.id.ll_sort);
        llScreen = findViewById(R.id.ll_screen);
        tvSort = findViewById(R.id.tv_sort);
        imgSort = findViewById(R.id.img_sort);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data. Rows arrive only through setNewData/addData in
        // processHandlerMessage().
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setShowShopType(true);
        mTourismGoodsAdapter.setEnableLoadMore(true);
        btnBack = findViewById(R.id.btn_back);
        etSearch = findViewById(R.id.et_search);
        mAGUIEmptyView = findViewById(R.id.emptyView);
        tvSearchTitle = findViewById(R.id.search_title);
        tvSearchTitle.setText(searchTitle);
    }

    @Override
    public void initEvent() {
        llSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Debounces the search box: each edit cancels any queued MSG_SEARCH and queues a new one
        // 500 ms later. Typing "abc" in quick succession therefore sends a single request for
        // "abc".
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getHandler().removeMessages(MSG_SEARCH);
            }

            @Override
            public void afterTextChanged(Editable s) {
                TourismSearchView.this.keyWord = s.toString();
                sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }
        });
        // Runs when the list scrolls to its end. It asks for the next page using the current
        // keyword, filters and sort order, and marks a later page as in flight so that a page-1
        // reload requested meanwhile waits.
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                isLoadingMore = true;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row may be null; rapid repeat taps are filtered out by isFastClick() before
                // the detail screen opens with the goods id as an extra.
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                if (bean != null && CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("goodsId", bean.getGoods_id());
                    CommUtils.openDetail(context, bean, intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The skeleton stays visible until the first page-1 response, success or failure, hides
        // it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mTourismGoodsAdapter, R.layout.hs_list_skeleton);
        // Built-in defaults. Response 1005 can replace the service, traffic and play lists, while
        // price ranges and product types always keep these values.
        priceRanges.add(new ScreenBean("60-100"));
        priceRanges.add(new ScreenBean("100-200"));
        priceRanges.add(new ScreenBean("200-400"));
        priceRanges.add(new ScreenBean("400以上"));
        mServices.add(new ScreenBean("即时确认"));
        mServices.add(new ScreenBean("无购物"));
        mServices.add(new ScreenBean("一价全包"));
        mServices.add(new ScreenBean("上门接送"));
        mProductTypes.add(new ScreenBean("自营"));
        mProductTypes.add(new ScreenBean("合作商家"));
        mTrafficTools.add(new ScreenBean("汽车"));
        mPlays.add(new ScreenBean("人文场景"));
        mPlays.add(new ScreenBean("海岛游"));

        // The depository posts its results to this view's handler, so the first goods request and
        // the filter-parameter request both come back through processHandlerMessage().
        mGoodsDepository = new GoodsDepository(getHandler());
        //获取搜索结果
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
        //获取筛选参数
        mGoodsDepository.getParamByTypeId(parentTypeId);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_sort:
                // Each tap flips the sort order and reloads from page 1. The first tap turns the
                // initial "desc" into "asc".
                this.isPriceInc = !isPriceInc;
                showSortView();
                loadFirstPage();
                break;
            case R.id.ll_screen:
                showScreenView();
                break;
        }
    }

    private String getOrder() {
        return this.isPriceInc ? "asc" : "desc";
    }

    /**
     * Requests page 1; while a later page is still loading, the request is sent once that
     * response has arrived and been dropped.
     */
    private void loadFirstPage() {
        pageNo = 1;
        // Page 1 is deferred while a later page is in flight because the result handler decides
        // between replace and append by pageNo alone. pageNo is already 1 here, so the pending
        // later-page response is recognised as stale and dropped.
        if (isLoadingMore) {
            isReloadPending = true;
            return;
        }
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
    }

    /**
     * Returns true for a later-page response that a newer page-1 request has replaced, and sends
     * that page-1 request.
     */
    private boolean isStaleGoodsResponse() {
        // Trace: pageNo 3 is loading, and the user taps sort, so pageNo becomes 1 and
        // isReloadPending is set. The page-3 response arrives and is stale, so both flags clear,
        // page 1 is sent and page 3 is discarded. The page-1 response later finds isLoadingMore
        // false and is used.
        boolean stale = isLoadingMore && isReloadPending;
        // Cleared before loadFirstPage() runs so that call sends the request instead of deferring
        // it again.
        isLoadingMore = false;
        if (stale) {
            isReloadPending = false;
            loadFirstPage();
        }
        return stale;
    }

    private void showSortView() {
        // Ascending order shows the primary colour with the icon_off drawable; descending shows
        // black with icon_on.
        if (isPriceInc) {
            tvSort.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            imgSort.setBackgroundResource(R.drawable.icon_off);
        } else {
            tvSort.setTextColor(context.getResources().getColor(R.color.black));
            imgSort.setBackgroundResource(R.drawable.icon_on);
        }
    }

    private void showScreenView() {
        // A new popup is built on every open. Clicks only change selection flags and the filter
        // strings; nothing is requested until the confirm button runs loadFirstPage().
        AGUIPopupWindow popupWindow = new AGUIPopupWindow.Builder(context).
                setView(R.layout.screen_view).
                setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).
                setWindowBackgroundP(0.5f).
                setAnimationStyle(R.style.DialogAnimRight).
                setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, PopupWindow popupWindow) {
                        RecyclerView rcvPriceRange = view.findViewById(R.id.rcv_price_range);
                        rcvPriceRange.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter priceRangeAdapter = new ScreenAdapter(priceRanges);
                        rcvPriceRange.setAdapter(priceRangeAdapter);
                        priceRangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // The "400以上" option maps to "400,1000000". Other ranges are split
                                // on "-", so "100-200" becomes "100,200".
                                if(bean.getName().startsWith("400")){
                                    priceStr = "400,1000000";
                                }else{
                                    priceStr = bean.getName().split("-")[0] + "," + bean.getName().split("-")[1];
                                }
                                // Only one option can be selected: the clicked name is marked and
                                // every other entry is cleared. Entries that share a name would
                                // all be marked.
                                for (int i = 0; i < priceRanges.size(); i++) {
                                    if (bean.getName().equals(priceRanges.get(i).getName())) {
                                        priceRanges.get(i).setSelected(true);
                                    } else {
                                        priceRanges.get(i).setSelected(false);
                                    }
                                }
                                // The same list is passed again so the adapter rebinds and shows
                                // the new selection flags.
                                priceRangeAdapter.setNewData(priceRanges);
                            }
                        });
                        RecyclerView rcvService = view.findViewById(R.id.rcv_service);
                        rcvService.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter serviceAdapter = new ScreenAdapter(mServices);
                        rcvService.setAdapter(serviceAdapter);
                        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // Replaced on every click, so it carries only the last option
                                // chosen. With id 7 and name "无购物" it becomes "7;无购物,".
                                serviceStr = bean.getId()+ ";" + bean.getName() +",";
                                for (int i = 0; i < mServices.size(); i++) {
                                    if (bean.getName().equals(mServices.get(i).getName())) {
                                        mServices.get(i).setSelected(true);
                                    } else {
                                        mServices.get(i).setSelected(false);
                                    }
                                }
                                serviceAdapter.setNewData(mServices);
                            }
                        });
                        RecyclerView rcvProductType = view.findViewById(R.id.rcv_product_type);
                        rcvProductType.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter productTypeAdapter = new ScreenAdapter(mProductTypes);
                        rcvProductType.setAdapter(productTypeAdapter);
                        productTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // A product-type choice changes only the selection flags; none of
                                // the fields sent with the goods request are set here.
                                for (int i = 0; i < mProductTypes.size(); i++) {
                                    if (bean.getName().equals(mProductTypes.get(i).getName())) {
                                        mProductTypes.get(i).setSelected(true);
                                    } else {
                                        mProductTypes.get(i).setSelected(false);
                                    }
                                }
                                productTypeAdapter.setNewData(mProductTypes);
                            }
                        });
                        RecyclerView rcvTrafficTools = view.findViewById(R.id.rcv_traffic_tools);
                        rcvTrafficTools.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter trafficAdapter = new ScreenAdapter(mTrafficTools);
                        rcvTrafficTools.setAdapter(trafficAdapter);
                        trafficAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // Same "id;name," form as serviceStr, holding the last traffic
                                // option clicked.
                                trafficStr =bean.getId() + ";" + bean.getName() +",";
                                for (int i = 0; i < mTrafficTools.size(); i++) {
                                    if (bean.getName().equals(mTrafficTools.get(i).getName())) {
                                        mTrafficTools.get(i).setSelected(true);
                                    } else {
                                        mTrafficTools.get(i).setSelected(false);
                                    }
                                }
                                trafficAdapter.setNewData(mTrafficTools);
                            }
                        });
                        RecyclerView rcvMorePlay = view.findViewById(R.id.rcv_more_play);
                        rcvMorePlay.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter playAdapter = new ScreenAdapter(mPlays);
                        rcvMorePlay.setAdapter(playAdapter);
                        playAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // Same "id;name," form, holding the last play option clicked.
                                playStr = bean.getId()  + ";" + bean.getName() +",";
                                for (int i = 0; i < mPlays.size(); i++) {
                                    if (bean.getName().equals(mPlays.get(i).getName())) {
                                        mPlays.get(i).setSelected(true);
                                    } else {
                                        mPlays.get(i).setSelected(false);
                                    }
                                }
                                playAdapter.setNewData(mPlays);
                            }
                        });
                        TextView btnReset = view.findViewById(R.id.btn_reset);
                        TextView btnSure = view.findViewById(R.id.btn_sure);
                        btnReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reset clears every flag, string and vKeyword but sends no
                                // request, so the visible results stay until the next search, sort
                                // or confirm.
                                resetData();
                                priceRangeAdapter.setNewData(priceRanges);
                                serviceAdapter.setNewData(mServices);
                                productTypeAdapter.setNewData(mProductTypes);
                                trafficAdapter.setNewData(mTrafficTools);
                                priceStr = "";
                                serviceStr ="";
                                trafficStr ="";
                                playStr = "";
                                vKeyword="";
                                playAdapter.setNewData(mPlays);
                                //重置
                            }
                        });
                        btnSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The filter ids and names are joined in a fixed order: service,
                                // then traffic, then play. Picking service "3;A," and play "9;C,"
                                // gives "3;A,9;C,". Price is sent separately through priceStr.
                                vKeyword = serviceStr + trafficStr + playStr;
                                loadFirstPage();
                                popupWindow.dismiss();
                                //确定
                            }
                        });
                    }
                }).create();
        popupWindow.setFocusable(true);
        // The popup is anchored to the filter button and given focus before it is shown.
        popupWindow.show(llScreen, Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * Clears selection in all five option lists. Callers then push each list back to its adapter
     * so the cleared state is drawn.
     */
    private void resetData() {
        for (ScreenBean bean : priceRanges) {
            bean.setSelected(false);
        }
        for (ScreenBean bean : mServices) {
            bean.setSelected(false);
        }
        for (ScreenBean bean : mProductTypes) {
            bean.setSelected(false);
        }
        for (ScreenBean bean : mTrafficTools) {
            bean.setSelected(false);
        }
        for (ScreenBean bean : mPlays) {
            bean.setSelected(false);
        }
    }


    @Override
    public void onViewDestroy() {

    }

    @Override
    public void processHandlerMessage(Message message) {
        // Handles the debounced search, the goods success and failure results, and the
        // filter-parameter result. Any other code is ignored.
        switch (message.what) {
            case MSG_SEARCH:
                loadFirstPage();
                break;
            case 1002://获取商品成功
                // Staleness is checked first, so a dropped later-page response never changes
                // pageNo or the list.
                if (isStaleGoodsResponse()) {
                    break;
                }
                List<GoodsBean.DataBean.ResultBean> goodsList = (List<GoodsBean.DataBean.ResultBean>) message.obj;
                // A page-1 result replaces the whole list and hides the skeleton. An empty result
                // shows the empty state, and load-more is turned off when the first page does not
                // fill the screen.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (goodsList == null || goodsList.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(goodsList);
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // For later pages, rows are appended; an empty page ends load-more so no
                    // further pages are requested.
                    if (goodsList != null && goodsList.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(goodsList);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1003://获取商品失败
                if (isStaleGoodsResponse()) {
                    break;
                }
                String msg = (String) message.obj;
                if (!StringUtils.isEmpty(msg)) {
                    showToast(msg, 4);
                }
                // A failed later page rolls pageNo back so the next scroll asks for the same page
                // again. If page 3 fails, pageNo returns to 2 and the retry requests 3. A failed
                // first page shows the error state instead.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            case 1005://获取筛选参数
                // Server options replace the defaults in place for the three named attributes, and
                // each option takes its attribute id, which later forms the id part of the filter
                // strings. Attributes with any other name are skipped, and a null list leaves the
                // defaults unchanged.
                List<SearchParamBean.DataBean.AttrListBean> list = (List<SearchParamBean.DataBean.AttrListBean>) message.obj;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        SearchParamBean.DataBean.AttrListBean bean = list.get(i);
                        if ("服务承诺".equals(bean.getName())) {
                            mServices.clear();
                            for (String str: bean.getOptionAr()) {
                                ScreenBean temp = new ScreenBean(str);
                                temp.setId(bean.getId());
                                mServices.add(temp);
                            }
                        } else if ("交通工具".equals(bean.getName())) {
                            mTrafficTools.clear();
                            for (String str: bean.getOptionAr()) {
                                ScreenBean temp = new ScreenBean(str);
                                temp.setId(bean.getId());
                                mTrafficTools.add(temp);
                            }
                        } else if ("玩法特色".equals(bean.getName())) {
                            mPlays.clear();
                            for (String str: bean.getOptionAr()) {
                                ScreenBean temp = new ScreenBean(str);
                                temp.setId(bean.getId());
                                mPlays.add(temp);
                            }
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onClickRetry() {
        // A retry reloads page 1 with the current keyword, filters and sort order.
        loadFirstPage();
    }
}
