/*
 * Checks with the server whether the stored token still has a session, and reports the result
 * through a Handler. With no token, nothing is sent. On a good response with state 1, the user's
 * name, mobile, email and account go into GlobalValue. In every good response the data object is
 * posted as MSG_IS_LOGIN. Network failures, unreadable replies and results other than 1 are only
 * logged or dropped, so the receiver gets no message for them.
 */
package com.dorrarex.life.depository;

import android.os.Handler;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录状态检查，结果以 MSG_IS_LOGIN 发给 handler，obj 为 LoginBean.DataBean。
 */
public class LoginDepository {
    private static final String TAG = "LoginDepository";

    public static final int MSG_IS_LOGIN = 1002;

    /**
     * Must not be null when a reply arrives, because onSuccess posts to it without checking.
     */
    private Handler mHandler;

    public LoginDepository(Handler handler) {
        mHandler = handler;
    }

    /**
     * A caller waiting for MSG_IS_LOGIN gets nothing when there is no token, so it must not depend
     * on a reply arriving.
     */
    public void isLogin() {
        if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            String url = GlobalValue.API_CONTEXT + "shop/member/is-login.do";
            // The reply comes back asynchronously. Posting through mHandler delivers the result on
            // that handler's looper thread, whatever thread this callback runs on.
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
                @Override
                public void onSuccess(String data) {
                    Logger.d(TAG, "isLogin onSuccess[" + data + "]");
                    LoginBean bean = JsonUtils.fromJson(data, LoginBean.class);
                    // Only result 1 with a data object counts as a usable reply. Anything else
                    // ends here without a message.
                    if (bean == null || bean.getResult() != 1 || bean.getData() == null) {
                        return;
                    }
                    // Profile fields are copied only when state is 1. Other states are still
                    // posted, so the receiver must check getState itself.
                    if (bean.getData().getState() == 1) {
                        GlobalValue.CURRENT_USERNAME = bean.getData().getName();
                        GlobalValue.CURRENT_MOBILE = bean.getData().getMobile();
                        GlobalValue.CURRENT_EMAIL = bean.getData().getCemail();
                        GlobalValue.CURRENT_USERACCOUNT = bean.getData().getCname();
                    }
                    Message m = Message.obtain();
                    m.what = MSG_IS_LOGIN;
                    m.obj = bean.getData();
                    // Message.obtain reuses a pooled message. The handler takes ownership once it
                    // is sent.
                    mHandler.sendMessage(m);
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    Logger.e(TAG, "isLogin onFailed[" + error.getMessage() + "]");
                }
            });
        } catch (Exception ex) {
            // Catches exceptions thrown while building or starting the request. None are reported
            // to the handler.
            ex.printStackTrace();
        }
    }

    /**
     * Shape of the is-login reply that JsonUtils.fromJson fills. Only result 1 is treated as
     * success, and data holds the user fields.
     */
    public static class LoginBean {
        private int result;
        private DataBean data;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private int state;
            private String name;
            private String mobile;
            private String cemail;
            private String cname;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCemail() {
                return cemail;
            }

            public void setCemail(String cemail) {
                this.cemail = cemail;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }
        }
    }
}
