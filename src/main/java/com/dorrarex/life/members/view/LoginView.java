/*
 * Login screen offering account-and-password login and SMS-code login, with a flip animation that
 * switches between the two forms. Each submit method checks its fields, posts a form to the server
 * and turns the reply into handler message 11 (show a toast) or 12 (a session was returned).
 * processHandlerMessage handles 12 by storing the session in GlobalValue and KVUtils, then opening
 * MainActivity and finishing. CollectDepository, built in initData on this view's handler, sends
 * SMS codes and fetches the privacy text, which comes back as message 1010. The flip toggles
 * useSmsLogin at the start; interpolatedTime swaps the visible panel once the animation is halfway
 * through.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupInfoWindow;
import com.dorrarex.life.customview.LineEditText;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.WebviewActivity;
import com.dorrarex.life.main.animation.RotateAnimation;
import com.dorrarex.life.members.activity.RegisterActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.CountDownButtonHelper;
import com.dorrarex.life.members.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.KeyboardUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class LoginView extends AGUIBaseView implements RotateAnimation.InterpolatedTimeListener {
    private static final String TAG = "LoginView";
    private Button loginButton;
    private Button mmloginButton;
    private CustomTitleBar mTitleBar;
    private LineEditText accountEdit;
    private LineEditText password;
    private LineEditText mobile;
    private LineEditText validcode;
    private RelativeLayout loginRy;
    private RelativeLayout loginInfoLayout;
    private LinearLayout smsLoginLy;
    private ImageView pwdVisibleState;
    /**
     * Whether the password field currently shows plain text; the eye icon click flips it and picks
     * the matching input type and icon.
     */
    private boolean isPwdVisible = false;
    private TextView lostPwdTv;
    private CheckBox log_checkbox;
    private TextView shuoming;
    /**
     * Set when a flip starts and cleared after the first halfway callback, so the panel swap runs
     * once per flip.
     */
    private boolean enableRefresh;
    private RelativeLayout sendVerifyCodeRy;
    private LinearLayout loginPad;
    private TextView zhuce;
    private CollectDepository collectDepository;
    private CustomPopupInfoWindow cpwi;

    private int type = 1;

    private String mobiles;
    public LoginView(Activity activity) {
        super(activity);
        // Phone number passed in the launching Intent; initData copies it into the account field
        // when it is not empty.
        mobiles = activity.getIntent().getStringExtra("mobile");
        layoutInflater();

    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        mTitleBar.setTitle("");
        accountEdit = findViewById(R.id.accountEdit);
        password = findViewById(R.id.passwordEdit);
        pwdVisibleState = findViewById(R.id.pwdVisibleState);
        pwdVisibleState.setImageResource(R.drawable.log_in_invisual);
        mobile = findViewById(R.id.phoneEdit);
        validcode  = findViewById(R.id.verifyEd);
        loginButton = findViewById(R.id.loginButton);
        mmloginButton = findViewById(R.id.mmloginButton);
        lostPwdTv = findViewById(R.id.lostPwdTv);
        loginRy = findViewById(R.id.loginRy);
        loginInfoLayout = findViewById(R.id.loginInfoLayout);
        smsLoginLy = findViewById(R.id.smsLoginLy);
        sendVerifyCodeRy = findViewById(R.id.sendVerifyCodeRy);
        sendVerifyCodeTv = findViewById(R.id.sendVerifyCodeTv);
        log_checkbox = findViewById(R.id.log_checkbox);
        zhuce = findViewById(R.id.zhuce);
        shuoming = findViewById(R.id.shuoming);

        // Builds the privacy link text; this must run after shuoming is found above.
        infon();
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        pwdVisibleState.setOnClickListener(this);
        sendVerifyCodeRy.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        mmloginButton.setOnClickListener(this);
        lostPwdTv.setOnClickListener(this);
        zhuce.setOnClickListener(this);
        shuoming.setOnClickListener(this);

        // Stores the soft-keyboard height under KEYBOARD_HEIGHT; a height of zero means the
        // keyboard closed, so it is skipped to keep the last real height.
        KeyboardUtils.registerSoftInputChangedListener(context, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    KVUtils.putInt("KEYBOARD_HEIGHT",height);
                }
            }
        });

        // Replaces the listener set on shuoming a few lines up, so clicks on that view run this
        // block and never reach widgetOnClick. It marks the privacy request with
        // SP_PRIVACY_CODE_LOGIN = 1 and asks for content 25, which returns as message 1010.
        // collectDepository is created in initData, so this needs initData to have run.
        shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KVUtils.putInt("SP_PRIVACY_CODE_LOGIN",1);
                collectDepository.getContent(2, 25);
            }
        });
    }

    /**
     * Dispatches every click registered with this view in initEvent by view id.
     */
    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            // Back from the title bar closes this screen and opens MainActivity in its place.
            case R.id.titlebar_item_left_back:
                finish();
                Intent intent = new Intent();
                intent.setClass(context,MainActivity.class);
                context.startActivity(intent);
                break;
            case R.id.loginButton:
                hideSoftKeyboard(view);
                toLogin();
                break;
            case R.id.mmloginButton:
                hideSoftKeyboard(view);
                toMobileLogin();
                break;
            case R.id.sendVerifyCodeRy:
                hideSoftKeyboard(view);
                String phone = mobile.getText().toString().trim();
                // The number is checked before any request, so an invalid one sends no SMS and
                // starts no countdown.
                if (!RegexUtils.validateMobilePhone(phone)) {
                    showToast("请输入手机号有误", 2);
                    mobile.requestFocus();
                    break;
                }
                // The countdown starts before the request, so the button counts down even if
                // sending later fails.
                startCountDownTime();
                collectDepository.toSMS(context, phone);
                break;
            case R.id.pwdVisibleState:
                // The visible state uses TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone, while the
                // hidden state pairs TYPE_CLASS_TEXT with the password variation so characters are
                // masked.
                isPwdVisible = !isPwdVisible;
                password.setFocusable(true);
                if (isPwdVisible) {
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    pwdVisibleState.setImageResource(R.drawable.log_in_visual);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    pwdVisibleState.setImageResource(R.drawable.log_in_invisual);
                }
                break;
            case R.id.lostPwdTv:
                // The flip pivots on the centre of loginRy; for a 600 by 400 layout the pivot is
                // (300, 200).
                cX = loginRy.getWidth() / 2.0f;
                cY = loginRy.getHeight()/2.0f;

                 //开始动画
                enableRefresh = true;
                RotateAnimation rotateAnimation = null;
                //当前为账号登录，点击后切换到短信登录
                if (!useSmsLogin) {
                    // The boolean passed to RotateAnimation depends on the direction: true when
                    // going from account to SMS, false when going back. useSmsLogin is flipped
                    // right away, but the panels change only at the halfway callback.
                    rotateAnimation = new RotateAnimation(cX, cY , true);
                     useSmsLogin = !useSmsLogin;
                } else {//当前为短信登录，点击后切换到账号登录
                    rotateAnimation = new RotateAnimation(cX, cY , false);
                     useSmsLogin = !useSmsLogin;
                }

                // After the toggle, any text typed in the form being left is copied into the field
                // of the form being shown. The link label is set to offer the other mode.
                if (useSmsLogin) {
                    String phones = accountEdit.getEditableText().toString().trim();
                    if (!StringUtils.isEmpty(phones))
                        mobile.setText(phones);
                    lostPwdTv.setText("账号登录");
                } else {
                    String accounts = mobile.getEditableText().toString().trim();
                    if (!StringUtils.isEmpty(accounts))
                        accountEdit.setText(accounts);
                    lostPwdTv.setText("短信验证登录");

                }
                // This view receives the interpolated time so setHint can swap panels mid-flip;
                // fill-after keeps the final rotation in place.
                rotateAnimation.setInterpolatedTimeListener(this);
                rotateAnimation.setFillAfter(true);
                loginRy.startAnimation(rotateAnimation);

                type = 0 ;
                break;
            case R.id.zhuce:
                Intent intentzc = new Intent();
                intentzc.setClass(context, RegisterActivity.class);
                context.startActivity(intentzc);
                break;
        }
    }
    private TextView sendVerifyCodeTv;
    /**
     * Starts a countdown on the send-code label through CountDownButtonHelper; when the helper
     * finishes, the label is set back to a resend prompt.
     */
    private void startCountDownTime() {
        CountDownButtonHelper helper = new CountDownButtonHelper(sendVerifyCodeTv, "重发", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                sendVerifyCodeTv.setText("重新发送");
            }
        });

        helper.startTextView();
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public int attachLayoutId() {
        return R.layout.login;
    }

    @Override
    public void initData() {

        // Resets the privacy flag to 0 each time the screen loads; only the privacy link clicks
        // set it to 1.
        KVUtils.putInt("SP_PRIVACY_CODE_LOGIN",0);
        if (!StringUtils.isEmpty(mobiles))
        accountEdit.setText(mobiles);

        // All network results from CollectDepository come back through this view's handler and so
        // reach processHandlerMessage.
        collectDepository = new CollectDepository(getHandler());
    }

    /**
     * Account login. Checks run in order (account, then password, then the privacy checkbox) and
     * stop at the first failure with a toast, so no request is sent. Any exception while building
     * the request is caught and printed.
     */
    public void toLogin() {
        try {
            final Map<String, Object> map = new HashMap<>();
            String account = accountEdit.getText().toString().trim();
            if (StringUtils.isEmpty(account)) {
                showToast("请输入账号", 4);
                accountEdit.requestFocus();
                return;
            }
            String pwd = password.getText().toString().trim();
            if (StringUtils.isEmpty(pwd)) {
                showToast("请输入密码", 4);
                password.requestFocus();
                return;
            }


            if (!log_checkbox.isChecked()){
                showToast("请勾选隐私政策才能登录", 4);
                return;
            }

            map.put("username", account);
            map.put("password", pwd);
            String url = GlobalValue.API_CONTEXT + "shop/member/login_a.do";

            // The callbacks do not touch views themselves; they post messages 11 or 12 so
            // processHandlerMessage does the UI work.
            HttpClient.create().setUrl(url).executePostForm(map, new OnRespondCallback() {
                @Override
                public void onSuccess(String json) {
                    Logger.d(TAG, "<<<<<toLogin<<");
                    GoodsBean bean = JsonUtils.fromJson(json, GoodsBean.class);
                    // A result of 1 sends the returned data as message 12. Any other value sends
                    // the server's message text as message 11.
                    if (bean.getResult() == 1) {
                        Message message = Message.obtain();
                        message.what = 12;
                        message.obj = bean.getData();
                        sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = 11;
                        message.obj = bean.getMessage();
                        sendMessage(message);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable e) {
                    Message message = Message.obtain();
                    message.what = 11;
                    // The library's error text gets a network hint added, so the toast is never
                    // empty even when getMessage returns null.
                    message.obj = e.getMessage() + " (或检查一下网络)";
                    sendMessage(message);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * SMS login. It checks the phone for presence, then format, then the code. A network failure
     * shows a toast through message 11.
     */
    public void toMobileLogin() {
        try {
            final Map<String, Object> map = new HashMap<>();
            String phone = mobile.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号", 2);
                mobile.requestFocus();
                return;
            }
            if (!RegexUtils.validateMobilePhone(phone)) {
                showToast("请输入手机号有误", 2);
                mobile.requestFocus();
                return;
            }

            String vcode = validcode.getText().toString().trim();
            if (StringUtils.isEmpty(vcode)) {
                showToast("请输入验证码", 2);
                validcode.requestFocus();
                return;
            }

            map.put("mobile", phone);
            map.put("validcode", vcode);
            String url = GlobalValue.API_CONTEXT + "shop/member/sms-login.do";

            HttpClient.create().setUrl(url).executePostForm(map, new OnRespondCallback() {
                @Override
                public void onSuccess(String json) {
                    GoodsBean bean = JsonUtils.fromJson(json, GoodsBean.class);
                    if (bean.getResult() == 1) {

                        // When the server message equals this fixed text, arg1 on message 12 is
                        // set to 1; otherwise it is 0. Case 12 in processHandlerMessage does not
                        // read arg1.
                        boolean isReg = false;
                        if ("已存在邀请人！".equals(bean.getMessage()))
                            isReg = true;
                        Message message = Message.obtain();
                        message.what = 12;
                        message.obj = bean.getData();
                        message.arg1 = isReg ? 1 : 0;
                        sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = 11;
                        message.obj = bean.getMessage();
                        sendMessage(message);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable e) {
                    Logger.e(TAG, e.getMessage());
                    Message message = Message.obtain();
                    message.what = 11;
                    message.obj = e.getMessage() + " (或检查一下网络)";
                    sendMessage(message);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the UI work for results posted by the login callbacks and by CollectDepository.
     */
    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Shows the text from a failed login or request; an empty text shows nothing.
            case 11:
                String info = (String) msg.obj;
                if (!StringUtils.isEmpty(info))
                    showToast(info, 4);
                break;
            case 12:

                GoodsBean.DataBean regInfo = (GoodsBean.DataBean) msg.obj;
                // A success with null data does nothing, so the user stays on this screen without
                // feedback.
                if (regInfo != null) {
                    // The in-memory copies in GlobalValue serve this session; the KVUtils copies
                    // below persist the same fields. CURRENT_IDCART is stored only in KVUtils.
                    GlobalValue.APP_TOKENS_VALUE = regInfo.getAPP_TOKENS_VALUE();
                    GlobalValue.CURRENT_USERNAME = regInfo.getName();
                    GlobalValue.CURRENT_USERACCOUNT = regInfo.getCname();
                    GlobalValue.CURRENT_MOBILE = regInfo.getMobile();
                    GlobalValue.CURRENT_EMAIL = regInfo.getCemail();
                    GlobalValue.CURRENT_USERID = regInfo.getUserid();
                    GlobalValue.CURRENT_IMUSERID = regInfo.getImuserid();
                    GlobalValue.LV_ID = regInfo.getLv_id();

                    KVUtils.putString("APP_TOKENS_VALUE", regInfo.getAPP_TOKENS_VALUE());
                    KVUtils.putString("CURRENT_USERNAME", regInfo.getName());
                    KVUtils.putString("CURRENT_USERACCOUNT", regInfo.getCname());
                    KVUtils.putString("CURRENT_MOBILE", regInfo.getMobile());
                    KVUtils.putString("CURRENT_EMAIL", regInfo.getCemail());
                    KVUtils.putInt("CURRENT_USERID", regInfo.getUserid());
                    KVUtils.putString("CURRENT_IMUSERID", regInfo.getImuserid());

                    KVUtils.putString("CURRENT_IDCART", regInfo.getIdcart());

                    KVUtils.putInt("LV_ID", regInfo.getLv_id());

                    // Runs after both stores are written, so it sees the new session.
                    CommUtils.getInst().intInfo();

                    Intent intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);

                    // The login data is broadcast as message 1016 on login_global_bus_key, and a
                    // separate what-104 message goes to IM_MESSAGE, so listeners can react to the
                    // login.
                    Message message = Message.obtain();
                    message.what = 1016;
                    message.obj = regInfo;

                    LiveEventBus.get("login_global_bus_key").post(message);

                    LiveEventBus
                            .get("IM_MESSAGE", Message.class)
                            .post(Message.obtain(null, 104));

                    // Closes the login screen last, after MainActivity has started and the events
                    // are posted.
                    context.finish();
                }
                break;

            case 1010:
                // Content fetched by CollectDepository; arg1 holds the content id requested. Id 24
                // gets one title, 25 another, and any other id gets an empty title.
                ContentBean.dataBean dataBean = (ContentBean.dataBean) msg.obj;
                int anInt = msg.arg1;

                if (dataBean != null) {

                    String title = "";
                    if (anInt == 24) title = "服务协议";
                    else if (anInt == 25) title = "隐私政策";

                    // The web page opens only when CommUtils.isFastClick returns true.
                    if (CommUtils.getInst().isFastClick()) {
                        Intent intentcs = new Intent();
                        intentcs.setClass(context, WebviewActivity.class);
                        intentcs.putExtra("content", dataBean.getContent());
                        intentcs.putExtra("type", 2);
                        intentcs.putExtra("title", title);
                        context.startActivity(intentcs);
                    }
                }
                break;
        }
    }
    private float cX, cY;
    /**
     * Makes the part of the fixed prompt that matches the privacy_tips_key2 string blue, 18dp and
     * clickable with no underline. begin is where that string sits in the prompt; for example, a
     * match at index 3 of length 4 styles characters 3 to 6.
     */
    public void infon(){

        String  gg = context.getResources().getString(R.string.privacy_tips_key2);
        // indexOf returns -1 when the resource text is not part of the prompt, and setSpan rejects
        // a negative start.
        int begin =  "请阅读隐私政策".indexOf(gg);
        SpannableString spannableString = new SpannableString("请阅读隐私政策");
        spannableString.setSpan(new ForegroundColorSpan( context.getResources().getColor(R.color.colorBlue)) , begin, begin+gg.length(), Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18,true), begin, begin+gg.length(), Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);


        // Does the same as the shuoming click handler: it sets the privacy flag and requests
        // content 25.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                KVUtils.putInt("SP_PRIVACY_CODE_LOGIN",1);
                collectDepository.getContent(2, 25);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, begin, begin+gg.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        shuoming.setText(spannableString);

    }

    /**
     * Called by RotateAnimation as the flip runs. The first value above 0.5 swaps the panels and
     * clears enableRefresh; for example, 0.3 does nothing, 0.51 swaps, and 0.8 is skipped.
     */
    @Override
    public void interpolatedTime(float interpolatedTime) {
        if (enableRefresh) {
            if (interpolatedTime > 0.5f) {
                setHint();
                enableRefresh = false;
            }
         }
    }
    /**
     * True while the SMS form is active. It is toggled when the flip starts, so setHint reads the
     * new mode.
     */
    boolean useSmsLogin = false;
    /**
     * Hides both panels, then shows the one for the current mode, so exactly one stays visible
     * after each flip.
     */
    public void setHint() {
        loginInfoLayout.setVisibility(View.GONE);
        smsLoginLy.setVisibility(View.GONE);
        if (!useSmsLogin) {
            loginInfoLayout.setVisibility(View.VISIBLE);
        } else {
            smsLoginLy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewDestroy() {

    }
}
