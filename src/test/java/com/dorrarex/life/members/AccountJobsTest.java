/*
 * Runs the account flows end to end against a server started for each test: privacy consent,
 * one-tap, SMS and password sign-in, registration, session expiry, logout, account cancellation,
 * profile edits and password changes. Flows are driven through Backend's open, type, click, next
 * and waitToast. Results are read from KVUtils, GlobalValue and the SMS codes the server recorded.
 * The static server field and the helpers above the jobs are also used by AccountChecksTest.
 * Because several screens ignore a tap that comes too soon after the last one, tests call later()
 * before such taps.
 */
package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.main.activity.WebviewActivity;
import com.dorrarex.life.members.activity.LoginActivity;
import com.dorrarex.life.members.activity.ModifyActivity;
import com.dorrarex.life.members.activity.RegisterActivity;
import com.dorrarex.life.members.activity.SettingActivity;
import com.dorrarex.life.members.activity.TjLoginActivity;
import com.dorrarex.life.members.activity.UpPayPwdActivity;
import com.dorrarex.life.members.activity.UpPwdActivity;
import com.dorrarex.life.members.activity.UpUserPwdActivity;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** Jobs 1-4, 6-9, 40-42 and the pay password: privacy, sign-in, registration, session, profile, passwords. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    /**
     * Static so that the static helpers here and in AccountChecksTest reach the current test's
     * server. Each setUp replaces it, and job7 replaces it again after a restart.
     */
    static StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    // ---- helpers shared with AccountChecksTest

    /** Several screens act only when a second has passed since the last gated tap (CommUtils.isFastClick). */
    static void later() {
        // A full second makes the next gated tap count as slow; each call costs that much test
        // time.
        pause(1000);
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Interrupts are rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The code is requested when the "send" field gets focus. */
    static void focus(Activity a, int id) {
        View v = a.findViewById(id);
        // Calling the listener directly and then idling the main looper runs the code request and
        // whatever it posts before the caller reads the SMS.
        v.getOnFocusChangeListener().onFocusChange(v, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String sms(String mobile) {
        // Polls until the server has recorded a code for this number and returns the latest one,
        // so the test types the code the server will accept.
        Backend.waitFor(() -> server.lastSms(mobile) != null);
        return server.lastSms(mobile);
    }

    static Dialog dialogWith(String text) {
        // Only dialogs still showing count, so an earlier dismissed dialog with the same text is
        // never returned; null when none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    static void confirm(String text) {
        Backend.waitFor(() -> dialogWith(text) != null);
        // Waits first because the dialog may come from a later callback, then taps its positive
        // button.
        tap(dialogWith(text).findViewById(R.id.agui_dialog_btn_positive));
    }

    static void tapLink(TextView tv, String link) {
        Spanned s = (Spanned) tv.getText();
        // The link text is found in the plain string, and the clickable span covering its first
        // character is clicked.
        int at = s.toString().indexOf(link);
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tv);
    }

    /** Opens the agreement page a screen started and checks it shows the title and the server's HTML. */
    static void assertAgreementPage(Intent web, String title) {
        Activity page = open(WebviewActivity.class, web);
        assertTrue(texts(page.getWindow().getDecorView()).contains(title));
        WebView view = page.findViewById(R.id.webview);
        // The page loads HTML as data with a base URL, and the title must appear in that data as
        // an h3 heading.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("<h3>" + title + "</h3>"));
    }

    static void assertSignedIn(String mobile) {
        // Signed in means the mobile is stored in both KVUtils and GlobalValue and a non-empty
        // token is saved.
        assertEquals(mobile, KVUtils.getString("CURRENT_MOBILE"));
        assertEquals(mobile, GlobalValue.CURRENT_MOBILE);
        assertFalse(KVUtils.getString("APP_TOKENS_VALUE", "").isEmpty());
    }

    static void assertSignedOut() {
        // Signed out means an empty token both in storage and in memory, and no stored username.
        assertEquals("", KVUtils.getString("APP_TOKENS_VALUE", ""));
        assertEquals("", GlobalValue.APP_TOKENS_VALUE);
        assertEquals("", KVUtils.getString("CURRENT_USERNAME", ""));
    }

    static void login(Activity loginActivity, String account, String password) {
        type(loginActivity, R.id.accountEdit, account);
        type(loginActivity, R.id.passwordEdit, password);
        ((CheckBox) loginActivity.findViewById(R.id.log_checkbox)).setChecked(true);
        click(loginActivity, R.id.loginButton);
    }

    /** Logs in by account and password on the login screen and waits for the main screen it opens. */
    static void loginWorks(String account, String password) {
        LoginActivity a = open(LoginActivity.class, new Intent());
        login(a, account, password);
        // next waits for the main screen to be started, which is the sign of a successful login.
        next(a, MainActivity.class);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---- jobs

    @Test
    public void job1PrivacyDialogOpensBothAgreementsAndExitCloses() {
        // Waits out the tap gate before the main screen starts and shows the privacy dialog.
        later();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = dialogWith("同意并进入");
        TextView tips = privacy.findViewById(R.id.tv_privacy_tips);
        for (String title : new String[]{"服务协议", "隐私政策"}) {
            // Each link tap is gated, so a second passes before each one.
            later();
            tapLink(tips, title);
            assertAgreementPage(next(main, WebviewActivity.class), title);
        }
        tap(privacy.findViewById(R.id.btn_exit));
        assertFalse(privacy.isShowing());
        assertTrue(main.isFinishing());
        // Exit stores no consent: the privacy flag stays 0.
        assertEquals(0, KVUtils.getInt("SP_PRIVACY_CODE", 0));
    }

    @Test
    public void job2OneTapLoginWithSimNumberSendsInviter() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The SIM number carries the +86 prefix, and the screen shows a masked form of it.
        shadowOf(app().getSystemService(TelephonyManager.class)).setLine1Number("+8613800000002");
        // The friendid extra is id:name, and the screen shows the name part as the inviter.
        YiLoginActivity yi = open(YiLoginActivity.class, new Intent().putExtra("friendid", "3:王五"));
        assertEquals("+86138****00002", ((TextView) yi.findViewById(R.id.shouji)).getText().toString());
        assertTrue(texts(yi.getWindow().getDecorView()).contains("邀请人：王五"));
        click(yi, R.id.btn_login);
        // The toast reports an inviter already on record for this account.
        waitToast("登录成功！已存在邀请人!");
        assertSignedIn("13800000002");
        // A one-tap login stores 1 under LOGIN_SHOW_KEY.
        assertEquals(1, KVUtils.getInt("LOGIN_SHOW_KEY", 0));
        assertTrue(yi.isFinishing());
    }

    @Test
    public void job2InviterScannedOnOneTapLoginIsSent() {
        // an inviter scanned on the one-tap login screen goes with the login
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        shadowOf(app().getSystemService(TelephonyManager.class)).setLine1Number("+8613800000002");
        YiLoginActivity yi = open(YiLoginActivity.class, new Intent());
        // This button starts the scanner for a result, which the next lines answer.
        click(yi, R.id.btn_sm_login);
        Intent scan = shadowOf(yi).getNextStartedActivityForResult().intent;
        shadowOf(yi).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("CODE$3:王五")));
        // Idling lets the scan result be handled before the login tap.
        idle();
        click(yi, R.id.btn_login);
        // Waiting for any success toast first means a wrong success message fails on the equality
        // check with its text shown.
        Backend.waitFor(() -> String.valueOf(toast()).startsWith("登录成功"));
        assertEquals("登录成功！已存在邀请人!", toast());
    }

    @Test
    public void job3SmsCodeLoginOnOneTapInviterAndLoginScreens() {
        YiLoginActivity yi = open(YiLoginActivity.class, new Intent());
        click(yi, R.id.btn_login);
        assertEquals(View.VISIBLE, yi.findViewById(R.id.smsLoginLy).getVisibility());
        type(yi, R.id.phoneEdit, "13800000001");
        later();
        focus(yi, R.id.sendVerifyCodeTv);
        // Focusing the send field requests the code and disables the field.
        assertFalse(yi.findViewById(R.id.sendVerifyCodeTv).isEnabled());
        type(yi, R.id.verifyEd, sms("13800000001"));
        click(yi, R.id.mmloginButton);
        waitToast("登录成功！");
        assertSignedIn("13800000001");
        assertTrue(yi.isFinishing());

        TjLoginActivity tj = open(TjLoginActivity.class, new Intent());
        type(tj, R.id.phoneEdit, "13800000002");
        // On this screen the inviter code is typed straight into text_fing.
        type(tj, R.id.text_fing, "1");
        later();
        focus(tj, R.id.sendVerifyCodeTv);
        type(tj, R.id.verifyEd, sms("13800000002"));
        click(tj, R.id.mmloginButton);
        waitToast("登录成功！已存在邀请人!");
        assertSignedIn("13800000002");

        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.lostPwdTv);
        type(login, R.id.phoneEdit, "13800000003");
        // Here the code is sent on click rather than on focus.
        click(login, R.id.sendVerifyCodeRy);
        type(login, R.id.verifyEd, sms("13800000003"));
        click(login, R.id.mmloginButton);
        next(login, MainActivity.class);
        assertSignedIn("13800000003");
        // The stored level is the signed-in user's: 5 for this account, while job4 expects 2 for
        // 13800000001.
        assertEquals(5, KVUtils.getInt("LV_ID", 0));
    }

    @Test
    public void job4PasswordLoginStoresSessionAndOpensMain() {
        // the Me tab beside the shop tab is started but not yet loaded when the login comes
        MainActivity main = Backend.signIn("13800000002", "123456");
        click(main, R.id.ll_shop);
        LoginActivity a = open(LoginActivity.class, new Intent());
        later();
        // The privacy link is a gated tap, hence the later() before it.
        click(a, R.id.shuoming);
        assertAgreementPage(next(a, WebviewActivity.class), "隐私政策");

        login(a, "13800000001", "000000");
        // A wrong password leaves the login screen open with an error toast, so the same screen is
        // used for the right password.
        waitToast("用户名或密码错误");
        login(a, "13800000001", "123456");
        next(a, MainActivity.class);
        assertSignedIn("13800000001");
        assertEquals("张三", KVUtils.getString("CURRENT_USERNAME"));
        assertEquals("11010519491231002X", KVUtils.getString("CURRENT_IDCART"));
        assertEquals(2, KVUtils.getInt("LV_ID", 0));
        assertTrue(a.isFinishing());
        assertEquals("补充邀请人信息", text(main.getWindow().getDecorView(), R.id.saosao_tv_tj));
    }

    @Test
    public void job6RegisterThenLoginAndExistingNameOffersLogin() {
        RegisterActivity r = open(RegisterActivity.class, new Intent());
        later();
        click(r, R.id.shuoming);
        // The registration screen shows its privacy text in a popup window, not on a web page.
        Backend.waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        assertTrue(texts(shadowOf(app()).getLatestPopupWindow().getContentView()).contains("隐私保护政策"));

        type(r, R.id.name, "赵六");
        type(r, R.id.password, "abc123");
        click(r, R.id.registerButton);
        waitToast("注册成功");
        Intent toLogin = next(r, LoginActivity.class);
        // Registration hands the name to the login screen as the mobile extra, and the login
        // screen prefills its account field with it.
        assertEquals("赵六", toLogin.getStringExtra("mobile"));
        LoginActivity login = open(LoginActivity.class, toLogin);
        assertEquals("赵六", ((TextView) login.findViewById(R.id.accountEdit)).getText().toString());
        loginWorks("赵六", "abc123");

        RegisterActivity again = open(RegisterActivity.class, new Intent());
        type(again, R.id.name, "13800000001");
        type(again, R.id.password, "x1");
        later();
        click(again, R.id.registerButton);
        // An existing number is answered with a dialog offering to log in; confirming opens login
        // with that number.
        confirm("该手机号已经存在，是否直接登录？");
        assertEquals("13800000001", next(again, LoginActivity.class).getStringExtra("mobile"));
    }

    @Test
    public void job7SessionChecksKeepLevelAndEndExpiredSession() throws Exception {
        MainActivity main = Backend.signIn("13800000001", "123456");
        KVUtils.putInt("SP_GUID_CODE", 1);
        // Stale local values: opening the me tab must restore level 2 and the real name from the
        // server.
        KVUtils.putInt("LV_ID", 0);
        GlobalValue.CURRENT_USERNAME = "旧名字";
        click(main, R.id.ll_me);
        Backend.waitFor(() -> KVUtils.getInt("LV_ID", 0) == 2);
        TextView name = main.findViewById(R.id.tv_name);
        // The name view shows a leading space before the name.
        Backend.waitFor(() -> " 张三".equals(name.getText().toString()));

        StubServer.stop();
        // After the restart the stored token is answered as expired, as the dialog awaited below
        // shows.
        server = Backend.start();
        // Activities of earlier tests are never stopped: reset the app's started-count so this start is a return to the foreground.
        Field started = Utils.class.getDeclaredField("sStartedCount");
        started.setAccessible(true);
        started.setInt(null, 0);
        // Only create and start are run: the start counts as the return to the foreground that
        // triggers the session check.
        SettingActivity back = Robolectric.buildActivity(SettingActivity.class).create().start().get();
        Backend.waitFor(() -> dialogWith("票据已过期，请重新登录。") != null);
        // The token is cleared before the dialog is confirmed, so sign-out does not depend on the
        // user's tap.
        Backend.waitFor(() -> KVUtils.getString("APP_TOKENS_VALUE", "").isEmpty());
        confirm("票据已过期，请重新登录。");
        assertSignedOut();
        next(back, LoginActivity.class);
    }

    @Test
    public void job8LogoutClearsSession() {
        Backend.signIn("13800000001", "123456");
        SettingActivity s = open(SettingActivity.class, new Intent());
        click(s, R.id.btn_out);
        confirm("确定退出吗？");
        waitToast("退出成功");
        assertSignedOut();
        next(s, MainActivity.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void job9CancelAccountClearsSessionAndAccount() {
        Backend.signIn("13800000002", "123456");
        SettingActivity s = open(SettingActivity.class, new Intent());
        // The right title-bar button on settings starts the account cancellation.
        click(s, R.id.titlebar_item_right_button1);
        confirm("注销账号后");
        waitToast("注销成功");
        assertSignedOut();
        next(s, MainActivity.class);

        LoginActivity a = open(LoginActivity.class, new Intent());
        login(a, "13800000002", "123456");
        // The cancelled account can no longer log in.
        waitToast("用户名或密码错误");
    }

    @Test
    public void job40EditProfile() {
        Backend.signIn("13800000002", "123456");
        ModifyActivity m = open(ModifyActivity.class, new Intent());
        assertEquals("李四", ((TextView) m.findViewById(R.id.name)).getText().toString());
        type(m, R.id.name, "李小四");
        // A lower-case x is typed; after the next login the ID is stored with an upper-case X.
        type(m, R.id.e_idcard, "11010519491231002x");
        click(m, R.id.tiButton);
        waitToast("修改成功");
        assertEquals("李小四", KVUtils.getString("CURRENT_USERNAME"));
        // Result code 12 is set for the screen that opened the profile.
        assertEquals(12, shadowOf(m).getResultCode());
        assertTrue(m.isFinishing());

        // Logging in again loads the changed profile from the server.
        loginWorks("13800000002", "123456");
        assertEquals("李小四", KVUtils.getString("CURRENT_USERNAME"));
        assertEquals("11010519491231002X", KVUtils.getString("CURRENT_IDCART"));
    }

    @Test
    public void job41ChangePasswordKnowingTheOldOne() {
        Backend.signIn("13800000001", "123456");
        UpPwdActivity u = open(UpPwdActivity.class, new Intent());
        later();
        click(u, R.id.titlebar_item_right_button1);
        // The right title-bar button leads to the SMS password screen.
        next(u, UpUserPwdActivity.class);
        type(u, R.id.oldpassword, "111111");
        type(u, R.id.password, "654321");
        type(u, R.id.newpassword, "654321");
        click(u, R.id.pwdButton);
        waitToast("原密码错误");
        // The wrong old password leaves the form filled, so only the old password is retyped.
        type(u, R.id.oldpassword, "123456");
        click(u, R.id.pwdButton);
        waitToast("修改成功,请重新登录");
        next(u, MainActivity.class);
        loginWorks("13800000001", "654321");
    }

    /** Steps through the SMS form of the password screens: phone, code from the stand-in's console, verify. */
    static void verifyBySms(Activity a, String mobile) {
        type(a, R.id.phoneEdit, mobile);
        later();
        focus(a, R.id.sendVerifyCodeRy);
        type(a, R.id.verifyEd, sms(mobile));
        click(a, R.id.tiButton);
        // the password step shows from the start; the SMS step goes once the code is accepted
        Backend.waitFor(() -> a.findViewById(R.id.smsLoginLy).getVisibility() == View.GONE);
        // The password step, with its submit button, must now be visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.upButton).getVisibility());
    }

    @Test
    public void job42ChangePasswordBySmsCode() {
        Backend.signIn("13800000002", "123456");
        UpUserPwdActivity u = open(UpUserPwdActivity.class, new Intent());
        verifyBySms(u, "13800000002");
        type(u, R.id.shoujiEd, "13800000002");
        type(u, R.id.newPwdEd, "246810");
        type(u, R.id.new2PwdEd, "246810");
        click(u, R.id.upButton);
        waitToast("修改成功,请重新登录");
        next(u, MainActivity.class);
        // The new password signs in.
        loginWorks("13800000002", "246810");
    }

    @Test
    public void payPasswordChangedBySmsCodeIsStoredLocally() {
        Backend.signIn("13800000001", "123456");
        UpPayPwdActivity u = open(UpPayPwdActivity.class, new Intent());
        type(u, R.id.phoneEdit, "13800000001");
        type(u, R.id.verifyEd, "000000");
        click(u, R.id.tiButton);
        // A wrong code is refused before the right one is fetched and used.
        waitToast("验证码已失效，请重新获取");
        verifyBySms(u, "13800000001");
        type(u, R.id.newPwdEd, "135790");
        type(u, R.id.new2PwdEd, "135790");
        click(u, R.id.upButton);
        // The pay password is kept on the device under a key built from the mobile number and read
        // back as an int.
        assertEquals(135790, KVUtils.getInt("13800000001_PAY_PWD_VALUE", 0));
        // A successful change closes the screen.
        assertTrue(u.isFinishing());
    }
}
