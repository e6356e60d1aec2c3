/*
 * Drives a two-step password reset screen. In the first step, focusing the code field requests an
 * SMS for the typed phone number and starts a countdown on it, and tiButton submits the phone and
 * code for checking. A passed check sends message code 1, which swaps the SMS panel for the
 * password panel and tiButton for upButton. upButton validates and posts the new six-character
 * password. Network callbacks only send Messages whose codes processHandlerMessage turns into view
 * changes, and a shared bus key lets other code push the screen back to the SMS step.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.databinding.UpUserPwdViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.CountDownButtonHelper;
import com.dorrarex.life.members.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;

import java.util.HashMap;
import java.util.Map;

public class UpUserPwdView extends AGUIMvvMBaseView<UpUserPwdViewBinding, BaseViewModel> {

    private static final String TAG = "UpUserPwdView";
    /**
     * Assigned in initData and used by the focus listener to request the SMS; it is null until
     * initData has run.
     */
    private CollectDepository collectDepository;
    private int pwdId = 0;
    private int count = 0;

    public UpUserPwdView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public void initIncomingParameters(Intent intent) {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle("修改原密码");

    }

    @Override
    public void initEvent() {
        //监听
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        // btnChong is first given the shared handler here, but the anonymous listener set further
        // down replaces it, because a view holds one click listener, so widgetOnClick never
        // receives btnChong clicks.
        viewBinding.tiButton.setOnClickListener(this);
        viewBinding.upButton.setOnClickListener(this);
        viewBinding.btnChong.setOnClickListener(this);

        /**
         * 获取焦点时发送短信验证码
         */
        viewBinding.sendVerifyCodeRy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The focus flag b limits this to the field gaining focus, further gated by
                // isFastClick.
                if (b && CommUtils.getInst().isFastClick()) {
                    hideSoftKeyboard(view);
                    String phone = viewBinding.phoneEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(phone)) {
                        showToast("请重新输入手机号码！", 4);
                        viewBinding.phoneEdit.requestFocus();
                        return;
                    } else if (phone.length() > 0 && phone.length() < 11) {
                        showToast("输入的手机号码格式不正确", 4);
                        viewBinding.phoneEdit.requestFocus();
                        return;
                    }

                    // The field is disabled right after the countdown starts, so further focus
                    // changes cannot request another code; the countdown's finish listener
                    // re-enables it.
                    startCountDownTime();

                    viewBinding.sendVerifyCodeRy.setEnabled(false);
                    collectDepository.toSMS(context, phone);
                }
            }
        });

        // Returns to the SMS step: shows the SMS panel, empties the password-step fields and
        // restores tiButton, while phoneEdit and verifyEd keep their text.
        viewBinding.btnChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.smsLoginLy.setVisibility(View.VISIBLE);
                viewBinding.relPwd.setVisibility(View.GONE);

                viewBinding.shoujiEd.setText("");
                viewBinding.newPwdEd.setText("");
                viewBinding.newPwdEd.setText("");
                viewBinding.new2PwdEd.setText("");

                viewBinding.tiButton.setVisibility(View.VISIBLE);
                viewBinding.upButton.setVisibility(View.GONE);
            }
        });

        //登录总线消息接收事件
        LiveEventBus.get("login_global_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message result) {
                // Only code 11 is handled, so the 1022 this view posts on the same key after a
                // successful change is ignored here. Unlike the btnChong reset, the tiButton and
                // upButton visibility is left unchanged.
                if (result.what == 11) {
                    viewBinding.smsLoginLy.setVisibility(View.VISIBLE);
                    viewBinding.relPwd.setVisibility(View.GONE);

                    viewBinding.shoujiEd.setText("");
                    viewBinding.newPwdEd.setText("");
                    viewBinding.new2PwdEd.setText("");

                    // obj is cast to String, so a sender putting any other type in obj causes a
                    // ClassCastException.
                    String tip = (String) result.obj;
                    if (!StringUtils.isEmpty(tip))
                        showToast(tip, 4);
                }
            }
        });

    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                // Result code 18 is set before finishing so the calling activity receives it.
                context.setResult(18);
                finish();
                break;

            case R.id.tiButton:
                toMobileLogin();
                break;
            case R.id.upButton:
                toModify();
                break;

        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // These codes match the what values sent by the network callbacks below: 1 after a passed
        // SMS check, 20 for a rejection or request failure, 21 after the password is saved.
        switch (msg.what) {
            case 21://修改成功
                // The server message carried in obj is not used; a fixed success text is shown
                // instead.
                showToast("修改成功,请重新登录", 3);
                Message message = Message.obtain();
                message.what = 1022;
                // Other bus observers are notified with code 1022 before this screen opens
                // MainActivity and closes itself.
                LiveEventBus.get("login_global_bus_key").post(message);

                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                context.startActivity(intent);
                finish();
                break;

            case 1://显示修改密码区域
                viewBinding.smsLoginLy.setVisibility(View.GONE);
                viewBinding.relPwd.setVisibility(View.VISIBLE);

                viewBinding.tiButton.setVisibility(View.GONE);
                viewBinding.upButton.setVisibility(View.VISIBLE);
                break;

            case 20:
                viewBinding.smsLoginLy.setVisibility(View.VISIBLE);
                viewBinding.relPwd.setVisibility(View.GONE);

                viewBinding.tiButton.setVisibility(View.VISIBLE);
                viewBinding.upButton.setVisibility(View.GONE);

                // obj carries either the server's message or the error message from onFailed; an
                // empty one shows no toast.
                String tip = (String) msg.obj;
                if (!StringUtils.isEmpty(tip))
                    showToast(tip, 4);
                break;


        }
    }

    /**
     * 启动倒计时
     */
    private void startCountDownTime() {
        // A new helper is built on every send; its finish callback is the only place that
        // re-enables the code field and changes its label to "重新发送".
        CountDownButtonHelper helper = new CountDownButtonHelper(viewBinding.sendVerifyCodeRy, "重发", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                viewBinding.sendVerifyCodeRy.setEnabled(true);
                viewBinding.sendVerifyCodeRy.setText("重新发送");
            }
        });
        helper.startTextView();
    }

    /**
     * 提交短信验证码校验
     */
    public void toMobileLogin() {
        // Any exception during validation or request setup is only printed, and the user sees no
        // toast.
        try {
            Map<String, Object> params = new HashMap<>();

            String phone = viewBinding.phoneEdit.getText().toString().trim();
            //验证手机号
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号", 4);
                viewBinding.phoneEdit.requestFocus();
                return;
            } else if (!RegexUtils.validateMobilePhone(phone)) {
                showToast("输入手机号有误", 4);
                viewBinding.phoneEdit.requestFocus();
                return;
            }

            String yzum = viewBinding.verifyEd.getText().toString().trim();
            //验证验证码非空
            if (StringUtils.isEmpty(yzum)) {
                showToast("请输入验证码", 4);
                viewBinding.verifyEd.requestFocus();
                return;
            }

            params.put("mobile", phone);
            params.put("code", yzum);

            // The request is asynchronous, so the method returns at once; the outcome arrives
            // later as message 1 or 20.
            String urlTag = GlobalValue.API_CONTEXT + "shop/ex_member/check_vc.do";
            HttpClient.create().setUrl(urlTag).executePostForm(params, new OnRespondCallback() {
                @Override
                public void onSuccess(String result) {
                    GoodsBean appBean = JsonUtils.fromJson(result, GoodsBean.class);
                    // Only a result of 1 counts as a passed check; any other value sends code 20
                    // with the server's message, which puts the screen back on the SMS panel.
                    if (appBean.getResult() == 1) {
                        Message message = new Message();
                        message.what = 1;
                        sendMessage(message);

                    } else {
                        Message message = new Message();
                        message.what = 20;
                        message.obj = appBean.getMessage();
                        sendMessage(message);
                    }

                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    Message message = new Message();
                    message.what = 20;
                    message.obj = error.getMessage();
                    sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交修改
     */
    public void toModify() {
        try {
            // The phone comes from shoujiEd on the password panel, not from the verified
            // phoneEdit. This field and both passwords are read without trim, so spaces count
            // toward the six-character length.
            String phone = viewBinding.shoujiEd.getText().toString();
            //验证手机号
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号", 4);
                viewBinding.shoujiEd.requestFocus();
                return;
            } else if (!RegexUtils.validateMobilePhone(phone)) {
                showToast("输入手机号有误", 4);
                viewBinding.shoujiEd.requestFocus();
                return;
            }

            String newPwd = viewBinding.newPwdEd.getText().toString();
            //验证新密码
            if (StringUtils.isEmpty(newPwd)) {
                showToast("请输入新密码", 4);
                viewBinding.newPwdEd.requestFocus();
                return;
            } else if (newPwd.length() != 6) {
                showToast("新密码必须是6位数字", 4);
                viewBinding.newPwdEd.requestFocus();
                return;
            }

            String new2Pwd = viewBinding.new2PwdEd.getText().toString();
            //验证确认密码
            if (StringUtils.isEmpty(new2Pwd)) {
                showToast("请再输入新密码", 4);
                viewBinding.new2PwdEd.requestFocus();
                return;
            } else if (new2Pwd.length() != 6) {
                showToast("再次新密码必须是6位数字", 4);
                viewBinding.new2PwdEd.requestFocus();
                return;
            } else if (Integer.parseInt(newPwd) != Integer.parseInt(new2Pwd)) {
                showToast("两次输入新密码不相同", 4);
                return;
            }

            Map<String, Object> params = new HashMap<>();
            // new2Pwd is already known to be non-empty at this point, because the checks above
            // return on empty input, so this branch always runs.
            if (!StringUtils.isEmpty(new2Pwd)) {
                hideSoftKeyboard(view);

                // The stored app token is sent with the mobile number and both password entries.
                params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                params.put("mobile", phone);
                params.put("newpassword", newPwd);
                params.put("re_passwd", new2Pwd);

                String url = GlobalValue.API_CONTEXT + "shop/member/change-password-m.do";
                HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AppBean appBean = JsonUtils.fromJson(result, AppBean.class);
                        // A result of 1 sends code 21, and any other value sends code 20. Both
                        // carry the server's message in obj.
                        if (appBean.getResult() == 1) {
                            Message message = new Message();
                            message.what = 21;
                            message.obj = appBean.getMessage();
                            sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 20;
                            message.obj = appBean.getMessage();
                            sendMessage(message);
                        }

                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        // A transport or parse failure is handled like a server rejection: the
                        // screen returns to the SMS step and shows the error text.
                        Message message = new Message();
                        message.what = 20;
                        message.obj = error.getMessage();
                        sendMessage(message);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
