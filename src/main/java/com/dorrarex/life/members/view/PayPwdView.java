/*
 * Lets the user set a six-character payment password and stores it as an int in KVUtils, under the
 * current account name plus "_PAY_PWD_VALUE". The title bar's back button and the submit button
 * both reach widgetOnClick, and the submit button leads to toModify. The back button and a
 * successful save both set result code 18 on the hosting Activity before closing, so the caller
 * gets the same code either way.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.databinding.PayPwdViewBinding;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

public class PayPwdView extends AGUIMvvMBaseView<PayPwdViewBinding, BaseViewModel> {
    private static final String TAG = "PayPwdView";

    /**
     * Loaded from KVUtils in initData, and 0 when nothing has been stored for this account.
     */
    private int pwdId = 0;

    public PayPwdView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle("支付密码");
    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);
    }

    @Override
    public void initIncomingParameters(Intent intent) {

    }

    @Override
    public void initData() {
        // The key is built from GlobalValue.CURRENT_USERACCOUNT as it is at this moment, so an
        // empty account reads the bare "_PAY_PWD_VALUE" entry.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
    }

    @Override
    public void onClickRetry() {

    }

    /**
     * Validation stops at the first failure with a toast, and the failing field gets focus. Only
     * length is checked, so a non-digit entry reaches Integer.parseInt and throws
     * NumberFormatException. The catch swallows it, and nothing is saved.
     */
    public void toModify() {
        try {
            String newPwd = viewBinding.newPwdEd.getText().toString();
            if (StringUtils.isEmpty(newPwd)) {
                showToast("请输入新密码", 4);
                viewBinding.newPwdEd.requestFocus();
                return;
            }
            if (newPwd.length() != 6) {
                showToast("新密码必须是6位数字", 4);
                viewBinding.newPwdEd.requestFocus();
                return;
            }
            String new2Pwd = viewBinding.new2PwdEd.getText().toString();
            if (StringUtils.isEmpty(new2Pwd)) {
                showToast("请再输入新密码", 4);
                viewBinding.new2PwdEd.requestFocus();
                return;
            }
            if (new2Pwd.length() != 6) {
                showToast("再次新密码必须是6位数字", 4);
                viewBinding.new2PwdEd.requestFocus();
                return;
            }
            // The entries are compared as numbers, so leading zeros drop out: "001234" in both
            // fields passes and is stored as 1234.
            if (Integer.parseInt(newPwd)!=Integer.parseInt(new2Pwd)) {
                showToast("两次输入新密码不相同", 4);
                return;
            }
            // The account is reloaded from storage so the key written below is not built from an
            // empty account name.
            if (StringUtils.isEmpty(GlobalValue.CURRENT_USERACCOUNT)) {
                GlobalValue.CURRENT_USERACCOUNT = KVUtils.getString("CURRENT_USERACCOUNT");
            }
            if (!StringUtils.isEmpty(new2Pwd)) {
                KVUtils.putInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", Integer.parseInt(new2Pwd));
            }
            context.setResult(18);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void widgetOnClick(View view) {
        if (view.getId() == R.id.titlebar_item_left_back) {
            context.setResult(18);
            finish();
        } else if (view.getId() == R.id.tiButton) {
            toModify();
        }
    }

    @Override
    public void processHandlerMessage(Message message) {
        // Only what == 2 is handled, and its obj is a String shown as a toast. Other codes are
        // ignored.
        if (message.what == 2){
            showToast((String) message.obj, 4);
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onViewDestroy() {

    }
}
