/*
 * Lists one member's orders for a chosen year and month and shows the sum of their payments. The
 * member id comes from the launching Intent. initData sets the period to the current month and
 * requests it through CollectDepository, and the month picker requests any other month. Replies
 * arrive as handler messages: 1004 carries the order list, which sets both the total and the
 * adapter, and 1005 carries an error. y and m hold the period as strings, and jg holds the running
 * total that each new request resets to 0.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.members.adapter.OrderMemberAdapter;
import com.dorrarex.life.members.model.OrderMemberBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.TimePicker.TimePickerDialog;
import com.sellario.AGUI.TimePicker.data.Type;
import com.sellario.AGUI.TimePicker.listener.OnDateSetListener;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.Date;
import java.util.List;

public class OrderMemberView extends AGUIBaseView {
    private final static String TAG = "OrderMemberView";
    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mAGUIEmptyView;
    private RecyclerView mRecyclerView;
    private OrderMemberAdapter orderMemberAdapter;
    private CollectDepository collectDepository;
    private LinearLayout lin_search;
    private TextView sj_search, z_search;
    private static final int PAGE_SIZE = 20;
    /**
     * Starts at 1 and no shown code raises it, so list replies take the first-page branch.
     */
    private int pageNo = 1;
    /**
     * Read from the Intent extra "memberid" in the constructor; it is 0 when the extra is missing.
     */
    private int memberid = 0;
    private String y = "";
    private String m = "";
    /**
     * Sum of getPaymoney over the rows received since the last reset. processHandlerMessage adds
     * to it, so every new request must zero it first.
     */
    private double jg = 0;

    public OrderMemberView(Activity context) {
        super(context);
        memberid = context.getIntent().getIntExtra("memberid", 0);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_order_member_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("会员下的订单列表");
        mRecyclerView = findViewById(R.id.recyclerView);

        lin_search = findViewById(R.id.lin_search);

        sj_search = findViewById(R.id.sj_search);
        z_search = findViewById(R.id.z_search);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderMemberAdapter = new OrderMemberAdapter(R.layout.item_order_member, null, context);
        orderMemberAdapter.setEnableLoadMore(true);
        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        lin_search.setOnClickListener(this);
    }

    @Override
    public void initData() {
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, orderMemberAdapter, R.layout.hs_list_skeleton);
        collectDepository = new CollectDepository(getHandler());
        //默认数据
        jg = 0;
        // Must run before the request, because it fills y and m.
        getDate();
        collectDepository.getOrderMember(memberid, y, m);
    }

    public void getDate() {
        Date date = new Date(System.currentTimeMillis());
        // Date.getYear counts from 1900 and getMonth is zero-based, hence the two adjustments. m
        // is not zero-padded, so month index 8 is sent as "9".
        y = (date.getYear() + 1900) + "";
        m = (date.getMonth() + 1) + "";
        sj_search.setText(y + "年" + m + "月");
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.lin_search:
                selectDate();
                break;
        }
    }

    /**
     * 选择日期
     */
    private void selectDate() {
        new TimePickerDialog.Builder(context).setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // Reset before the request, so the new month's total does not include the previous
                // month's rows.
                jg = 0;
                Date date = new Date(millseconds);
                y = (date.getYear() + 1900) + "";
                m = (date.getMonth() + 1) + "";
                sj_search.setText(y + "年" + m + "月");
                collectDepository.getOrderMember(memberid, "" + y, "" + m);
            }
        }).setType(Type.YEAR_MONTH).build().show(getFragmentManager(), "all");
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1005:
                String errStr = (String) msg.obj;
                if (!StringUtils.isEmpty(errStr)) {
                    showToast(errStr, 4);
                }
                // A failed later page rolls pageNo back and marks the load-more footer as failed.
                // A failed first page replaces the skeleton with the empty view in state 4.
                if (pageNo > 1) {
                    pageNo--;
                    orderMemberAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                hideLoadingDialog();
                break;
            case 1004:
                // Unchecked cast: the element type is not verified here, so a wrong payload fails
                // inside the loop below.
                List<OrderMemberBean.DataBean> remindBean = (List<OrderMemberBean.DataBean>) msg.obj;
                if (remindBean != null) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    // For example, after a reset, rows paying 10.5 and 4.5 leave jg at 15.0, which
                    // toDeDecimal formats for the label. A null list leaves jg untouched and shows
                    // a fixed zero.
                    for (OrderMemberBean.DataBean mbean : remindBean) {
                        jg += mbean.getPaymoney();
                    }
                    z_search.setText("总金额 ￥" + CommUtils.getInst().toDeDecimal(jg));
                } else {
                    z_search.setText("总金额 ￥ 0");
                }
                // On the first page the adapter's data is replaced even by a null list, and the
                // empty view shows state 3 for a null or empty list.
                if (pageNo == 1) {
                    if (remindBean == null || remindBean.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    orderMemberAdapter.setNewData(remindBean);
                    orderMemberAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // Later pages append a non-empty result; an empty or null result closes
                    // paging.
                    if (remindBean != null && remindBean.size() > 0) {
                        orderMemberAdapter.loadMoreComplete();
                        orderMemberAdapter.addData(remindBean);
                    } else {
                        orderMemberAdapter.loadMoreEnd();
                    }
                }

                hideLoadingDialog();
                break;
        }

    }

    @Override
    public void onClickRetry() {

    }

}
