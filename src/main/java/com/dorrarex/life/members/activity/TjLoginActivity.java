/*
 * Runs an SMS-code login screen. It shows the device's phone number masked when one can be read,
 * sends a verification code when the code field gains focus, and posts the typed mobile number,
 * code and optional friend id to the sms-login endpoint. The HTTP callbacks do not touch the UI
 * themselves; they post Messages on the "login_global_bus_key" LiveEventBus channel, and the
 * observer registered in initEvent turns those into toasts, a jump to LoginActivity, or a finished
 * login. A finished login copies the returned user data into GlobalValue statics and KVUtils
 * storage, posts 104 on "IM_MESSAGE" and closes the activity. collectDepository is only assigned
 * in initData, so the focus handler and the 1014 case depend on that having run.
 */
package com.dorrarex.life.members.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.LineEditText;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.CountDownButtonHelper;
import com.dorrarex.life.members.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.PermissionUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class TjLoginActivity extends AGUIBaseActivity  {
    private static final String TAG = "TjLoginActivity";
    private CollectDepository collectDepository;
    private Button btn_login, btn_qt_login, btn_sm_login;
    private TextView shouji, friendid, sendVerifyCodeTv;
    /**
     * srs starts as an empty string, while maskNumber and mobiles stay null until getMobileNum
     * reads a non-empty device number.
     */
    private String maskNumber, mobiles, srs = "";
    private RelativeLayout re_qt_login, re_yjlogin, re_sm_login;
    private ImageView imgback;
    private LineEditText mobile, validcode, text_fing, accountEdit, password;
    /**
     * A new helper is made for every code send, and only the most recent one is ended in
     * onDestroy.
     */
    private CountDownButtonHelper helper;
    private Button mmloginButton;
    private LinearLayout smsLoginLy;
    private TextView qit_login;
    /**
     * Counts non-successful login attempts since the last success. The first failure in a row
     * shows a "try again" hint instead of the server message, and a success resets the count to 0.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_show_view);
    }

    @Override
    public void initView() {
        btn_login = (Button) findViewById(R.id.btn_login);
        shouji = (TextView) findViewById(R.id.shouji);
        friendid = (TextView) findViewById(R.id.friendid);
        friendid.setVisibility(View.GONE);
        re_qt_login = (RelativeLayout) findViewById(R.id.re_qt_login);
        re_sm_login = (RelativeLayout) findViewById(R.id.re_sm_login);
        btn_qt_login = (Button) findViewById(R.id.btn_qt_login);
        btn_sm_login = (Button) findViewById(R.id.btn_sm_login);
        imgback = (ImageView) findViewById(R.id.imgback);

        sendVerifyCodeTv = (TextView) findViewById(R.id.sendVerifyCodeTv);
        sendVerifyCodeTv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mobile = (LineEditText) findViewById(R.id.phoneEdit);
        validcode = (LineEditText) findViewById(R.id.verifyEd);


        text_fing = (LineEditText) findViewById(R.id.text_fing);

        smsLoginLy = findViewById(R.id.smsLoginLy);
        re_yjlogin = (RelativeLayout) findViewById(R.id.re_yjlogin);
        qit_login = (TextView) findViewById(R.id.qit_login);
        mmloginButton = (Button) findViewById(R.id.mmloginButton);

        // Only the SMS-login area is left visible. The quick-login, one-click and friend-id views
        // are hidden, and friendid is also cleared.
        re_qt_login.setVisibility(View.GONE);
        btn_qt_login.setVisibility(View.GONE);
        qit_login.setVisibility(View.GONE);
        friendid.setVisibility(View.GONE);
        friendid.setText("");
        re_sm_login.setVisibility(View.VISIBLE);
        smsLoginLy.setVisibility(View.VISIBLE);

        re_yjlogin.setVisibility(View.GONE);


        // Reads the device number straight away, without going through checkMobileNumPermissions.
        getMobileNum();


    }

    /**
     * Reads the number only once READ_PHONE_STATE is held. If it is not held, the permission is
     * requested and getMobileNum runs from the grant callback.
     */
    private void checkMobileNumPermissions() {
        boolean granted = PermissionUtils.isGranted("android.permission.READ_PHONE_STATE");
        Logger.d(TAG, "checkMobileNumPermissions>>开始>>" + granted);
        if (!granted) {
            PermissionUtils.permission("android.permission.READ_PHONE_STATE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Logger.d(TAG, "checkMobileNumPermissions>>打开QRCodeScan>>");
                    getMobileNum();
                }

                @Override
                public void onDenied() {
                    Logger.d(TAG, "checkMobileNumPermissions>>取消QRCodeScan>>");
                    // A denial leaves the number unread; the request is not repeated.
                }
            }).request();
        } else {
            getMobileNum();
        }
    }

    /**
     * The mask is cut from the raw mobile2, not from mobiles with "+86" removed, and the number
     * needs at least 9 characters. For example, "+8613800001111" gives "+86138" + "****" +
     * "01111", and "13800001111" gives "138000****11". If the read comes back empty, maskNumber
     * keeps any earlier value and stays shown.
     */
    public void getMobileNum() {
        String mobile2 = CommUtils.getInst().getUserMobileNum(TjLoginActivity.this);
        Logger.d(TAG, "getMobileNum>>mobile2>>" + mobile2);
        if (!StringUtils.isEmpty(mobile2)) {
            mobiles = mobile2.replace("+86", "");
            maskNumber = mobile2.substring(0, 6) + "****" + mobile2.substring(9, mobile2.length());
        }
        if (!StringUtils.isEmpty(maskNumber)) {
            shouji.setVisibility(View.VISIBLE);
            shouji.setText(maskNumber);
        } else {
            shouji.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {

        // These pass the activity itself as the listener. widgetOnClick has cases for
        // mmloginButton and qit_login only, so re_yjlogin reaches its default branch.
        re_yjlogin.setOnClickListener(this);
        qit_login.setOnClickListener(this);
        mmloginButton.setOnClickListener(this);

        // Sending the code is tied to the field gaining focus, not losing it, gated by CommUtils'
        // isFastClick.
        sendVerifyCodeTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus loss (b false) does nothing. The send also needs CommUtils' isFastClick to
                // return true.
                if (b && CommUtils.getInst().isFastClick()) {
                    hideSoftKeyboard(view);
                    String mobileText = mobile.getText().toString().trim();
                    if (StringUtils.isEmpty(mobileText)) {
                        showToast("输入手机号不能为空！", 4);
                        mobile.requestFocus();
                        return;
                    }
                    // This only rejects input shorter than 11 characters. Longer input passes
                    // here, while toMobileLogin checks the number with RegexUtils instead.
                    if (mobileText.length() > 0 && mobileText.length() < 11) {
                        showToast("输入的手机号码格式不正确", 4);
                        mobile.requestFocus();
                        return;
                    }
                    // The countdown starts and the field is disabled before the request is made.
                    // Regaining focus cannot send again until the countdown's finish listener
                    // turns it back on.
                    startCountDownTime();
                    sendVerifyCodeTv.setEnabled(false);
                    collectDepository.toSMS(TjLoginActivity.this, mobileText);
                }
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only switches layouts; no login request is made here.
                smsLoginLy.setVisibility(View.VISIBLE);
                re_yjlogin.setVisibility(View.GONE);

            }
        });

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the same LOGIN_SHOW_CONUT flag that a successful login stores, and then
                // closes the screen.
                KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
                finish();
            }
        });

        // Observing with this activity as the lifecycle owner ties the subscription to the
        // activity. All the HTTP results of toMobileLogin arrive here as what 1016 or 11.
        LiveEventBus.get("login_global_bus_key", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {

                switch (message.what) {

                    case 1014:
                        String package_sid1 = (String) message.obj;
                        // The one string in obj is passed as both arguments of toLogin.
                        collectDepository.toLogin(package_sid1, package_sid1);
                        break;

                    case 1015:
                        String mobile1 = (String) message.obj;
                        Intent intent = new Intent();
                        intent.putExtra("mobile", mobile1);
                        intent.setClass(getBaseContext(), LoginActivity.class);
                        // Opens LoginActivity with the number as the "mobile" extra and request
                        // code 12. onActivityResult does nothing beyond the base class.
                        startActivityForResult(intent, 12);
                        break;

                    case 1016:
                        String isok = "";
                        // arg1 is 1 only when toMobileLogin matched the server's "invitee already
                        // exists" message, and then the note is appended to the toast.
                        if (message.arg1 == 1) {
                            isok = "已存在邀请人!";
                        }
                        // The flags are stored and the dialog is dismissed before the null check,
                        // so a success with no data still shows the toast and closes the activity.
                        KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
                        showToast("登录成功！" + isok, 3);
                        KVUtils.putInt("LOGIN_SHOW_KEY", 1);

                        CommUtils.getInst().doDismiss();
                        GoodsBean.DataBean data = (GoodsBean.DataBean) message.obj;
                        if (data != null) {
                            // Each field is kept twice: in GlobalValue for this process, and under
                            // the same key names in KVUtils storage. CURRENT_IDCART and LV_ID go
                            // only to storage.
                            GlobalValue.APP_TOKENS_VALUE = data.getAPP_TOKENS_VALUE();
                            GlobalValue.CURRENT_USERNAME = data.getName();
                            GlobalValue.CURRENT_USERACCOUNT = data.getCname();
                            GlobalValue.CURRENT_MOBILE = data.getMobile();
                            GlobalValue.CURRENT_EMAIL = data.getCemail();
                            GlobalValue.CURRENT_IMUSERID = data.getImuserid();
                            GlobalValue.CURRENT_USERID = data.getUserid();
                            KVUtils.putString("APP_TOKENS_VALUE", data.getAPP_TOKENS_VALUE());
                            KVUtils.putString("CURRENT_USERNAME", data.getName());
                            KVUtils.putString("CURRENT_USERACCOUNT", data.getCname());
                            KVUtils.putString("CURRENT_MOBILE", data.getMobile());
                            KVUtils.putString("CURRENT_EMAIL", data.getCemail());
                            KVUtils.putString("CURRENT_IMUSERID", data.getImuserid());
                            KVUtils.putInt("CURRENT_USERID", data.getUserid());
                            KVUtils.putString("CURRENT_IDCART", data.getIdcart());
                            KVUtils.putInt("LV_ID", data.getLv_id());
                            // The IM channel is told only after all the user data has been stored.
                            LiveEventBus.get("IM_MESSAGE", Message.class).post(Message.obtain(null, 104));
                        }
                        TjLoginActivity.this.finish();

                        break;

                    case 11:
                        String email = (String) message.obj;
                        // An empty text gives no toast.
                        if (!StringUtils.isEmpty(email)) {
                            showToast(email, 4);
                        }
                        break;

                    case 1017:
                        Intent intentUnbundling = new Intent();
                        intentUnbundling.setClass(getBaseContext(), LoginActivity.class);
                        // Same target and request code as case 1015, but without the mobile extra.
                        startActivityForResult(intentUnbundling, 12);
                        break;


                    default:
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {

        // The repository gets the activity's handler and is used for sending codes and for the
        // 1014 login.
        collectDepository = new CollectDepository(getHandler());

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {

        switch (v.getId()) {
            case R.id.mmloginButton:
                // Refreshes the masked device number before logging in; the request itself uses
                // the typed field, not the device number.
                getMobileNum();
                toMobileLogin();
                break;
            case R.id.qit_login:
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivityForResult(intent, 12);

                break;
            default:
                break;
        }
    }


    @Override
    public void onViewDestroy() {

    }

    private void startCountDownTime() {
        // The finish listener is what turns sendVerifyCodeTv back on and relabels it. Until then
        // it stays disabled from the focus handler.
        helper = new CountDownButtonHelper(sendVerifyCodeTv, "重发", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                sendVerifyCodeTv.setEnabled(true);
                sendVerifyCodeTv.setText("重新发送");
            }
        });
        helper.startTextView();
    }


    /**
     * The checks run in order: empty mobile, then the regex, then empty code. Each failure shows a
     * toast, focuses the field at fault and returns before any dialog or request.
     */
    public void toMobileLogin() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            String mobileenText = mobile.getText().toString().trim();

            if (StringUtils.isEmpty(mobileenText)) {
                showToast("输入手机号不能为空！", 4);
                mobile.requestFocus();
                return;
            }
            if (!RegexUtils.validateMobilePhone(mobileenText)) {
                showToast("输入手机号有误", 4);
                mobile.requestFocus();
                return;
            }

            String validcodeText = validcode.getText().toString().trim();
            if (StringUtils.isEmpty(validcodeText)) {
                showToast("输入验证码不能为空！", 4);
                validcode.requestFocus();
                return;
            }

            params.put("mobile", mobileenText);

            params.put("validcode", validcodeText);
            String text_filgsText = text_fing.getText().toString().trim();
            if (!StringUtils.isEmpty(text_filgsText)) {
                params.put("friendid", "" + text_filgsText);
            } else {
                // friendid is always sent, as an empty string when text_fing is blank.
                params.put("friendid", "");
            }


            Logger.i("TAG", "<<<<<99999999999<<<TJ<sms-login<text_filgs<<" + text_filgsText);
            String url = GlobalValue.API_CONTEXT + "shop/member/sms-login.do";

            // The loading dialog is hidden in both callbacks, after the result message has been
            // posted.
            showLoadingDialog("正在登陆系统中...");
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback() {
                @Override
                public void onSuccess(String resultJson) {
                    // the response carries the session token, so its body is not logged
                    Logger.i("TAG", "<<<<<99999999999<<<TJ<sms-login<result<<");
                    GoodsBean mData = JsonUtils.fromJson(resultJson, GoodsBean.class);
                    // A result of 1 counts as success, and the user data in getData() is handed to
                    // the 1016 handler.
                    if (mData.getResult() == 1) {
                        count = 0;
                        Message msg = Message.obtain();
                        msg.what = 1016;
                        msg.obj = mData.getData();
                        boolean isok = false;
                        // This is an exact match on the server message text, using a full-width
                        // exclamation mark.
                        if ("已存在邀请人！".equals(mData.getMessage())) {
                            isok = true;
                        }
                        msg.arg1 = (isok ? 1 : 0);
                        LiveEventBus.get("login_global_bus_key").post(msg);
                    } else {
                        // Example: the first rejection after a success makes count 1 and shows the
                        // hint; a second rejection makes it 2 and shows mData's message. onFailed
                        // also increments count, so a network failure followed by a rejection
                        // shows the server message straight away.
                        count += 1;
                        Message msg = Message.obtain();
                        msg.what = 11;
                        if (count == 1) {
                            msg.obj = "由于后台在处理，请再一次点击登录";
                        } else {
                            msg.obj = mData.getMessage();
                        }

                        LiveEventBus.get("login_global_bus_key").post(msg);
                    }

                    hideLoadingDialog();
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    count += 1;
                    Logger.e(TAG, "sms-login failed: " + error);
                    Message msg = Message.obtain();
                    msg.what = 11;
                    // Network or transport errors always show this fixed text. The error itself
                    // only goes to the log.
                    msg.obj = "登录失败，请检查网络后重试";
                    LiveEventBus.get("login_global_bus_key").post(msg);
                    hideLoadingDialog();
                }
            });

        } catch (Exception e) {
            // Exceptions during validation or request setup are printed and swallowed, with no
            // toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // helper is still null if no code was ever sent on this screen.
        if (helper != null) {
            helper.endText();
        }
    }
}
