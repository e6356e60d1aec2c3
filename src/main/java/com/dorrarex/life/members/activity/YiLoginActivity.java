/*
 * Runs a login screen with four routes: a one-tap login through CollectDepository.yiLogin, an SMS
 * code login that posts a form to sms-login.do, a switch to LoginActivity, and a QR scan that
 * fills in an invite code. Outcomes of these routes are posted as Message objects on the
 * "login_global_bus_key" LiveEventBus channel, and the observer set up in initEvent acts on them.
 * On what 1016 it stores the session in GlobalValue and KVUtils and finishes; on what 11 it shows
 * a toast. Scan results come in through onActivityResult, go out with sendMessage as what 16, and
 * are handled in processHandlerMessage, which sets srs and the inviter label. The listeners share
 * the fields srs, mobiles and count, and they call collectDepository, which initData creates.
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
import com.sellario.QRCodeLib.QRCodeScan;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class YiLoginActivity extends AGUIBaseActivity {

    private static final String TAG = "YiLoginActivity";
    private Button btn_login, btn_qt_login, btn_sm_login,mmloginButton;
    private TextView shouji, friendid, sendVerifyCodeTv, qit_login;
    private ImageView imgback;
    /**
     * friendids keeps the raw invite extra so it can be passed on to LoginActivity. mobiles is the
     * device number with "+86" removed and is used by the one-tap login. maskNumber is the partly
     * hidden form shown in shouji.
     */
    private String friendids, mobiles, maskNumber;
    private LineEditText mobile, accountEdit, password, validcode, text_fing;
    private LinearLayout smsLoginLy;
    private RelativeLayout re_qt_login, re_sm_login,re_yjlogin;

    private CountDownButtonHelper helper;
    private CollectDepository collectDepository;
    /**
     * Invite code sent with the one-tap login. It stays empty until the intent extra or a QR scan
     * sets it, and a later scan overwrites it.
     */
    private String srs = "";
    /**
     * Counts failed sms-login attempts since the last success; a successful result resets it to 0.
     */
    private int count = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_show_view);
    }

    @Override
    public void initView() {
        btn_login = findViewById(R.id.btn_login);
        shouji = findViewById(R.id.shouji);
        friendid = findViewById(R.id.friendid);
        friendid.setVisibility(View.GONE);
        re_qt_login = findViewById(R.id.re_qt_login);
        re_sm_login = findViewById(R.id.re_sm_login);
        btn_qt_login = findViewById(R.id.btn_qt_login);
        btn_sm_login = findViewById(R.id.btn_sm_login);
        imgback = findViewById(R.id.imgback);
        sendVerifyCodeTv = findViewById(R.id.sendVerifyCodeTv);
        sendVerifyCodeTv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mobile = findViewById(R.id.phoneEdit);
        validcode = findViewById(R.id.verifyEd); //短信验证码变量
        text_fing = findViewById(R.id.text_fing);
        smsLoginLy = findViewById(R.id.smsLoginLy);
        re_yjlogin = findViewById(R.id.re_yjlogin);
        qit_login = findViewById(R.id.qit_login); //切换登录方式
        mmloginButton = findViewById(R.id.mmloginButton); //点击登录

        // A non-empty token means a session already exists, so the other-login row is hidden and
        // btn_login is relabelled for logging in again. In that case btn_login later uses
        // CURRENT_MOBILE rather than the device number.
        if (!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
            re_qt_login.setVisibility(View.GONE);
            btn_login.setText("重新登录");

        } else {
            re_qt_login.setVisibility(View.VISIBLE);
        }
        //邀请人ID赋值
        friendids = getIntent().getStringExtra("friendid");
        if (friendids != null && friendids.length() > 0) {
            // The extra looks like "code:name". values[0] is the invite code sent with the login,
            // and values[1] is the name shown; text without a colon shows no name.
            String[] values = friendids.split(":");
            srs = values[0];
            friendid.setVisibility(View.VISIBLE);
            friendid.setText("邀请人：" + (values.length > 1 ? values[1] : ""));
            text_fing.setText(srs);
            // With an invite present, the switch-login and scan controls are hidden, so the login
            // stays on this screen and carries this code.
            re_qt_login.setVisibility(View.GONE);
            btn_qt_login.setVisibility(View.GONE);
            qit_login.setVisibility(View.GONE);
            re_sm_login.setVisibility(View.GONE);
        } else {
            re_qt_login.setVisibility(View.VISIBLE);
            btn_qt_login.setVisibility(View.VISIBLE);
            qit_login.setVisibility(View.VISIBLE);
            friendid.setVisibility(View.GONE);
            friendid.setText("");
            re_sm_login.setVisibility(View.VISIBLE);
        }

        //获取本机手机号
        getMobileNum();

    }

    /**
     * 权限请求判断
     */
    private void checkMobileNumPermissions() {
        // Both branches end in getMobileNum once READ_PHONE_STATE is held, either at once or after
        // the user grants it.
        final boolean permissions = PermissionUtils.isGranted("android.permission.READ_PHONE_STATE");
        Logger.d(TAG, "checkMobileNumPermissions>>开始>>" + permissions);
        if (!permissions) {
            PermissionUtils.permission("android.permission.READ_PHONE_STATE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Logger.d(TAG, "checkMobileNumPermissions>>" + "打开QRCodeScan>>");
                    getMobileNum();

                }

                @Override
                public void onDenied() {
                    Logger.d(TAG, "checkMobileNumPermissions>>" + "取消QRCodeScan>>");
                    // A denial leaves the number unread; the request is not repeated.
                }
            }).request();
        } else {
            getMobileNum();
        }
    }

    /**
     * 获取本机手机号
     */
    public void getMobileNum() {
        // Example: "+8613812345678" gives mobiles "13812345678". The mask is built from the
        // unstripped string: substring(0,6) is "+86138" and substring(9) is "45678", so it shows
        // "+86138****45678".
        String mobile2 = CommUtils.getInst().getUserMobileNum(this);
        Logger.d(TAG, "getMobileNum>>mobile2>>" + mobile2);
        if (!StringUtils.isEmpty(mobile2)) {
            mobiles = mobile2.replace("+86", "");
            String frontNumber = mobile2.substring(0, 6);
            String endNumber = mobile2.substring(9, mobile2.length());
            maskNumber = frontNumber + "****" + endNumber; // 本机号码  部分掩码
        }

        // When the read comes back empty, maskNumber keeps whatever an earlier call set, so a
        // number found before stays on screen.
        if (!StringUtils.isEmpty(maskNumber)) {
            shouji.setVisibility(View.VISIBLE);
            shouji.setText(maskNumber);
        } else {
            shouji.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        // These three views go through widgetOnClick; the other buttons get their own listeners
        // below.
        re_yjlogin.setOnClickListener(this);
        qit_login.setOnClickListener(this);
        mmloginButton.setOnClickListener(this);

        // The login button below reads mobiles and srs when tapped, so a later change by
        // getMobileNum or a QR scan reaches it.
        // The code is sent when the field gains focus (a tap on it, as it is focusable in touch
        // mode), not when it loses focus. It only goes ahead when isFastClick returns true. Only
        // numbers shorter than 11 are rejected here, while toMobileLogin also runs RegexUtils.
        sendVerifyCodeTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && CommUtils.getInst().isFastClick()) {
                    // 隐藏软输入键盘
                    hideSoftKeyboard(v);
                    String moblie = mobile.getText().toString().trim();
                    if (StringUtils.isEmpty(moblie)) {
                        showToast("输入手机号不能为空！", 4);
                        mobile.requestFocus();
                    } else if (moblie.length() > 0 && moblie.length() < 11) {
                        showToast("输入的手机号码格式不正确", 4);
                        mobile.requestFocus();
                    } else {
                        // The countdown starts and the field is disabled before the request is
                        // sent, so a second send cannot happen until the countdown's finish
                        // callback enables it again.
                        startCountDownTime();
                        sendVerifyCodeTv.setEnabled(false);
                        collectDepository.toSMS(YiLoginActivity.this, moblie);
                    }

                }
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three cases. With an existing session it logs in again with the stored mobile.
                // Otherwise it uses the number read from the device. With neither, it shows the
                // SMS form and hides the one-tap row.
                if (!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                    if (StringUtils.isEmpty(GlobalValue.CURRENT_MOBILE)) {
                        // The account name is written into CURRENT_MOBILE itself, so later reads
                        // of the global also see this fallback.
                        GlobalValue.CURRENT_MOBILE = GlobalValue.CURRENT_USERACCOUNT;
                    }
                    collectDepository.yiLogin(GlobalValue.CURRENT_MOBILE, srs);
                } else if (!StringUtils.isEmpty(mobiles)) {
                    collectDepository.yiLogin(mobiles, srs);
                } else {
                    smsLoginLy.setVisibility(View.VISIBLE);
                    re_yjlogin.setVisibility(View.GONE);
                }
            }
        });

        btn_qt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    // The raw extra is passed on under the key "friendids", so LoginActivity gets
                    // the same "code:name" text this screen received.
                    intent.putExtra("friendids", friendids);
                    intent.setClass(YiLoginActivity.this, LoginActivity.class);
                    // onActivityResult does not check request code 12. A result from LoginActivity
                    // is acted on only if it is RESULT_OK and contains "CODE$".
                    startActivityForResult(intent, 12);
                }
            }
        });

        btn_sm_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommUtils.getInst().isFastClick()) {
                    checkQRCodeScanPermissions();
                }
            }
        });


        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button writes the same LOGIN_SHOW_CONUT value as a successful login.
                KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
                finish();
            }
        });

        //监听接收登录返回的数据
        LiveEventBus
                .get("login_global_bus_key", Message.class)
                .observe(this, new Observer<Message>() {
                    @Override
                    public void onChanged(Message message) {

                        // Codes on this channel: 1014 calls toLogin, 1015 and 1017 open
                        // LoginActivity, 1016 finishes a successful login, and 11 shows a message.
                        // Any other code is ignored.
                        switch (message.what) {
                            case 1014:
                                //调用登录接口
                                String values = (String) message.obj;
                                // The same string is passed as both arguments to toLogin.
                                collectDepository.toLogin(values, values);
                                break;
                            case 1015:
                                //切换登录
                                String mobiles = (String) message.obj;
                                Intent intent = new Intent();
                                intent.putExtra("mobile", mobiles);
                                intent.setClass(getBaseContext(), LoginActivity.class);
                                startActivityForResult(intent, 12);
                                break;
                            case 1016:
                                //登录成功回调，并保存登录信息
                                String tip1 = "";
                                // arg1 is 1 only when toMobileLogin saw the server message about
                                // an existing inviter.
                                if (message.arg1 == 1) {
                                    tip1 = "已存在邀请人!";
                                }
                                KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
                                showToast("登录成功！" + tip1, 3);
                                KVUtils.putInt("LOGIN_SHOW_KEY", 1);
                                CommUtils.getInst().doDismiss();
                                // With a null payload the session is not stored, but the toast,
                                // the flags and finish() still happen.
                                GoodsBean.DataBean info = (GoodsBean.DataBean) message.obj;
                                if (info != null) {
                                    // Each value is set in GlobalValue for the running app and
                                    // saved in KVUtils under the same key name. CURRENT_IDCART and
                                    // LV_ID are saved only in KVUtils.
                                    GlobalValue.APP_TOKENS_VALUE = info.getAPP_TOKENS_VALUE();
                                    GlobalValue.CURRENT_USERNAME = info.getName();
                                    GlobalValue.CURRENT_USERACCOUNT = info.getCname();
                                    GlobalValue.CURRENT_MOBILE = info.getMobile();
                                    GlobalValue.CURRENT_EMAIL = info.getCemail();
                                    GlobalValue.CURRENT_IMUSERID = info.getImuserid();
                                    GlobalValue.CURRENT_USERID = info.getUserid();
                                    KVUtils.putString("APP_TOKENS_VALUE", info.getAPP_TOKENS_VALUE());
                                    KVUtils.putString("CURRENT_USERNAME", info.getName());
                                    KVUtils.putString("CURRENT_USERACCOUNT", info.getCname());
                                    KVUtils.putString("CURRENT_MOBILE", info.getMobile());
                                    KVUtils.putString("CURRENT_EMAIL", info.getCemail());
                                    KVUtils.putString("CURRENT_IMUSERID", info.getImuserid());
                                    KVUtils.putInt("CURRENT_USERID", info.getUserid());
                                    KVUtils.putString("CURRENT_IDCART", info.getIdcart());
                                    KVUtils.putInt("LV_ID", info.getLv_id());
                                    // what 104 is posted on IM_MESSAGE only after the new values
                                    // are in GlobalValue and KVUtils, so anything reacting to it
                                    // reads the new session.
                                    LiveEventBus.get("IM_MESSAGE", Message.class).post(android.os.Message.obtain(null, 104));
                                }
                                finish();
                                break;
                            case 1017:
                                Intent intent2 = new Intent();
                                intent2.setClass(getBaseContext(), LoginActivity.class);
                                startActivityForResult(intent2, 12);
                                break;
                            case 11:
                                //弹出消息提示框
                                String tip = (String) message.obj;
                                // A null or empty tip shows no toast.
                                if (!StringUtils.isEmpty(tip)) {
                                    showToast(tip, 4);
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Every listener that calls toSMS, yiLogin or toLogin depends on this field being set
        // here.
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            // Unlike btn_qt_login, this opens LoginActivity without the invite extra.
            case R.id.qit_login:
                //跳转到登录页面
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivityForResult(intent, 12);
                break;
            case R.id.mmloginButton:
                //获取手机号，进行验证登录
                getMobileNum();
                toMobileLogin();
                break;

        }
    }

    @Override
    public void onClickRetry() {

    }

    private void startCountDownTime() {
        // A new helper is made on each send. The field keeps only the latest one, which onDestroy
        // stops.
        helper = new CountDownButtonHelper(sendVerifyCodeTv, "重发", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                // Enabling the field again is the only way another code can be sent after the one
                // above disabled it.
                sendVerifyCodeTv.setEnabled(true);
                sendVerifyCodeTv.setText("重新发送");
            }
        });
        helper.startTextView();
    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * 验证码登录
     */
    public void toMobileLogin() {
        // Any exception while building or sending the request is caught and printed, so a bad
        // input does not crash the screen.
        try {
            Map<String, String> smep = new HashMap<>();
            String moblie = mobile.getText().toString().trim();
            if (StringUtils.isEmpty(moblie)) {
                showToast("输入手机号不能为空！", 4);
                mobile.requestFocus();
                return;
            }
            // This check is stricter than the length-only check done before sending the code.
            if (!RegexUtils.validateMobilePhone(moblie)) {
                showToast("输入手机号有误", 4);
                mobile.requestFocus();
                return;
            }
            String vcode = validcode.getText().toString().trim();
            if (StringUtils.isEmpty(vcode)) {
                showToast("输入验证码不能为空！", 4);
                validcode.requestFocus();
                return;
            }

            smep.put("mobile", moblie);
            smep.put("validcode", vcode);
            // The invite code comes from text_fing, not from srs. Both get the same value from the
            // extra or a scan, but only text_fing reflects the field's current text.
            final String filgs = text_fing.getText().toString().trim();
            // The "friendid" key is always present in the form; it holds an empty string when
            // there is no invite.
            if (!StringUtils.isEmpty(filgs)) {
                smep.put("friendid", "" + filgs);
            } else {
                smep.put("friendid", "");
            }

            Logger.i("TAG", "<<<<<99999999999<<<snapshot<sms-login<text_filgs<<" + filgs);
            String url_sms = GlobalValue.API_CONTEXT + "shop/member/sms-login.do";
            // The dialog is hidden in both onSuccess and onFailed.
            showLoadingDialog("正在登陆系统中...");
            HttpClient.create()
                    .setUrl(url_sms)
                    .executePostForm(smep, new OnRespondCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Logger.i("TAG", "<<<<<99999999999<<<snapshot<sms-login<result<<");
                            GoodsBean bean = JsonUtils.fromJson(data, GoodsBean.class);
                            // A result of 1 counts as success; any other value is a failure.
                            if (bean.getResult() == 1) {
                                count = 0;
                                int ids = 0;
                                // The exact server message decides arg1, which case 1016 turns
                                // into the extra tip.
                                if("已存在邀请人！".equals(bean.getMessage())){
                                    ids = 1 ;
                                }else{
                                    ids = 0 ;
                                }
                                // Success is posted on the bus rather than handled here, so SMS
                                // login ends in the same case 1016 branch as the other login
                                // routes.
                                Message msg = Message.obtain();
                                msg.what = 1016;
                                msg.obj = bean.getData();
                                msg.arg1 = ids;
                                LiveEventBus.get("login_global_bus_key").post(msg);
                            } else {
                                // Example: the first rejected result makes count 1 and shows the
                                // fixed retry prompt; a second makes it 2 and shows the server's
                                // message. A network failure first, then a rejection, also reaches
                                // 2 and shows the server's message.
                                count += 1 ;
                                Message msg = Message.obtain();
                                msg.what = 11;
                                if(count == 1){
                                    msg.obj = "由于后台在处理，请再一次点击登录";
                                }else{
                                    msg.obj = bean.getMessage();
                                }
                                LiveEventBus.get("login_global_bus_key").post(msg);
                            }
                            hideLoadingDialog();
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable error) {
                            // Network failures also raise count, so they use up the one-time
                            // prompt that the next rejected result would show.
                            count += 1;
                            Logger.e(TAG, "sms-login failed: " + error);
                            Message msg = Message.obtain();
                            msg.what = 11;
                            msg.obj = "登录失败，请检查网络后重试";
                            LiveEventBus.get("login_global_bus_key").post(msg);
                            hideLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 权限请求判断
     */
    private void checkQRCodeScanPermissions() {
        final boolean permissions = PermissionUtils.isGranted("android.permission.CAMERA");
        Logger.i(TAG, "checkQRCodeScanPermissions>>开始>>" + permissions);
        if (!permissions) {
            // The toast is shown before the permission request, whatever the user then chooses.
            showToast("没反应再点击一次！", 4);
            Logger.i(TAG, "checkQRCodeScanPermissions>>开始1111>>");
            PermissionUtils.permission("android.permission.CAMERA")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            Logger.i(TAG, "checkQRCodeScanPermissions>>" + "打开QRCodeScan>>");
                            // The scan result comes back through onActivityResult, which handles
                            // request code 200 the same way as code 12.
                            QRCodeScan.from(YiLoginActivity.this).forResult(200);
                        }

                        @Override
                        public void onDenied() {
                            Logger.i(TAG, "checkQRCodeScanPermissions>>" + "取消QRCodeScan>>");
                            // A denial leaves the scan closed; tapping scan again asks again.
                        }
                    }).request();
        } else {
            QRCodeScan.from(YiLoginActivity.this).forResult(200);
        }
    }

    @Override
    public void processHandlerMessage(final Message msg) {
        // what 16 is sent only by onActivityResult, with the "CODE$" marker already removed.
        if (msg.what == 16) {
            //扫描二维码成功
            String value = (String) msg.obj;
            // re_qt_login is shown first and hidden again only when a value is present.
            // re_sm_login stays hidden in both cases, unlike the no-invite branch in initView.
            re_qt_login.setVisibility(View.VISIBLE);
            re_sm_login.setVisibility(View.GONE);
            if (value != null && value.length() > 0) {
                String[] values = value.split(":");
                // A scanned code replaces any invite code that came from the intent extra.
                srs = values[0];
                friendid.setVisibility(View.VISIBLE);
                friendid.setText("邀请人：" + (values.length > 1 ? values[1] : ""));
                text_fing.setText(values[0]);
                re_qt_login.setVisibility(View.GONE);
                btn_qt_login.setVisibility(View.GONE);
                qit_login.setVisibility(View.GONE);
            } else {
                btn_qt_login.setVisibility(View.VISIBLE);
                qit_login.setVisibility(View.VISIBLE);
                friendid.setVisibility(View.GONE);
                friendid.setText("");
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so results from both the scan and LoginActivity reach this
        // code.
        if (resultCode == RESULT_OK && data != null) {
            //处理扫描结果（在界面上显示）
            String result = QRCodeScan.obtainResult(data);
            Logger.i(TAG, "<<<<<<<<<<" + result);
            if (!StringUtils.isEmpty(result)) {
                // Example: "CODE$123:A" becomes "123:A". processHandlerMessage then sets srs to
                // "123" and shows "A" as the inviter.
                if (result.contains("CODE$")) {
                    Message msg = Message.obtain();
                    msg.what = 16;
                    msg.obj = result.replace("CODE$", "");
                    // The message goes through the activity's handler and reaches the what 16
                    // branch of processHandlerMessage.
                    sendMessage(msg);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // helper stays null if no code was ever sent. endText stops a countdown still running when
        // the activity is destroyed.
        if (helper != null) {
            helper.endText();
        }
    }
}
