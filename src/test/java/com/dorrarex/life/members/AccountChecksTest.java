/*
 * Checks the input rules of the sign-in, registration, profile and password screens. For each bad
 * entry the screen must show exactly one toast with the expected message and start no activity.
 * The class shares the server field and the pause, focus, later, app and verifyBySms helpers with
 * AccountJobsTest, so setUp stores the started server where those helpers read it. Calls to
 * rejects within a test build on each other: fields typed in one call keep their text, so each
 * call types only what changes.
 */
package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static com.dorrarex.life.members.AccountJobsTest.app;
import static com.dorrarex.life.members.AccountJobsTest.focus;
import static com.dorrarex.life.members.AccountJobsTest.later;
import static com.dorrarex.life.members.AccountJobsTest.pause;
import static com.dorrarex.life.members.AccountJobsTest.verifyBySms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.members.activity.LoginActivity;
import com.dorrarex.life.members.activity.ModifyActivity;
import com.dorrarex.life.members.activity.RegisterActivity;
import com.dorrarex.life.members.activity.UpPayPwdActivity;
import com.dorrarex.life.members.activity.UpPwdActivity;
import com.dorrarex.life.members.activity.UpUserPwdActivity;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.sellario.CommonUtils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The input checks of the account screens: a missing or malformed field shows its message and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountChecksTest {

    @Before
    public void setUp() {
        // Stored in AccountJobsTest's static field because sms and verifyBySms read the server
        // from there.
        AccountJobsTest.server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Fills the fields (id, text pairs), then taps the trigger (or gives it focus when it sends a code on focus) and
     * checks that the message shows and that no answer follows: no further toast and no screen opened.
     */
    static void rejects(Activity a, int trigger, String message, Object... fields) {
        // fields alternates view id and text, so an odd-length array fails on its last index.
        // Fields not listed keep what earlier calls typed.
        for (int i = 0; i < fields.length; i += 2) type(a, (int) fields[i], (String) fields[i + 1]);
        // The toast count taken before the trigger lets the check below prove that exactly one
        // toast followed.
        int shown = ShadowToast.shownToastCount();
        // Screens that request an SMS code on focus have a focus listener. Those triggers get
        // later() first, so the one-second fast-tap gate does not swallow the request.
        if (a.findViewById(trigger).getOnFocusChangeListener() != null) {
            later();
            focus(a, trigger);
        } else {
            click(a, trigger);
        }
        assertEquals(message, toast());
        // The 300 ms pause and the idle give any reply time to arrive and show its toast before
        // the toasts are counted.
        pause(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void smsLoginChecks() {
        YiLoginActivity yi = open(YiLoginActivity.class, new Intent());
        // This tap moves from the one-tap view to the SMS form.
        click(yi, R.id.btn_login);
        int phone = R.id.phoneEdit, code = R.id.verifyEd, send = R.id.sendVerifyCodeTv, login = R.id.mmloginButton;
        // Example: 1380000 has only 7 digits, so it fails the format check before any code is
        // sent.
        rejects(yi, send, "输入手机号不能为空！", phone, "");
        rejects(yi, send, "输入的手机号码格式不正确", phone, "1380000");
        // The phone is checked before the code, so an empty phone gives the phone message even
        // with a code typed.
        rejects(yi, login, "输入手机号不能为空！", phone, "", code, "123456");
        // 23800000001 has 11 digits but still fails the login's number check.
        rejects(yi, login, "输入手机号有误", phone, "23800000001");
        rejects(yi, login, "输入验证码不能为空！", phone, "13800000001", code, "");

        LoginActivity byCode = open(LoginActivity.class, new Intent());
        click(byCode, R.id.lostPwdTv);
        // The login screen's SMS form uses its own messages for the same cases.
        rejects(byCode, login, "请输入手机号", phone, "", code, "123456");
        rejects(byCode, login, "请输入手机号有误", phone, "1380000000");
        rejects(byCode, login, "请输入验证码", phone, "13800000001", code, "");
    }

    @Test
    public void smsLoginFailureShowsRetryPromptThenServerMessage() {
        YiLoginActivity yi = open(YiLoginActivity.class, new Intent());
        click(yi, R.id.btn_login);
        type(yi, R.id.phoneEdit, "13800000001");
        type(yi, R.id.verifyEd, "000000");
        click(yi, R.id.mmloginButton);
        // A wrong code first gets a retry prompt; only the second tap gets the server's
        // expired-code message.
        waitToast("由于后台在处理，请再一次点击登录");
        click(yi, R.id.mmloginButton);
        waitToast("验证码已失效，请重新获取");
        // A failed SMS login stores no token.
        assertEquals("", KVUtils.getString("APP_TOKENS_VALUE", ""));
    }

    @Test
    public void oneTapFallsBackWithoutNumberOrForUnknownNumberAndReusesSavedSession() {
        YiLoginActivity noNumber = open(YiLoginActivity.class, new Intent());
        // Without phone-state permission no number is shown, and the button opens the SMS form and
        // hides the one-tap view.
        assertEquals(View.GONE, noNumber.findViewById(R.id.shouji).getVisibility());
        click(noNumber, R.id.btn_login);
        assertEquals(View.VISIBLE, noNumber.findViewById(R.id.smsLoginLy).getVisibility());
        assertEquals(View.GONE, noNumber.findViewById(R.id.re_yjlogin).getVisibility());

        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        KVUtils.putString("MOBILE_KEY", "13900000000");
        YiLoginActivity unknown = open(YiLoginActivity.class, new Intent());
        // With the permission granted and a stored number, the screen shows that number in masked
        // form.
        assertEquals("139000****00", ((TextView) unknown.findViewById(R.id.shouji)).getText().toString());
        click(unknown, R.id.btn_login);
        // This number has no account on the server, so the button falls back to the password login
        // screen.
        next(unknown, LoginActivity.class);

        Backend.signIn("13800000003", "888888");
        YiLoginActivity again = open(YiLoginActivity.class, new Intent());
        // After a sign-in the button offers to log in again.
        assertEquals("重新登录", ((TextView) again.findViewById(R.id.btn_login)).getText().toString());
        // Clearing the name in memory and waiting for it to return shows that the tap fetched the
        // user's data again.
        GlobalValue.CURRENT_USERNAME = "";
        click(again, R.id.btn_login);
        Backend.waitFor(() -> "王五".equals(GlobalValue.CURRENT_USERNAME));
        assertEquals("13800000003", KVUtils.getString("CURRENT_MOBILE"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void passwordLoginAndRegisterChecks() {
        LoginActivity a = open(LoginActivity.class, new Intent());
        rejects(a, R.id.loginButton, "请输入账号", R.id.accountEdit, "", R.id.passwordEdit, "123456");
        rejects(a, R.id.loginButton, "请输入密码", R.id.accountEdit, "13800000001", R.id.passwordEdit, "");
        // The account is still 13800000001 from the previous call, so with both fields filled the
        // unticked privacy box gives its message.
        rejects(a, R.id.loginButton, "请勾选隐私政策才能登录", R.id.passwordEdit, "123456");

        RegisterActivity r = open(RegisterActivity.class, new Intent());
        rejects(r, R.id.registerButton, "请输入姓名", R.id.name, "", R.id.password, "abc123");
        rejects(r, R.id.registerButton, "请输入密码", R.id.name, "赵六", R.id.password, "");
    }

    @Test
    public void profileAndPasswordChecks() {
        Backend.signIn("13800000001", "123456");
        ModifyActivity m = open(ModifyActivity.class, new Intent());
        rejects(m, R.id.tiButton, "请输入昵称", R.id.name, "");
        rejects(m, R.id.tiButton, "请输入身份证", R.id.name, "张三", R.id.e_idcard, "");
        // 110105194912310021 differs from the ID accepted in job40 only in its last character, and
        // it is refused.
        rejects(m, R.id.tiButton, "输入身份证不合法", R.id.e_idcard, "110105194912310021");

        UpPwdActivity u = open(UpPwdActivity.class, new Intent());
        // The checks run in screen order: old password, new password, repeat, then equality. Here
        // the old password is still empty.
        rejects(u, R.id.pwdButton, "请输入原密码", R.id.password, "654321", R.id.newpassword, "654321");
        rejects(u, R.id.pwdButton, "请输入新密码", R.id.oldpassword, "123456", R.id.password, "");
        rejects(u, R.id.pwdButton, "请再输入新密码", R.id.password, "654321", R.id.newpassword, "");
        // 654321 and 654322 differ only in the last digit, enough to fail the equality check.
        rejects(u, R.id.pwdButton, "两次输入新密码不相同", R.id.newpassword, "654322");
    }

    @Test
    public void smsPasswordChecks() {
        Backend.signIn("13800000002", "123456");
        UpUserPwdActivity u = open(UpUserPwdActivity.class, new Intent());
        int phone = R.id.phoneEdit, code = R.id.verifyEd, ti = R.id.tiButton, up = R.id.upButton;
        // This send field reacts to focus, so rejects waits out the tap gate before focusing it.
        rejects(u, R.id.sendVerifyCodeRy, "请重新输入手机号码！", phone, "");
        rejects(u, R.id.sendVerifyCodeRy, "输入的手机号码格式不正确", phone, "138");
        rejects(u, ti, "请输入手机号", phone, "", code, "123456");
        rejects(u, ti, "输入手机号有误", phone, "138000000021");
        rejects(u, ti, "请输入验证码", phone, "13800000002", code, "");
        // Passing the SMS step shows the password step, whose checks follow.
        verifyBySms(u, "13800000002");
        int mobile = R.id.shoujiEd, pwd = R.id.newPwdEd, pwd2 = R.id.new2PwdEd;
        rejects(u, up, "请输入手机号", mobile, "", pwd, "246810", pwd2, "246810");
        rejects(u, up, "输入手机号有误", mobile, "1380000000");
        rejects(u, up, "请输入新密码", mobile, "13800000002", pwd, "");
        // Example: 24681 has 5 digits, one short of the six required; 2468100 below has 7.
        rejects(u, up, "新密码必须是6位数字", pwd, "24681");
        rejects(u, up, "请再输入新密码", pwd, "246810", pwd2, "");
        rejects(u, up, "再次新密码必须是6位数字", pwd2, "2468100");
        rejects(u, up, "两次输入新密码不相同", pwd2, "246811");

        UpPayPwdActivity p = open(UpPayPwdActivity.class, new Intent());
        rejects(p, ti, "请输入手机号", phone, "", code, "123456");
        rejects(p, ti, "请输入手机号有误", phone, "1380000000");
        rejects(p, ti, "请输入验证码", phone, "13800000002", code, "");
        verifyBySms(p, "13800000002");
        rejects(p, up, "请输入新密码", pwd, "", pwd2, "135790");
        rejects(p, up, "新密码必须是6位数字", pwd, "1357");
        rejects(p, up, "请再输入新密码", pwd, "135790", pwd2, "");
        rejects(p, up, "再次新密码必须是6位数字", pwd2, "13579");
        rejects(p, up, "两次输入新密码不相同", pwd2, "135791");
        // No rejected attempt may store a pay password; 0 is the default for an absent key.
        assertEquals(0, KVUtils.getInt("13800000002_PAY_PWD_VALUE", 0));
    }
}
