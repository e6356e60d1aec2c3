/*
 * Hosts the app's main screen: a ViewPager of four fragments switched by a bottom tab bar, plus
 * the first-run privacy dialog, login routing, update download progress and new-order
 * notifications. Control arrives by three paths: view clicks in widgetOnClick, LiveEventBus
 * observers registered in initEvent, and handler messages from the repositories and from this
 * class, which processHandlerMessage handles. State is shared through KVUtils keys and GlobalValue
 * statics. SP_PRIVACY_CODE records agreement to the privacy dialog and gates the version check and
 * the dialog itself. SP_GUID_CODE gates user-info and home refreshes. LOGIN_SHOW_KEY records that
 * a login has succeeded.
 */
package com.dorrarex.life;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.customview.CustomPopupInfoWindow;
import com.dorrarex.life.depository.ApkDepository;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.LoginDepository;
import com.dorrarex.life.im.dao.ImDatabase;
import com.dorrarex.life.im.fragment.ChatFragment;
import com.dorrarex.life.im.model.ChatSnapshot;
import com.dorrarex.life.im.model.OrderBean;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.activity.WebviewActivity;
import com.dorrarex.life.main.fragment.MainFragment;
import com.dorrarex.life.members.activity.AboutActivity;
import com.dorrarex.life.members.activity.LoginActivity;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.dorrarex.life.members.fragment.AllMemberFragment;
import com.dorrarex.life.members.fragment.MeFragment;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.privacyview.PrivacyDialog;
import com.dorrarex.life.shopping.fragment.ShoppingFragment;
import com.dorrarex.life.utils.NotificationUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.AppUtils;
import com.sellario.CommonUtils.FileUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.PermissionUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.ThreadManagerUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.CommonUtils.network.NetStateChangeObserver;
import com.sellario.CommonUtils.network.NetStateChangeReceiver;
import com.sellario.CommonUtils.network.NetworkUtils;
import com.sellario.QRCodeLib.QRCodeScan;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Also registers as a network-state observer on every resume, so connectivity changes arrive in
 * onNetConnected and onNetDisconnected.
 */
public class MainActivity extends AGUIBaseActivity implements NetStateChangeObserver {
    private static final String TAG = "MainActivity";

    private LinearLayout llMain;
    private LinearLayout llChat;
    private LinearLayout llMe;
    private LinearLayout llShopping;
    private ImageView imgMain;
    private ImageView imgChat;
    private ImageView imgShopping;
    private ImageView imgMe;
    private TextView tvMain;
    private TextView tvChat;
    private TextView tvShopping;
    private TextView tvMe;
    private RelativeLayout re_login;
    private ProgressBar pb;
    private EditText et_phone;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private NotificationUtil notificationUtil;
    private CustomPopupInfoWindow cpwi;

    /**
     * The order of this list fixes the page indices that selectedTab, setCurrentItem and
     * onNewIntent rely on: 0 main, 1 chat, 2 the AllMemberFragment instance, 3 me.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private boolean fwfalg = false, ysfalg = false;
    private LoginDepository loginDepository;
    private MainFragment mainFragment = null;
    private AllMemberFragment memberFragment = null;
    private MeFragment meFragment;
    private ShoppingFragment shoppingFragment;
    private AGUIDialog dialog;
    private ApkDepository apkDepository;
    private CollectDepository collectDepository;
    private TextView tv_privacy_tips;
    /**
     * Holds the last "type" extra read in onNewIntent.
     */
    private int y = 0;


    private static final int SEND_SMS_REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setEnableGestureBack(false);
        // Every view looked up in initView must exist in this layout, or the setters that follow
        // throw NullPointerException.
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.viewPager);
        llMain = findViewById(R.id.ll_main);
        llChat = findViewById(R.id.ll_chat);
        llShopping = findViewById(R.id.ll_shop);
        llMe = findViewById(R.id.ll_me);
        imgMain = findViewById(R.id.img_main);
        imgChat = findViewById(R.id.img_chat);
        imgShopping = findViewById(R.id.img_shop);
        imgMe = findViewById(R.id.img_me);
        tvMain = findViewById(R.id.tv_main);
        tvChat = findViewById(R.id.tv_chat);
        tvShopping = findViewById(R.id.tv_shop);
        tvMe = findViewById(R.id.tv_me);

        re_login = findViewById(R.id.re_login);
        et_phone = findViewById(R.id.et_phone);
        pb = findViewById(R.id.pb);
        // Progress values are treated as percentages: bus event 1251 passes arg1 straight through,
        // and 1252 sets 100 to fill the bar.
        pb.setMax(100);
        // Besides highlighting the home tab, this sends handler message 1036.
        // processHandlerMessage null-checks collectDepository, so that message is harmless even if
        // initData has not yet created it.
        selectedTab(0);
        // Shows the privacy dialog only if it has not been agreed to yet.
        check();

    }

    @Override
    public void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with swipes. Taps on a tab call selectedTab themselves
                // as well, so a tap that changes the page runs selectedTab twice and sends 1036
                // twice.
                selectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The switch in widgetOnClick handles these ids.
        llMain.setOnClickListener(this);
        llChat.setOnClickListener(this);
        llShopping.setOnClickListener(this);
        llMe.setOnClickListener(this);
        re_login.setOnClickListener(this);

        // Download progress channel: 1251 carries a percentage in arg1, 1253 makes re_login
        // visible, and 1252 hides it again and installs the file whose path is in obj.
        LiveEventBus.get("progress_info_bus_key", Message.class)
                .observe(this, new Observer<Message>() {
                    @Override
                    public void onChanged(@androidx.annotation.Nullable final Message message) {
                        switch (message.what) {
                            case 1251://进度显示 down
                                int progress = message.arg1;
                                Logger.d(TAG, "<<<<<999999999999<<<<<PROGRESS_INFO_BUS_KEY<<" + progress);
                                pb.setProgress(progress);
                                break;
                            case 1252://下载完成并安装
                                pb.setProgress(100);
                                re_login.setVisibility(View.GONE);
                                AGUIToast.showToast(Utils.getApp(), "新版" + GlobalValue.appName + "下载完成", 3);
                                FileUtils.deleteAllInDir(AppUtils.getAppPath());
                                AppUtils.installApp((String) message.obj);
                                // message.obj must be a String path; any other type throws
                                // ClassCastException inside the observer.
                                break;
                            case 1253://进度显示
                                re_login.setVisibility(View.VISIBLE);
                                break;

                            default:
                                break;
                        }

                    }
                });
        // Login channel. The what codes here belong only to this bus. Handler messages reuse 1014
        // and 1015 with different meanings in processHandlerMessage.
        LiveEventBus.get("login_global_bus_key", Message.class).observe(this, (Message t) -> {
            Intent intent;
            switch (t.what) {
                case 31://修改成功
                    MainActivity.this.showToast("修改成功", 0);
                    if (memberFragment != null) {
                        memberFragment.getInfo();
                    }
                    break;
                case 1027:
                    Logger.d(TAG, "<<<<<<33<<LOGIN_SHOW<<<");
                    // Reaching 1027 counts as privacy agreement. It is posted by the dialog's
                    // enter button and by doNext after the storage permission is granted.
                    KVUtils.putInt("SP_PRIVACY_CODE", 1);
                    int LOGIN_SHOW = KVUtils.getInt("LOGIN_SHOW_KEY", 0);
                    int LOGIN_SHOW_CONUT = KVUtils.getInt("LOGIN_SHOW_CONUT", 0);
                    Logger.d(TAG, LOGIN_SHOW + "<<<<<<<<LOGIN_SHOW<<<" + LOGIN_SHOW_CONUT);
                    // Opens the quick-login screen only while both stored values are 0. For
                    // example, once 1016 has stored LOGIN_SHOW_KEY = 1, a later 1027 skips this
                    // screen and goes straight to isLogin.
                    if (LOGIN_SHOW == 0 && LOGIN_SHOW_CONUT == 0) {
                        intent = new Intent();
                        intent.setClass(MainActivity.this, YiLoginActivity.class);
                        // Request code 12. Every result, whatever its code, goes through
                        // onActivityResult, which forwards it to meFragment before checking for a
                        // QR payload.
                        startActivityForResult(intent, 12);
                    }
                    if (loginDepository != null)
                        loginDepository.isLogin();
                    break;
                case 1015://手机号登录
                    // obj must be a String (or null); it becomes the "mobile" extra for
                    // LoginActivity.
                    String mobile = (String) t.obj;
                    intent = new Intent();
                    intent.putExtra("mobile", mobile);
                    intent.setClass(getBaseContext(), LoginActivity.class);
                    startActivityForResult(intent, 12);
                    break;
                case 1017:
                    intent = new Intent();
                    intent.setClass(getBaseContext(), LoginActivity.class);
                    startActivityForResult(intent, 12);
                    break;
                case 1016://登陆成功
                    // arg1 == 1 appends the existing-inviter hint to the success toast; any other
                    // value shows the plain toast.
                    String inviteHint = t.arg1 == 1 ? "已存在邀请人!" : "";
                    MainActivity.this.showToast("登录成功！" + inviteHint, 3);
                    KVUtils.putInt("LOGIN_SHOW_KEY", 1);
                    CommUtils.getInst().doDismiss();
                    GoodsBean.DataBean dataBean = (GoodsBean.DataBean) t.obj;
                    // The user fields are written twice: to GlobalValue for in-memory use and to
                    // KVUtils for persistence. Both copies must be kept in step when fields are
                    // added. KVUtils also stores idcart and LV_ID, which have no GlobalValue
                    // counterpart here.
                    if (dataBean != null) {
                        GlobalValue.APP_TOKENS_VALUE = dataBean.getAPP_TOKENS_VALUE();
                        GlobalValue.CURRENT_USERNAME = dataBean.getName();
                        GlobalValue.CURRENT_USERACCOUNT =
                                dataBean.getCname();
                        GlobalValue.CURRENT_MOBILE = dataBean.getMobile();
                        GlobalValue.CURRENT_EMAIL = dataBean.getCemail();
                        GlobalValue.CURRENT_IMUSERID = dataBean.getImuserid();
                        GlobalValue.CURRENT_USERID = dataBean.getUserid();

                        KVUtils.putString("APP_TOKENS_VALUE", dataBean.getAPP_TOKENS_VALUE());
                        KVUtils.putString("CURRENT_USERNAME", dataBean.getName());
                        KVUtils.putString("CURRENT_USERACCOUNT",
                                dataBean.getCname());
                        KVUtils.putString("CURRENT_MOBILE", dataBean.getMobile());
                        KVUtils.putString("CURRENT_EMAIL", dataBean.getCemail());
                        KVUtils.putString("CURRENT_IMUSERID", dataBean.getImuserid());
                        KVUtils.putInt("CURRENT_USERID", dataBean.getUserid());
                        KVUtils.putString("CURRENT_IDCART", dataBean.getIdcart());
                        KVUtils.putInt("LV_ID", dataBean.getLv_id());

                        // After the session values are set, the IM channel gets what 104 and the
                        // goods channel gets 1028, so their listeners read the new account.
                        LiveEventBus.get("IM_MESSAGE", Message.class).post(android.os.Message.obtain(null, 104));

                        Message message = Message.obtain();
                        message.what = 1028;
                        LiveEventBus.get("goods_return_bus_key").post(message);
                    }
                    // Runs even when obj was null. A first-run user who has just agreed to the
                    // privacy dialog gets the version check here, after login.
                    if (apkDepository != null) {
                        apkDepository.checkVersion();
                    }
                    break;
                case 1014://获取密码
                    String password = (String) t.obj;
                    // obj must be a String; the same value is passed as both arguments.
                    collectDepository.toLogin(password, password);
                    break;

                case 1044://新订单写入会话
                    // Unchecked cast: obj must be a List of DateResult, or this throws
                    // ClassCastException before the null check.
                    List<OrderBean.DingBean.DateResult> order = (List<OrderBean.DingBean.DateResult>) t.obj;
                    if (order != null) {
                        // The database work runs on ThreadManagerUtils, off the main thread.
                        ThreadManagerUtils.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    for (OrderBean.DingBean.DateResult im : order) {
                                        // A snapshot is keyed by "release" + the current account
                                        // and the order id. The branch below runs only when no
                                        // snapshot exists, so posting the same order again neither
                                        // duplicates it nor repeats its notification.
                                        ChatSnapshot snapshot = ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().getChatSnapshotById("release" + GlobalValue.CURRENT_USERACCOUNT,
                                                "" + im.getOrder_id());
                                        if (snapshot == null) {
                                            Logger.d(TAG, "<<<<<8888888888888<<<snapshot<<有数据<<");
                                            snapshot = new ChatSnapshot();
                                            snapshot.setChatType("jujiamsg");
                                            //每一个订单对应一个 messageId
                                            snapshot.setMessageId("" + im.getOrder_id());
                                            snapshot.setSenderName(StringUtils.isEmpty(im.getName()) ? "暂时无名称" : im.getName());
                                            snapshot.setSendState(0);
                                            snapshot.setSendUserId("release" + GlobalValue.CURRENT_USERACCOUNT);
                                            snapshot.setTimestamp(im.getCreate_time());
                                            snapshot.setUnreadCount(1);
                                            //设置最后一条聊天内容
                                            snapshot.setContent(StringUtils.isEmpty(im.getExinfo()) ? "暂时无服务类型" : im.getExinfo());//消息内容为空时直接提示
                                            ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().save(snapshot);

                                            Message message = Message.obtain();
                                            message.what = 1044;
                                            // Each newly stored snapshot triggers a separate
                                            // refresh post and a separate notification. Three new
                                            // orders give three of each.
                                            LiveEventBus.get("shua_info_bus_key").post(message);

                                            // The inner try means a failure while building the
                                            // notification is printed and does not stop the
                                            // remaining orders.
                                            try {
                                                // The notification intent carries type 1. Opening it
                                                // delivers the intent to onNewIntent, which switches
                                                // to the chat page.
                                                Intent intent1 = new Intent(MainActivity.this, MainActivity.class);
                                                intent1.putExtra("type", 1);
                                                notificationUtil = NotificationUtil.createBuilder().setSmallIcon(R.drawable.ic_launcher).setChannelName("JUJIAFUW").setEnableVibration(true).setHasSound(true).setTitle("居家服务预约").setContent(snapshot.getSenderName()).show(intent1);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }

        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only type 1 selects the chat page. Any other value, or a missing extra (default 0),
        // falls back to the main page.
        y = intent.getIntExtra("type", 0);
        if (y == 1) {
            selectedTab(1);
            mViewPager.setCurrentItem(1, false);
        } else {
            selectedTab(0);
            mViewPager.setCurrentItem(0, false);

        }
    }

    @Override
    public void initData() {
        // Each repository receives this activity's handler, so their results come back as messages
        // in processHandlerMessage.
        loginDepository = new LoginDepository(getHandler());
        mainFragment = new MainFragment();
        mFragments.add(mainFragment);
        Fragment chatFragment = new ChatFragment();
        mFragments.add(chatFragment);
        memberFragment = new AllMemberFragment(this, 0);
        mFragments.add(memberFragment);
        meFragment = new MeFragment();
        mFragments.add(meFragment);
        // The adapter reads mFragments on every getCount and getItem call, so the list must be
        // filled before this line.
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        //版本检测
        apkDepository = new ApkDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
        // On first run SP_PRIVACY_CODE is still 0 and the check is skipped. It runs here only on
        // later launches, and otherwise after a 1016 login.
        if (KVUtils.getInt("SP_PRIVACY_CODE", 0) != 0) {
            if (apkDepository != null) {
                apkDepository.checkVersion();
            }

        }

    }

    @Override
    public void widgetOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Each tab click highlights the tab and jumps to its page without animation (the false
            // argument).
            case R.id.ll_main:
                selectedTab(0);
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.ll_chat:
                selectedTab(1);
                mViewPager.setCurrentItem(1, false);
                break;
            case R.id.ll_shop:
                selectedTab(2);
                mViewPager.setCurrentItem(2, false);
                // Switching to this tab also posts 1028 on goods_return_bus_key, the same message
                // a successful login sends.
                Message message = Message.obtain();
                message.what = 1028;
                LiveEventBus.get("goods_return_bus_key").post(message);
                break;
            case R.id.ll_me:
                selectedTab(3);
                mViewPager.setCurrentItem(3, false);
                // Forces a redraw of the pager after jumping to the last page.
                mViewPager.invalidate();
                break;
            case R.id.btn_login:
            // Both ids open the quick-login screen with the same request code 12 used by the 1027
            // path.
            case R.id.re_login:
                intent = new Intent();
                intent.setClass(MainActivity.this, YiLoginActivity.class);
                startActivityForResult(intent, 12);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing. The activity, its
        // fragments and its bus observers stay alive.
        moveTaskToBack(false);
    }

    /**
     * Each case sets all four icons and labels, so exactly one tab shows the selected style. A
     * position outside 0 to 3 changes nothing visible but still sends 1036.
     */
    private void selectedTab(int position) {
        switch (position) {
            case 0:
                imgMain.setBackgroundResource(R.drawable.icon_home_selected);
                tvMain.setTextColor(getResources().getColor(R.color.colorPrimary));

                imgChat.setBackgroundResource(R.drawable.icon_chat_normal);
                tvChat.setTextColor(getResources().getColor(R.color.black));

                imgShopping.setBackgroundResource(R.drawable.gouwuche_normal);
                tvShopping.setTextColor(getResources().getColor(R.color.black));

                imgMe.setBackgroundResource(R.drawable.wode_normal);
                tvMe.setTextColor(getResources().getColor(R.color.black));

                break;
            case 1:
                imgMain.setBackgroundResource(R.drawable.icon_home_normal);
                tvMain.setTextColor(getResources().getColor(R.color.black));

                imgChat.setBackgroundResource(R.drawable.icon_chat_selected);
                tvChat.setTextColor(getResources().getColor(R.color.colorPrimary));

                imgShopping.setBackgroundResource(R.drawable.gouwuche_normal);
                tvShopping.setTextColor(getResources().getColor(R.color.black));

                imgMe.setBackgroundResource(R.drawable.wode_normal);
                tvMe.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                imgMain.setBackgroundResource(R.drawable.icon_home_normal);
                tvMain.setTextColor(getResources().getColor(R.color.black));

                imgChat.setBackgroundResource(R.drawable.icon_chat_normal);
                tvChat.setTextColor(getResources().getColor(R.color.black));

                imgShopping.setBackgroundResource(R.drawable.gouwuche_selected);
                tvShopping.setTextColor(getResources().getColor(R.color.colorPrimary));

                imgMe.setBackgroundResource(R.drawable.wode_normal);
                tvMe.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3:
                imgMain.setBackgroundResource(R.drawable.icon_home_normal);
                tvMain.setTextColor(getResources().getColor(R.color.black));

                imgChat.setBackgroundResource(R.drawable.icon_chat_normal);
                tvChat.setTextColor(getResources().getColor(R.color.black));

                imgShopping.setBackgroundResource(R.drawable.gouwuche_normal);
                tvShopping.setTextColor(getResources().getColor(R.color.black));

                imgMe.setBackgroundResource(R.drawable.wode_selected);
                tvMe.setTextColor(getResources().getColor(R.color.colorPrimary));

                break;
        }

        // The message goes through the base class's sendMessage and returns in
        // processHandlerMessage, which refreshes user info when SP_GUID_CODE is set.
        Message message = new Message();
        message.what = 1036;
        sendMessage(message);
    }

    /**
     * Requests no permission itself. If any of the three is missing it only calls check, which
     * shows the privacy dialog solely when it has not yet been agreed to.
     */
    public void checkPermission() {
        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")) {
            check();
        }
    }
    private void checkPermissions() {
        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                }
            }).request();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration repeats on every resume.
        NetStateChangeReceiver.registerObserver(this);
        if (NetworkUtils.isConnected()) {
            hideNetErrorDialog();
        } else {
            // While offline, each resume shows the network toast again.
            showNetErrorDialog();
        }
        int SP_GUID_CODE = KVUtils.getInt("SP_GUID_CODE", 0);
        // The home page refreshes on resume only after the privacy dialog's enter button has set
        // SP_GUID_CODE.
        if (mainFragment != null && SP_GUID_CODE != 0) {
            mainFragment.shuaxin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //登录窗关闭
        CommUtils.getInst().doDismiss();
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onNetDisconnected() {
        Logger.i(TAG, "onNetDisconnected");
        showNetErrorDialog();
    }

    @Override
    public void onNetConnected(int netType) {
        Logger.i(TAG, "onNetConnected");
        hideNetErrorDialog();
    }

    private void showNetErrorDialog() {
        // Shows only a toast. It runs on every disconnect event and on each resume while offline.
        AGUIToast.showToast(this, "当前网络连接不可用，请检查查您的网络连接是否正常，谢谢。", 4);
    }

    private void hideNetErrorDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length != 0 && "android.permission.READ_EXTERNAL_STORAGE".equals(permissions[0])) {
            doNext(requestCode, grantResults);
        } else if (permissions.length != 0 && "android.permission.CAMERA".equals(permissions[0])) {
            QRCodeScan(requestCode, grantResults);
        } else if (permissions.length != 0 && "android.permission.READ_PHONE_STATE".equals(permissions[0])) {
            reddPhone(requestCode, grantResults);
        }
    }

    private void reddPhone(int requestCode, int[] grantResults) {
        if (requestCode == 200) {
            // A grant needs no action here; only a denial produces feedback.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                AGUIToast.error(this, "对不起！你已拒绝手机号码一键登录和拨打权限无法使用。");
            }
        }
    }

    /**
     * 二维码权限检查
     */
    private void QRCodeScan(int requestCode, int[] grantResults) {
        if (requestCode == 200) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // QRCodeScan here resolves to the imported class, not to this method of the same
                // name. The scan result comes back through onActivityResult.
                QRCodeScan.from(this).forResult(200);
            } else {
                AGUIToast.error(this, "对不起！你已拒绝打开摄像头权限无法扫描。");
            }
        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 200) {
            // A storage grant posts 1027, the same message the privacy dialog's enter button
            // posts, which may open the login screen.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Message message = Message.obtain();
                message.what = 1027;
                LiveEventBus.get("login_global_bus_key").post(message);
            }
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1036://切换页签后刷新用户信息
                // Skips the info request until the privacy dialog has set SP_GUID_CODE.
                int SP_GUID_CODE = KVUtils.getInt("SP_GUID_CODE", 0);

                if (collectDepository != null && SP_GUID_CODE != 0) {
                    collectDepository.getInfo();
                }
                break;
            case 1004://版本检测结果

                AppBean.ApkBean apkBean = (AppBean.ApkBean) msg.obj;
                try {

                    // Versions are compared dotted part by dotted part as integers, as in
                    // AboutActivity: "1.7.0" is newer than "1.6.9", and so are "1.10.0" and "2.0".
                    String CURRENT_VERSION = "1.6.9";
                    String NEW_VERSION = apkBean.getVersion();
                    // An empty part counts as 0. A null bean or a non-numeric version throws into
                    // the catch below, which only logs.
                    if (AboutActivity.compareVersion(NEW_VERSION, CURRENT_VERSION) > 0) {
                        // remindVersion receives the new version, a fixed title, an empty message,
                        // the isNew flag and the download URL. Its progress then arrives on
                        // progress_info_bus_key.
                        apkDepository.remindVersion(this, apkBean.getVersion(),
                                "华善生活上线了", "",
                                apkBean.getIsNew(), apkBean.getApkurl());
                    } else {
                        Logger.d(TAG, "最新版本");
                    }
                } catch (Exception e) {
                    Logger.d(TAG, "升级有报错");
                }
                break;
            case 1015://错误信息
                // msg.obj must be the error text as a String.
                showToast((String) msg.obj, 4);
                break;
            case 1014:
                Intent loginIntent = new Intent();
                loginIntent.setClass(this, LoginActivity.class);
                startActivity(loginIntent);
                // Starts the login screen and finishes this activity, so the tab host is rebuilt
                // on the next launch.
                finish();
                break;
            case 1010://协议内容展示
                ContentBean.dataBean contentBean = (ContentBean.dataBean) msg.obj;
                if (contentBean != null) {
                    String title = "";
                    // arg1 mirrors the second argument given to getContent by the privacy spans:
                    // 24 gives one title, 25 the other, and any other value leaves the title
                    // empty.
                    if (msg.arg1 == 24) {
                        title = "服务协议";
                    } else if (msg.arg1 == 25) {
                        title = "隐私政策";
                    }
                    // The web page opens only when CommUtils.isFastClick returns true.
                    if (CommUtils.getInst().isFastClick()) {
                        Intent webIntent = new Intent();
                        webIntent.setClass(this, WebviewActivity.class);
                        webIntent.putExtra("content", contentBean.getContent());
                        webIntent.putExtra("type", 2);
                        webIntent.putExtra("title", title);
                        startActivity(webIntent);
                    }
                }
                break;
            case 27://会员等级更新
                GoodsBean.DataBean dataBean = (GoodsBean.DataBean) msg.obj;
                if (dataBean != null) {
                    // The level is stored only when obj is non-null, but meFragment refreshes
                    // either way.
                    KVUtils.putInt("LV_ID", dataBean.getLv_id());
                }
                if (meFragment != null) {
                    meFragment.getLv();
                    meFragment.codeGuid();
                }
                break;
            case 1002:
                ((LoginDepository.LoginBean.DataBean) msg.obj).getState();
                break;

            case 16://扫码登录
                // obj is the scanned code with its "CODE$" marker already removed by
                // onActivityResult; llMain is passed as the view argument.
                String c = (String) msg.obj;
                CommUtils.getInst().toSMLogin(this, getHandler(), llMain, c);
                break;
            default:

                break;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void check() {
        // Both conditions must hold: not yet agreed, and CommUtils.isFastClick returns true.
        if (KVUtils.getInt("SP_PRIVACY_CODE", 0) == 0 && CommUtils.getInst().isFastClick()) {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        // display is used below to size the dialog to 80% of the screen width. For example, a 1080
        // px wide display gives 864 px.
        final Display display = getWindowManager().getDefaultDisplay();
        final PrivacyDialog dialog = new PrivacyDialog(this);

        tv_privacy_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String mTextReminder = getResources().getString(R.string.privacy_tips);
        String mTextReminde = getResources().getString(R.string.privacy_tips_key1);
        String mTextRemind = getResources().getString(R.string.privacy_tips_key2);
        // The tips string must contain both key strings. If either is missing, indexOf returns -1
        // and setSpan throws. For example, tips "Read A and B" with keys "A" and "B" give start 5
        // and end 11, so the spans cover [5,6) and [11,12).
        int start = mTextReminder.indexOf(mTextReminde);
        int end = mTextReminder.indexOf(mTextRemind);
        SpannableString spannableString = new SpannableString(mTextReminder);


        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), start, start + mTextReminde.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), end, end + mTextRemind.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The link texts are also set to 20 dp, since true means device-independent pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), start, start + mTextReminde.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), end, end + mTextRemind.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                fwfalg = true;
                // Requests content 24. The reply comes back as handler message 1010 with arg1 24
                // and opens WebviewActivity with the matching title.
                collectDepository.getContent(2, 24);

            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                // Removes the default underline of clickable spans; the blue color span marks the
                // links instead.
                ds.setUnderlineText(false);
            }
        }, start, start + mTextReminde.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                collectDepository.getContent(2, 25);
                ysfalg = true;
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, end, end + mTextRemind.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight hides the tap flash.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableString);

        //定义窗口参数
        final android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置对话框宽度为屏幕宽度的80%
        params.width = (int) (display.getWidth() * 0.8);
        //设置窗口参数
        dialog.getWindow().setAttributes(params);
        // Declining stores 0 and finishes the activity, so the dialog appears again on the next
        // launch.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                KVUtils.putInt("SP_PRIVACY_CODE", 0);
                finish();
            }
        });
        // 同意隐私政策并进入
        btn_enter.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Agreeing sets both flags. SP_GUID_CODE enables the refreshes in onResume,
                // onRestart and message 1036. The 1027 post then decides whether to open quick
                // login.
                KVUtils.putInt("SP_PRIVACY_CODE", 1);
                KVUtils.putInt("SP_GUID_CODE", 1);
                Message message = Message.obtain();
                message.what = 1027;
                LiveEventBus.get("login_global_bus_key").post(message);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to meFragment first, whatever its request code.
        if (meFragment != null) {
            meFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            String s = QRCodeScan.obtainResult(data);
            Logger.d("YYYY", s + "");
            // Any successful result with data is checked for a QR payload. For example,
            // "CODE$abc123" becomes message 16 with obj "abc123". replace removes every occurrence
            // of the marker, not only the first.
            if (!StringUtils.isEmpty(s) && s.contains("CODE$")) {
                //扫描二维码登录
                Message message = Message.obtain();
                message.what = 16;
                message.obj = s.replace("CODE$", "");
                sendMessage(message);
            }

        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            // 仅当前显示的 Fragment 执行到 onResume()
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // getCount and getItem read mFragments directly, so the pager shows the same instances
            // this activity keeps in mainFragment, memberFragment and meFragment.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已加载的 Fragment
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        int SP_GUID_CODE = KVUtils.getInt("SP_GUID_CODE", 0);
        // When SP_GUID_CODE is set, returning to the activity posts what 25 on the login channel.
        // The observer in initEvent has no case for 25, so this class itself ignores it.
        if (SP_GUID_CODE != 0)
            LiveEventBus.get("login_global_bus_key").post(Message.obtain(null, 25));
    }
}
