/*
 * Shows a member's orders in four tabs: three tabs page through order lists and one lists exchange
 * goods, and the selected tab is kept in y. lazyLoad builds a CollectDepository bound to the
 * fragment's handler. Every request made through getInfo, a tab click, a retry or an event-bus
 * notice therefore comes back as a Message to processHandlerMessage. That method filters order
 * beans by status, then replaces or appends adapter rows depending on pageNo. A skeleton
 * placeholder covers a list until its first page arrives, and item clicks open a payment or detail
 * screen.
 */
package com.dorrarex.life.members.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.JuJiaOrderPayActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.members.adapter.AllBonusAdapter;
import com.dorrarex.life.members.adapter.MembersAdapter;
import com.dorrarex.life.members.model.AllBounsGoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.CommonUtils.BarUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.List;

public class AllMemberFragment extends AGUIBaseLazyloadFragment {

    private static final String TAG = "AllMemberFragment";
    /**
     * Rows requested per page for the three order tabs; the exchange-goods request takes no paging
     * arguments at all.
     */
    private static final int PAGE_SIZE = 20;

    private MembersAdapter membersAdapter;
    /**
     * Shared by both lists: whichever of skeleton or skeletonBonus ran last is the one
     * processHandlerMessage hides.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * 1-based page of the current order tab. It is reset to 1 on every tab change or reload,
     * raised by load-more, and lowered again when a later page fails, so a retry asks for the same
     * page.
     */
    private int pageNo = 1;

    private AGUIEmptyView mAGUIEmptyView;
    private RecyclerView mRecyclerView, bonusrecyclerView;
    private CollectDepository collectDepository;
    private ViewPager mViewPager;
    private LinearLayout llMain, llChat, llShopping, llDuishop;
    private TextView tvMain, tvChat, tvShop, tvDuishop;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Selected tab, 0 to 3, in the same order as selectedTab and getInfo; any other value makes
     * getInfo and the goods-return handler request nothing.
     */
    private int y = 0;
    /**
     * Value stamped as cancel_order_time on unpaid beans in message 1040; message 1042 sets it,
     * and it stays 1 until then or when that message is empty.
     */
    private int time = 1;
    private AllBonusAdapter bonusAdapter ;
    private ImageView img_shop, img_duishop, img_chat, img_main;
    /**
     * Activity used to start the exchange-goods detail screen; initView falls back to
     * getActivity() when the no-argument constructor left it null.
     */
    private Activity context;

    public AllMemberFragment() {
    }

    /**
     * Lets the host choose the starting tab; for example y = 3 makes lazyLoad open the
     * exchange-goods list first.
     */
    public AllMemberFragment(Activity context,int y) {
        this.y = y;
        this.context = context;
    }

    @Override
    public void initView(View view) {

        if (context == null) {
            context = getActivity();
        }
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        llChat = (LinearLayout) view.findViewById(R.id.ll_chat);
        llShopping = (LinearLayout) view.findViewById(R.id.ll_shop);
        llDuishop = (LinearLayout) view.findViewById(R.id.ll_duishop);
        tvMain = (TextView) view.findViewById(R.id.tv_main);
        tvChat = (TextView) view.findViewById(R.id.tv_chat);
        tvShop = (TextView) view.findViewById(R.id.tv_shop);
        tvDuishop = (TextView) view.findViewById(R.id.tv_duishop);
        img_main = (ImageView) view.findViewById(R.id.img_main);
        img_chat = (ImageView) view.findViewById(R.id.img_chat);
        img_shop = (ImageView) view.findViewById(R.id.img_shop);
        img_duishop = (ImageView) view.findViewById(R.id.img_duishop);
        // Moves the ViewPager below the status bar by setting its top margin to the bar height;
        // the cast requires the pager's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        lp.topMargin = BarUtils.getStatusBarHeight();
        mViewPager.setLayoutParams(lp);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The order adapter is not set on mRecyclerView here: skeleton() binds it, and the
        // skeleton library puts it on the list when the skeleton is hidden. Without that call the
        // list would have no adapter.
        membersAdapter = new MembersAdapter(R.layout.item_member_goods, null);
        skeleton();
        // Load-more starts enabled; tab clicks and first pages call disableLoadMoreIfNotFullPage
        // to turn it off again when the list does not fill the screen.
        membersAdapter.setEnableLoadMore(true);

        bonusrecyclerView = (RecyclerView) view.findViewById(R.id.bonusrecyclerView);
        bonusrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bonusAdapter = new AllBonusAdapter(R.layout.item_bonus_goods, null);
        // The exchange-goods adapter is attached directly, so it shows at once; its skeleton
        // appears only after the exchange tab is clicked.
        bonusrecyclerView.setAdapter(bonusAdapter);
        bonusAdapter.setEnableLoadMore(true);
        mAGUIEmptyView = (AGUIEmptyView) view.findViewById(R.id.emptyView);

    }


    /**
     * Covers the order list with a shimmering placeholder until processHandlerMessage hides it on
     * a first page or on a first-page failure.
     */
    public void skeleton() {
        skeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(membersAdapter)
                .shimmer(true)
                .load(R.layout.hs_list_skeleton)
                .angle(10)
                .frozen(false)
                .duration(2300)
                .color(R.color.shimmer_color)
                .show();
    }

    /**
     * Same placeholder for the exchange-goods list. It replaces the skeletonScreen reference, so
     * an order-list skeleton still showing can no longer be hidden through that field.
     */
    public void skeletonBonus() {
        skeletonScreen = Skeleton.bind(bonusrecyclerView)
                .adapter(bonusAdapter)
                .load(R.layout.hs_list_skeleton)
                .shimmer(true)
                .angle(10)
                .frozen(false)
                .duration(2300)
                .color(R.color.shimmer_color)
                .show();
    }

    @Override
    public void initEvent() {
        // All four tab views use this fragment as their click listener, and widgetOnClick handles
        // their ids.
        llMain.setOnClickListener(this);
        llChat.setOnClickListener(this);
        llShopping.setOnClickListener(this);
        llDuishop.setOnClickListener(this);

        // Load-more is wired only for the order list: it advances pageNo and asks for the current
        // tab again through getInfo, and a failure message undoes the increment.
        membersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                getInfo();
            }
        }, mRecyclerView);
        membersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsOrderBean.DataBean.ResultBean bean = (GoodsOrderBean.DataBean.ResultBean) adapter.getData().get(position);
                // Goes on only when isFastClick returns true; without an app token the user is
                // sent to login instead of a payment screen.
                if (CommUtils.getInst().isFastClick()) {
                    if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                        CommUtils.getInst().toLogin(getActivity(), getHandler(), mRecyclerView);
                    } else {
                        // An orderTypeflag of 1 opens JuJiaOrderPayActivity and any other value
                        // opens MOrderPayActivity; both receive the whole bean under the extra key
                        // rbean.
                        if (bean.getOrderTypeflag() == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("rbean", bean);
                            intent.setClass(getActivity(), JuJiaOrderPayActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("rbean", bean);
                            intent.setClass(getActivity(), MOrderPayActivity.class);
                            getActivity().startActivity(intent);
                        }
                    }
                }
            }
        });
        bonusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllBounsGoodsBean.DataBean bean = (AllBounsGoodsBean.DataBean) adapter.getData().get(position);
                if (CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        // Passes the goods id with types fixed to 2; unlike the order list, no
                        // token check is made before opening the detail screen.
                        intent.putExtra("goodsId", bean.getGoods_id());
                        intent.putExtra("types",2);
                        intent.setClass(context, QiTaDetailActivity.class);
                        context.startActivity(intent);
                }
            }
        });

        // A goods-return notice reloads page 1 of the current tab without clearing the list or
        // showing a skeleton, so the old rows stay until the reply replaces them.
        LiveEventBus.get("goods_return_bus_key", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // Notices that arrive before lazyLoad has created the repository are dropped.
                if (collectDepository == null) {
                    return;
                }
                pageNo = 1;
                if (y == 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    bonusrecyclerView.setVisibility(View.GONE);
                    collectDepository.getOrderlistData(pageNo, PAGE_SIZE);
                } else if (y == 1) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    bonusrecyclerView.setVisibility(View.GONE);
                    collectDepository.getNopayData("", pageNo, PAGE_SIZE);
                } else if (y == 2) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    bonusrecyclerView.setVisibility(View.GONE);
                    collectDepository.getProblemData("", pageNo, PAGE_SIZE);
                }else if (y == 3) {
                    // Only the exchange tab swaps which list is visible; the three order tabs all
                    // show mRecyclerView.
                    bonusrecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    collectDepository.getDuiHuanGoods();
                }
            }
        });
        LiveEventBus.get("cancel_global_bus_key", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // A cancel notice always moves to tab 1 and empties the order list, even before
                // the repository exists; only the page-1 request depends on the repository.
                y = 1;
                selectedTab(1);
                membersAdapter.setNewData(new ArrayList<GoodsOrderBean.DataBean.ResultBean>());
                pageNo = 1;
                if (collectDepository != null) {
                    collectDepository.getNopayData("", pageNo, PAGE_SIZE);
                }
            }
        });
    }

    /**
     * Runs once the fragment is first shown, and the order matters. selectedTab needs the views
     * from initView, and the repository must exist before getInfo sends through it.
     * getCancelOrderTime is requested after the first page, so unpaid beans on that page carry
     * time = 1 if message 1040 is handled before 1042.
     */
    @Override
    public void lazyLoad() {
        selectedTab(y);
        collectDepository = new CollectDepository(getHandler());
        hideLoadStateView(mAGUIEmptyView);
        pageNo = 1;
        getInfo();
        collectDepository.getCancelOrderTime();
    }

    /**
     * Routes the request for the current tab and pageNo; for example y = 2 with pageNo 3 asks
     * getProblemData for page 3 of size 20, while tab 3 ignores pageNo.
     */
    public void getInfo() {
        if (y == 0) {
            collectDepository.getOrderlistData(pageNo, PAGE_SIZE);
        } else if (y == 1) {
            collectDepository.getNopayData("", pageNo, PAGE_SIZE);
        } else if (y == 2) {
            collectDepository.getProblemData("", pageNo, PAGE_SIZE);
        }else if (y == 3) {
            collectDepository.getDuiHuanGoods();
        }
    }

    /**
     * Each order-tab click starts over at page 1. It records the tab, updates the tab look and
     * hides the empty view. It then clears the order list, turns load-more off for the now-empty
     * list and shows the skeleton before requesting page 1.
     */
    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_main:
                y = 0;
                selectedTab(0);
                hideLoadStateView(mAGUIEmptyView);
                membersAdapter.setNewData(null);
                membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                skeleton();
                pageNo = 1;
                collectDepository.getOrderlistData(1, PAGE_SIZE);
                break;
            case R.id.ll_chat:
                y = 1;
                selectedTab(1);
                hideLoadStateView(mAGUIEmptyView);
                membersAdapter.setNewData(null);
                membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                skeleton();
                pageNo = 1;
                collectDepository.getNopayData("", 1, PAGE_SIZE);
                break;
            case R.id.ll_shop:
                y = 2;
                selectedTab(2);
                hideLoadStateView(mAGUIEmptyView);
                membersAdapter.setNewData(null);
                membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                skeleton();
                pageNo = 1;
                collectDepository.getProblemData("", 1, PAGE_SIZE);
                break;
            case R.id.ll_duishop:
                y = 3;
                selectedTab(3);
                hideLoadStateView(mAGUIEmptyView);
                // The exchange tab leaves the order list's data in place and binds the skeleton to
                // the exchange list instead.
                skeletonBonus();
                pageNo = 1;
                collectDepository.getDuiHuanGoods();
                break;
        }
    }

    /**
     * Highlights one of the four tabs with colorPrimary text and its selected icon, resets the
     * other three, and shows the list that tab uses; values outside 0 to 3 change nothing.
     */
    private void selectedTab(int position) {
        switch (position) {
            case 0:
                bonusrecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvMain.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvChat.setTextColor(getResources().getColor(R.color.black));
                tvShop.setTextColor(getResources().getColor(R.color.black));
                tvDuishop.setTextColor(getResources().getColor(R.color.black));
                img_main.setBackground(getResources().getDrawable(R.drawable.icon_payorder_selected));
                img_chat.setBackground(getResources().getDrawable(R.drawable.icon_obligations));
                img_shop.setBackground(getResources().getDrawable(R.drawable.icon_aftermarket));
                img_duishop.setBackground(getResources().getDrawable(R.drawable.icon_exchange));
                // onCountDestroy runs for tabs 0, 2 and 3 but not tab 1, whose beans carry the
                // cancel_order_time set in message 1040.
                if (membersAdapter != null)
                    membersAdapter.onCountDestroy();

                break;
            case 1:
                bonusrecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvChat.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvMain.setTextColor(getResources().getColor(R.color.black));
                tvShop.setTextColor(getResources().getColor(R.color.black));
                tvDuishop.setTextColor(getResources().getColor(R.color.black));
                img_chat.setBackground(getResources().getDrawable(R.drawable.icon_obligations_selected));
                img_main.setBackground(getResources().getDrawable(R.drawable.icon_payorder));
                img_shop.setBackground(getResources().getDrawable(R.drawable.icon_aftermarket));
                img_duishop.setBackground(getResources().getDrawable(R.drawable.icon_exchange));
                break;
            case 2:
                bonusrecyclerView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvShop.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvChat.setTextColor(getResources().getColor(R.color.black));
                tvMain.setTextColor(getResources().getColor(R.color.black));
                tvDuishop.setTextColor(getResources().getColor(R.color.black));
                img_shop.setBackground(getResources().getDrawable(R.drawable.icon_aftermarket_selected));
                img_chat.setBackground(getResources().getDrawable(R.drawable.icon_obligations));
                img_main.setBackground(getResources().getDrawable(R.drawable.icon_payorder));
                img_duishop.setBackground(getResources().getDrawable(R.drawable.icon_exchange));
                if (membersAdapter != null)
                    membersAdapter.onCountDestroy();
                break;
            case 3:
                bonusrecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                tvMain.setTextColor(getResources().getColor(R.color.black));
                tvShop.setTextColor(getResources().getColor(R.color.black));
                tvChat.setTextColor(getResources().getColor(R.color.black));
                tvDuishop.setTextColor(getResources().getColor(R.color.colorPrimary));
                img_duishop.setBackground(getResources().getDrawable(R.drawable.icon_exchange_selected));
                img_shop.setBackground(getResources().getDrawable(R.drawable.icon_aftermarket));
                img_chat.setBackground(getResources().getDrawable(R.drawable.icon_obligations));
                img_main.setBackground(getResources().getDrawable(R.drawable.icon_payorder));
                if (membersAdapter != null)
                    membersAdapter.onCountDestroy();
                break;
        }

    }

    /**
     * Handles replies posted by CollectDepository, and the success cases share one pattern. When
     * pageNo is 1 they hide the skeleton, show or hide the empty view depending on whether rows
     * remain, and replace the adapter data. On later pages they append the rows, or end load-more
     * when none remain.
     */
    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1023:
                // msg.obj is cast unchecked to the exchange-goods bean list; a null or empty first
                // page shows empty state 3.
                List<AllBounsGoodsBean.DataBean> listMain = (List<AllBounsGoodsBean.DataBean>) msg.obj;
                if (pageNo == 1) {
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    if (listMain == null || listMain.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    bonusAdapter.setNewData(listMain);
                    bonusAdapter.disableLoadMoreIfNotFullPage(bonusrecyclerView);
                } else {
                    // An empty later page ends load-more for the exchange list rather than showing
                    // the empty view.
                    if (listMain != null && listMain.size() > 0) {
                        bonusAdapter.loadMoreComplete();
                        bonusAdapter.addData(listMain);
                    } else {
                        bonusAdapter.loadMoreEnd();
                    }
                }
                hideLoadingDialog();
                break;
            case 1004:
                hideLoadingDialog();
                // The order reply is filtered after paging and keeps only statuses 2, 3 and 5. A
                // page of 20 in which 12 beans match shows 12 rows, and a later page with no
                // matches ends load-more.
                List<GoodsOrderBean.DataBean.ResultBean> listorders = (List<GoodsOrderBean.DataBean.ResultBean>) msg.obj;
                List<GoodsOrderBean.DataBean.ResultBean> listOrders = new ArrayList<>();
                for (GoodsOrderBean.DataBean.ResultBean bean : listorders) {
                    if (bean.getStatus() == 2 || bean.getStatus() == 3||bean.getStatus()==5) {
                        listOrders.add(bean);
                    }
                }
                if (pageNo == 1) {
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    if (listOrders.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    membersAdapter.setNewData(listOrders);
                    membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (listOrders.size() > 0) {
                        membersAdapter.loadMoreComplete();
                        membersAdapter.addData(listOrders);
                    } else {
                        membersAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1005:
                hideLoadingDialog();
                // After the toast, a failure whose text contains the re-login phrase also sends
                // the user to login.
                String msgFailed = (String) msg.obj;
                if (!StringUtils.isEmpty(msgFailed)) {
                    showToast(msgFailed, 4);
                    if (msgFailed.contains("重新登录")) {
                        CommUtils.getInst().toLogin(getActivity(), getHandler(), mRecyclerView);
                    }
                }
                // On a later page the counter steps back: if page 3 fails, pageNo returns to 2 and
                // the next load-more asks for page 3 again. On the first page the skeleton is
                // hidden and state 4 is shown.
                if (pageNo > 1) {
                    pageNo--;
                    membersAdapter.loadMoreFail();
                } else {
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
            break;
            case 1040:
                hideLoadingDialog();
                List<GoodsOrderBean.DataBean.ResultBean> listBeos = (List<GoodsOrderBean.DataBean.ResultBean>) msg.obj;
                List<GoodsOrderBean.DataBean.ResultBean> listRefound = new ArrayList<>();
                for (GoodsOrderBean.DataBean.ResultBean bean : listBeos) {
                    // Keeps beans with status 0, or status 1 with pay_status 0, and stamps each
                    // kept bean with the current time value before it reaches the adapter.
                    if (bean.getStatus() == 0 || (bean.getStatus() == 1 && bean.getPay_status() == 0)) {
                        bean.setCancel_order_time(time);
                        listRefound.add(bean);
                    }
                }
                if (pageNo == 1) {//第一页数据
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    if (listRefound == null || listRefound.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    membersAdapter.setNewData(listRefound);
                    membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {//后续页面数据
                    if (listRefound != null && listRefound.size() > 0) {
                        membersAdapter.loadMoreComplete();
                        membersAdapter.addData(listRefound);
                    } else {
                        membersAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1031:
                // Same failure handling as message 1005, but it acts on the exchange-goods adapter
                // and makes no login check.
                String message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 4);
                }
                if (pageNo > 1) {
                    pageNo--;
                    bonusAdapter.loadMoreFail();
                } else {
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                hideLoadingDialog();
                break;
            case 1041:
                hideLoadingDialog();
                List<GoodsOrderBean.DataBean.ResultBean> listGoods = (List<GoodsOrderBean.DataBean.ResultBean>) msg.obj;
                List<GoodsOrderBean.DataBean.ResultBean> listProblem = new ArrayList<>();
                for (GoodsOrderBean.DataBean.ResultBean bean : listGoods) {
                    // Keeps only status 7 beans, so a full page of 20 can show fewer rows or none.
                    if (bean.getStatus() == 7) {
                        listProblem.add(bean);
                    }
                }
                if (pageNo == 1) {//第一页数据
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    if (listProblem.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    membersAdapter.setNewData(listProblem);
                    membersAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {//后续页面数据
                    if (listProblem != null && listProblem.size() > 0) {
                        membersAdapter.loadMoreComplete();
                        membersAdapter.addData(listProblem);
                    } else {
                        membersAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1042:
                // cancel-order time delivered as a string; falls back to 1 when empty
                String date = (String) msg.obj;
                if (StringUtils.isEmpty(date)) {
                    time = 1;
                } else {
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // number, and this case does not catch it.
                    time = Integer.parseInt(date);
                }
                break;
            case 1029://not login and failed
                hideLoadingDialog();
                String msgInfoFail = (String) msg.obj;
                // Logs the failure text and shows no toast; only text containing the re-login
                // phrase leads to login here.
                Logger.e(TAG, "SHOW_NOT_LONGIN_SUCCESS onFailed[" + msgInfoFail + "]");
                if (!StringUtils.isEmpty(msgInfoFail) && msgInfoFail.contains("重新登录")) {
                    CommUtils.getInst().toLogin(getActivity(), getHandler(), mRecyclerView);
                }
                if (pageNo > 1) {
                    pageNo--;
                    membersAdapter.loadMoreFail();
                } else {
                    if (skeletonScreen != null)
                        skeletonScreen.hide();
                    // Unlike message 1005, a first-page failure here shows state 3 rather than 4.
                    showLoadStateView(mAGUIEmptyView, 3);
                }
            break;

            default:// nothing to do here
                break;
        }
    }

    /**
     * Makes the same onCountDestroy call that selectedTab makes on tab changes, here when the view
     * is destroyed; the null check covers an adapter never built.
     */
    @Override
    public void onViewDestroy() {
        if (membersAdapter != null)
            membersAdapter.onCountDestroy();
    }

    /**
     * Retries with the current tab and pageNo, which the failure cases have already stepped back;
     * without an app token it goes to login instead.
     */
    @Override
    public void onClickRetry() {
        if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
            CommUtils.getInst().toLogin(getActivity(), getHandler(), mRecyclerView);
        } else {
            getInfo();
        }
    }

    /**
     * Layout for this fragment; it must contain every view id looked up in initView, since each
     * lookup result is used without a null check.
     */
    @Override
    public int attachLayoutId() {
        return R.layout.all_member_order;
    }
}
