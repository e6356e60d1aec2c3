/*
 * Lets a user ask for an after-sale refund on one order. The order bean comes from the launching
 * intent through initIncomingParameters and must be set before initView, which lists the order's
 * items and shows the refund amount. Both the add-image and the confirm buttons post the reason
 * and remark as a form to the return-money endpoint, and the callback turns the reply into handler
 * message 1 for success or 2 for failure. Success toasts, broadcasts an event and closes the page;
 * failure only toasts.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupWindow;
import com.dorrarex.life.databinding.GoodsReturnViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.BounsGoodsBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.adapter.GoodsReturnItemAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.CommonUtils.AppUtils;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.PermissionUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsReturnrView extends AGUIMvvMBaseView<GoodsReturnViewBinding, BaseViewModel> {

    private final static String TAG = "GoodsReturnrView";

    private CollectDepository collectDepository;
    private GoodsActBean.DataBean gab;
    private double jian;
    private CustomPopupWindow cpw = null;
    private String hotelName;
    private int lvid;
    private int days;
    private String date;
    private String lvname;
    private PayDepository mPayDepository;
    private double moneys = 0;
    private List<ActlistimgBean.DataBean> resultBeans = null;
    private int mc_id = 0;
    private int paymentId = 5;
    private double total;
    private GoodsReturnItemAdapter goodsReturnItemAdapter;
    private GoodsOrderBean.DataBean.ResultBean rbean; //订单参数


    public GoodsReturnrView(Activity activity) {
        super(activity);
    }

    @Override
    public void initIncomingParameters(Intent intent) {
        // 获取传递进来的参数
        rbean = (GoodsOrderBean.DataBean.ResultBean) intent.getSerializableExtra("rbean");
    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle("申请售后");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsReturnItemAdapter = new GoodsReturnItemAdapter(R.layout.goods_return_item, null);
        // rbean must already have been read from the intent here; its order items fill the list.
        goodsReturnItemAdapter.setNewData(rbean.getOrderItemList());
        viewBinding.recyclerView.setAdapter(goodsReturnItemAdapter);
        double refund;
        // Coupon money is subtracted only when it is less than the amount to pay; otherwise the
        // full amount shows. Example: 100 with a 20 coupon shows 80, while 15 with a 20 coupon
        // shows 15.
        if (rbean.getNeed_pay_money().doubleValue() > rbean.getCoupon_money()) {
            refund = rbean.getNeed_pay_money().doubleValue() - rbean.getCoupon_money();
        } else {
            refund = rbean.getNeed_pay_money().doubleValue();
        }
        viewBinding.tuiSprice.setText("￥" + CommUtils.getInst().toDeDecimal(refund));
    }


    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.btnBooking.setOnClickListener(this);
        viewBinding.addImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPayDepository = new PayDepository(getHandler());
    }


    @Override
    public void onClickRetry() {
        // 网络重新连接
    }

    @Override
    public void subscribe() {

    }

    /**
     * 提交 申请
     */
    public void btn() {
        try {
            String url = GlobalValue.API_CONTEXT + "shop/sell-back/return-money_app.do";
            Map<String, Object> map = new HashMap<String, Object>();
            String reason = viewBinding.tuiYuanyin.getText().toString();
            // Validation comes first: an empty reason shows a toast and returns before any request
            // is built or sent.
            if (StringUtils.isEmpty(reason)) {
                showToast("退款原因不能为空！", 2);
                return;
            } else {
                map.put("reason", reason);
            }
            // The order id comes from rbean and the token from GlobalValue; the remark is sent as
            // typed, even when empty.
            map.put("orderid", rbean.getOrder_id());
            map.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            map.put("remark", viewBinding.tuiConten.getText().toString());
            HttpClient.create().setUrl(url).executePostForm(map, new OnRespondCallback() {
                @Override
                public void onSuccess(String s) {
                    // A result of 1 counts as success; any other value passes the server's message
                    // on as message 2.
                    BounsGoodsBean btt = JsonUtils.fromJson(s, BounsGoodsBean.class);
                    if (btt.getResult() == 1) {
                        // Results go to processHandlerMessage through sendMessage, which does the
                        // toasts and the closing of the page.
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = "提交成功，会有人联系你！";
                        sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = btt.getMessage();
                        sendMessage(message);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
                    // A network failure is logged and handed on as message 2, so the user gets a
                    // toast and the page stays open.
                    Logger.e(TAG, responeThrowable.getMessage());
                    Message message = Message.obtain();
                    message.what = 2;
                    // Falls back to a fixed retry prompt when the throwable carries no message
                    // text.
                    message.obj = StringUtils.isEmpty(responeThrowable.message)
                            ? "提交失败，请稍后重试" : responeThrowable.message;
                    sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                // 退出页面
                this.finish();
                break;
            // The add-image button and the confirm button both submit the same request.
            case R.id.add_img:
                //申请提交
                btn();
                break;
            case R.id.btn_booking: // 申请确认
                //申请 提交
                btn();
                break;
        }
    }

    /**
     * 检查本地存储权限
     */
    private void checkStoragePermissions() {
        // Asks for storage read and write permissions; when granted it calls selectPic, and when
        // denied a dialog offers to open the app's settings page or to cancel.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {

                    @Override
                    public void onGranted() {
                        selectPic();
                    }

                    @Override
                    public void onDenied() {
                        new AGUIDialog.Builder(context)
                                .setContent("你已经取消" + AppUtils.getAppName() + "获取外部存储权限")
                                .setPositiveButton("去设置", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        openAPPDetailSettingActivity();
                                    }
                                }).setNegativeButton("取消", new IDialog.OnClickListener() {

                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                })
                .request();
    }

    /**
     * 选择图片
     */
    private void selectPic() {

    }


    @Override
    public void processHandlerMessage(Message msg) {
        // On success the 1028 event is posted on goods_return_bus_key before finish(), so
        // listeners hear of the new return as this page closes; a message-2 failure keeps the page
        // open for another try.
        if (msg.what == 1) {
            String message = (String) msg.obj;
            if (!StringUtils.isEmpty(message)) {
                showToast(message, 5);
            }
            Message m = Message.obtain();
            m.what = 1028;
            //发送事件
            LiveEventBus.get("goods_return_bus_key").post(m);
            finish();
        } else if (msg.what == 2) {
            String message = (String) msg.obj;
            if (!StringUtils.isEmpty(message)) {
                showToast(message, 4);
            }
        }

    }


    @Override
    public void onViewDestroy() {


    }
}
