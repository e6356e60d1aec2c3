/*
 * Shows the tracking screen for one order whose id comes from the launching intent's order_id
 * extra, or -1 if the extra is missing. Data arrives in two steps through the view's handler.
 * initData asks CollectDepository for the order detail, and the 1036 reply fills in the courier
 * and waybill. When the order carries a logistics model, that reply also requests the tracking
 * query with the waybill number and the model's code. The 1034 reply then sets the status text and
 * the list of tracking entries; 1035 shows an official remark and 1005 an error message.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.Model.LogisticsInfoBean;
import com.dorrarex.life.main.adapter.LogisticsAdapter;
import com.dorrarex.life.members.util.IDCardUtil;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

//物流详情
public class LogisticsView extends AGUIBaseView {
    private static final String TAG = "LogisticsView";
    private static final int PAGE_SIZE = 20;

    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private AGUIEmptyView mAGUIEmptyView;

    private TextView tv_deliver_company; //快递公司
    private TextView tv_logistics_status; //物流状态
    private TextView tv_waybill_number; //快递单号

    private TextView tv_official_bei;//官方备注

    private LinearLayout tv_official_lin;//官方备注

    private CollectDepository collectDepository;

    private LogisticsAdapter logisticsAdapter;

    /**
     * This view never changes it from 1, so every 1034 reply takes the first-page branch and
     * replaces the list.
     */
    private int pageNo = 1;
    //订单表id
    private int order_id=0;

    public LogisticsView(Activity activity) {
        super(activity);
        order_id = activity.getIntent().getIntExtra("order_id", -1);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_logistics_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("订单跟踪");
        mRecyclerView = findViewById(R.id.rv_logistics);
        tv_logistics_status = findViewById(R.id.tv_logistics_status);
        tv_deliver_company = findViewById(R.id.tv_deliver_company);
        tv_waybill_number = findViewById(R.id.tv_waybill_number);

        tv_official_lin = findViewById(R.id.tv_official_lin);
        tv_official_bei = findViewById(R.id.tv_official_bei);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        logisticsAdapter = new LogisticsAdapter(context,R.layout.item_logistics, null);
        mRecyclerView.setAdapter(logisticsAdapter);
        // The 1034 handler switches load-more off again when the entries do not fill the screen.
        logisticsAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = findViewById(R.id.emptyView);

    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);

    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        // Starts the chain: the order detail comes back as code 1036, which may trigger the
        // tracking query whose reply is 1034.
        collectDepository.getOrderDetail(order_id);
    }

    @Override
    public void widgetOnClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebar_item_left_back){
            finish();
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
            // 错误提示
            case 1005:
                // Code 1005 carries only a message string, and a null or empty one shows nothing.
                String errMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(errMsg)) {
                    showToast(errMsg, 4);
                }
                break;
            // 显示官方备注
            case 1035:
                String errBei = (String) msg.obj;
                // A non-empty remark is shown as a toast, and the remark row is made visible and
                // filled with the remark even when it is empty.
                if (!StringUtils.isEmpty(errBei)) {
                    showToast(errBei, 4);
                }
                tv_official_lin.setVisibility(View.VISIBLE);
                tv_official_bei.setText(errBei);
                break;
            // 获物流信息成功
            case 1034:
                LogisticsInfoBean logisticsInfoBean = (LogisticsInfoBean) msg.obj;
                if (logisticsInfoBean != null) {
                    // The status text is the getStateCode map entry for the reply's state, made
                    // into a string by concatenation; it is set only when the reply is non-null.
                    tv_logistics_status.setText(""+ IDCardUtil.getStateCode().get(logisticsInfoBean.getState()));
                }

                if (pageNo == 1) {
                    // A null reply, or one with no entries, shows load state 3. In the null case
                    // setNewData gets null, so the list is cleared.
                    if (logisticsInfoBean == null || logisticsInfoBean.getData().size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    logisticsAdapter.setNewData(logisticsInfoBean == null ? null : logisticsInfoBean.getData());
                    logisticsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (logisticsInfoBean != null && logisticsInfoBean.getData().size() > 0) {
                        logisticsAdapter.loadMoreComplete();
                        logisticsAdapter.addData(logisticsInfoBean.getData());
                    } else {
                        logisticsAdapter.loadMoreEnd();
                    }
                }
                // The loading dialog is hidden only after the tracking reply has been applied.
                hideLoadingDialog();
                break;
            case 1036:
                // 获订单成功
                GoodsOrderBean.DataBean dataBean1 = (GoodsOrderBean.DataBean) msg.obj;
                if (dataBean1 != null) {
                    tv_deliver_company.setText(dataBean1.getLogi_name());
                    tv_waybill_number.setText(dataBean1.getShip_no());
                    // With a logistics model, the waybill number and the model's code go to
                    // getQuery, whose reply is 1034. Without one there is nothing to query, so the
                    // status reads 未发货.
                    if (dataBean1.getLogiModel() != null) {
                        collectDepository.getQuery(dataBean1.getShip_no(), dataBean1.getLogiModel().getCode());
                    } else {
                        tv_logistics_status.setText("未发货 ");
                    }
                } else {
                    // A null order detail also shows 未发货 and leaves the courier and waybill fields
                    // unchanged.
                    tv_logistics_status.setText("未发货");
                }
                break;
        }
    }
}
