/*
 * Lets the member edit a nickname and an ID card number and submit them to the server. initData
 * fills both fields from values cached in KVUtils and asks CollectDepository for member info; that
 * reply (message 27) refreshes only the cached level id and ID card. toModify validates the input,
 * posts a form request and maps the response to message 1 or 2. processHandlerMessage then either
 * saves the new values, returns result code 12 and closes, or shows the error.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.IDCardUtil;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class ModifyView extends AGUIBaseView {
    private final static String TAG = "ModifyView";
    private CustomTitleBar mTitleBar;
    private EditText name, e_idcard;
    private CollectDepository collectDepository;
    private Button tiButton;
    /**
     * Set by toModify before the request and read when message 1 arrives, so the saved name is the
     * one that was submitted.
     */
    private String hname;

    public ModifyView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.modify;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setTitle("个人信息");

        name = findViewById(R.id.name);
        e_idcard = findViewById(R.id.e_idcard);
        tiButton = findViewById(R.id.tiButton);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tiButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        // Reply 27 updates KVUtils only, so the text fields keep the cached values loaded below.
        collectDepository.getInfo();

        // This local variable shadows the field, which stays null until toModify runs.
        String hname = KVUtils.getString("CURRENT_USERNAME", "");
        if (!StringUtils.isEmpty(hname)) {
            name.setText("" + hname);
        }

        String idcart = KVUtils.getString("CURRENT_IDCART", "");
        if (!StringUtils.isEmpty(idcart)) {
            e_idcard.setText("" + idcart);
        }
    }

    public void toModify() {
        try {
            hname = name.getText().toString().trim();
            if (StringUtils.isEmpty(hname)) {
                showToast("请输入昵称", 2);
                name.requestFocus();
                return;
            }
            String idcar = e_idcard.getText().toString().trim();
            if (StringUtils.isEmpty(idcar)) {
                showToast("请输入身份证", 2);
                e_idcard.requestFocus();
                return;
            } else if (!"YES".equals(IDCardUtil.IDCardValidate(idcar))) {
                showToast("输入身份证不合法", 2);
                e_idcard.requestFocus();
                return;
            }
            final String url = GlobalValue.API_CONTEXT + "shop/ex_member/update_member_info_b.do";
            Map<String, Object> mapParam = new HashMap<>();
            mapParam.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            mapParam.put("name", hname);
            // The mobile number is not editable here. It is sent from the cached CURRENT_MOBILE,
            // or as an empty string when none is cached.
            mapParam.put("mobile", KVUtils.getString("CURRENT_MOBILE", ""));
            mapParam.put("idcard", idcar);

            HttpClient.create().setUrl(url).executePostForm(mapParam, new OnRespondCallback() {
                @Override
                public void onSuccess(String data) {
                    final AppBean bean = JsonUtils.fromJson(data, AppBean.class);
                    // Result 1 counts as success. Any other value is a rejection, and its message
                    // is shown through case 2.
                    if (bean.getResult() == 1) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = bean.getMessage();
                        sendMessage(msg);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = bean.getMessage();
                        sendMessage(msg);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    // A network failure is logged and shown as message 2; the screen stays open.
                    Logger.e(TAG, error.getMessage());
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = error.getMessage();
                    sendMessage(msg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if (v.getId() == R.id.tiButton) {
            toModify();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String successStr = (String) msg.obj;
                showToast(successStr, 3);
                GlobalValue.CURRENT_USERNAME = hname;
                KVUtils.putString("CURRENT_USERNAME", hname);
                // The ID card is read from the field again when the reply arrives, not taken from
                // the copy validated in toModify.
                KVUtils.putString("CURRENT_IDCART", e_idcard.getText().toString().trim());
                // Result code 12 tells the calling Activity that the profile changed, before
                // finish closes this screen.
                context.setResult(12);
                finish();
                break;
            case 2:
                String errStr = (String) msg.obj;
                showToast(errStr, 4);
                break;
            // Member info reply: a null bean is skipped; otherwise lv_id and the ID card are
            // cached in KVUtils.
            case 27:
                final GoodsBean.DataBean mAllBenefitBean = (GoodsBean.DataBean) msg.obj;
                if (mAllBenefitBean != null) {
                    KVUtils.putInt("LV_ID", mAllBenefitBean.getLv_id());
                    KVUtils.putString("CURRENT_IDCART", mAllBenefitBean.getIdcart());
                }
                break;

        }
    }

    @Override
    public void onClickRetry() {

    }
}
