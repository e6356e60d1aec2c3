/*
 * Settings screen for the signed-in member. Each button and row routes its click to this activity,
 * and widgetOnClick tells them apart by view id. Most rows open another screen. The
 * cancel-account, privacy and restricted rows go through the shared CollectDepository, whose
 * replies come back as Handler messages to processHandlerMessage. Codes 2 and 12 wipe the stored
 * session and return to MainActivity, 11 shows a toast, and 1010 opens the privacy text. initEvent
 * uses the fields that initView assigns, so initView must run first.
 */
package com.dorrarex.life.members.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.activity.WebviewActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

public class SettingActivity extends AGUIBaseActivity {
    private static final String TAG = "SettingActivity";
    private CustomTitleBar mTitleBar;
    private Button btn_out;
    private LinearLayout kan_setting_guanyu, kan_setting_gr, kan_setting_xiaoxin,
            kan_setting_aq, kan_setting_zf, kan_setting_yinse;

    /**
     * Built in initData with this activity's handler, so its replies arrive in
     * processHandlerMessage. It is shared by the click handlers and the cancel-account dialog.
     */
    private CollectDepository collectDepository;

    /**
     * Root of the inflated layout. Every findViewById in initView searches under it.
     */
    private View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and kept in a field so initView can look up child views through
        // it.
        view = LayoutInflater.from(this).inflate(R.layout.setting_me, null);
        setContentView(view);
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar) view.findViewById(R.id.titleBar);
        mTitleBar.setTitle("设置");
        btn_out = view.findViewById(R.id.btn_out);
        kan_setting_guanyu = view.findViewById(R.id.kan_setting_guanyu);
        kan_setting_gr = view.findViewById(R.id.kan_setting_gr);
        kan_setting_xiaoxin = view.findViewById(R.id.kan_setting_xiaoxin);
        kan_setting_aq = view.findViewById(R.id.kan_setting_aq);
        kan_setting_zf = view.findViewById(R.id.kan_setting_zf);
        kan_setting_yinse = view.findViewById(R.id.kan_setting_yinse);


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initEvent() {

        // The title bar's back button, its right text button, the logout button and the six rows
        // all share this activity as their listener.
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        ColorStateList colorStateList = getResources().getColorStateList(
                R.color.white);

        // Its id, titlebar_item_right_button1, is the one widgetOnClick matches to open the
        // account-cancellation confirmation.
        mTitleBar.addRightTextButton("注销账号", R.id.titlebar_item_right_button1, colorStateList, 20).setOnClickListener(this);
        btn_out.setOnClickListener(this);
        kan_setting_guanyu.setOnClickListener(this);
        kan_setting_gr.setOnClickListener(this);
        kan_setting_xiaoxin.setOnClickListener(this);
        kan_setting_aq.setOnClickListener(this);
        kan_setting_zf.setOnClickListener(this);
        kan_setting_yinse.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Asks for the member info as soon as the screen loads. The same request is sent again
        // when a non-staff user taps the restricted row.
        this.collectDepository = new CollectDepository(getHandler());
        if (collectDepository != null) {
            this.collectDepository.getInfo();
        }

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {

        // A single if-else chain on the view id. An id with no branch does nothing.
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();

        } else if (v.getId() == R.id.titlebar_item_right_button1) {
            // Only shows a confirmation built from the string resource. The cancellation request
            // is sent from the dialog's positive button in logout.
            logout(getResources().getString(R.string.zhuxiao_tips) + "");
        } else if (v.getId() == R.id.btn_out) {
            // The handler is passed along so the logout outcome can be posted back and handled in
            // processHandlerMessage.
            CommUtils.logoutDialog("确定退出吗？", SettingActivity.this,getHandler());
        } else if (v.getId() == R.id.kan_setting_guanyu) {
            Intent intent = new Intent();
            intent.setClass(SettingActivity.this, AboutActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.kan_setting_gr) {
            Intent intent = new Intent();
            intent.setClass(SettingActivity.this, ModifyActivity.class);
            startActivityForResult(intent, 12);
        } else if (v.getId() == R.id.kan_setting_xiaoxin) {

            Intent intent = new Intent();
            intent.setClass(SettingActivity.this, MemberAddressActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.kan_setting_aq) {
            Intent intent = new Intent();
            intent.setClass(SettingActivity.this, UpPwdActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.kan_setting_zf) {

            // LV_ID defaults to 1 when unset, and only the value 5 opens RecommendActivity. For
            // example, a fresh install reads 1 and a logged-out user reads the stored 0; both get
            // the toast instead.
            if (KVUtils.getInt("LV_ID",1) ==5) {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, RecommendActivity.class);
                startActivity(intent);
            } else {
                AGUIToast.showToast(this, "对不起！内部人员才能查看", 5);
                if (this.collectDepository != null) {
                    // After a refusal, fetches the member info again.
                    this.collectDepository.getInfo();
                }
            }


        } else if (v.getId() == R.id.kan_setting_yinse) {
            /* 隐私 */

            this.collectDepository.getContent(2, 25);
        }
    }

    @Override
    public void processHandlerMessage(Message m) {
        // Message codes sent back by the depository and dialogs. Any code without a case is
        // ignored.
        switch (m.what) {
            case 2://注销

                // m.obj must be an Integer, because the cast unboxes it. Only 1 counts as success;
                // any other value leaves the session untouched and the screen open.
                int optLine = (int) m.obj;
                if (optLine == 1) {
                    showToast("注销成功", 1);
                    // Clears the persisted session keys. CURRENT_IDCART and LV_ID are reset only
                    // here in storage, not in GlobalValue.
                    KVUtils.putString("APP_TOKENS_VALUE", "");
                    KVUtils.putString("CURRENT_USERNAME", "");
                    KVUtils.putString("CURRENT_USERACCOUNT", "");
                    KVUtils.putString("CURRENT_MOBILE", "");
                    KVUtils.putString("CURRENT_EMAIL", "");
                    KVUtils.putString("CURRENT_IMUSERID", "");
                    KVUtils.putString("CURRENT_IDCART", "");
                    KVUtils.putInt("CURRENT_USERID", 0);
                    KVUtils.putInt("LV_ID", 0);

                    // Also clears the in-memory copies so code reading GlobalValue sees the
                    // logged-out state right away, without rereading storage.
                    GlobalValue.APP_TOKENS_VALUE = "";
                    GlobalValue.CURRENT_USERNAME = "";
                    GlobalValue.CURRENT_USERACCOUNT = "";
                    GlobalValue.CURRENT_MOBILE = "";
                    GlobalValue.CURRENT_EMAIL = "";
                    GlobalValue.CURRENT_IMUSERID = "";
                    GlobalValue.CURRENT_USERID = 0;
                    Message message = Message.obtain();
                    message.what = 1022;
                    // Code 1022 on the login bus notifies any observer of that key that the
                    // session has ended.
                    LiveEventBus.get("login_global_bus_key").post(message);

                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing after starting MainActivity means Back does not return to the
                    // settings of a user who has logged out.
                    finish();

                }
                break;
            case 11://提示
                // A null or empty text is skipped, so no blank toast appears.
                String msg = (String) m.obj;
                if (!StringUtils.isEmpty(msg)) {
                    showToast(msg, 4);
                }
                break;
            case 1010:
                ContentBean.dataBean bean = (ContentBean.dataBean) m.obj;
                int type = m.arg1;
                // The privacy page opens only when the bean is present and CommUtils' isFastClick
                // returns true.
                if (bean != null && CommUtils.getInst().isFastClick()) {
                    Intent intent2 = new Intent();
                    intent2.setClass(SettingActivity.this, WebviewActivity.class);
                    // The page body is passed as content, and the title is fixed to the
                    // privacy-policy caption.
                    intent2.putExtra("content", bean.getContent());
                    intent2.putExtra("type", 2);
                    intent2.putExtra("title", "隐私政策");
                    startActivity(intent2);


                }

                break;
            case 12://退出登录

                // Same session teardown as case 2, differing only in the toast text. As there,
                // only the value 1 ends the session.
                int optLine2 = (int) m.obj;
                if (optLine2 == 1) {
                    showToast("退出成功", 1);
                    KVUtils.putString("APP_TOKENS_VALUE", "");
                    KVUtils.putString("CURRENT_USERNAME", "");
                    KVUtils.putString("CURRENT_USERACCOUNT", "");
                    KVUtils.putString("CURRENT_MOBILE", "");
                    KVUtils.putString("CURRENT_EMAIL", "");
                    KVUtils.putString("CURRENT_IMUSERID", "");
                    KVUtils.putString("CURRENT_IDCART", "");
                    KVUtils.putInt("CURRENT_USERID", 0);
                    KVUtils.putInt("LV_ID", 0);

                    GlobalValue.APP_TOKENS_VALUE = "";
                    GlobalValue.CURRENT_USERNAME = "";
                    GlobalValue.CURRENT_USERACCOUNT = "";
                    GlobalValue.CURRENT_MOBILE = "";
                    GlobalValue.CURRENT_EMAIL = "";
                    GlobalValue.CURRENT_IMUSERID = "";
                    GlobalValue.CURRENT_USERID = 0;
                    Message message = Message.obtain();
                    message.what = 1022;
                    LiveEventBus.get("login_global_bus_key").post(message);

                    Intent intent = new Intent();
                    intent.setClass(SettingActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
                break;
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Confirmation dialog for account cancellation. Only the positive button sends the request,
     * through the shared depository. Both buttons dismiss the dialog, and the result is handled
     * later as a Handler message.
     */
    public void logout(String msg) {
        new AGUIDialog.Builder(this)
                .setContent(msg)
                .setPositiveButton("注销", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // Guards the case where the dialog is confirmed before initData has
                        // created the depository. Without it the dialog would only close.
                        if (collectDepository != null) {
                            collectDepository.logout();

                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog iDialog) {
                iDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onViewDestroy() {

    }
}
