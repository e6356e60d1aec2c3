/*
 * Shows a flash-sale goods list with a countdown to the sale's end and six category shortcuts. The
 * constructor reads parentTypeId from the launching intent. initData then asks GoodsDepository for
 * child types and page 1 of goods, and asks CollectDepository for the sale end time; all replies
 * come back through this view's handler. processHandlerMessage applies them: goods pages fill or
 * extend the adapter, the category map feeds the shortcut clicks, and the end time starts a
 * countdown that sets falg, which gates opening item details. pageNo is shared by load-more
 * requests, the result handler and the failure rollback.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.DorraRexItemActivity;
import com.dorrarex.life.main.adapter.FlashSaleAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.utils.CountDownUtil;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlashSaleView extends AGUIBaseView {

    private final static String TAG = "FlashSaleView";

    /**
     * Handler message that restarts the goods query from page 1 with the current keyWord.
     */
    private static final int MSG_DO_SEARCH = 100;


    private RecyclerView mRecyclerView;
    private CollectDepository collectDepository;
    private FlashSaleAdapter mFlashSaleAdapter;
    private AGUIEmptyView mEmptyView;
    private GoodsDepository mGoodsDepository;
    private LinearLayout lin_qian_jiudian,lin_qian_ly,lin_qian_vacation,ll_sc_bg,zh_jian_ce,zh_goods_ce;
    private Button tvHour, tvMinute, tvSecond;
    /**
     * Query keyword sent with load-more and search requests; the first request in initData sends
     * an empty string instead.
     */
    private String keyWord;
    private int parentTypeId;

    private long time, currtime;
    private CountDownUtil countDownUtil;
    /**
     * True only when the end time from message 1025 lies in the future and the countdown has not
     * yet finished; item clicks open details only while it is true.
     */
    private boolean falg = false;
    /**
     * Page last requested; starts at 1, is raised before each load-more request and lowered again
     * if that request fails.
     */
    private int pageNo = 1;
    /**
     * Category name to id, replaced whole by message 1004; until it arrives every lookup returns
     * null and the shortcut clicks do nothing.
     */
    private Map<String, Integer> typeMap = new HashMap<>();

    private CustomTitleBar mTitleBar;

    public FlashSaleView(Activity activity) {
        super(activity);
        // Defaults to -1 when the intent carries no parentTypeId; the value is passed unchanged to
        // every goods and type request and to the category pages opened from here.
        parentTypeId = activity.getIntent().getIntExtra("parentTypeId", -1);
        Logger.d(TAG, "parentTypeId[" + parentTypeId + "]");
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_flash_sale;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("");
        mEmptyView = findViewById(R.id.emptyView);
        lin_qian_jiudian=findViewById(R.id.lin_qian_jiudian);
        lin_qian_ly=findViewById(R.id.lin_qian_ly);
        lin_qian_vacation=findViewById(R.id.lin_qian_vacation);
        ll_sc_bg=findViewById(R.id.ll_sc_bg);
        zh_jian_ce=findViewById(R.id.zh_jian_ce);
        zh_goods_ce=findViewById(R.id.zh_goods_ce);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvHour = findViewById(R.id.hour);
        tvMinute = findViewById(R.id.minute);
        tvSecond = findViewById(R.id.second);
        // Returning false from canScrollVertically stops the RecyclerView from scrolling
        // vertically by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        // Created with no rows; data arrives through setNewData when the first page is handled in
        // message 1002.
        mFlashSaleAdapter = new FlashSaleAdapter(R.layout.item_flashsale, null);
        mFlashSaleAdapter.setEnableLoadMore(true);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        lin_qian_jiudian.setOnClickListener(this);
        lin_qian_ly.setOnClickListener(this);
        lin_qian_vacation.setOnClickListener(this);
        ll_sc_bg.setOnClickListener(this);
        zh_jian_ce.setOnClickListener(this);
        zh_goods_ce.setOnClickListener(this);
        // Each load-more raises pageNo before the request, so the reply handled in 1002 is
        // appended; if the request fails, 1003 undoes the raise.
        mFlashSaleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, pageNo);
            }
        }, mRecyclerView);

        mFlashSaleAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // 商品参参数
            if (falg && CommUtils.getInst().isFastClick()) {
                // Adapter rows are ResultBean objects, so the clicked row is cast back and its
                // goods id is passed with types set to 1.
                GoodsBean.DataBean.ResultBean goodsBean = (GoodsBean.DataBean.ResultBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("goodsId", goodsBean.getGoods_id());
                intent.putExtra("types", 1);
                CommUtils.openDetail(FlashSaleView.this.context, goodsBean,intent );
            } else {
                showToast("对不起！抢购时间过期", 1);
            }
        });
    }

    @Override
    public void initData() {

        // Shows a placeholder skeleton over the list; it is hidden again when page 1 succeeds in
        // 1002 or fails in 1003.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mFlashSaleAdapter, R.layout.hs_list_skeleton);

        // Both depositories are built on this view's handler, so their results reach
        // processHandlerMessage.
        mGoodsDepository = new GoodsDepository(getHandler());
        mGoodsDepository.getChildType(parentTypeId, 0);
        // The first request uses an empty keyword, and pageNo is still 1 here.
        mGoodsDepository.getGoodsData("", 0, parentTypeId, pageNo);

        collectDepository = new CollectDepository(getHandler());
        collectDepository.getFlashSaleFinishTime();

    }

    @Override
    public void onClickRetry() {
        // 网络重新连接
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                // 退出页面
                this.finish();
                break;
            // Each shortcut looks up its category id by display name in typeMap and, if found,
            // opens DorraRexItemActivity with parentTypeId, catId and that name; with no entry the
            // click is ignored.
            case R.id.lin_qian_jiudian:
                 //抢酒店
                Integer ifsee = typeMap.get("抢酒店");
                if (ifsee != null) {
                    Intent intent1 = new Intent();
                    intent1.setClass(context, DorraRexItemActivity.class);
                    intent1.putExtra("parentTypeId", parentTypeId);
                    intent1.putExtra("catId", ifsee.intValue());
                    intent1.putExtra("name", "抢酒店");
                    context.startActivity(intent1);
                }
                break;
            case R.id.lin_qian_ly:
                //抢旅游
                Integer icunn = typeMap.get("抢旅游");
                if (icunn != null) {
                    Intent intent2 = new Intent();
                    intent2.setClass(context, DorraRexItemActivity.class);
                    intent2.putExtra("parentTypeId", parentTypeId);
                    intent2.putExtra("catId", icunn.intValue());
                    intent2.putExtra("name", "抢旅游");
                    context.startActivity(intent2);
                }
                break;
            case R.id.lin_qian_vacation:
                //抢度假
                Integer hhs = typeMap.get("抢度假");
                if (hhs != null) {
                    Intent intent3 = new Intent();
                    intent3.setClass(context, DorraRexItemActivity.class);
                    intent3.putExtra("parentTypeId", parentTypeId);
                    intent3.putExtra("catId", hhs.intValue());
                    intent3.putExtra("name", "抢度假");
                    context.startActivity(intent3);
                }
                break;
            case R.id.ll_sc_bg:
                //特惠康养
                Integer kaka = typeMap.get("特惠康养");
                if (kaka != null) {
                    Intent intent4 = new Intent();
                    intent4.setClass(context, DorraRexItemActivity.class);
                    intent4.putExtra("parentTypeId", parentTypeId);
                    intent4.putExtra("catId", kaka.intValue());
                    intent4.putExtra("name", "特惠康养");
                    context.startActivity(intent4);
                }
                break;
            case R.id.zh_jian_ce:
                //特惠旅居
                Integer hhess = typeMap.get("特惠旅居");
                if (hhess != null) {
                    Intent intent5 = new Intent();
                    intent5.setClass(context, DorraRexItemActivity.class);
                    intent5.putExtra("parentTypeId", parentTypeId);
                    intent5.putExtra("catId", hhess.intValue());
                    intent5.putExtra("name", "特惠旅居");
                    context.startActivity(intent5);
                }
                break;
            case R.id.zh_goods_ce:
                //特惠商品
                Integer ifss = typeMap.get("特惠商品");
                // 特惠商品参参数
                if (ifss != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, DorraRexItemActivity.class);
                    intent.putExtra("parentTypeId", parentTypeId);
                    intent.putExtra("catId", ifss.intValue());
                    intent.putExtra("name", "特惠商品");
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Goods page result. On page 1 the list is replaced, the empty view shows for a null
            // or empty page, and load-more is turned off if the rows do not fill the screen; on
            // later pages rows are appended, and a null or empty page ends load-more.
            case 1002:
                List<GoodsBean.DataBean.ResultBean> goodsBeanList = (List<GoodsBean.DataBean.ResultBean>) msg.obj;
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (goodsBeanList == null || goodsBeanList.size() == 0) {
                        showLoadStateView(mEmptyView, 3);
                    } else {
                        hideLoadStateView(mEmptyView);
                    }
                    mFlashSaleAdapter.setNewData(goodsBeanList);
                    mFlashSaleAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (goodsBeanList != null && goodsBeanList.size() > 0) {
                        mFlashSaleAdapter.loadMoreComplete();
                        mFlashSaleAdapter.addData(goodsBeanList);
                    } else {
                        mFlashSaleAdapter.loadMoreEnd();
                    }
                }
                break;
            // Request failed. Only a later page rolls back pageNo and marks load-more failed. A
            // page-1 failure hides the skeleton and shows the empty view.
            case 1003:
                // 获取失败
                String failMessage = (String) msg.obj;
                if (!StringUtils.isEmpty(failMessage)) {
                    showToast(failMessage, 4);
                }

                if (pageNo > 1) {
                    pageNo--;
                    mFlashSaleAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mEmptyView, 3);
                }
                break;
            // Sale end time, compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds. Zero or a time already past leaves falg false and starts no countdown;
            // for example, an end time 90,000 ms ahead sets falg true and starts the countdown.
            case 1025:
                time = (long) msg.obj;
                currtime = System.currentTimeMillis();
                if (time == 0 || currtime > time) {
                    falg = false;
                } else {
                    falg = true;
                    countDownUtil = new CountDownUtil();
                    countDownUtil.start(time, new CountDownUtil.OnCountDownCallBack() {
                        @Override
                        public void onProcess(int Day, int Hour, int Minute, int Second) {
                            // Each unit below 10 gets a leading zero, so 7 shows as 07 and 12 as
                            // 12; the Day value is not shown.
                            if (Hour < 10) {
                                tvHour.setText("0" + Hour);
                            } else {
                                tvHour.setText(String.valueOf(Hour));
                            }
                            if (Minute < 10) {
                                tvMinute.setText("0" + Minute);
                            } else {
                                tvMinute.setText(String.valueOf(Minute));
                            }
                            if (Second < 10) {
                                tvSecond.setText("0" + Second);
                            } else {
                                tvSecond.setText(String.valueOf(Second));
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Clearing falg here means item clicks after the sale ends show the
                            // expired toast.
                            falg = false;
                            tvHour.setText("00");
                            tvMinute.setText("00");
                            tvSecond.setText("00");
                        }
                    });
                }
                break;
            case 1004:
                // Replaces the whole map; the shortcut buttons read it only at click time, so a
                // later arrival still takes effect.
                typeMap = (Map<String, Integer>) msg.obj;
                break;
            case MSG_DO_SEARCH:
                // pageNo is reset first so the reply is handled in 1002 as a fresh list, not
                // appended.
                pageNo = 1;
                mGoodsDepository.getGoodsData(keyWord, 0, parentTypeId, 1);
                break;
            // Error text from another request; it is only shown as a toast and no list state
            // changes.
            case 14:
                String errorMessage = (String) msg.obj;
                if (!StringUtils.isEmpty(errorMessage)) {
                    showToast(errorMessage, 4);
                }
                break;
        }
    }

    @Override
    public void onViewDestroy() {
        // countDownUtil exists only after a future end time arrived in message 1025, hence the
        // null check for pages whose sale had already ended.
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
        }
    }
}
