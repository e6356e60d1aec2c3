/*
 * Shows a paged list of tourism goods for a category passed in through the starting Intent, with a
 * sort tab, a destination popup and a side filter panel. Filter and sort state lives in fields
 * (priceStr, vKeyword, isPriceInc, pageNo) that most goods requests read, so a change is followed
 * by a request with pageNo reset to 1. GoodsDepository, built around this view's handler in
 * initData, replies through processHandlerMessage, which fills or extends the adapter, rolls back
 * a failed page and rebuilds option lists from server attributes. The option lists are shared with
 * popup adapters that are rebuilt on each opening, so selected flags carry over between openings.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.adapter.ScreenAdapter;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.popup.AGUIPopupWindow;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SojournItemComboView extends AGUIBaseView {
    private static final String TAG = "SojournItemComboView";
    /**
     * Handler message code that restarts from page 1 with the overload of getGoodsData that takes
     * no filter, price or order arguments.
     */
    private static final int MSG_DO_SEARCH = 100;
    private EditText ysSearch;
    private TextView text_dizhi;
    private LinearLayout ll_xianlu, ll_sort, llScreen;
    private TextView tv_xianlu, tv_fj, tv_sort;
    private ImageView img_xianlu, img_fj, img_sort, img_bark;
    /**
     * Read by getOrder(); starting false means the first load asks for "desc" order.
     */
    private boolean isPriceInc = false; //价格升序
    private ImageButton btnChangeLocation;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    /**
     * All three default to -1 when the Intent lacks the extra, and are sent unchanged with every
     * goods request.
     */
    private int parentTypeId = -1, catTypeId = -1, catId = -1;
    private String name;
    private AGUIEmptyView mAGUIEmptyView;
    private int pageNo = 1;
    private RecyclerView mRecyclerView;
    private GoodsDepository mGoodsDepository;
    /**
     * Joined from serviceStr, trafficStr and playStr only when the filter panel's confirm button
     * is pressed, so picking options alone does not change the query.
     */
    private String vKeyword = "";
    /**
     * Never assigned in the shown code, so every request sends its default value.
     */
    private String keyWord;
    /**
     * Holds "min,max" for the picked price range, or "" for no price filter.
     */
    private String priceStr = "";
    private String serviceStr = "";
    private String trafficStr = "";
    private String playStr = "";
    /**
     * A single selected flag that tabSelected writes for tabs 2 and 3, and that showFJPlay and
     * showScreenPlay read to decide whether to highlight.
     */
    private TypeVo tvo = new TypeVo();
    /**
     * Replaced wholesale by the map carried in a 1004 message.
     */
    private Map<String, Integer> typeMap = new HashMap<>();
    private List<ScreenBean> mServices = new ArrayList<>();
    private List<ScreenBean> mProductTypes = new ArrayList<>();
    private List<ScreenBean> mTrafficTools = new ArrayList<>();
    private List<ScreenBean> mPlays = new ArrayList<>();
    private List<ScreenBean> priceRanges = new ArrayList<>();
    /**
     * Destination labels shown in the popup opened from ll_xianlu.
     */
    private List<ScreenBean> mMuDi = new ArrayList<>();

    public SojournItemComboView(Activity activity) {
        super(activity);
        // The Intent extras are read before layoutInflater() is called, so the fields already hold
        // them by that call.
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        catTypeId = activity.getIntent().getIntExtra("catTypeId", -1);
        catId = activity.getIntent().getIntExtra("catId", -1);
        name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public void initView() {
        ll_xianlu = findViewById(R.id.ll_xianlu);
        tv_xianlu = findViewById(R.id.tv_xianlu);
        img_xianlu = findViewById(R.id.img_xianlu);
        text_dizhi = findViewById(R.id.text_dizhi);
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        text_dizhi.setText(name + "");
        tv_fj = findViewById(R.id.tv_fj);
        img_fj = findViewById(R.id.img_fj);
        ll_sort = findViewById(R.id.ll_sort);
        tv_sort = findViewById(R.id.tv_sort);
        img_sort = findViewById(R.id.img_sort);
        llScreen = findViewById(R.id.ll_screen);
        img_bark = findViewById(R.id.img_bark);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no list; rows arrive only through setNewData or addData in
        // processHandlerMessage.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mTourismGoodsAdapter.setShowShopType(true);
        mRecyclerView.setAdapter(mTourismGoodsAdapter);
        mTourismGoodsAdapter.setEnableLoadMore(true);
        mAGUIEmptyView = findViewById(R.id.emptyView);


    }

    @Override
    public void initEvent() {
        ll_xianlu.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        img_bark.setOnClickListener(this);
        ll_sort.setOnClickListener(this);
        // Paging relies on pageNo being incremented before the request; a failed page is rolled
        // back by the 1003 branch so the next load-more asks for the same page again.
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                // Sends the current filters and order so extra pages match the query that produced
                // page 1.
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
            }
        }, mRecyclerView);

        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds ResultBean items, which is why the cast is needed; the
                // goods id goes into the Intent and CommUtils.openDetail decides how to open it.
                GoodsBean.DataBean.ResultBean bean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("goodsId", bean.getGoods_id());
                CommUtils.openDetail(context, bean, intent);
            }
        });


    }

    @Override
    public void initData() {
        // The destination and price labels stay fixed, while the service, traffic and play
        // defaults below are replaced when a 1005 message brings server options.
        mMuDi.add(new ScreenBean("海口"));
        mMuDi.add(new ScreenBean("三亚"));
        mMuDi.add(new ScreenBean("陵水"));
        mMuDi.add(new ScreenBean("琼海"));
        mMuDi.add(new ScreenBean("万宁"));
        mMuDi.add(new ScreenBean("东方"));
        //priceRanges
        priceRanges.add(new ScreenBean("60-100"));
        priceRanges.add(new ScreenBean("100-200"));
        priceRanges.add(new ScreenBean("200-400"));
        priceRanges.add(new ScreenBean("400以上"));
        //services
        mServices.add(new ScreenBean("即时确认"));
        mServices.add(new ScreenBean("无购物"));
        mServices.add(new ScreenBean("一价全包"));
        mServices.add(new ScreenBean("上门接送"));
        //productTypes
        mProductTypes.add(new ScreenBean("自营"));
        mProductTypes.add(new ScreenBean("合作商家"));
        //trafficTools
        mTrafficTools.add(new ScreenBean("汽车"));
        //mPlays
        mPlays.add(new ScreenBean("人文场景"));
        mPlays.add(new ScreenBean("海岛游"));
        // Both tabs that share tvo start unhighlighted.
        tvo.setSelected(false);
        // The depository has to exist before the three requests below, and before the load-more
        // listener and retry can run.
        mGoodsDepository = new GoodsDepository(getHandler());
        mGoodsDepository.getChildType(parentTypeId, catId);
        // First page, with empty filters and "desc" order since isPriceInc starts false.
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
        mGoodsDepository.getParamByTypeId(64);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.img_bark:
                finish();
                break;
            case R.id.ll_sort:
                // Sort taps alternate the order: the first tap turns false into true, so
                // getOrder() returns "asc", and the next tap goes back to "desc".
                isPriceInc = !isPriceInc;
                showScreenPlay();
                // Page reset comes before the request so results replace the list in
                // processHandlerMessage instead of being appended.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                break;
            case R.id.ll_xianlu:
                showXianLuPlay();
                break;
            case R.id.ll_screen://筛选
                showScreenView();
                break;

        }
    }


    /**
     * Maps the sort flag to the order string the depository request takes.
     */
    private String getOrder() {
        return isPriceInc ? "asc" : "desc";
    }

    private void showXianLuPlay() {
        // Highlights the tab while the popup is open; the dismiss listener below clears it.
        tabSelected(1, true);
        AGUIPopupWindow popupWindow = new AGUIPopupWindow.Builder(context)
                .setView(R.layout.mudi_screen_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWindowBackgroundP(1f)
                .setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, PopupWindow pWindow) {
                        RecyclerView rcvMuDi = view.findViewById(R.id.rcv_mu_di);
                        // Lays the destination labels out three per row.
                        rcvMuDi.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter muDiAdapter = new ScreenAdapter(mMuDi);
                        rcvMuDi.setAdapter(muDiAdapter);
                        muDiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // A tap on an item child only closes the popup; no field or
                                // request changes.
                                pWindow.dismiss();
                            }
                        });
                    }
                }).create();
        // The dismiss listener is attached after show(), so any dismissal, whether from an item
        // tap or otherwise, resets the tab look.
        popupWindow.show(ll_xianlu, Gravity.RIGHT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tabSelected(1, false);
            }
        });
    }

    private void showScreenView() {
        // Built again on each tap, but the adapters wrap the shared field lists, so earlier
        // selections stay visible until reset.
        AGUIPopupWindow popupWindow = new AGUIPopupWindow.Builder(context)
                .setView(R.layout.screen_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setWindowBackgroundP(0.5f)
                .setAnimationStyle(R.style.DialogAnimRight)//动画
                .setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, PopupWindow pWindow) {
                        RecyclerView rcvPriceRange = view.findViewById(R.id.rcv_price_range);
                        rcvPriceRange.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter priceRangeAdapter = new ScreenAdapter(priceRanges);
                        rcvPriceRange.setAdapter(priceRangeAdapter);
                        priceRangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean screenBean = (ScreenBean) adapter.getData().get(position);
                                // "400以上" has no hyphen, so it is caught here before the split
                                // below could fail to find a second part.
                                if (screenBean.getName().startsWith("400")) {
                                    priceStr = "400,1000000";
                                } else {
                                    // Example: "100-200" splits into "100" and "200", giving
                                    // priceStr "100,200".
                                    priceStr = screenBean.getName().split("-")[0] + "," + screenBean.getName().split("-")[1];
                                }
                                // Single selection: only items whose name equals the tapped one
                                // stay selected, the rest are cleared.
                                for (int i = 0; i < priceRanges.size(); i++) {
                                    if (screenBean.getName().equals(priceRanges.get(i).getName())) {
                                        priceRanges.get(i).setSelected(true);
                                    } else {
                                        priceRanges.get(i).setSelected(false);
                                    }
                                }
                                // Passes the same list back in so the grid redraws with the new
                                // selected flags.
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
                                ScreenBean screenBean = (ScreenBean) adapter.getData().get(position);
                                // Stores "id;name," for one option, for example id 12 and name X
                                // give "12;X,"; a later tap overwrites it instead of adding to it.
                                serviceStr = screenBean.getId() + ";" + screenBean.getName() + ","; //服务承诺
                                for (int i = 0; i < mServices.size(); i++) {
                                    if (screenBean.getName().equals(mServices.get(i).getName())) {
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
                                ScreenBean screenBean = (ScreenBean) adapter.getData().get(position);
                                // Only the selected flags change here; no filter string is built
                                // from this group.
                                for (int i = 0; i < mProductTypes.size(); i++) {
                                    if (screenBean.getName().equals(mProductTypes.get(i).getName())) {
                                        mProductTypes.get(i).setSelected(true);
                                    } else {
                                        mProductTypes.get(i).setSelected(false);
                                    }
                                }
                                productTypeAdapter.setNewData(mProductTypes);

                            }
                        });

                        RecyclerView rcvTrafficTool = view.findViewById(R.id.rcv_traffic_tools);
                        rcvTrafficTool.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter trafficAdapter = new ScreenAdapter(mTrafficTools);
                        rcvTrafficTool.setAdapter(trafficAdapter);
                        trafficAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean screenBean = (ScreenBean) adapter.getData().get(position);
                                // Same "id;name," form as serviceStr, holding one traffic option
                                // at a time.
                                trafficStr = screenBean.getId() + ";" + screenBean.getName() + ","; //交通工具
                                for (int i = 0; i < mTrafficTools.size(); i++) {
                                    if (screenBean.getName().equals(mTrafficTools.get(i).getName())) {
                                        mTrafficTools.get(i).setSelected(true);
                                    } else {
                                        mTrafficTools.get(i).setSelected(false);
                                    }
                                }
                                trafficAdapter.setNewData(mTrafficTools);
                            }
                        });

                        RecyclerView rcvPlay = view.findViewById(R.id.rcv_more_play);
                        rcvPlay.setLayoutManager(new GridLayoutManager(context, 3));
                        ScreenAdapter playAdapter = new ScreenAdapter(mPlays);
                        rcvPlay.setAdapter(playAdapter);
                        playAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScreenBean screenBean = (ScreenBean) adapter.getData().get(position);
                                // Same "id;name," form, holding one play option at a time.
                                playStr = screenBean.getId() + ";" + screenBean.getName() + ","; //玩法特色
                                for (int i = 0; i < mPlays.size(); i++) {
                                    if (screenBean.getName().equals(mPlays.get(i).getName())) {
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
                                //重置状态
                                resetData();
                                priceRangeAdapter.setNewData(priceRanges);
                                serviceAdapter.setNewData(mServices);
                                productTypeAdapter.setNewData(mProductTypes);
                                trafficAdapter.setNewData(mTrafficTools);
                                // The filter strings are cleared but no request is sent; the list
                                // only changes when the confirm button runs a new query.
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
                                // Example: serviceStr "3;A," plus trafficStr "" plus playStr
                                // "5;B," gives vKeyword "3;A,5;B,"; price is sent apart as
                                // priceStr.
                                vKeyword = serviceStr + trafficStr + playStr;
                                // Restarting at page 1 makes the reply replace the list instead of
                                // being appended to it.
                                pageNo = 1;
                                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                                pWindow.dismiss();
                            }
                        });
                    }
                }).create();
        // Set after create() and before show() so the panel can take focus while it is open.
        popupWindow.setFocusable(true);
        popupWindow.show(llScreen, Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * Clears the selected flag in all five shared option lists, leaving the destination list
     * alone.
     */
    private void resetData() {
        for (ScreenBean screenBean : priceRanges) {
            screenBean.setSelected(false);
        }
        for (ScreenBean screenBean : mServices) {
            screenBean.setSelected(false);
        }
        for (ScreenBean screenBean : mProductTypes) {
            screenBean.setSelected(false);
        }
        for (ScreenBean s : mTrafficTools) {
            s.setSelected(false);
        }
        for (ScreenBean p : mPlays) {
            p.setSelected(false);
        }
    }

    private void showFJPlay() {
        // Reads the tvo flag it shares with showScreenPlay, so each call flips highlighting based
        // on whichever tab last wrote it.
        if (!tvo.isSelected()) {
            tabSelected(2, true);
        } else {
            tabSelected(2, false);
        }
    }

    private void showScreenPlay() {
        // Flips the highlight: tvo starts false, so the first sort tap highlights the tab and sets
        // tvo true, and the next tap clears it.
        if (!tvo.isSelected()) {
            tabSelected(3, true);
        } else {
            tabSelected(3, false);
        }
    }

    /**
     * Index 1 to 3 picks a tab and s chooses highlighted or plain; other indexes change nothing,
     * and only indexes 2 and 3 also store s in tvo.
     */
    private void tabSelected(int index, boolean s) {
        switch (index) {
            case 1:
                if (s) {
                    tv_xianlu.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_xianlu.setBackgroundResource(R.drawable.icon_off_1);
                } else {
                    tv_xianlu.setTextColor(context.getResources().getColor(R.color.black));
                    img_xianlu.setBackgroundResource(R.drawable.icon_on);
                }
                break;
            case 2:
                // Stores the state first so the branch below and later calls to showFJPlay or
                // showScreenPlay see the same value.
                tvo.setSelected(s);
                if (tvo.isSelected()) {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_fj.setBackgroundResource(R.drawable.icon_off_1);
                } else {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.black));
                    img_fj.setBackgroundResource(R.drawable.icon_on);
                }
                break;
            case 3:
                tvo.setSelected(s);
                if (tvo.isSelected()) {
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
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_DO_SEARCH:
                pageNo = 1;
                //重新加载数据
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
                break;
            case 1002:
                //搜索商品
                List<GoodsBean.DataBean.ResultBean> resultBeans = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // Page 1 replaces the data and picks the empty or content state, while later pages
                // only append or end paging.
                if (pageNo == 1) {
                    if (resultBeans == null || resultBeans.size() == 0) {
                        // Shows state 3 on the empty view when the first page comes back null or
                        // empty.
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(resultBeans);
                    // Turns paging off when page 1 does not fill the screen.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (resultBeans == null || resultBeans.size() <= 0) {
                        // An empty later page ends load-more, so the listener stops asking for
                        // more pages.
                        mTourismGoodsAdapter.loadMoreEnd();
                    } else {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(resultBeans);
                    }
                }
                break;
            case 1003:
                //请求失败
                String errorMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(errorMsg)) {
                    showToast(errorMsg, 4);
                }
                // Undoes the increment made by the load-more listener so a retry asks for the same
                // page; a failed page 1 shows state 4 on the empty view instead.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    showLoadStateView(mAGUIEmptyView, 4);
                }

                break;
            case 1004:
                typeMap = (Map<String, Integer>) msg.obj;
                break;
            case 1005:
                List<SearchParamBean.DataBean.AttrListBean> beans = (List<SearchParamBean.DataBean.AttrListBean>) msg.obj;
                if (beans != null) {
                    for (int i = 0; i < beans.size(); i++) {
                        SearchParamBean.DataBean.AttrListBean bean = beans.get(i);
                        if ("服务承诺".equals(bean.getName())) {
                            //清空原有数据
                            mServices.clear();
                            List<String> list = bean.getOptionAr();
                            for (String s : list) {
                                ScreenBean screenBean = new ScreenBean(s);
                                // Each option takes its attribute's id, so every option from one
                                // attribute shares that id in the "id;name," strings.
                                screenBean.setId(bean.getId());
                                mServices.add(screenBean);
                            }
                        } else if ("交通工具".equals(bean.getName())) {
                            //清空原有数据
                            mTrafficTools.clear();
                            List<String> list = bean.getOptionAr();
                            for (String s : list) {
                                ScreenBean screenBean = new ScreenBean(s);
                                screenBean.setId(bean.getId());
                                mTrafficTools.add(screenBean);
                            }
                        } else if ("玩法特色".equals(bean.getName())) {
                            //清空原有数据
                            mPlays.clear();
                            List<String> list = bean.getOptionAr();
                            for (String s : list) {
                                ScreenBean screenBean = new ScreenBean(s);
                                screenBean.setId(bean.getId());
                                mPlays.add(screenBean);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {
        // Starts over from page 1 with the current filters and order, which replaces the list when
        // the reply arrives.
        pageNo = 1;
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_sojourn_item_combo;
    }
}
