/*
 * Shows goods in a paged RecyclerView, with a type popup, a three-group filter drawer and a
 * price-order toggle above the list. Intent extras give the starting ids, and initData fills the
 * filter groups and asks GoodsDepository for child types and page 1. Answers return through
 * processHandlerMessage: message 1004 builds the type list for the popup, 1002 fills or extends
 * the list, and 1003 reports a failure. The click handlers, load-more, retry and the message
 * handler share pageNo, catId, vKeyword, isScreen and isPriceInc. Every path that starts a fresh
 * list sets pageNo back to 1 before it asks.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.adapter.ScreenAdapter;
import com.dorrarex.life.main.adapter.TourismGoodsAdapter;
import com.dorrarex.life.main.adapter.TypeAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.popup.AGUIPopupWindow;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 疗养、康复项目展示
 * */
public class KangItemComboView extends AGUIBaseView {
    private static final String TAG = "KangItemComboView";

    /**
     * The what value handled first in processHandlerMessage. A message with it reloads page 1 in
     * the unfiltered form with the current catId.
     */
    private static final int MSG_DO_SEARCH = 100;

    private RecyclerView mRecyclerView;
    private TourismGoodsAdapter mTourismGoodsAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private GoodsDepository mGoodsDepository;

    private LinearLayout ll_zhongyi;
    private TextView tv_zhongyi;
    private ImageView img_zhongyi;
    private LinearLayout ll_fj;
    private TextView tv_fj;
    private ImageView img_fj;
    private LinearLayout ll_sort;
    private TextView tv_sort;
    private ImageView img_sort;
    private ImageView img_bark;
    /**
     * Id sent with every goods request. It starts from the catId extra and is replaced when an
     * entry is picked in the type popup.
     */
    private int catId;

    /**
     * Page last asked for. Load-more raises it before asking, and a failed later page lowers it
     * back.
     */
    private int pageNo = 1;
    private String name;
    private LinearLayout llScreen;
    /**
     * Drives getOrder(): false gives "desc" and true gives "asc". It starts false, so the first
     * sort click asks for "asc".
     */
    private boolean isPriceInc = false;

    private String keyWord;  //搜索关键字
    //参数（过滤条件类型)#过滤条件值
    private String vKeyword = "";
    /**
     * Sent as the price argument of filtered requests. Nothing in this view assigns it, so it goes
     * out as an empty string.
     */
    private String priceStr  = "";
    // True when page 1 was asked with the filters and the order, so load-more asks the same way.
    private boolean isScreen = false;


    private List<Integer> images = new ArrayList<>();
    private int parentTypeId;
    private int catTypeId;
    /**
     * Name-to-id map from the last 1004 message. typelist is rebuilt from its entries.
     */
    private Map<String, Integer> typeMap = new HashMap<>();

    /**
     * Stays null until the first 1004 message arrives. The type popup is built from whatever this
     * holds at the moment it opens.
     */
    private List<TypeVo> typelist = null;
    /**
     * One selected flag shared by tabs 2 and 3 in tabSelected. showScreenPlay reads it to choose
     * between highlighting and clearing the sort tab.
     */
    private TypeVo tvo = new TypeVo();

    private List<ScreenBean> mXingShi = new ArrayList<>(); //疗养性质
    private List<ScreenBean> mGongXiao = new ArrayList<>(); //疗养功效
    private List<ScreenBean> mBuWei = new ArrayList<>(); //疗养部位

    /**
     * Current pick of each filter group, held as "id;name," or as an empty string. The sure button
     * joins these three into vKeyword.
     */
    private String serviceStr = "";
    private String trafficStr = "";
    private String mGongXiaoStr = "";

    public KangItemComboView(Activity activity) {
        super(activity);
        // A missing extra leaves -1, and that value is sent unchanged in the requests.
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        catTypeId = activity.getIntent().getIntExtra("catTypeId", -1);
        catId = activity.getIntent().getIntExtra("catId", -1);
        name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_kang_item_combo;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        ll_zhongyi = findViewById(R.id.ll_zhongyi);
        tv_zhongyi = findViewById(R.id.tv_zhongyi);
        img_zhongyi = findViewById(R.id.img_zhongyi);
        tv_zhongyi.setText(name);

        tv_fj = findViewById(R.id.tv_fj);
        img_fj = findViewById(R.id.img_fj);
        ll_sort = findViewById(R.id.ll_sort);
        tv_sort = findViewById(R.id.tv_sort);
        img_sort = findViewById(R.id.img_sort);
        llScreen = findViewById(R.id.ll_screen);
        img_bark = findViewById(R.id.img_bark);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data. The first 1002 message supplies the rows through
        // setNewData.
        mTourismGoodsAdapter = new TourismGoodsAdapter(R.layout.item_tourism_goods, null);
        mRecyclerView.setAdapter(mTourismGoodsAdapter);
        mTourismGoodsAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        ll_zhongyi.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        img_bark.setOnClickListener(this);
        ll_sort.setOnClickListener(this);

        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request. A 1003 failure lowers it again, so the same
                // page is asked for next time.
                pageNo++;
                // isScreen repeats the form used for page 1, so added pages match the rows already
                // shown. For example, after a sort click, page 2 is asked with the same vKeyword
                // and order.
                if (isScreen) {
                    mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                } else {
                    mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
                }
            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.DataBean.ResultBean item = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                // The row is cast from the adapter data. The click is ignored for a null row, or
                // when isFastClick() returns false.
                if (item == null || !CommUtils.getInst().isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                // goodsId is put on the intent, and openDetail then receives the intent together
                // with the row.
                intent.putExtra("goodsId", item.getGoods_id());
                CommUtils.openDetail(context, item, intent);
            }
        });
    }

    /**
     * 排序方式
     */
    private String getOrder(){
        return isPriceInc?"asc":"desc";
    }

    @Override
    public void initData() {
        //疗养性质
        mXingShi.add(new ScreenBean("1", "拔罐"));
        // The ids are strings counted from "1" within each group. Each becomes the first part of
        // that group's "id;name," filter string.
        mXingShi.add(new ScreenBean("2", "刮痧"));
        mXingShi.add(new ScreenBean("3", "按摩"));
        mXingShi.add(new ScreenBean("4", "正骨"));
        //疗养功效
        mGongXiao.add(new ScreenBean("1", "养生"));
        mGongXiao.add(new ScreenBean("2", "除湿"));
        mGongXiao.add(new ScreenBean("3", "袪寒"));
        mGongXiao.add(new ScreenBean("4", "正骨"));
        mGongXiao.add(new ScreenBean("5", "舒筋活络"));
        mGongXiao.add(new ScreenBean("6", "缓解疲劳"));
        //疗养部位
        mBuWei.add(new ScreenBean("1", "足部"));
        mBuWei.add(new ScreenBean("2", "背部"));
        mBuWei.add(new ScreenBean("3", "颈背"));
        mBuWei.add(new ScreenBean("4", "经络"));
        mBuWei.add(new ScreenBean("5", "耳朵"));
        mBuWei.add(new ScreenBean("6", "全身"));
        // tvo starts cleared, so the first showScreenPlay call highlights the sort tab.
        tvo.setSelected(false);

        // The depository is given this view's handler, and its results are read back in
        // processHandlerMessage.
        mGoodsDepository = new GoodsDepository(getHandler());
        // Child types come back as a 1004 message and fill typelist. Page 1 is asked with an empty
        // keyword and no filters.
        mGoodsDepository.getChildType(parentTypeId, catTypeId);
        mGoodsDepository.getGoodsData("", catId, parentTypeId, pageNo);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()){
            case R.id.ll_zhongyi:
                showZhongYiPlay();
                break;
            case R.id.ll_screen:
                showScreenView();
                break;
            case R.id.ll_sort:
                // Each click flips the order: the first click gives asc, the second desc, and so
                // on. The list restarts at page 1 in the filtered form, so the request carries
                // vKeyword and the new order.
                isPriceInc = !isPriceInc;
                showScreenPlay();
                pageNo = 1;
                isScreen = true;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                break;
            case R.id.img_bark:
                finish();
                break;
        }
    }

    private void showFJPlay() {
        if (!tvo.isSelected()) {
            tabSelected(2, true);
        } else {
            tabSelected(2, false);
        }
    }

    /**
     * Toggles the sort tab's look through the shared tvo flag. When it is cleared, the tab is
     * highlighted and the flag set; when it is set, both are cleared. Because tab 2 writes the
     * same flag, a tabSelected(2, ...) call changes what the next sort click shows.
     */
    private void showScreenPlay() {
        if (!tvo.isSelected()) {
            tabSelected(3, true);
        } else {
            tabSelected(3, false);
        }
    }

    private void showZhongYiPlay() {
        // Highlights the type tab while the popup is open. The dismiss listener below clears it.
        tabSelected(1, true);

        AGUIPopupWindow mAGUIPopupWindow = new AGUIPopupWindow.Builder(context)
                .setView(R.layout.zhongyi_play_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWindowBackgroundP(1.f)
                .setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, PopupWindow popupWindow) {

                        RecyclerView typeView = view.findViewById(R.id.rcv_type);
                        typeView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        // The adapter gets typelist as it stands when the popup opens. If no 1004
                        // message has come yet, it is still null.
                        final TypeAdapter adapter = new TypeAdapter(R.layout.item_type, typelist);
                        typeView.setAdapter(adapter);

                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                //关键字确定
                                TypeVo item = (TypeVo) adapter.getData().get(position);
                                tv_zhongyi.setText(item.getName());

                                // vKeyword becomes "id#name", so id 12 with name A gives "12#A".
                                // This request is unfiltered, so the value is first sent by a
                                // later sort click or retry.
                                vKeyword = item.getId() + "#" + item.getName();

                                pageNo = 1;
                                // The chosen type id replaces catId, so later paging, sorting and
                                // retries use the selected type.
                                catId = item.getId();
                                // With isScreen false, load-more stays on the unfiltered form for
                                // the chosen type.
                                isScreen = false;
                                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
                                popupWindow.dismiss();
                            }
                        });
                    }
                }).create();


        mAGUIPopupWindow.show(ll_zhongyi, 5, 0, 0);

        //弹窗消失监听
        mAGUIPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tabSelected(1, false);
            }
        });

    }

    /**
     * 疗养 筛选
     */
    private void showScreenView() {
        // The drawer's adapters are built over the shared lists. Picks from an earlier opening
        // therefore stay marked until they are reset.
        new AGUIPopupWindow.Builder(context)
                .setView(R.layout.kang_screen_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setWindowBackgroundP(0.5f)
                .setAnimationStyle(R.style.DialogAnimRight)
                .setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, PopupWindow popupWindow) {


                        RecyclerView rcvXingShi = view.findViewById(R.id.rcv_bao_jian_xingshi);
                        rcvXingShi.setLayoutManager(new GridLayoutManager(context, 3));
                        final ScreenAdapter bao_jian_xingchi_adapter = new ScreenAdapter(mXingShi);
                        rcvXingShi.setAdapter(bao_jian_xingchi_adapter);

                        bao_jian_xingchi_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                                ScreenBean item = (ScreenBean) adapter.getData().get(position);
                                // Each group keeps only one pick, because this string is
                                // overwritten each time; id "3" gives "3;name,". The loop marks
                                // the entry whose name matches and clears the rest.
                                serviceStr = item.getId() + ";" + item.getName() + ",";

                                for (int i = 0; i < mXingShi.size(); i++) {
                                    if (item.getName().equals(mXingShi.get(i).getName())){
                                        mXingShi.get(i).setSelected(true);
                                    } else {
                                        mXingShi.get(i).setSelected(false);
                                    }
                                }
                                // Passing the same list to setNewData redraws the rows so they
                                // show the new marks.
                                bao_jian_xingchi_adapter.setNewData(mXingShi);
                            }
                        });

                        RecyclerView rcvGongXiao = view.findViewById(R.id.rcv_bj_gongxiao);
                        rcvGongXiao.setLayoutManager(new GridLayoutManager(context, 3));
                        final ScreenAdapter typeAdapter = new ScreenAdapter(mGongXiao);
                        rcvGongXiao.setAdapter(typeAdapter);

                        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                                ScreenBean item = (ScreenBean) adapter.getData().get(position);
                                // The second group follows the same single-pick rule. Its pick is
                                // stored in mGongXiaoStr, which the sure button places last.
                                mGongXiaoStr = item.getId() + ";" + item.getName() + ",";
                                for (int i = 0; i < mGongXiao.size(); i++) {
                                    if (item.getName().equals(mGongXiao.get(i).getName())){
                                        mGongXiao.get(i).setSelected(true);
                                    } else {
                                        mGongXiao.get(i).setSelected(false);
                                    }
                                }
                                typeAdapter.setNewData(mGongXiao);
                            }
                        });

                        RecyclerView rcvBuWei = view.findViewById(R.id.rcv_bj_bw);
                        rcvBuWei.setLayoutManager(new GridLayoutManager(context, 3));
                        final ScreenAdapter trafficAdapter = new ScreenAdapter(mBuWei);
                        rcvBuWei.setAdapter(trafficAdapter);

                        trafficAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                                ScreenBean item = (ScreenBean) adapter.getData().get(position);
                                // The third group's pick is stored in trafficStr, which the sure
                                // button places second.
                                trafficStr = item.getId() + ";" + item.getName() + ",";
                                for (int i = 0; i < mBuWei.size(); i++) {
                                    if (item.getName().equals(mBuWei.get(i).getName())){
                                        mBuWei.get(i).setSelected(true);
                                    } else {
                                        mBuWei.get(i).setSelected(false);
                                    }
                                }
                                trafficAdapter.setNewData(mBuWei);
                            }
                        });

                        TextView tvReset = view.findViewById(R.id.btn_reset);
                        TextView tvSure = view.findViewById(R.id.btn_sure);
                        tvReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // resetData clears the marks on the shared lists, then each
                                // adapter is redrawn. The strings and vKeyword are emptied, but no
                                // request is sent until sure is pressed.
                                resetData();
                                bao_jian_xingchi_adapter.setNewData(mXingShi);
                                typeAdapter.setNewData(mGongXiao);
                                trafficAdapter.setNewData(mBuWei);

                                serviceStr = "";
                                mGongXiaoStr = "";
                                trafficStr = "";
                                vKeyword = "";
                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Joins the groups as first, third, second. With id 2 picked in
                                // the first group and id 5 in the second, vKeyword is
                                // "2;name,5;name,". Empty groups add nothing, so with no picks
                                // vKeyword is empty.
                                vKeyword = serviceStr + trafficStr + mGongXiaoStr;
                                pageNo = 1;
                                // The filtered form is used for page 1 and, through isScreen, for
                                // later pages. catId stays as last chosen in the type popup.
                                isScreen = true;
                                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
                                popupWindow.dismiss();
                            }
                        });
                    }
                }).create().show(llScreen, 16, 0, 0);

    }

    /**
     * Clears only the selected flags. The callers clear the filter strings themselves.
     */
    private void resetData() {
        for (ScreenBean bean : mXingShi) {
            bean.setSelected(false);
        }
        for (ScreenBean bean : mGongXiao) {
            bean.setSelected(false);
        }
        for (ScreenBean bean : mBuWei) {
            bean.setSelected(false);
        }
    }

    /**
     * Index 1 is the tab that opens the type popup, 2 is the tv_fj/img_fj tab and 3 is the sort
     * tab. Selected shows darkslategray with icon_off_1; cleared shows black with icon_on. Cases 2
     * and 3 write the shared tvo before reading it, so the check always matches isSelected.
     */
    private void tabSelected(int index, boolean isSelected) {
        switch (index) {
            case 1:
                if (isSelected) {
                    tv_zhongyi.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_zhongyi.setBackgroundResource(R.drawable.icon_off_1);
                } else {
                    tv_zhongyi.setTextColor(context.getResources().getColor(R.color.black));
                    img_zhongyi.setBackgroundResource(R.drawable.icon_on);
                }
                break;
            case 2:
                tvo.setSelected(isSelected);
                if (tvo.isSelected()) {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.darkslategray));
                    img_fj.setBackgroundResource(R.drawable.icon_off_1);
                } else {
                    tv_fj.setTextColor(context.getResources().getColor(R.color.black));
                    img_fj.setBackgroundResource(R.drawable.icon_on);
                }
                break;
            case 3:
                tvo.setSelected(isSelected);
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
                // Resets to an unfiltered page 1, so load-more also stays unfiltered afterwards.
                this.pageNo = 1;
                isScreen = false;
                mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, pageNo);
                break;
            case 1003:
                // 1003 carries an optional message text. An empty or null text shows no toast.
                String msgStr = (String) msg.obj;
                if (!StringUtils.isEmpty(msgStr)) {
                    showToast(msgStr, 4);
                }
                // A failed later page rolls pageNo back: if page 3 fails it drops to 2, and the
                // next load-more asks for page 3 again. A failed first page shows load state 4
                // instead.
                if (this.pageNo > 1) {
                    this.pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            case 1002:
                List<GoodsBean.DataBean.ResultBean> goodsBeans = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                // pageNo still holds the page this answer belongs to, because every request path
                // sets it before asking.
                if (pageNo == 1) {
                    if (goodsBeans == null || goodsBeans.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(goodsBeans);
                    // Turns load-more off when the first page does not fill the list.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // A non-empty later page is appended. An empty one ends load-more, so no
                    // further pages are asked for.
                    if (goodsBeans != null && goodsBeans.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(goodsBeans);
                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1004:
                // 1004 maps type names to ids. Each entry becomes a TypeVo in the map's iteration
                // order, and typelist is replaced by the newly built list.
                Map<String, Integer> map = (Map<String, Integer>) msg.obj;
                Iterator<String> it = map.keySet().iterator();
                typeMap = map;
                if (typelist != null && typelist.size() > 0) {
                    typelist.clear();
                }
                typelist = new ArrayList<>();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    TypeVo vo = new TypeVo();
                    vo.setId(typeMap.get(key));
                    vo.setName(key);
                    typelist.add(vo);
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {
        // Retry asks for page 1 in the filtered form, with the current vKeyword, catId and order,
        // whichever form the failed request used.
        pageNo  = 1;
        isScreen = true;
        mGoodsDepository.getGoodsData(keyWord, catId, parentTypeId, vKeyword, priceStr, getOrder(), pageNo);
    }
}
