/*
 * Sends shopping-cart requests to the server, either clearing the whole cart or removing one
 * entry, each as a form POST carrying the stored app token. Replies are parsed into AppBean and
 * reported to the Handler passed to the constructor as a Message with MSG_CART_SUCCESS or
 * MSG_CART_FAILED. Both operations share these codes, so the receiver cannot tell from what alone
 * which request finished.
 */
package com.dorrarex.life.depository;

import android.os.Handler;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.main.Model.AppBean;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class CartDepository {
    private static final String TAG = "CartDepository";
    private static final int PAGE_SIZE = 20;

    /**
     * Receives every reply Message on the thread of that handler's Looper.
     */
    private Handler mHandler = null;

    public CartDepository(Handler handler) {
        mHandler = handler;
    }

    public static final int MSG_CART_SUCCESS = 2000;
    public static final int MSG_CART_FAILED = 2001;


    /**
     * The outcome follows the result field. On success obj is a fixed text, otherwise the server's
     * message.
     */
    public void cleanShopping() {
        try {
            Map<String, Object> data = new HashMap<>();

            // When StringUtils.isEmpty reports the token as empty, an empty string is sent
            // instead, so the form always carries the field.
            data.put("APP_TOKENS_VALUE", StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE) ? "" : GlobalValue.APP_TOKENS_VALUE);

            String url = GlobalValue.API_CONTEXT + "shop/cart/clean.do";
            HttpClient.create().setUrl(url).executePostForm(data, new OnRespondCallback() {
                @Override
                public void onSuccess(String data) {
                    Logger.d(TAG, data);
                    AppBean resp = JsonUtils.fromJson(data, AppBean.class);
                    // One pooled Message is filled in by whichever branch runs and is sent once
                    // below.
                    Message m = Message.obtain();
                    if (resp.getResult() == 1) {
                        m.what = MSG_CART_SUCCESS;
                        m.obj = "清空购物车成功！";
                    } else {
                        m.what = MSG_CART_FAILED;
                        m.obj = resp.getMessage();
                    }
                    mHandler.sendMessage(m);
                }

                // Transport errors also end as MSG_CART_FAILED, with the error text as obj, so the
                // handler hears about these as well.
                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    Logger.e(TAG, error.getMessage());
                    Message m = Message.obtain();
                    m.what = MSG_CART_FAILED;
                    m.obj = error.getMessage();
                    mHandler.sendMessage(m);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removes the entry whose id is sent under the key cartid, with the same token handling as
     * cleanShopping. Unlike cleanShopping, obj on success is the server's message rather than
     * fixed text. Transport errors are only logged, so the handler gets no message for them.
     */
    public void delete(final int cartId) {
        try {

            Map<String, Object> data = new HashMap<>();

            data.put("APP_TOKENS_VALUE", StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE) ? "" : GlobalValue.APP_TOKENS_VALUE);

            data.put("cartid", cartId);

            String url = GlobalValue.API_CONTEXT + "shop/cart/delete.do";
            HttpClient.create().setUrl(url).executePostForm(data, new OnRespondCallback() {
                @Override
                public void onSuccess(String data) {
                    Logger.d(TAG, data);
                    AppBean resp = JsonUtils.fromJson(data, AppBean.class);
                    if (resp.getResult() == 1) {
                        Message m = Message.obtain();
                        m.what = MSG_CART_SUCCESS;
                        m.obj = resp.getMessage();
                        mHandler.sendMessage(m);

                    } else {
                        Message m= Message.obtain();
                        m.what= MSG_CART_FAILED;
                        m.obj=resp.getMessage();
                        mHandler.sendMessage(m);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    Logger.e(TAG, error.getMessage());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
