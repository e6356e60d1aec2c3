/*
 * Lets the user reset a six-digit payment password that is stored on the device, after proving
 * ownership of a phone number with an SMS code. The screen starts on the SMS layout. When the
 * send-code control gains focus, the phone number is checked, a resend countdown starts and
 * CollectDepository is asked to send the code. tiButton posts the phone and code to the
 * verification endpoint, and the callback reports the outcome as handler code 20 or 21. Code 21
 * switches to the password layout and upButton, where toModify checks both entries, stores the
 * value under the account-keyed KVUtils entry, announces it on the "up_pay_pwd_bus_key" bus and
 * closes the screen.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.databinding.UpPayPwdViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.CountDownButtonHelper;
import com.dorrarex.life.members.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;

import java.util.HashMap;
import java.util.Map;

public class UpPayPwdView extends AGUIMvvMBaseView<UpPayPwdViewBinding, BaseViewModel> {
    private static final String TAG = UpPayPwdView.class.getSimpleName();
    private int pwdId=0;
    private int count = 0;
    /**
     * Stays null until initData runs, so initData must run before the send-code control can gain
     * focus.
     */
    private CollectDepository collectDepository;

    public UpPayPwdView(Activity context) {
        super(context);
        layoutInflater();
    }

    public void initView() {

        viewBinding.titleBar.setTitle("修改支付密码");

    }

    public void initEvent() {
        // Back and the two action buttons are routed to widgetOnClick; the btnChong registration
        // here is replaced further down, because a View keeps a single click listener.
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);
        viewBinding.upButton.setOnClickListener(this);
        viewBinding.btnChong.setOnClickListener(this);
        viewBinding.sendVerifyCodeRy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Acts only when focus is gained and the CommUtils isFastClick check returns true;
                // losing focus does nothing.
                if (b && CommUtils.getInst().isFastClick()) {
                    hideSoftKeyboard(view);
                    String phone = viewBinding.phoneEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(phone)) {
                        showToast("请重新输入手机号码！", 4);
                        viewBinding.phoneEdit.requestFocus();
                        return;
                    }
                    // Empty input was rejected above, so this catches 1 to 10 characters; anything
                    // of 11 or more characters passes without the pattern check that toMobileLogin
                    // applies.
                    if (phone.length() > 0 && phone.length() < 11) {
                        showToast("输入的手机号码格式不正确", 4);
                        viewBinding.phoneEdit.requestFocus();
                        return;
                    }
                    // The countdown starts and the control is disabled before the request is made,
                    // so it stays locked until the countdown's finish listener re-enables it,
                    // whatever the SMS result.
                    startCountDownTime();
                    viewBinding.sendVerifyCodeRy.setEnabled(false);
                    //发送短信验证码
                    collectDepository.toSMS(context, phone);
                }
            }
        });
        // Replaces the listener set above: it returns to the SMS step, clears both password fields
        // and shows tiButton again in place of upButton, leaving the phone and code fields as they
        // are.
        viewBinding.btnChong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewBinding.smsLoginLy.setVisibility(View.VISIBLE);
                viewBinding.relPwd.setVisibility(View.GONE);
                viewBinding.newPwdEd.setText("");
                viewBinding.new2PwdEd.setText("");
                //切换找回
                viewBinding.tiButton.setVisibility(View.VISIBLE);
                viewBinding.upButton.setVisibility(View.GONE);
            }
        });
        // The cast requires the host Activity to be a LifecycleOwner, and the observer is bound to
        // that lifecycle. Message 11 resets to the SMS layout like btnChong does, but it leaves
        // tiButton and upButton visibility unchanged.
        LiveEventBus.get("login_global_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what == 11) {
                    viewBinding.smsLoginLy.setVisibility(View.VISIBLE);
                    viewBinding.relPwd.setVisibility(View.GONE);
                    viewBinding.newPwdEd.setText("");
                    viewBinding.new2PwdEd.setText("");
                    String result = (String) message.obj;
                    if (!StringUtils.isEmpty(result))
                        showToast(result, 4);
                }
            }
        });

    }

    public void initData() {
        // Reads the value that toModify writes under the same account-plus-suffix key, defaulting
        // to 0 when nothing has been stored.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT+"_PAY_PWD_VALUE", 0);
        // Passing this view's handler lets the repository's results reach processHandlerMessage.
        collectDepository = new CollectDepository(getHandler());

    }

    /**
     * Validates the two new-password fields, then saves the value locally rather than on a server.
     * Every validation failure shows a toast and returns early; reaching the end closes the
     * screen.
     */
    public void toModify() {
        try {
            String newpassword = viewBinding.newPwdEd.getText().toString();
            if (StringUtils.isEmpty(newpassword)) {
                showToast("请输入新密码", 4);
                viewBinding.newPwdEd.requestFocus();
                return;
            }
            // Only the length is checked, not the digits, so an entry such as "12a456" passes
            // here. It then fails in parseInt and lands in the catch, which only prints the stack
            // trace, so no toast appears.
            if (newpassword.length() != 6) {
                showToast("新密码必须是6位数字", 4);
                viewBinding.newPwdEd.requestFocus();
                return;
            }
            String re_passwd = viewBinding.new2PwdEd.getText().toString();
            if (StringUtils.isEmpty(re_passwd)) {
                showToast("请再输入新密码", 4);
                viewBinding.new2PwdEd.requestFocus();
                return;
            }
            if (re_passwd.length() != 6) {
                showToast("再次新密码必须是6位数字", 4);
                viewBinding.new2PwdEd.requestFocus();
                return;
            }
            // The entries are compared as parsed numbers, not as text, so "012345" and "+12345"
            // count as equal.
            int o = Integer.parseInt(newpassword);
            int m = Integer.parseInt(re_passwd);
            if (o != m) {
                showToast("两次输入新密码不相同", 4);
                return;
            }
            // The storage key is built from the account name, so the account is reloaded from
            // KVUtils whenever the global value is empty.
            if (StringUtils.isEmpty(GlobalValue.CURRENT_USERACCOUNT)){
                GlobalValue.CURRENT_USERACCOUNT=KVUtils.getString("CURRENT_USERACCOUNT");
            }
            if (!StringUtils.isEmpty(re_passwd)) {
                // The value is stored as an int, so leading zeros are lost: "012345" is kept as
                // 12345.
                KVUtils.putInt(GlobalValue.CURRENT_USERACCOUNT+"_PAY_PWD_VALUE", Integer.parseInt(re_passwd));
                Message message = Message.obtain();
                message.what = 22;
                // Message 22 lets other screens learn that the payment password changed, and it is
                // posted before this screen finishes.
                LiveEventBus.get("up_pay_pwd_bus_key").post(message);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Checks the phone and code on the server, then moves to the password step through code 21, or
     * stays on the SMS step through code 20.
     */
    public void toMobileLogin() {
        try {
            Map<String, Object> loginparams = new HashMap<>();
            String phone = viewBinding.phoneEdit.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号", 4);
                viewBinding.phoneEdit.requestFocus();
                return;
            }
            // This path enforces the mobile pattern through RegexUtils, which the send-code focus
            // listener does not.
            if (!RegexUtils.validateMobilePhone(phone)) {
                showToast("请输入手机号有误", 4);
                viewBinding.phoneEdit.requestFocus();
                return;
            }
            String verify = viewBinding.verifyEd.getText().toString().trim();
            if (StringUtils.isEmpty(verify)) {
                showToast("请输入验证码", 4);
                viewBinding.verifyEd.requestFocus();
                return;
            }
            loginparams.put("mobile", phone);
            loginparams.put("code", verify);
            String url = GlobalValue.API_CONTEXT + "shop/ex_member/check_vc.do";
            HttpClient.create().setUrl(url).executePostForm(loginparams, new OnRespondCallback() {
                public void onSuccess(String response) {
                    GoodsBean userlistRsponebase = JsonUtils.fromJson(response, GoodsBean.class);
                    // Only a result of 1 counts as verified; any other value passes the server's
                    // message on to case 20.
                    if (userlistRsponebase.getResult() == 1) {
                        count = 0;
                        Message message = new Message();
                        message.what = 21;
                        message.obj = 1;
                        sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 20;
                        message.obj = userlistRsponebase.getMessage();
                        sendMessage(message);
                    }
                }

                // Network or parse failures also map to code 20, with a fixed retry text instead
                // of a server message.
                public void onFailed(ExceptionHandler.ResponeThrowable e) {
                    Message message = new Message();
                    message.what = 20;
                    message.obj = "验证失败，请稍后重试";
                    sendMessage(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void initIncomingParameters(Intent bundle) {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                // Result code 18 tells the caller that the user backed out.
                context.setResult(18);
                finish();
                break;
            case  R.id.upButton:
                toModify();
                break;
            case  R.id.tiButton:
                toMobileLogin();
                break;
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // Codes 20 and 21 come from the toMobileLogin callback, and case 2 shows whatever string
        // is carried in obj.
        switch (msg.what) {
            case 2:
                String result = (String) msg.obj;
                showToast(result, 4);
                break;
            case 20:
                // Keeps the user on the SMS step and shows the server text when there is any.
                viewBinding.smsLoginLy.setVisibility(View.VISIBLE);
                viewBinding.relPwd.setVisibility(View.GONE);
                String result1 = (String) msg.obj;
                if (!StringUtils.isEmpty(result1))
                    showToast(result1, 4);
                break;
            case 21:
                // The phone and code fields are cleared, so returning through btnChong means
                // typing both again.
                viewBinding.smsLoginLy.setVisibility(View.GONE);
                viewBinding.phoneEdit.setText("");
                viewBinding.verifyEd.setText("");
                viewBinding.relPwd.setVisibility(View.VISIBLE);
                //切换找回
                viewBinding.tiButton.setVisibility(View.GONE);
                viewBinding.upButton.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * 开始验证码重发倒计时
     */
    private void startCountDownTime() {
        // Drives the label of sendVerifyCodeRy during the countdown, and the finish listener
        // re-enables the control that the focus listener disabled.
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

}
