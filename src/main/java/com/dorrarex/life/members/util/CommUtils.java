/*
 * Gathers app-wide helpers behind one lazily created shared instance, plus some static methods.
 * Login and logout requests post the session token and update global and stored user fields.
 * Product and order beans are routed to detail or payment screens by their typeflag. Further
 * helpers build login, registration and information popups and dialogs, set up a WebView that
 * wraps HTML and sends image clicks back to native code, and provide small string, number and
 * hashing utilities. Network results reach callers through a Handler message or through globals,
 * not through return values. The popup methods keep their PopupWindow and view in instance fields,
 * so showing, toggling and dismissing only line up when every call goes through getInst().
 */
package com.dorrarex.life.members.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.customview.MJavascriptInterface;
import com.dorrarex.life.customview.MyWebViewClient;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.LoginDepository;
import com.dorrarex.life.im.activity.ChatActivity;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.CreatePayActivity;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.KanPayActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.PhotoBrowserActivity;
import com.dorrarex.life.main.activity.QITaPayActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.main.activity.TravelPayActivity;
import com.dorrarex.life.main.activity.VideoActivity;
import com.dorrarex.life.members.activity.LoginActivity;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.dorrarex.life.utils.LoginUtils;
import com.dorrarex.life.utils.PermUtils;
import com.beltevio.jsbridge.core.LightWebView;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.widget.AGUIProgressBar;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.ImageLib.loader.ImageLoader;
import com.sellario.NetWorkLib.common.NetworkUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;

import java.io.File;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommUtils {
    private static final String TAG = "CommUtils";
    /**
     * Single shared instance, created on the first getInst() call; the popups, dialog builder and
     * repository held in instance fields are therefore shared by every caller.
     */
    private static CommUtils inst;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp serves every caller of isFastClick, whichever screen the click came
     * from.
     */
    private static long lastClickTime;
    /**
     * View and window of the login popup built by loginView; the dismiss listener clears both, so
     * the next call builds a new pair.
     */
    private View searchPopView = null;
    /**
     * View and window of the popup toggled by searchView; the window is created once and kept
     * after dismissal.
     */
    private View honusPopView = null;
    private PopupWindow searchwinow = null;
    private PopupWindow honuswinow = null;
    private AlertDialog.Builder alertBuilder = null;
    /**
     * Replaced on each showRegisterDialog or loginView call, so its requests report to the Handler
     * passed in most recently.
     */
    private CollectDepository collectDepository;

    public static CommUtils getInst() {
        if (inst == null)
            inst = new CommUtils();
        return inst;
    }

    public void intInfo() {

    }

    /**
     * 两次点击间隔是否不少于1秒
     *
     * @return
     */
    public boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Returns true when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the previous
        // call: calls at 5000 ms and 5400 ms give false for the second, since 400 < 1000.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }

        // Recorded even when the call returns false, so taps 600 ms apart keep returning false:
        // each gap is measured from the previous tap, not from the last accepted one.
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 注销登录，退出成功后回调
     *
     * @param msg
     * @param activity
     */
    public static void logoutDialog(String msg, final Activity activity, Handler handler) {
        // Only the positive button sends the logout request; the Handler is passed on to logout,
        // which messages it once the server answers.
        new AGUIDialog
                .Builder(activity)
                .setContent(msg)
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // The request is asynchronous, so the dialog closes right away, before any
                        // reply arrives.
                        logout(activity, true, handler);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 注销登录，请求成功后通知handler
     *
     * @param activity
     */
    public static void logout(final Activity activity, final boolean backLogin, Handler handler) {
        try {
            String webUrl = GlobalValue.API_CONTEXT + "shop/member/logout.do";

            Map<String, Object> params = new HashMap<>();
            params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);

            // Only onSuccess notifies the Handler; a failed request is logged and the caller
            // receives no message.
            HttpClient.create().setUrl(webUrl).executePostForm(params, new OnRespondCallback() {
                @Override
                public void onSuccess(String result) {
                    Logger.d(TAG, result);
                    Message msg = Message.obtain();
                    // what 12 with obj 1 is the signal the caller's Handler gets when logout
                    // succeeds; the response body itself is only logged.
                    msg.what = 12;
                    msg.obj = 1;
                    handler.sendMessage(msg);
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
                    Logger.e(TAG, responeThrowable.getMessage());

                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or sending the request; errors that arrive
            // later go to onFailed instead.
            e.printStackTrace();
        }

    }

    public static void isLogin() {

        try {

            Logger.d(TAG, "<<<<<isLogin<<");

            // Without a token, no request is sent and nothing changes.
            if (!com.sellario.CommonUtils.StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {

                String webUrl = GlobalValue.API_CONTEXT + "shop/member/is-login.do";

                Map<String, Object> params = new HashMap<>();
                params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);

                HttpClient.create().setUrl(webUrl).executePostForm(params, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.d(TAG, "<<<<<isLogin<<" + result);
                        // A result other than 1 leaves the globals and stored values as they were.
                        final LoginDepository.LoginBean bean = JsonUtils.fromJson(result, LoginDepository.LoginBean.class);
                        if (bean.getResult() == 1) {
                            // State 1 means the session is still valid. The profile is then copied
                            // into GlobalValue for the running process and into KVUtils so it
                            // survives a restart. Any other state hands over to
                            // LoginUtils.reLogin().
                            if (bean.getData().getState() == 1) {
                                GlobalValue.CURRENT_USERNAME = bean.getData().getName();
                                GlobalValue.CURRENT_MOBILE = bean.getData().getMobile();
                                GlobalValue.CURRENT_EMAIL = bean.getData().getCemail();
                                GlobalValue.CURRENT_USERACCOUNT = bean.getData().getCname();

                                KVUtils.putString("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                                KVUtils.putString("CURRENT_USERNAME", bean.getData().getName());
                                KVUtils.putString("CURRENT_USERACCOUNT", bean.getData().getCname());
                                KVUtils.putString("CURRENT_MOBILE", bean.getData().getMobile());
                                KVUtils.putString("CURRENT_EMAIL", bean.getData().getCemail());
                            } else {
                                LoginUtils.reLogin();
                            }
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable) {
                        Logger.e(TAG, responeThrowable.getMessage());

                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the detail screen from typeflag and starts it with the caller's intent, so extras
     * already on it are kept. 1 and 5 both go to TouristGoodsDetailActivity, 2 to
     * HotelDetailActivity, 3 to KangDetailActivity and 4 to VideoActivity. Every other value, 0
     * included, goes to QiTaDetailActivity.
     */
    public static void openDetail(Context context, GoodsBean.DataBean.ResultBean bean, Intent intent) {

        if (bean.getTypeflag() == 5) {
            intent.setClass(context, TouristGoodsDetailActivity.class);
        } else if (bean.getTypeflag() == 1) {
            intent.setClass(context, TouristGoodsDetailActivity.class);
        } else if (bean.getTypeflag() == 2) {
            intent.setClass(context, HotelDetailActivity.class);
        } else if (bean.getTypeflag() == 3) {
            intent.setClass(context, KangDetailActivity.class);
        } else if (bean.getTypeflag() == 4) {
            intent.setClass(context, VideoActivity.class);
        } else {
            intent.setClass(context, QiTaDetailActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Same typeflag mapping as openDetail, read from an order line item instead of a goods bean.
     */
    public static void openOrderDetail(Context context, GoodsOrderBean.DataBean.ResultBean.OrderItemListBean bean, Intent intent) {

        if (bean.getTypeflag() == 5) {
            intent.setClass(context, TouristGoodsDetailActivity.class);
        } else if (bean.getTypeflag() == 1) {
            intent.setClass(context, TouristGoodsDetailActivity.class);
        } else if (bean.getTypeflag() == 2) {
            intent.setClass(context, HotelDetailActivity.class);
        } else if (bean.getTypeflag() == 3) {
            intent.setClass(context, KangDetailActivity.class);
        } else if (bean.getTypeflag() == 4) {
            intent.setClass(context, VideoActivity.class);
        } else {
            intent.setClass(context, QiTaDetailActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Picks the payment screen: 5 goes to TravelPayActivity, 1 and 2 to CreatePayActivity, 3 to
     * KanPayActivity and 0 to QITaPayActivity. For any other typeflag, such as 4, no class is set
     * here and the intent starts with whatever component it already carries.
     */
    public static void openZhiFu(Context context, GoodsBean.DataBean.ResultBean bean, Intent intent) {

        if (bean.getTypeflag() == 5) {
            intent.setClass(context, TravelPayActivity.class);
        } else if (bean.getTypeflag() == 2) {
            intent.setClass(context, CreatePayActivity.class);
        } else if (bean.getTypeflag() == 1) {
            intent.setClass(context, CreatePayActivity.class);
        } else if (bean.getTypeflag() == 3) {
            intent.setClass(context, KanPayActivity.class);
        } else if (bean.getTypeflag() == 0) {
            intent.setClass(context, QITaPayActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Shows proinfo as rendered HTML in a dialog of fixed height 1700 and 80% of the screen width.
     * When proinfo is empty, the text view keeps its layout content and only the OK button is
     * wired.
     */
    public void showInfoDialog(final Activity activity, final String proinfo) {
        new AGUIDialog.Builder(activity)
                .setDialogView(R.layout.dialog_view)
                .setCancelableOutSide(true)
                .setHeight(1700)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView content = (TextView) view.findViewById(R.id.dialog_content);
                        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
                        if (!com.sellario.CommonUtils.StringUtils.isEmpty(proinfo)) {
                            // The cache directory is set before fromHtml so that images RichText
                            // downloads under CacheType.all are stored under USER_FILE_DIR.
                            RichText.initCacheDir(new File(GlobalValue.USER_FILE_DIR));
                            // bind(activity) ties the rendering to the activity's lifetime; image
                            // taps reach the listener below, which does nothing with them.
                            RichText.fromHtml(proinfo)
                                    .imageDownloader(new DefaultImageDownloader())
                                    .autoFix(true)
                                    .cache(CacheType.all)
                                    .bind(activity)//防止内存泄露
                                    .scaleType(ImageHolder.ScaleType.center_crop)
                                    .imageClick(new OnImageClickListener() {
                                        @Override
                                        public void imageClicked(List<String> imageUrls, int position) {

                                        }
                                    })
                                    .into(content);

                        }

                        btn_ok.setOnClickListener
                                (
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        }
                                );

                    }
                })
                .setScreenWidthP(0.8f).show();
    }

    /**
     * Builds an id from three parts: the four-digit current year, the millisecond clock without
     * its first two digits, and a counter. The counter is incremented before use and wraps from
     * 1000 back to 100. It gives 101 on the first call, then climbs to 999, then 100, so ids made
     * in the same millisecond differ until 900 values have passed.
     */
    public String getGuid() {
        Guid++;
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String strYear = simpleDateFormat.format(time);
        String curT = time + "";
        if (Guid > 999) {
            Guid = 100;
        }
        // With a 13-digit clock, the middle part is 11 digits, so the id is 4 + 11 + 3 = 18
        // characters.
        return strYear + curT.substring(2, curT.length()) + Guid;
    }

    /**
     * Counter for getGuid; an instance field, so it starts again at 100 only when a new instance
     * is created.
     */
    private int Guid = 100;

    /**
     * Drawable转换成Bitmap
     *
     * @param drawable Drawable
     * @return Bitmap
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, so a drawable that reports -1, as
        // ColorDrawable does, makes createBitmap throw. Non-opaque drawables get ARGB_8888 to keep
        // transparency; opaque ones use RGB_565, which takes 2 bytes per pixel instead of 4.
        Bitmap bitmap = Bitmap
                .createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565
                );
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it already
        // had, which may be empty.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 会员注册
     *
     * @param activity
     * @param handler
     * @param jinfo
     */
    public void showRegisterDialog(Context activity, Handler handler, String jinfo) {
        // The repository is rebuilt around this Handler, so the register result goes to this
        // caller.
        collectDepository = new CollectDepository(handler);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View regView = inflater.inflate(R.layout.show_register_view, null);
        final EditText mobile = (EditText) regView.findViewById(R.id.username);
        final EditText password = (EditText) regView.findViewById(R.id.password);
        final EditText email = (EditText) regView.findViewById(R.id.email);

        TextView tuijianren = (TextView) regView.findViewById(R.id.tuijianren);

        // jinfo must contain a colon. The part before it is sent as the referrer id and the part
        // after is shown as the referrer name: "12:abc" shows "abc" and sends 12. Without a colon,
        // index 1 throws.
        String[] jinfosp = jinfo.split(":");
        tuijianren.setText("" + jinfosp[1]);
        new AlertDialog.Builder(activity).setTitle("注册会员")
                .setView(regView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Reflection on the platform Dialog's private mShowing flag. After a
                            // button click the AlertDialog dismisses itself, and dismissal does
                            // nothing while the flag is false. Setting it to false on a validation
                            // error keeps the dialog open so the user can correct the input.
                            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            String mobilestr = mobile.getText().toString();
                            if ("".equals(mobilestr)) {
                                AGUIToast.showToast(activity, "对不起！输入账号不能为空！", 2);
                                field.set(dialog, false);
                            }
                            String passwordstr = password.getText().toString();
                            if ("".equals(passwordstr)) {
                                AGUIToast.showToast(activity, "对不起！输入密码不能为空！", 2);
                                field.set(dialog, false);
                            }
                            String emailstr = email.getText().toString();
                            if ("".equals(emailstr)) {
                                AGUIToast.showToast(activity, "对不起！输入邮箱不能为空！", 2);
                                field.set(dialog, false);
                            }
                            // Only when all three fields are filled is the request sent and the
                            // flag set back to true, so the automatic dismissal closes the dialog.
                            if (!"".equals(mobile.getText().toString()) && !"".equals(password.getText().toString()) && !"".equals(emailstr)) {
                                collectDepository.sendRegister(mobilestr, passwordstr, emailstr, jinfosp[0]);
                                field.set(dialog, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Cancel sets the flag back to true so the dialog closes even after a failed
                    // validation left it false.
                    Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).create().show();
    }

    /**
     * Starts ChatActivity with the peer's id and name in the extras sendUserId and sendUserName.
     */
    public void openChat(Context activity, String sendUserId, String sendUserName) {
        Intent intent = new Intent();
        intent.setClass(activity, ChatActivity.class);
        intent.putExtra("sendUserId", sendUserId);
        intent.putExtra("sendUserName", sendUserName);
        activity.startActivity(intent);
    }

    /**
     * 登录提示
     *
     * @param activity
     */
    public void showLoginDialog(Context activity) {
        // Both rows in the layout open LoginActivity with a plain startActivity, so no result
        // comes back to the caller.
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View regView = inflater.inflate(R.layout.login_show_view, null);
        RelativeLayout re_login = (RelativeLayout) regView.findViewById(R.id.re_login);
        re_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        });
        RelativeLayout re_qt_login = (RelativeLayout) regView.findViewById(R.id.re_qt_login);
        re_qt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        });
        new AlertDialog.Builder(activity).setTitle("")
                .setView(regView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The flag is only looked up here, never changed, so the positive
                            // button dismisses the dialog as usual.
                            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).create().show();
    }

    /**
     * When offline, only the network toast is shown. When online, any dialog held in the dialog
     * field is dismissed and YiLoginActivity is started for a result with request code 12, which
     * arrives in the calling activity's onActivityResult.
     */
    public void toLogin(Activity activity, Handler handler, Object fromObj) {
        if (!NetworkUtils.isConnected()) {
            //联网
            CommUtils.getInst().showNetErrorDialog(activity);
        } else {
            CommUtils.getInst().hideNetErrorDialog();
            Intent intent = new Intent();
            intent.setClass(activity, YiLoginActivity.class);
            activity.startActivityForResult(intent, 12);
        }
    }

    /**
     * Same as toLogin, but friendid is passed as an extra so the login screen receives it.
     */
    public void toSMLogin(Activity activity, Handler handler, Object fromObj, String friendid) {
        if (!NetworkUtils.isConnected()) {
            //联网
            CommUtils.getInst().showNetErrorDialog(activity);
        } else {
            CommUtils.getInst().hideNetErrorDialog();
            Intent intent = new Intent();
            intent.putExtra("friendid", friendid);
            intent.setClass(activity, YiLoginActivity.class);
            activity.startActivityForResult(intent, 12);
        }
    }

    /**
     * Toggles a full-screen login popup anchored below fromObj. A non-empty jinfo has the form
     * "id:name": the id becomes the referrer for one-tap login and the name is shown as the
     * inviter. When the device number is known, the login button starts one-tap login through
     * collectDepository.yiLogin; otherwise it reveals the SMS login layout.
     */
    public void loginView(Activity activity, String jinfo, Handler handler, Object fromObj) {
        collectDepository = new CollectDepository(handler);
        searchPopView = LayoutInflater.from(activity).inflate(R.layout.login_show_view, null);
        Button btn_login = (Button) searchPopView.findViewById(R.id.btn_login);
        TextView shouji = (TextView) searchPopView.findViewById(R.id.shouji);
        TextView friendid_view = (TextView) searchPopView.findViewById(R.id.friendid);
        LinearLayout smsLoginLy = (LinearLayout) searchPopView.findViewById(R.id.smsLoginLy);
        RelativeLayout re_yjlogin = (RelativeLayout) searchPopView.findViewById(R.id.re_yjlogin);

        String tuijianid = "";
        if (jinfo != null && jinfo.length() > 0) {
            String[] jinfosp = jinfo.split(":");
            tuijianid = jinfosp[0];
            friendid_view.setVisibility(View.VISIBLE);
            friendid_view.setText("邀请人：" + jinfosp[1]);
        } else {
            friendid_view.setVisibility(View.GONE);
            friendid_view.setText("");
        }
        String phone = "";
        String shouji1 = "";
        String yinjitoken = getUserMobileNum(activity);
        if (!com.sellario.CommonUtils.StringUtils.isEmpty(yinjitoken)) {
            // The number sent for login has its +86 country prefix removed.
            phone = yinjitoken.replace("+86", "");
            // Masks the number for display: for a 14-character value, +86 and 11 digits, it keeps
            // the first 6 characters, adds ****, then keeps the last 5, taken from index 9 on.
            shouji1 = yinjitoken.substring(0, 6) + "****" + yinjitoken.substring(9, yinjitoken.length());
        }
        shouji.setText(shouji1);
        // Local copies that stay unchanged, so the click listener can capture them.
        String finalPhone = phone;
        String finalTuijianid = tuijianid;
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.sellario.CommonUtils.StringUtils.isEmpty(finalPhone)) {
                    // The popup closes first; the login result arrives later through the Handler
                    // given to this method.
                    doDismiss();
                    collectDepository.yiLogin(finalPhone, finalTuijianid);
                } else {
                    //手机号登录
                    smsLoginLy.setVisibility(View.VISIBLE);
                    re_yjlogin.setVisibility(View.GONE);
                }
            }
        });

        Button btn_qt_login = (Button) searchPopView.findViewById(R.id.btn_qt_login);
        btn_qt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, LoginActivity.class);
                // Opens the full login screen for a result with request code 12, the same code
                // toLogin uses.
                activity.startActivityForResult(intent, 12);
            }
        });
        ImageView imgback = (ImageView) searchPopView.findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchwinow.dismiss();
            }
        });
        // The window is sized to the whole screen and built only when none exists. The dismiss
        // listener below sets it to null, so the first call after a dismissal builds a new one.
        if (searchwinow == null) {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int width = wm.getDefaultDisplay().getWidth();
            int height = dm.heightPixels;
            searchwinow = new PopupWindow(searchPopView, width, height, true);
        }
        // A call made while the popup is visible closes it instead, which makes loginView a
        // toggle.
        if (!searchwinow.isShowing()) {
            searchwinow.setFocusable(true);
            searchwinow.setOutsideTouchable(true);

            searchwinow.setBackgroundDrawable(new ColorDrawable(0)); // 点击外部是否消失
            searchwinow.setAnimationStyle(R.style.popupRightSlideAnimation);

            // The popup is shown only when fromObj is one of these view types; any other value,
            // null included, leaves it unshown. Button is tested before its superclass TextView,
            // though both branches make the same call.
            if (fromObj instanceof Button) {
                searchwinow.showAsDropDown((Button) fromObj, Gravity.BOTTOM, 0, 0);
            } else if (fromObj instanceof TextView) {
                searchwinow.showAsDropDown((TextView) fromObj, Gravity.BOTTOM, 0, 0);
            } else if (fromObj instanceof ImageButton) {
                searchwinow.showAsDropDown((ImageButton) fromObj, Gravity.BOTTOM, 0, 0);
            } else if (fromObj instanceof LinearLayout) {
                searchwinow.showAsDropDown((LinearLayout) fromObj, Gravity.BOTTOM, 0, 0);
            } else if (fromObj instanceof RecyclerView) {
                searchwinow.showAsDropDown((RecyclerView) fromObj, Gravity.BOTTOM, 0, 0);
            } else if (fromObj instanceof RelativeLayout) {
                searchwinow.showAsDropDown((RelativeLayout) fromObj, Gravity.BOTTOM, 0, 0);
            }
            // Clearing the fields on every dismissal makes the next loginView inflate a new view
            // with new listeners. This holds whether the popup closed through the back arrow, an
            // outside tap or doDismiss.
            searchwinow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    searchwinow.dismiss();
                    searchwinow = null;
                    searchPopView = null;
                }
            });
        } else {
            searchwinow.dismiss();
            searchwinow = null;
            searchPopView = null;
        }
    }

    /**
     * Does nothing when no login popup exists. Otherwise the dismissal runs loginView's listener,
     * which clears the popup fields.
     */
    public void doDismiss() {
        if (searchwinow != null) {
            searchwinow.dismiss();
        }
    }

    /**
     * Toggles the popup inflated from honus_dialog_config below fatherlayout, sized to the full
     * display. Unlike loginView, the window is kept after dismissal, and later calls use it again.
     */
    public void searchView(Activity activity, String honus, RelativeLayout fatherlayout, String coupontypelist) {
        honusPopView = LayoutInflater.from(activity).inflate(R.layout.honus_dialog_config, null);
        if (honuswinow == null) {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            honuswinow = new PopupWindow(honusPopView, width, height, true);
        }
        if (!honuswinow.isShowing()) {
            honuswinow.setFocusable(true);
            honuswinow.setOutsideTouchable(true);

            honuswinow.setBackgroundDrawable(new ColorDrawable(0)); // 点击外部是否消失
            honuswinow.setAnimationStyle(R.style.popupRightSlideAnimation);
            honuswinow.showAsDropDown(fatherlayout, 0, 0);
            honuswinow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        } else {
            honuswinow.dismiss();
        }
    }

    /**
     * Returns the SIM line number when permission allows and the telephony service reports one;
     * otherwise it returns the value stored under MOBILE_KEY. Either READ_PHONE_NUMBERS or
     * READ_PHONE_STATE is enough to try the telephony service. Any exception, such as a
     * SecurityException, is swallowed, and the result stays as it was: an empty string if nothing
     * was assigned.
     */
    public String getUserMobileNum(Activity activity) {
        String mobile = "";
        try {
            TelephonyManager phoneMgr = (TelephonyManager) Utils.getApp().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // TODO: Consider calling
                //    ActivityCompat#requestPermissions
                // here to request the missing permissions, and then overriding
                //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
                //                                          int[] grantResults)
                // to handle the case where the user grants the permission. See the documentation
                // for ActivityCompat#requestPermissions for more details.

                mobile = KVUtils.getString("MOBILE_KEY");
                return mobile;
            } else {
                // getLine1Number can return null or an empty string when the SIM holds no number,
                // so the stored value is used as a fallback.
                mobile = !com.sellario.CommonUtils.StringUtils.isEmpty(phoneMgr.getLine1Number()) ? phoneMgr.getLine1Number() : KVUtils.getString("MOBILE_KEY");
                Logger.d(TAG, "getMobileNum>>mobile>>" + mobile);
            }
        } catch (Exception e) {
        }

        return mobile;
    }

    public void showSingleAlertDialog(final Context activity) {
        final String[] items = {"单选1", "单选2"};  //列表项
        alertBuilder = new AlertDialog.Builder(activity);  //获取对话框构造器
        alertBuilder.setTitle("这是单选框");
        alertBuilder.setSingleChoiceItems(items, 0,        //设置单选
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Toast.makeText(activity, items[i], Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /*
     * 功能：2位小数点
     * 返回值：String
     * */
    public String toDecimal(double Double) {
        // Pattern #0.00 writes exactly two decimals and at least one integer digit: 3.14159 gives
        // "3.14" and 0.5 gives "0.50". DecimalFormat rounds HALF_EVEN by default.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(Double);
    }

    /*
     * 功能：2位小数点
     * 返回值：Double
     * */
    public double toDeDecimal(double value) {
        // Rounds through the same string form and parses it back, so 1.999 returns 2.0.
        DecimalFormat df = new DecimalFormat("#0.00");
        return Double.parseDouble(df.format(value));
    }

    /*
     * 功能：获取到Map里的值
     * 返回值：int
     * */
    public int getListMapToInt(Map<String, Object> ListMap, String keyName) {
        // Reads keyName as an int through a one-element list wrapping the map, which yields the
        // same entry as a direct get. A null map returns 0. A missing key (null unboxing) or a
        // value that is not an Integer throws inside the try, which also leaves 0.
        int s = 0;
        try {
            if (ListMap != null) {
                List<Map<String, Object>> List = new ArrayList<Map<String, Object>>();
                List.add(ListMap);
                s = (int) List.get(0).get(keyName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Hashes the UTF-8 bytes of str and returns the 16-byte digest as 32 lowercase hex characters.
     * Checked exceptions, and a null str, come out as an unchecked RuntimeException.
     */
    public static String signMD5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] unicode = md5.digest(str.getBytes("utf-8"));
            return bytesToHex(unicode);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexDigits = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte gives two characters, high nibble first. The & 0xf mask undoes sign
            // extension from the shift: byte 0xAB is -85, -85 >> 4 is -6, and -6 & 0xf is 10,
            // giving "a"; -85 & 0xf is 11, giving "b".
            sb.append(hexDigits[(bytes[i] >> 4) & 0xf]).append(hexDigits[bytes[i] & 0xf]);
        }
        return sb.toString();
    }

    /**
     * Writes each entry as 'key':'value', quoted with single quotes and with the value turned into
     * a string, so the output is JSON-like rather than strict JSON. A map holding a=1 gives
     * {'a':'1'}.
     */
    public static String hashMapToJson(HashMap map) {
        String string = "{";
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            string += "'" + e.getKey() + "':";
            string += "'" + e.getValue() + "',";
        }
        // Drops the comma after the last entry. An empty map has no comma, so the string stays "{"
        // and ends as "{}".
        if (string.lastIndexOf(",") > 0) {
            string = string.substring(0, string.lastIndexOf(","));
        }
        string += "}";
        return string;
    }

    /**
     * Shows the connection warning as a toast; the activity serves only as its context.
     */
    public void showNetErrorDialog(final Activity activity) {
        AGUIToast
                .showToast(
                        activity,
                        "当前网络连接不可用，请检查查您的网络连接是否正常，谢谢。",
                        4
                );
    }

    /**
     * Dismisses and forgets the dialog held in the dialog field, if any; toLogin and toSMLogin
     * call it before opening the login screen.
     */
    public void hideNetErrorDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private AGUIDialog dialog;

    /**
     * 显示顶部整张图片
     *
     * @param activity
     * @param
     */
    public void showImgDialog(final Activity activity, List<GoodsDetailBean.DataBean.GallerlistBean> imglist, final String paramImage) {
        // Collects the large image URL of each gallery entry and opens PhotoBrowserActivity,
        // passing the array as imageUrls and paramImage as curImageUrl. An empty gallery sends a
        // null array, which is also kept in topImageUrls.
        List<String> imgurls = new ArrayList<>();
        for (GoodsDetailBean.DataBean.GallerlistBean imgurl : imglist) {
            imgurls.add(imgurl.getBig());
        }
        if (imgurls.size() > 0) {
            topImageUrls = imgurls.toArray(new String[imgurls.size()]);
        } else {
            topImageUrls = null;
        }

        Intent intent = new Intent();
        intent.putExtra("imageUrls", topImageUrls);
        intent.putExtra("curImageUrl", paramImage);
        intent.setClass(activity, PhotoBrowserActivity.class);
        activity.startActivity(intent);
    }

    private String[] imageUrls;

    /**
     * Looks for entries with typeflag 1, an id other than -1 and is_use 0. The loop has no break,
     * so the last match wins. Returns an empty string for a null or empty list, or when nothing
     * matches.
     */
    public String getZValue(List<ActlistimgBean.DataBean> zhekouberlist) {
        String zhevalue = "";
        try {
            if (zhekouberlist != null && zhekouberlist.size() > 0) {
                for (ActlistimgBean.DataBean zhebean : zhekouberlist) {
                    if (zhebean.getTypeflag() == 1 && zhebean.getId() != -1 && zhebean.getIs_use() == 0) {
                        zhevalue = zhebean.getValue();
                    }
                }
            }
        } catch (Exception e) {

        }
        return zhevalue;
    }

    /**
     * Percent-encodes %, #, ' and ? with their URL escape codes. % is replaced first; done later,
     * it would turn the %23 made for # into %2523. Example: "50%?#" becomes "50%25%3f%23".
     */
    public String getGLD(String proinfo) {
        if (!com.sellario.CommonUtils.StringUtils.isEmpty(proinfo)) {
            proinfo = proinfo.replaceAll("%", "%25");
            proinfo = proinfo.replaceAll("#", "%23");
            proinfo = proinfo.replaceAll("'", "%27");
            // ? is a regex metacharacter, so replaceAll needs it escaped.
            proinfo = proinfo.replaceAll("\\?", "%3f");
        }
        return proinfo;
    }

    /**
     * Turns a few HTML entities back into characters. &amp; is handled last, so an escaped entity
     * such as &amp;lt; becomes the text &lt; rather than <.
     */
    public String getGLD2(String proinfo) {
        if (!com.sellario.CommonUtils.StringUtils.isEmpty(proinfo)) {
            proinfo = proinfo.replaceAll("&#039", "'");
            proinfo = proinfo.replaceAll("&quot", "\"");
            proinfo = proinfo.replaceAll("&lt;", "<");
            proinfo = proinfo.replaceAll("&gt;", ">");
            proinfo = proinfo.replaceAll("&amp;", "&");
        }
        return proinfo;
    }

    private String[] topImageUrls;

    /**
     * Posts the load to the main looper so callers on background threads can use it; ImageLoader
     * then fetches imgurl into tripImage.
     */
    public void setTopTu(final Context ca, final ImageView tripImage, final String imgurl) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ImageLoader.getHelper()
                        .with(ca)
                        .url(imgurl)
                        .scale(1)
                        .into(tripImage);
            }
        });

    }

    /**
     * Wraps proinfo in a full HTML page with a viewport and image-fitting styles, sets up the
     * WebView and loads the page. All of it runs as a task posted to the main looper, since
     * WebView calls must happen on the UI thread, so the method returns before loading starts.
     */
    public void setWebString(final LightWebView webView, final String proinfo, final Context ca) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StringBuffer stringBuffer2 = new StringBuffer();
                String style0 = "<html>";
                String style = "<head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>img{max-width: 100%; width:auto;height:auto;} body{word-break:break-all;font-size:20px;}</style>" +
                        "</head>";
                stringBuffer2.append(style0)
                        .append(style)
                        .append("<body>")
                        .append("<p></p>")
                        .append(proinfo)
                        .append(" </body></html>");
                String s2 = stringBuffer2.toString();
                webView.setWebViewClient(new MyWebViewClient());

                WebSettings webSettings = webView.getSettings();
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setJavaScriptEnabled(true);//设置支持Javascript交互
                webSettings.setDomStorageEnabled(false);  //关闭本地DOM存储
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
                webSettings.setSupportZoom(false);//不支持缩放
                webSettings.setUseWideViewPort(true);    //将图片调整到适合WebView的大小
                webSettings.setLoadWithOverviewMode(true);  // 缩小至屏幕大小

                // With ROOT_CONTEXT as base URL, relative image and link paths in proinfo resolve
                // against that root.
                webView.loadDataWithBaseURL(GlobalValue.ROOT_CONTEXT, s2, "text/html", "utf-8", null);

                // Image URLs are taken from the same assembled HTML and handed to the script
                // interface. Its name, imagelistener, matches the object the injected click script
                // calls.
                imageUrls = StringUtils.returnImageUrlsFromHtml(s2);
                webView.addJavascriptInterface(new MJavascriptInterface(ca, imageUrls), "imagelistener");
                // This override does not call super, so the inner WebChromeClient's progressBar
                // handling does not run for this WebView. At 100 it injects the click script and
                // hides the skeleton screen.
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // Only img nodes already in the page get a handler, so the script waits
                        // until progress reaches 100.
                        if (newProgress == 100) {
                            //进度结束，加载JS鼠标单击图片放大事件
                            addImageClickListener(webView);
                            //隐藏骨架屏
                            BuilViewSkeletonScreen.getInstance().viewWebSkeletonScreenHide();
                        }
                    }
                });

            }
        });

    }

    public String formatHtml(String proinfo) {
        String[] proinfo_sp = proinfo.split(">");

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < proinfo_sp.length; i++) {
            stringBuffer.append(proinfo_sp[i].replace("<img src=", "<img src=http:") + ">");
        }
        return stringBuffer.toString();
    }

    /**
     * Sets onclick on every img element present at call time; a click passes the image's src to
     * openImage on the object registered as imagelistener. Images added later get no handler.
     */
    private void addImageClickListener(WebView webView) {
        //这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistener.openImage(this.src);      }  }})()");
    }

    /**
     * 监听网页加载进度
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        /**
         * Hides progressBar at 100; otherwise makes it visible and sets the current percentage.
         * super runs in both cases.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private AGUIProgressBar progressBar;

    /**
     * Wraps content in a page whose stylesheets use relative ./ paths, so they load only when the
     * HTML is loaded with a base URL that serves those files. The content sits inside a div with
     * class ql-editor, so styles written for that class apply to it.
     */
    public static String htmlStyleCode(String content) {
        String codeStyleHtml = "<html>\n"
                + "<head>\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>\n"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"./image.css\"/>\n"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"./quill.bubble.css\"/>\n"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"./quill.core.css\"/>\n"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"./quill.snow.css\"/>\n"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"./table.css\"/>\n"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"./old.mail.css\"/>\n"
                + "<style>img{max-width: 100%; width:auto;height:auto;} body{word-break:break-all;font-size:22px;}</style></head>\n"
                + "<body>\n"
                + "<div class='ql-editor'>"
                + content
                + "</div></body>\n"
                + "</html>";
        return codeStyleHtml;
    }

    /**
     * Removes every style="..." attribute along with its leading space. The lazy (.*?) stops at
     * the first closing quote, so each attribute goes on its own instead of everything between the
     * first and last one. replaceAll resets the matcher, so the earlier find() does not cause the
     * first match to be skipped. Example: <p style="a">x</p> becomes <p>x</p>.
     */
    public String regEx(String htmlstr) {
        String regEx = " style=\"(.*?)\"";
        String result = htmlstr;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(result);
        result = m.find() ? m.replaceAll("") : htmlstr;
        return result;
    }
    /**
     * True if any character lies in U+4E00–U+9FA5, the main block of common CJK ideographs;
     * characters outside that block, such as CJK punctuation, do not count.
     */
    public static boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    //判断微信是否安装
    public boolean isWeixinAvilible(Context context) {
        // Walks the installed packages and returns true at the first one whose name equals the
        // fixed package id; returns false when none matches or the list is null.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks PermUtils for CALL_PHONE, then shows a confirmation on the current top activity. The
     * dial action opens the dialer with the number already filled in, and the user places the call
     * there. An empty number shows a toast instead.
     */
    public void callPhone(final String phoneCode) {
        PermUtils.getInst().getPermission(Manifest.permission.CALL_PHONE);
        new AGUIDialog
                .Builder(ActivityUtils.getTopActivity())
                .asType(1)
                .setTitle("提示")
                .setContent("拨打电话：" + phoneCode)
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setPositiveButton("拨打", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        if(!com.sellario.CommonUtils.StringUtils.isEmpty(phoneCode)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneCode));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.getTopActivity().startActivity(intent);
                        }else {
                            AGUIToast.showToast(ActivityUtils.getTopActivity(), "暂无电话", 1);
                        }
                    }
                })
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Returns the first key whose value equals value, in the map's iteration order. A value of 0
     * never matches, and "1" is returned when nothing does. Example: {a=2, b=3} with value 3 gives
     * "b"; value 0 or 7 gives "1".
     */
    public String getKey(Map<String, Integer> map, int value) {
        String key = "1";

        for (Map.Entry<String, Integer> entry : map.entrySet()) {

            // Auto-unboxing, so a null value in the map throws NullPointerException here.
            int values = entry.getValue();
            if (values != 0 && values == value) {
                key = entry.getKey();
                break;
            }
        }
        return key;
    }

    /**
     * Returns a price multiplier. It is 0.88 when zhetypeflag is 2 and accounttypeflag is 1, 0.8
     * when both are 2, and 1.0 otherwise. A price of 200 becomes 176 or 160.
     */
    public double getZhePrice(int zhetypeflag, int accounttypeflag) {
        double value = 1.0f;
        if (zhetypeflag == 2 && accounttypeflag == 1) {
            value = 0.88;
        } else if (zhetypeflag == 2 && accounttypeflag == 2) {
            value = 0.8;
        } else {
            value = 1.0f;
        }
        return value;
    }

    /**
     * Same multipliers as getZhePrice, chosen by accounttypeflag alone; 1.0f widens to exactly
     * 1.0.
     */
    public double showZhePrice(int accounttypeflag) {
        double value = 1.0f;
        if (accounttypeflag == 1) {
            value = 0.88;
        } else if (accounttypeflag == 2) {
            value = 0.8;
        } else {
            value = 1.0f;
        }
        return value;
    }
}
