/*
 * Sends the shop's order and payment requests over HTTP and reports each outcome by posting an
 * android.os.Message to the Handler given at construction. msg.what holds one of the codes
 * declared here, and msg.obj holds a text or a result object. The order-creation methods post the
 * parsed reply data when they succeed. The payment-info methods do one of three things: post a
 * text, pass the reply's fields to PayUtils.wxPay when paymentid is 5, or post a failure.
 * depositMoney chains the two kinds: after a successful deposit order it calls getPayInfo itself.
 * Most methods also write the shared static GlobalValue.vtype before sending their request.
 */
package com.dorrarex.life.depository;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.pay.PayUtils;
import com.dorrarex.life.pay.model.PayInfoBean;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no request state apart from the handler. Results reach the caller only as messages, so
 * requests that are in flight together can be told apart only by msg.what and msg.obj.
 */
public class PayDepository {
    private static final String TAG = "PayDepository";

    /**
     * Every reporting path sends to this handler without a null check, so it must be non-null
     * before any request method is called.
     */
    private Handler mHandler;

    /**
     * Nothing in this class reassigns the handler, so one instance always reports to the handler
     * it was built with.
     */
    public PayDepository(Handler handler) {
        mHandler = handler;
    }


    /**
     * Values placed in msg.what. Every failure path in this class uses MSG_CREATE_ORDER_FAILED,
     * with a text or null in msg.obj. Success codes differ by method: 1003 for CreateOrder, 1005
     * for CreateZhiFu, 11006 for CreateDingOrder, 1002 for a code-0 reply with paymentid 6, and
     * the bare value 1 for upDingOrder.
     */
    public static final int MSG_CREATE_ORDER_SUCCESS = 1000;
    public static final int MSG_CREATE_ORDER_FAILED = 1001;
    public static final int ALL_CREATE_ORDER_SUCCESS = 1003;
    public static final int PAY_ORDER_SUCCESS = 1004;
    public static final int MSG_CREATE_ORDER_YE_SUCCESS = 1002;
    public static final int ALL_NOT_ZHIFU_ORDER_SUCCESS = 1005;
    public static final int JUJIA_NOT_ZHIFU_ORDER_SUCCESS = 11006;



    public void getPayType() {
        String url = GlobalValue.API_CONTEXT + "shop/payment/get_pay_list.do";

        // Posts no form parameters and only logs the reply or the error. Unlike the other methods
        // it sends nothing to the handler, so a caller gets no result from it.
        HttpClient.create()
                .setUrl(url)
                .executePostForm(null, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG, "getPayType onSuccess[" + data + "]");
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        Logger.e(TAG, "getPayType onFailed[" + error.toString() + "]");
                    }
                });
    }

    /**
     * paymentid is final because the callback reads it to decide how to treat the reply. It is
     * also sent as a form field, together with the token and the other three ids.
     */
    public void getPayInfo(int orderid, final int paymentid, int bonusid,int mc_id) {
        String url = GlobalValue.API_CONTEXT + "shop/payment/execute.do";

        Map<String, Object> getPayInfoParams = new HashMap<>();
        // The token is read from GlobalValue when the call is made, so a token changed later does
        // not affect a request that has already been built.
        getPayInfoParams.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        getPayInfoParams.put("orderid", orderid);
        getPayInfoParams.put("paymentid", paymentid);
        getPayInfoParams.put("bonusid", bonusid);
        getPayInfoParams.put("mc_id", mc_id);

        Logger.i(TAG, "<<<<<<getPayInfo<<<<<orderid<<[" + orderid + "]<<<paymentid<<[" + paymentid + "]]<<<bonusid<<[" + bonusid + "]]<<<mc_id<<["+ mc_id + "]");

        // The method returns nothing. The outcome reaches the caller only through the messages
        // sent from the callback below.
        HttpClient.create()
                .setUrl(url)
                .executePostForm(getPayInfoParams, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG, "getPayInfo onSuccess[" + data + "]");
                        try {
                            // An empty reply, or one that contains this fixed marker text, skips
                            // JSON parsing and goes to the else branch, which posts the raw reply
                            // string as the failure text.
                            if (!StringUtils.isEmpty(data) && !data.contains("支付意外")) {
                                JSONObject jo = JSONObject.parseObject(data);
                                // If parsing gives null, no branch runs and the handler receives
                                // no message for this request.
                                if (jo != null) {
                                    // With paymentid 6, the reply counts as a success only if it
                                    // carries an integer code equal to 0. For example, code 3 with
                                    // paymentid 6 fails this test and the paymentid 5 test, so it
                                    // ends in the generic failure branch. The null check must come
                                    // first, because comparing a null Integer with 0 unboxes it
                                    // and throws.
                                    if (paymentid == 6 && jo.getInteger("code") != null && jo.getInteger("code") == 0) {
                                        Message msg = Message.obtain();
                                        msg.what = MSG_CREATE_ORDER_YE_SUCCESS;
                                        // The reply's own msg field becomes msg.obj. It may be
                                        // null if the key is absent.
                                        msg.obj = jo.getString("msg");
                                        mHandler.sendMessage(msg);
                                    } else if (paymentid == 5) {
                                        PayInfoBean payInfo = new PayInfoBean();
                                        payInfo.setAppId(jo.getString("appid"));
                                        payInfo.setNonceStr(jo.getString("noncestr"));
                                        payInfo.setPackageValue(jo.getString("package"));
                                        payInfo.setPartnerid(jo.getString("partnerid"));
                                        payInfo.setPrepay_id(jo.getString("prepayid"));
                                        payInfo.setSign(jo.getString("sign"));
                                        payInfo.setTimeStamp(jo.getString("timestamp"));

                                        PayUtils.getInstance().wxPay(payInfo);
                                    } else {
                                        // Any paymentid other than 5, and paymentid 6 without code
                                        // 0, ends here with a fixed failure text.
                                        Message msg = Message.obtain();
                                        msg.what = MSG_CREATE_ORDER_FAILED;
                                        msg.obj = "支付失败！";
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            } else {
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = data;
                                mHandler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            // A parse or runtime error here is printed and reported to the
                            // handler as a failure.
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            msg.obj = e.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        Logger.e(TAG, "getPayInfo onFailed[" + error.toString() + "]");

                        Message msg = Message.obtain();
                        msg.what = MSG_CREATE_ORDER_FAILED;
                        // Appending an empty string changes nothing. Here msg.obj is the
                        // throwable's toString text, whereas the order methods pass getMessage.
                        msg.obj = error.toString() + "";
                        mHandler.sendMessage(msg);
                    }
                });
    }

    public void CreateOrder(final Map<String, Object> params) {
        // A null map makes the whole call do nothing: no request is made and no message is sent.
        if (params != null) {
            // Writes the shared static flag as 0 before sending. depositMoney writes 1, so the
            // value left there comes from whichever of these methods ran last.
            GlobalValue.vtype=0;
            String url = GlobalValue.API_CONTEXT + "shop/order/create_n.do";

            Logger.i(TAG, "CreateOrder 支付开始");
            HttpClient.create()
                    .setUrl(url)
                    .executePostForm(params, new OnRespondCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Logger.i(TAG, "CreateOrder onSuccess[" + data + "]");
                            try {
                                // Parsing happens inside the try, so any exception from parsing or
                                // from reading the bean falls to the catch below and is reported
                                // as a failure.
                                CreatePayBean beanRelust = JsonUtils.fromJson(data, CreatePayBean.class);
                                // Only a result of exactly 1 counts as success. Any other value
                                // posts the bean's message text as the failure.
                                if (beanRelust.getResult() == 1) {
                                    Message msg = Message.obtain();
                                    msg.what = ALL_CREATE_ORDER_SUCCESS;
                                    // msg.obj is the reply's data object rather than a String, so
                                    // the handler must cast it to the type CreatePayBean.getData
                                    // returns.
                                    msg.obj = beanRelust.getData();
                                    mHandler.sendMessage(msg);
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_CREATE_ORDER_FAILED;
                                    msg.obj = beanRelust.getMessage();
                                    mHandler.sendMessage(msg);
                                }
                            } catch (Exception e) {
                                // As in the payment callbacks, a failure while reading the reply
                                // is reported to the handler. msg.obj is the exception message,
                                // which can be null.
                                e.printStackTrace();
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = e.getMessage();
                                mHandler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable error) {
                            Logger.e(TAG, "CreateOrder onFailed" + error.getMessage());
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            // The failure text is the throwable's getMessage, which can be null.
                            msg.obj = error.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    });
        }
    }


    /**
     * Uses the same endpoint and the same parameter handling as CreateOrder. The only difference
     * in outcome is the success code ALL_NOT_ZHIFU_ORDER_SUCCESS, which lets a handler shared by
     * both tell which request's order came back.
     */
    public void CreateZhiFu(final Map<String, Object> params) {
        if (params != null) {
            GlobalValue.vtype=0;
            String url = GlobalValue.API_CONTEXT + "shop/order/create_n.do";

            // Logs the whole parameter map as text, with every entry the caller put in it.
            Logger.i(TAG, "<<<<<<CreateZhiFu<<<<<params<<[" + params.toString() + "]");
            HttpClient.create()
                    .setUrl(url)
                    .executePostForm(params, new OnRespondCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Logger.i(TAG, "CreateZhiFu onSuccess[" + data + "]");
                            try {
                                CreatePayBean beanRelust = JsonUtils.fromJson(data, CreatePayBean.class);
                                // Same rule as CreateOrder: result 1 posts the data object, and
                                // anything else posts the bean's message as a failure.
                                if (beanRelust.getResult() == 1) {
                                    Message msg = Message.obtain();
                                    msg.what = ALL_NOT_ZHIFU_ORDER_SUCCESS;
                                    msg.obj = beanRelust.getData();
                                    mHandler.sendMessage(msg);
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_CREATE_ORDER_FAILED;
                                    msg.obj = beanRelust.getMessage();
                                    mHandler.sendMessage(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = e.getMessage();
                                mHandler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable error) {
                            Logger.e(TAG, "CreateZhiFu onFailed " + error.getMessage());
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            msg.obj = error.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    });
        }
    }


    /**
     * There is no null check on params here. The map serves as the form body and, on success, as
     * the source of mc_id for the follow-up payment call.
     */
    public void depositMoney(final Map<String, Object> params){
        // Written as 1 here, while the order methods write 0. Because the field is static, a later
        // call to any of those methods overwrites it.
        GlobalValue.vtype=1;  //充值
        String url = GlobalValue.API_CONTEXT + "shop/order/m_create_re.do";

        HttpClient.create()
                .setUrl(url)
                .executePostForm(params, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG, "depositMoney onSuccess[" + data + "]");

                        try {
                            CreatePayBean beanRelust = JsonUtils.fromJson(data, CreatePayBean.class);
                            // On success nothing is posted directly; the outcome depends on the
                            // second request started below.
                            if (beanRelust.getResult() == 1){
                                // Calls getPayInfo with paymentid fixed at 5, so a successful
                                // deposit ends in PayUtils.wxPay rather than a success message.
                                // The order id and bonus id come from the reply's order object,
                                // and a null anywhere along getData().getOrder() throws inside the
                                // try and is reported as a failure.
                                getPayInfo(beanRelust.getData().getOrder().getOrder_id(),
                                        5,
                                        beanRelust.getData().getOrder().getBonus_id(),
                                        CommUtils.getInst().getListMapToInt(params,"mc_id")
                                        );
                            } else {
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = beanRelust.getMessage();
                                mHandler.sendMessage(msg);
                            }
                        } catch ( Exception er){
                            // This catch covers both the parsing and the start of the chained
                            // getPayInfo call.
                            er.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            msg.obj = er.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        Logger.e(TAG, "depositMoney onFailed " + error.getMessage());
                        Message msg = Message.obtain();
                        msg.what = MSG_CREATE_ORDER_FAILED;
                        msg.obj = error.getMessage();
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * 创建预约订单
     */
    public void CreateDingOrder(final Map<String, Object> params) {
        // Same endpoint and null-map rule as CreateOrder. A successful reply posts the data object
        // under JUJIA_NOT_ZHIFU_ORDER_SUCCESS (11006).
        if (params != null) {
            // Same static flag write as in the other order methods, before the request is sent.
            GlobalValue.vtype=0;
            String url = GlobalValue.API_CONTEXT + "shop/order/create_n.do";

            HttpClient.create()
                    .setUrl(url)
                    .executePostForm(params, new OnRespondCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Logger.i(TAG, " 创建订单 CreateDingOrder onSuccess[" + data + "]");
                            try {
                                CreatePayBean beanRelust = JsonUtils.fromJson(data, CreatePayBean.class);
                                if (beanRelust.getResult() == 1) {
                                    Message msg = Message.obtain();
                                    msg.what = JUJIA_NOT_ZHIFU_ORDER_SUCCESS;
                                    msg.obj = beanRelust.getData();
                                    mHandler.sendMessage(msg);
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_CREATE_ORDER_FAILED;
                                    msg.obj = beanRelust.getMessage();
                                    mHandler.sendMessage(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = e.getMessage();
                                mHandler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable error) {
                            Logger.e(TAG, " 创建订单 CreateDingOrder onFailed " + error.getMessage());
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            msg.obj = error.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    });
        }
    }

    /**
     * 处理订单
     */
    public void upDingOrder(final Map<String, Object> params){
        // Sends the map to a different endpoint from the order-creation methods. A null map does
        // nothing.
        if (params != null) {
            GlobalValue.vtype=0;
            String url = GlobalValue.API_CONTEXT + "shop/ex_order/update_order_exinfo.do";

            HttpClient.create()
                    .setUrl(url)
                    .executePostForm(params, new OnRespondCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Logger.i(TAG, " 修改订单 upDingOrder onSuccess[" + data + "]");
                            try {
                                CreatePayBean beanRelust = JsonUtils.fromJson(data, CreatePayBean.class);
                                // Success again means result equals 1. Every other outcome uses
                                // the shared failure code.
                                if (beanRelust.getResult() == 1) {
                                    Message msg = Message.obtain();
                                    // Success uses the literal 1 rather than a named constant.
                                    // msg.obj carries the reply's message, not its data, so a
                                    // handler cannot read it the same way as the create methods'
                                    // results.
                                    msg.what = 1;
                                    msg.obj = beanRelust.getMessage();
                                    mHandler.sendMessage(msg);
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = MSG_CREATE_ORDER_FAILED;
                                    msg.obj = beanRelust.getMessage();
                                    mHandler.sendMessage(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = e.getMessage();
                                mHandler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable error) {
                            Logger.e(TAG, " 修改订单 upDingOrder onFailed " + error.getMessage());
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            msg.obj = error.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    });
        }
    }


    /**
     * Sends the same request as getPayInfo with two extra form fields, uflag and goods_nums. Only
     * paymentid is read inside the callback, so the extra fields affect only the server's reply.
     */
    public void getJuJiaPayInfo(int orderid, final int paymentid, int bonusid,int mc_id,int uflag,int goods_nums) {
        String url = GlobalValue.API_CONTEXT + "shop/payment/execute.do";

        Map<String, Object> getPayInfoParams = new HashMap<>();
        getPayInfoParams.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        getPayInfoParams.put("orderid", orderid);
        getPayInfoParams.put("paymentid", paymentid);
        getPayInfoParams.put("bonusid", bonusid);
        getPayInfoParams.put("mc_id", mc_id);
        getPayInfoParams.put("uflag", uflag);
        getPayInfoParams.put("goods_nums", goods_nums);

        HttpClient.create()
                .setUrl(url)
                .executePostForm(getPayInfoParams, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG, "getJuJiaPayInfo onSuccess[" + data + "]");
                        try {
                            // Empty replies, or replies containing the marker text, post the raw
                            // reply as the failure text, exactly as in getPayInfo.
                            if (!StringUtils.isEmpty(data) && !data.contains("支付意外")) {
                                JSONObject jo = JSONObject.parseObject(data);
                                // A null parse result sends no message, as in getPayInfo.
                                if (jo != null) {
                                    // Same outcomes as getPayInfo: paymentid 6 with code 0 posts
                                    // 1002 with the reply's msg, paymentid 5 goes to wxPay without
                                    // a message, and anything else posts the fixed failure text.
                                    if (paymentid == 6 && jo.getInteger("code") != null && jo.getInteger("code") == 0) {
                                        Message msg = Message.obtain();
                                        msg.what = MSG_CREATE_ORDER_YE_SUCCESS;
                                        msg.obj = jo.getString("msg");
                                        mHandler.sendMessage(msg);
                                    } else if (paymentid == 5) {
                                        // The same seven reply keys are copied. A missing key
                                        // leaves its field null in the bean given to wxPay.
                                        PayInfoBean payInfo = new PayInfoBean();
                                        payInfo.setAppId(jo.getString("appid"));
                                        payInfo.setNonceStr(jo.getString("noncestr"));
                                        payInfo.setPackageValue(jo.getString("package"));
                                        payInfo.setPartnerid(jo.getString("partnerid"));
                                        payInfo.setPrepay_id(jo.getString("prepayid"));
                                        payInfo.setSign(jo.getString("sign"));
                                        payInfo.setTimeStamp(jo.getString("timestamp"));

                                        PayUtils.getInstance().wxPay(payInfo);
                                    } else {
                                        Message msg = Message.obtain();
                                        msg.what = MSG_CREATE_ORDER_FAILED;
                                        msg.obj = "支付失败！";
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            } else {
                                Message msg = Message.obtain();
                                msg.what = MSG_CREATE_ORDER_FAILED;
                                msg.obj = data;
                                mHandler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            // As in getPayInfo, an exception while handling the reply is
                            // printed and reported to the handler as a failure.
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = MSG_CREATE_ORDER_FAILED;
                            msg.obj = e.getMessage();
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        // Logs the throwable's full toString text, which is also what the handler
                        // receives below.
                        Logger.e(TAG, "getJuJiaPayInfo onFailed[" + error.toString() + "]");

                        Message msg = Message.obtain();
                        msg.what = MSG_CREATE_ORDER_FAILED;
                        msg.obj = error.toString() + "";
                        mHandler.sendMessage(msg);
                    }
                });
    }
}
