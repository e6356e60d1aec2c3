/*
 * Changes the login password on the server using the old password and a repeated new one, and on
 * success sends the user back to MainActivity to log in again. toUpPwd validates the three fields
 * and posts them with the app token to the change-password endpoint. The callback turns the
 * outcome into handler code 21 or 20, which processHandlerMessage acts on. A title-bar text button
 * opens UpUserPwdActivity as the SMS-based route.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Message;
import android.view.View;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.databinding.UpPwdViewBinding;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.members.activity.UpUserPwdActivity;
import com.dorrarex.life.members.util.CommUtils;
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

/**
 * 修改密码
 */

public class UpPwdView extends AGUIMvvMBaseView<UpPwdViewBinding, BaseViewModel> {
    private static final String TAG = UpPwdView.class.getSimpleName();

    public UpPwdView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public void initIncomingParameters(Intent bundle) {

    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle("修改密码");
        ColorStateList csl = context.getResources().getColorStateList(R.color.white);
        // The right-hand title button is given the id titlebar_item_right_button1, and
        // widgetOnClick matches on that id.
        viewBinding.titleBar.addRightTextButton("短信修改密码", R.id.titlebar_item_right_button1, csl, 18)
                .setOnClickListener(this);

    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.pwdButton.setOnClickListener(this);

    }

    @Override
    public void initData() {
    }

    /**
     * Checks the fields in order (old, new, repeat), stopping at the first problem with a toast
     * and focus on that field, then sends the form asynchronously.
     */
    public void toUpPwd() {
        try {
            Map<String, Object> loginparams = new HashMap<>();
            String oldpassword = viewBinding.oldpassword.getText().toString();
            if (StringUtils.isEmpty(oldpassword)) {
                showToast("请输入原密码", 4);
                viewBinding.oldpassword.requestFocus();
                return;
            }
            String newpassword = viewBinding.password.getText().toString();
            if (StringUtils.isEmpty(newpassword)) {
                showToast("请输入新密码", 4);
                viewBinding.password.requestFocus();
                return;
            }
            String re_passwd = viewBinding.newpassword.getText().toString();
            if (StringUtils.isEmpty(re_passwd)) {
                showToast("请再输入新密码", 4);
                viewBinding.newpassword.requestFocus();
                return;
            }
            // The comparison is exact text equality, and unlike the payment-password screen there
            // is no length or digit rule.
            if (!newpassword.equals(re_passwd)) {
                showToast("两次输入新密码不相同", 4);
                return;
            }
            if (!StringUtils.isEmpty(re_passwd)) {
                hideSoftKeyboard(view);
                // The app token goes along with the three passwords so the server can identify the
                // logged-in member.
                loginparams.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                loginparams.put("oldpassword", oldpassword);
                loginparams.put("newpassword", newpassword);
                loginparams.put("re_passwd", re_passwd);
                String url = GlobalValue.API_CONTEXT + "shop/member/change-password.do";
                HttpClient.create().setUrl(url).executePostForm(loginparams, new OnRespondCallback() {
                    public void onSuccess(String response) {
                        AppBean userlistRsponebase = JsonUtils.fromJson(response, AppBean.class);
                        // Only a result of 1 is success, and any other value forwards the server
                        // message to case 20.
                        if (userlistRsponebase.getResult() == 1) {
                            Message message = new Message();
                            message.what = 21;
                            sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 20;
                            message.obj = userlistRsponebase.getMessage();
                            sendMessage(message);
                        }
                    }

                    public void onFailed(ExceptionHandler.ResponeThrowable e) {
                        Message message = new Message();
                        message.what = 20;
                        // The exception message is forwarded as is; when it is empty, case 20
                        // shows nothing.
                        message.obj = e.getMessage();
                        sendMessage(message);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                // Result code 18 marks a plain back navigation for the caller.
                context.setResult(18);
                finish();
                break;
            case R.id.pwdButton:
                toUpPwd();
                break;
            case R.id.titlebar_item_right_button1:
                // The click is ignored unless the CommUtils isFastClick check returns true.
                if (!CommUtils.getInst().isFastClick())
                    break;
                Intent intent = new Intent();
                intent.setClass(context, UpUserPwdActivity.class);
                // Started for a result with request code 12.
                context.startActivityForResult(intent, 12);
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
        switch (msg.what) {
            case 20:
                String result1 = (String) msg.obj;
                if (!StringUtils.isEmpty(result1))
                    showToast(result1, 4);
                break;
            case 21:
                // After a successful change, message 1022 goes out on the login bus, MainActivity
                // is started and this screen finishes, so the old session is not kept on screen.
                showToast("修改成功,请重新登录", 3);
                Message message = Message.obtain();
                message.what = 1022;
                LiveEventBus.get("login_global_bus_key").post(message);
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                context.startActivity(intent);
                finish();
                break;
        }
    }

}
