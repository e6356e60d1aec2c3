/*
 * Registration screen: it collects a name, a password and an optional friendid and sends them
 * through CollectDepository, whose replies arrive in processHandlerMessage. On 1014 it opens
 * LoginActivity with the returned mobile and closes this Activity. A 1030 carrying the
 * duplicate-user text offers the same jump through a dialog; any other 1030 text, and every 1015
 * text, is shown as a toast. infon styles the privacy note under the form. Tapping the note
 * requests content (2, 25), which returns as 1010 and opens or closes a popup.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupInfoWindow;
import com.dorrarex.life.customview.LineEditText;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.members.activity.LoginActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.widget.AGUISuperEditText;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

/**
 * @Desc :手机用户注册
 */
public class RegisterView extends AGUIBaseView  {
    private static final String TAG = "RegisterView";

    private CustomTitleBar mTitleBar;
    private LineEditText name;//姓名
    private AGUISuperEditText password;
    private LineEditText friendid;
    private LineEditText mobile;//手机
    private LineEditText validcode;
    private LineEditText email;
    private Button registerButton;
    private CollectDepository collectDepository;
    private TextView shuoming;
    /**
     * Keeps the privacy popup so that a later 1010 message can dismiss the one already showing.
     */
    private CustomPopupInfoWindow cpwi;

    public RegisterView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.register;
    }

    @Override
    public void initView() {
        mTitleBar=findViewById(R.id.title_bar);
        mTitleBar.setTitle("注 册");
        name=findViewById(R.id.name);
        password=findViewById(R.id.password);
        mobile=findViewById(R.id.mobile);
        validcode=findViewById(R.id.validcode);
        email=findViewById(R.id.email);
        friendid=findViewById(R.id.friendid);
        registerButton=findViewById(R.id.registerButton);
        shuoming=findViewById(R.id.shuoming);
        // infon must run after shuoming is found, since it sets that view's text.
        infon();
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        registerButton.setOnClickListener(this);
        shuoming.setOnClickListener(this);
        // This listener replaces the one set on the line above, so taps on shuoming come here
        // rather than to widgetOnClick.
        shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(view);
                collectDepository.getContent(2, 25);
            }
        });
    }

    @Override
    public void initData() {
        // The listeners set in initEvent and infon call collectDepository, so it must exist before
        // any of them fire.
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void widgetOnClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebar_item_left_back) {
            finish();
        } else if (id == R.id.registerButton) {
            toRegister();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1014:
                showToast("注册成功",3);
                String obj=(String) msg.obj;
                Intent intent = new Intent();
                intent.putExtra("mobile",obj);
                intent.setClass(context, LoginActivity.class);
                context.startActivity(intent);
                context.finish();
                break;
            case 1030:
                String objone=(String) msg.obj;
                if (objone.contains("用户名已经存在")) {
                    // The duplicate case depends on the response text and on a "mobile" string in
                    // the message's Bundle, which goes on to the login dialog.
                    String mobilestr=(String) msg.getData().get("mobile");
                    showLoginDialog(mobilestr,"该手机号已经存在，是否直接登录？");
                }else{
                    showToast(objone, 3);
                }
                break;
            case 1015:
                String errorInfo = (String) msg.obj;
                showToast(errorInfo, 4);
                break;
            case 1010:
                ContentBean.dataBean contentBean=(ContentBean.dataBean)msg.obj;
                int id=msg.arg1;
                // The popup is only touched when CommUtils.getInst().isFastClick() returns true.
                // If a popup is already showing, the message closes it instead, so two replies
                // open and then close it.
                if(contentBean!=null&& CommUtils.getInst().isFastClick() ) {
                    if (cpwi == null || !cpwi.isShowing()){
                        // Appending "" turns a null content into the text "null" instead of
                        // passing null.
                        cpwi = new CustomPopupInfoWindow(context,contentBean.getContent()+"","隐私保护政策");
                        //设置popupwindow的显示位置
                        cpwi.showAtLocation(shuoming, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        cpwi.dismiss();
                    }
                }
            break;
        }
    }


    /**
     * 注册
     */
    public void toRegister() {
        try {
            hideSoftKeyboard(view);
            // The fields are trimmed, so a name or password made only of spaces counts as empty.
            String namestr = name.getText().toString().trim();
            if (StringUtils.isEmpty(namestr)) {
                showToast("请输入姓名", 2);
                name.requestFocus();
                return;
            }
            String passwordstr = password.getText().toString().trim();
            if (StringUtils.isEmpty(passwordstr)) {
                showToast("请输入密码", 2);
                password.requestFocus();
                return;
            }
            String friendstr = friendid.getText().toString().trim();
            // Only name, password and friendid are sent, and the third argument is always an empty
            // string. The reply is handled in processHandlerMessage.
            collectDepository.sendRegister(namestr,passwordstr,"",friendstr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 弹出登录
     * @param content
     */
    private void showLoginDialog(final String mobile,String content) {
        // The same isFastClick gate applies as for the popup, and no dialog appears when it
        // returns false. The dialog is built on the top Activity, cannot be cancelled, and has
        // only the login button, which also finishes this Activity.
        if(CommUtils.getInst().isFastClick()) {
            new AGUIDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle("温馨提示")
                    .setContent(content + "")
                    .setCancelable(false)
                    .setCancelableOutSide(false)
                    .setPositiveButton("登 录", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            Intent intent = new Intent();
                            intent.putExtra("mobile", mobile);
                            intent.setClass(context, LoginActivity.class);
                            context.startActivity(intent);
                            context.finish();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }



    public void infon()
    {
        String s = context.getResources().getString(R.string.privacy_tips_key2);
        String s2 = "请仔细阅读我们的隐私政策";
        // The resource text must appear inside s2. Otherwise indexOf gives -1, and setSpan rejects
        // the negative start.
        int i = s2.indexOf(s);
        SpannableString spanStr = new SpannableString(s2);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue));
        // All three spans cover the same range from i to i + s.length(), so the link is blue, 18sp
        // and clickable at once.
        spanStr.setSpan(colorSpan, i, i + s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(18,true);            // 18 表示sp
        spanStr.setSpan(span, i, i + s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Stores 1 under "SP_PRIVACY_CODE_LOGIN", then requests the same content as the
                // shuoming click listener.
                KVUtils.putInt("SP_PRIVACY_CODE_LOGIN",1);
                collectDepository.getContent(2, 25);
                }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);              //是否显示下划线
            }
        };
        spanStr.setSpan(clickableSpan, i, i + s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        shuoming.setText(spanStr);
    }



    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
