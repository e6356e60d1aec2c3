/*
 * Runs a goods search screen that reads a parent type id, a category id and a title from the
 * launching intent and pages through goods matching a keyword, a price order and filter choices.
 * Every query goes through mGoodsDepository.getGoodsData with the current values of keyWord,
 * catId, parentTypeId, vKeyword, priceStr, getOrder() and pageNo, and its replies come back as
 * handler messages that processHandlerMessage turns into list updates. Typing, the sort toggle,
 * the filter popup, load-more and retry all change that shared state and then request a page.
 * mGoodsDepository is only created in initData, so no query can be sent before initData has run.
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

public class SearchView extends AGUIBaseView {
    private static final String TAG = "SearchView";

    /**
     * Handler code for the delayed keyword search; it shares one switch in processHandlerMessage
     * with the repository reply codes 1002, 1003 and 1005, so it must stay distinct from them.
     */
    private static final int MSG_SEARCH = 1;

    private RecyclerView mRecyclerView;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private ImageView btnBack, imgSort;
    private EditText etSearch;
    private TextView tvSearchTitle, tvSort;
    private LinearLayout llSort, llScreen;
    private AGUIEmptyView mAGUIEmptyView;
    private GoodsDepository mGoodsDepository;

    /**
     * Selection state lives on the ScreenBean objects in these lists, and each popup builds its
     * adapters on these same lists, so a choice stays highlighted the next time the popup opens
     * until reset clears it.
     */
    private List<ScreenBean> mServices = new ArrayList<>();
    private List<ScreenBean> mProductTypes = new ArrayList<>();
    private List<ScreenBean> mTrafficTools = new ArrayList<>();
    private List<ScreenBean> mPlays = new ArrayList<>();
    private List<ScreenBean> priceRanges = new ArrayList<>();

    /**
     * One-based page of the current query: each new query sets it back to 1, load-more increments
     * it, a failed load-more decrements it, and replies for any other page are dropped.
     */
    private int pageNo = 1;
    /**
     * False gives "desc" from getOrder, so the first load is descending.
     */
    private boolean isPriceInc = false;
    /**
     * Both ids fall back to -1 when the intent carries no such extra, and that value is sent to
     * the repository as is.
     */
    private int parentTypeId;
    private int catId;
    private String searchTitle;
    /**
     * Price filter as "min,max", for example "100,200"; it is written as soon as a price chip is
     * tapped, unlike vKeyword, which only changes on confirm.
     */
    private String priceStr = "";
    /**
     * Each of these three holds only the latest tap in its group, in the form "id;name,".
     */
    private String serviceStr = "";
    private String trafficStr = "";
    private String playStr = "";
    /**
     * Combined filter string sent with every query; it is rebuilt from the three group strings
     * only when the popup's confirm button is pressed.
     */
    private String vKeyword = "";
    /**
     * Current text of the search box, kept up to date on every edit.
     */
    private String keyWord = "";


    public SearchView(Activity activity) {
        super(activity);
        // getIntExtra returns the -1 default when the extra is missing, while getStringExtra
        // returns null for a missing title.
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        catId = activity.getIntent().getIntExtra("catId", -1);
        searchTitle = activity.getIntent().getStringExtra("searchTitle");
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "] catId[" + catId + "]");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        llSort = findViewById(R.id.ll_sort);
        llScreen = findViewById(R.id.ll_screen);
        tvSort = findViewById(R.id.tv_sort);
        imgSort = findViewById(R.id.img_sort);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; the first page arrives through setNewData in the 1002 reply.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setShowShopType(true);
        mRecyclerView.setAdapter(mTourismGoodsAdapter);
        // Load-more only works once initEvent has attached its listener.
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

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit cancels the pending search before afterTextChanged queues a new one,
                // so typing three letters in quick succession produces a single query 500 ms after
                // the last key.
                getHandler().removeMessages(MSG_SEARCH);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyWord changes at once, ahead of the delayed search, so any sort, load-more or
                // retry sent during the wait already uses the new text.
                keyWord = s.toString();
                // debounce: search only after typing pauses
                sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }
        });

        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so the reply's arg1 matches pageNo; a 1003
                // failure lowers it again.
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
            }
        }, mRecyclerView);

        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is untyped, so each item is cast back to the goods result
                // type before its goods id is read.
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("goodsId", bean.getGoods_id());
                // The bean and an intent carrying the goods id are both handed to
                // CommUtils.openDetail.
                CommUtils.openDetail(context, bean, intent);
            }
        });
    }

    @Override
    public void initData() {
        // Price labels are parsed later by splitting on "-"; the last label has no "-" and is
        // matched by its "400" prefix instead.
        priceRanges.add(new ScreenBean("60-100"));
        priceRanges.add(new ScreenBean("100-200"));
        priceRanges.add(new ScreenBean("200-400"));
        priceRanges.add(new ScreenBean("400以上"));

        // These default services carry no id set here; a 1005 reply naming the matching attribute
        // replaces them with options that do.
        mServices.add(new ScreenBean("即时确认"));
        mServices.add(new ScreenBean("无购物"));
        mServices.add(new ScreenBean("一价全包"));
        mServices.add(new ScreenBean("上门接送"));

        // Product types are never replaced by the 1005 reply and stay as these two entries.
        mProductTypes.add(new ScreenBean("自营"));
        mProductTypes.add(new ScreenBean("合作商家"));

        mTrafficTools.add(new ScreenBean("汽车"));

        mPlays.add(new ScreenBean("人文场景"));
        mPlays.add(new ScreenBean("海岛游"));

        // The repository posts its results to this view's handler, which is how replies reach
        // processHandlerMessage; it must exist before the first getGoodsData just below.
        mGoodsDepository = new GoodsDepository(getHandler());
        // The loading state is shown before the first request so the screen is not blank while
        // page 1 loads.
        showLoadStateView(mAGUIEmptyView, 1);
        // First page with an empty keyword and no filters, in "desc" order.
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
        // Filter attributes for the parent type; the 1005 reply refills the service, traffic and
        // play option lists.
        mGoodsDepository.getParamByTypeId(parentTypeId);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort:
                // Flip, redraw the sort control, then reload page 1; for example, the first tap
                // sets isPriceInc to true and requests order "asc".
                isPriceInc = !isPriceInc;
                showSortView();
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                break;
            case R.id.ll_screen:
                showScreenView();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Maps the toggle to the order word sent to the repository: true gives "asc", false gives
     * "desc".
     */
    private String getOrder(){
        return isPriceInc?"asc":"desc";
    }

    /**
     * Ascending shows the primary colour with icon_off, descending shows black with icon_on, so
     * the control always follows isPriceInc.
     */
    private void showSortView() {
        if (isPriceInc) {
            tvSort.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            imgSort.setBackgroundResource(R.drawable.icon_off);
        } else {
            tvSort.setTextColor(context.getResources().getColor(R.color.black));
            imgSort.setBackgroundResource(R.drawable.icon_on);
        }
    }

    private void showScreenView() {
        // The popup and its adapters are built anew each time, but on the shared option lists, so
        // earlier selections reappear.
        AGUIPopupWindow window = new AGUIPopupWindow.Builder(context)
                .setView(R.layout.screen_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setWindowBackgroundP(0.5f)
                .setAnimationStyle(R.style.DialogAnimRight)
                .setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, PopupWindow popupWindow) {

                        RecyclerView rcvPriceRange = view.findViewById(R.id.rcv_price_range);
                        // Every filter group here uses a three-column grid.
                        rcvPriceRange.setLayoutManager(new GridLayoutManager(context, 3));
                        final ScreenAdapter priceRangeAdapter = new ScreenAdapter(priceRanges);
                        rcvPriceRange.setAdapter(priceRangeAdapter);
                        priceRangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // "400..." has no "-", so the split below would have no second
                                // element; it gets the fixed range "400,1000000" instead.
                                if(bean.getName().startsWith("400")){
                                    priceStr = "400,1000000";
                                }else{
                                    // For "100-200" this yields "100,200".
                                    priceStr = bean.getName().split("-")[0] + "," + bean.getName().split("-")[1];
                                }
                                // Single choice per group: only the entry whose name matches the
                                // tapped one stays selected, so two entries with the same name
                                // would both light up.
                                for (int i = 0; i < priceRanges.size(); i++) {
                                    if (bean.getName().equals(priceRanges.get(i).getName())) {
                                        priceRanges.get(i).setSelected(true);
                                    } else {
                                        priceRanges.get(i).setSelected(false);
                                    }
                                }
                                // Passing the same list back makes the adapter redraw with the new
                                // selection flags.
                                priceRangeAdapter.setNewData(priceRanges);
                            }
                        });

                        RecyclerView rcvService = view.findViewById(R.id.rcv_service);
                        rcvService.setLayoutManager(new GridLayoutManager(context, 3));
                        final ScreenAdapter serviceAdapter = new ScreenAdapter(mServices);
                        rcvService.setAdapter(serviceAdapter);
                        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // Overwrites any earlier service choice, so only one service is
                                // sent; for example, id 7 and name N give "7;N,".
                                serviceStr = bean.getId() + ";" + bean.getName() + ",";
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
                        final ScreenAdapter productTypeAdapter = new ScreenAdapter(mProductTypes);
                        rcvProductType.setAdapter(productTypeAdapter);
                        productTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                // A product type tap only changes the highlight; no filter string
                                // is built from it.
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
                        final ScreenAdapter trafficAdapter = new ScreenAdapter(mTrafficTools);
                        rcvTrafficTools.setAdapter(trafficAdapter);
                        trafficAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                trafficStr = bean.getId() + ";" + bean.getName() + ",";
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
                        final ScreenAdapter playAdapter = new ScreenAdapter(mPlays);
                        rcvMorePlay.setAdapter(playAdapter);
                        playAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean bean = (ScreenBean) adapter.getData().get(position);
                                playStr = bean.getId() + ";" + bean.getName() + ",";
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
                                // Clears the flags, redraws all five groups and empties every
                                // filter string including vKeyword; no query is sent, so the list
                                // keeps its current results until the next search.
                                resetData();
                                priceRangeAdapter.setNewData(priceRanges);
                                serviceAdapter.setNewData(mServices);
                                productTypeAdapter.setNewData(mProductTypes);
                                trafficAdapter.setNewData(mTrafficTools);
                                priceStr = "";
                                serviceStr = "";
                                trafficStr = "";
                                playStr = "";
                                vKeyword = "";
                                playAdapter.setNewData(mPlays);
                            }
                        });
                        btnSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Concatenates the three group strings; with a service "7;N," and
                                // a play "9;M," but no traffic, vKeyword becomes "7;N,9;M,".
                                vKeyword = serviceStr + trafficStr + playStr;
                                // A confirmed filter is a new query, so paging restarts at 1
                                // before the request.
                                pageNo = 1;
                                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                                // Dismissed only after the request is queued, so pressing confirm
                                // always triggers a reload.
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .create();
        window.setFocusable(true);
        // Anchored to the filter button.
        window.show(llScreen, Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * Clears the selected flag in all five groups; the caller clears the filter strings and
     * redraws the adapters.
     */
    private void resetData(){
        for(ScreenBean bean: priceRanges){
            bean.setSelected(false);
        }
        for(ScreenBean bean: mServices){
            bean.setSelected(false);
        }
        for(ScreenBean bean: mProductTypes){
            bean.setSelected(false);
        }
        for(ScreenBean bean: mTrafficTools){
            bean.setSelected(false);
        }
        for(ScreenBean bean: mPlays){
            bean.setSelected(false);
        }

    }

    /**
     * Handles both the debounced keyword search and the repository replies, all of which arrive on
     * the same handler.
     */
    @Override
    public void processHandlerMessage(Message msg) {
        String errMsg;
        switch (msg.what) {
            case MSG_SEARCH:
                // A new keyword restarts paging so the reply replaces the list rather than
                // appending to it.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                break;
            // goods list loaded
            case 1002:
                // A reply for another page than the one asked for last is a load-more that a new
                // search overtook: it belongs to the old query and is dropped.
                if (msg.arg1 != pageNo) break;
                List<GoodsBean.DataBean.ResultBean> list = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // Page 1 replaces the whole list and picks between the empty state and the list.
                if (pageNo == 1) {
                    if (list == null || list.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(list);
                    // Stops load-more when the first page does not fill the screen, so a short
                    // list does not keep requesting more pages.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Later pages append; an empty page calls loadMoreEnd, which ends paging for
                    // this query.
                    if (list != null && list.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(list);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            // goods list failed to load
            case 1003:
                errMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(errMsg)) {
                    showToast(errMsg, 4);
                }
                // A failed later page rolls pageNo back so the next load-more asks for the same
                // page; for example, a failure on page 3 leaves pageNo at 2, and the next load
                // raises it to 3 again.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    // A failed first page shows the error state instead of the list, and
                    // onClickRetry reloads page 1.
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            // filter attributes for the type loaded
            case 1005:
                // Only the three attribute names checked here are used, and any other attributes
                // are ignored; a group's defaults are cleared only when its attribute is present,
                // and every new option gets that attribute's id.
                List<SearchParamBean.DataBean.AttrListBean> paramList = (List<SearchParamBean.DataBean.AttrListBean>) msg.obj;
                if (paramList != null) {
                    for (int i = 0; i < paramList.size(); i++) {
                        final SearchParamBean.DataBean.AttrListBean bean = paramList.get(i);
                        if ("服务承诺".equals(bean.getName())) {
                            mServices.clear();
                            for (String name : bean.getOptionAr()) {
                                ScreenBean scb = new ScreenBean(name);
                                scb.setId(bean.getId());
                                mServices.add(scb);
                            }
                        } else if ("交通工具".equals(bean.getName())) {
                            mTrafficTools.clear();
                            for (String name : bean.getOptionAr()) {
                                ScreenBean scb = new ScreenBean(name);
                                scb.setId(bean.getId());
                                mTrafficTools.add(scb);
                            }
                        } else if ("玩法特色".equals(bean.getName())) {
                            mPlays.clear();
                            for (String name : bean.getOptionAr()) {
                                ScreenBean scb = new ScreenBean(name);
                                scb.setId(bean.getId());
                                mPlays.add(scb);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {
        // Retries page 1 with the current keyword, filters and order, the same request a new
        // search sends.
        pageNo = 1;
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
    }
}
