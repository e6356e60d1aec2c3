/*
 * Creates an order for one goods entry and pays it in one step, always with payment method 5 and
 * no coupon. A tap on tiButton posts the order form directly through HttpClient. The callback
 * turns the server reply into Message 1 (the created order) or 2 (error text).
 * processHandlerMessage then requests payment info through a new PayDepository or shows the error
 * as a toast. The goods come from the launching activity's intent in the constructor.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class KangComboPayView extends AGUIBaseView  {

    private static final String TAG = "KangComboPayView";
    private GoodsDetailBean.DataBean dataBean ;

    private CollectDepository collectDepository;

    public KangComboPayView(Activity activity) {
        super(activity);
        Intent intent = activity.getIntent();
        // dataBean is assigned before layoutInflater is called; initView reads its name for the
        // title.
        dataBean = (GoodsDetailBean.DataBean) intent.getSerializableExtra("dataBean");
        layoutInflater();
    }
    
    @Override
    public int attachLayoutId() {
        return R.layout.kang_combo_pay_view;
    }

    /**
     * These views are looked up by id in initView, so they stay null until it has run.
     */
    private CustomTitleBar mTitleBar;

    private LineEditText name;
    private LineEditText mobile;
    private LineEditText timet;
    private Button tiButton;

    @Override
    public void initView() {
    
        mTitleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        mTitleBar.setTitle(StringUtils.isEmpty(dataBean.getName()) ? "无标题" : dataBean.getName());
        name = (LineEditText) findViewById(R.id.name);
        mobile = (LineEditText) findViewById(R.id.mobile);
        timet = (LineEditText) findViewById(R.id.timet);
        tiButton = (Button) findViewById(R.id.tiButton);
    }
    
    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);

        tiButton.setOnClickListener(this);

    }
    
    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void onViewDestroy() {

    }

    public void toCreate_n() {
        try {
            // The form fields match those KanPayView sends, except that the address id is fixed at
            // 2, nums is sent as the string "1" and an empty exinfo is added.
            String url = GlobalValue.API_CONTEXT+"shop/order/create_n.do";
            Map<String, Object> str = new HashMap<>();
            str.put("addressId", 2);
            str.put("paymentId", 5);//微信支付
            str.put("shippingid", 0);
            str.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            str.put("shipDay", "");
            str.put("shipTime", "");
            str.put("flag", "0");

            str.put("activity_id", "");
            str.put("goodids", dataBean.getGoods_id());
            str.put("nums", "1");
            str.put("cartids", "");

            str.put("exinfo", "");

            HttpClient.create()
                    .setUrl(url)
                    .executePostForm(str, new OnRespondCallback() {
                        @Override
                        public void onSuccess(String data) {
                            CreatePayBean CreatePayBean = JsonUtils.fromJson(data,CreatePayBean.class);
                            // result 1 means the order was created; any other value forwards the
                            // server's message as the error text.
                            if (CreatePayBean.getResult() == 1) {
                                Message msg = Message.obtain();
                                msg.what = 1 ;
                                msg.obj = CreatePayBean.getData() ;
                                // sendMessage hands the result to this view's handler, where
                                // processHandlerMessage acts on it.
                                sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 2 ;
                                msg.obj = CreatePayBean.getMessage() ;
                                sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable t) {
                            Logger.e(TAG, t.getMessage());
                            Message msg = Message.obtain();
                            msg.what = 2 ;
                            // Network failures take the same code 2 path, so the user sees the
                            // exception message as a toast.
                            msg.obj = t.message ;
                            sendMessage(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if(v.getId() == R.id.tiButton) {//创建订单
            // An empty APP_TOKENS_VALUE sends the user to login instead of ordering; each tap with
            // a token posts a new order.
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context,getHandler(),tiButton);
            } else {
                toCreate_n();
            }
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1 ://支付
                CreatePayBean.DataBean cpbBean = (CreatePayBean.DataBean) msg.obj;
                // Pays with method 5 and coupon id 0; the payment replies go to the same handler,
                // where codes other than 1 and 2 reach the default branch and do nothing.
                new PayDepository(getHandler()).getPayInfo(cpbBean.getOrder().getOrder_id(), 5, cpbBean.getOrder().getBonus_id(), 0);
                break;
            case 2 ://下单失败
                showToast((String) msg.obj,4);
                break;
            default:
                break;
        }
    }
}
