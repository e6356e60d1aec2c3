/*
 * Checks the pay-password setup that a balance payment needs, and the coupon picker's rules on
 * goods pay screens. It reuses PayJobsTest's helpers for booking, submitting, typing on the keypad
 * and reading the balance. Backend is started before each test and stopped after it. chooseCoupon
 * drives the picker popup and returns the names of the rows it showed, so tests can check both the
 * list and the total that results.
 */
package com.dorrarex.life.pay;

import static com.dorrarex.life.Backend.tap;
import static com.dorrarex.life.Backend.toast;
import static com.dorrarex.life.Backend.type;
import static com.dorrarex.life.pay.PayJobsTest.balance;
import static com.dorrarex.life.pay.PayJobsTest.book;
import static com.dorrarex.life.pay.PayJobsTest.open;
import static com.dorrarex.life.pay.PayJobsTest.settle;
import static com.dorrarex.life.pay.PayJobsTest.shown;
import static com.dorrarex.life.pay.PayJobsTest.submit;
import static com.dorrarex.life.pay.PayJobsTest.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.R;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.sellario.CommonUtils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The pay-password rules (job 21) and the coupon picker's rules on the pay screens. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Opens the coupon picker, ticks the named row and confirms; returns the names of the rows shown. */
    static List<String> chooseCoupon(Activity pay, String name) {
        // This opens the picker popup. When the member has no coupons, a toast is shown instead,
        // and the popup lookup below would find none.
        pay.findViewById(R.id.re_discount).performClick();
        // Robolectric records the last popup shown, which is how the picker's content is found.
        View content = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = content.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.registerRy2);
            // Rows whose registerRy2 view is not visible are left out of the result and can't be
            // clicked. A used coupon may still be listed while a hidden row is not.
            if (row.getVisibility() != View.VISIBLE) continue;
            String n = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_tvie)).getText().toString();
            shown.add(n);
            // Every matching visible row is clicked. If no row matches, the picker is still
            // confirmed with nothing new chosen.
            if (n.equals(name)) row.performClick();
        }
        // Confirming applies the choice or shows a refusal toast, and settle lets any request it
        // starts finish.
        content.findViewById(R.id.bonusButton).performClick();
        settle();
        return shown;
    }

    @Test
    public void payPasswordChecksThenWrongAndRightPasswordOnBalancePay() throws Exception {
        // Unlike signInWithPayPassword, this stores no local pay password, so submit leads to the
        // password setup screen.
        Backend.signIn("13800000001", "123456");
        Activity pay = book(KangDetailActivity.class, 202);
        submit(pay);
        // The setup screen is started for a result, and its result later brings the pay screen
        // back to the keypad.
        Intent next = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(PayPwdActivity.class.getName(), next.getComponent().getClassName());

        Activity pwd = open(PayPwdActivity.class, next);
        // Each case fills the new and repeat fields and expects the given toast. The checks run in
        // order: new password empty, not 6 digits, repeat empty, repeat not 6 digits, then the two
        // not matching.
        String[][] cases = {{"", "", "请输入新密码"}, {"12345", "", "新密码必须是6位数字"}, {"123456", "", "请再输入新密码"},
                {"123456", "1234", "再次新密码必须是6位数字"}, {"123456", "654321", "两次输入新密码不相同"}};
        for (String[] c : cases) {
            type(pwd, R.id.newPwdEd, c[0]);
            type(pwd, R.id.new2PwdEd, c[1]);
            tap(pwd.findViewById(R.id.tiButton));
            assertEquals(c[2], toast());
        }
        // None of the refused cases stored a password.
        assertEquals(0, KVUtils.getInt("13800000001_PAY_PWD_VALUE", 0));
        // The new field still holds 123456 from the last case, so only the repeat field needs
        // setting.
        type(pwd, R.id.new2PwdEd, "123456");
        tap(pwd.findViewById(R.id.tiButton));
        assertEquals(123456, KVUtils.getInt("13800000001_PAY_PWD_VALUE", 0));
        // Result code 18 is what the pay screen answers by showing the keypad.
        assertEquals(18, shadowOf(pwd).getResultCode());
        assertTrue(pwd.isFinishing());

        // Robolectric does not send the result back by itself, so it is delivered to the pay
        // screen by hand.
        shadowOf(pay).receiveResult(next, 18, null);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pwd_view).getVisibility());
        typePassword(pay, "111111");
        assertEquals("输入密码错误！", toast());
        // A wrong password takes no money, and the right one then pays 2682.
        assertEquals(5000, balance(), 0.001);
        typePassword(pay, "123456");
        assertEquals("支付成功", toast());
        assertEquals(5000 - 2682, balance(), 0.001);
    }

    @Test
    public void couponPickerShowsValidVouchersAndRefusesOneLargerThanTheTotal() throws Exception {
        Backend.signIn("13800000001", "123456");
        // Goods 306 costs 40.50 for one unit at this member's rate.
        Activity pay = book(QiTaDetailActivity.class, 306);
        assertEquals("￥40.50", shown(pay, R.id.total_price));
        List<String> rows = chooseCoupon(pay, "满500减50代金劵");
        // The picker lists the voucher and a no-voucher row.
        assertEquals(List.of("满500减50代金劵", "不使用代金劵"), rows);
        // The 50 voucher is refused because it is more than 40.50, and the total stays the same.
        assertEquals("对不起！优惠价格大于总价，无法优惠", toast());
        assertEquals("￥40.50", shown(pay, R.id.total_price));
        tap(pay.findViewById(R.id.pro_add));
        tap(pay.findViewById(R.id.pro_add));
        chooseCoupon(pay, "满500减50代金劵");
        // Three units make 121.50, which is more than 50, so the voucher now applies: 121.50 − 50
        // = 71.50.
        assertEquals("￥71.50", shown(pay, R.id.total_price));
        chooseCoupon(pay, "不使用代金劵");
        // Choosing the no-voucher row resets the discount to zero and the total back to 121.50.
        assertEquals("-￥0.0", shown(pay, R.id.discount_price));
        assertEquals("￥121.50", shown(pay, R.id.total_price));

        Backend.signIn("13800000003", "888888");
        Activity staff = book(QiTaDetailActivity.class, 306);
        staff.findViewById(R.id.re_discount).performClick();
        // Member 3 has no coupons, so opening the picker only shows a toast.
        assertEquals("暂时没优惠劵", toast());
    }

    // A coupon already spent on an order is listed but can't be applied again.
    @Test
    public void spentCouponCannotBeAppliedAgain() throws Exception {
        PayJobsTest.signInWithPayPassword();
        Activity first = book(QiTaDetailActivity.class, 301);
        chooseCoupon(first, "满500减50代金劵");
        // With the voucher, one unit costs 80.10 − 50 = 30.10.
        assertEquals("￥30.10", shown(first, R.id.total_price));
        submit(first);
        // The submit is left waiting at the keypad. No password is typed.
        assertEquals(View.VISIBLE, first.findViewById(R.id.pwd_view).getVisibility());

        Activity again = book(QiTaDetailActivity.class, 301);
        chooseCoupon(again, "满500减50代金劵");
        // The second booking can't use the voucher again, so its total stays at the full 80.10.
        assertEquals("￥80.10", shown(again, R.id.total_price));
    }

    // Raising the quantity past the balance moves the payment off the balance.
    @Test
    public void quantityAboveBalanceLeavesBalancePayment() throws Exception {
        Backend.signIn("13800000002", "123456");
        Activity pay = book(QiTaDetailActivity.class, 306);
        tap(pay.findViewById(R.id.pro_add));
        // One tap makes 2 units of 45.00, so this member pays 90.00.
        assertEquals("￥90.00", shown(pay, R.id.total_price));
        submit(pay);
        // Submit takes the WeChat path instead of the balance path: it shows the install toast and
        // starts no activity.
        assertEquals("请安装微信再支付", toast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
