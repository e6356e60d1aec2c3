/*
 * Drives the member order screens end to end under Robolectric, against a StubServer started
 * before each test and stopped after it. The static helpers find the orders fragment's
 * RecyclerView and wait until an order id shows up in its BaseQuickAdapter data. They then scroll
 * that order into a laid-out view holder, and they also pick dialog list items, read the newest
 * popup window and tap PasswordView keys. post sends form requests straight to the server, to set
 * up state or read it back outside the UI. Each test signs in, walks one user flow by taps and
 * typed text, and checks toasts, started intents and server state; OrderRulesTest reuses these
 * helpers.
 */
package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrarex.life.Backend;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean.DataBean.ResultBean;
import com.dorrarex.life.main.activity.GoodsReturnActivity;
import com.dorrarex.life.main.activity.HomeRepairDetailActivity;
import com.dorrarex.life.main.activity.HouseholdServiceActivity;
import com.dorrarex.life.main.activity.JuJiaOrderPayActivity;
import com.dorrarex.life.main.activity.LogisticsInfoActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.activity.MemberOrderActivity;
import com.dorrarex.life.main.activity.UpHomeRepairDetailActivity;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.dorrarex.life.members.fragment.AllMemberFragment;
import com.dorrarex.life.members.view.PasswordView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.CommonUtils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

/** Jobs 22-29: home-service booking, change and payment, my orders, order details, cancel, after-sale, logistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderJobsTest {
    /**
     * Static so post, status and OrderRulesTest.order can read its port; both test classes assign
     * it in setUp before any helper runs.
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

    /** The orders page of an activity (MainActivity's orders tab or MemberOrderActivity). */
    static View ordersPage(FragmentActivity a) {
        // Only the activity's top-level support fragments are searched, and the first
        // AllMemberFragment wins; a missing page fails the test instead of returning null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof AllMemberFragment) return f.getView();
        throw new AssertionError("no orders page");
    }

    static RecyclerView list(View page) {
        // This is the page's main order list; the bonus goods list uses its own id,
        // bonusrecyclerView.
        return page.findViewById(R.id.recyclerView);
    }

    /** Rows of the orders page once the row of order `orderId` is there (or, with orderId 0, once any list is shown). */
    static List<ResultBean> rows(View page, int orderId) {
        RecyclerView rv = list(page);
        // The adapter may be set only after the reply arrives, so the wait first checks its type;
        // orderId 0 accepts any loaded list, even an empty one.
        Backend.waitFor(() -> rv.getAdapter() instanceof BaseQuickAdapter && (orderId == 0 || indexOf(rv, orderId) >= 0));
        List<ResultBean> out = new ArrayList<>();
        // The list returned is new, but its elements are the adapter's own beans, so changing one
        // (as job25 does with setCreate_time) changes the shown data.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add((ResultBean) o);
        return out;
    }

    static int indexOf(RecyclerView rv, int orderId) {
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Linear scan by order id that returns -1 when absent; callers use that to wait for a row
        // to leave the list.
        for (int i = 0; i < data.size(); i++) if (((ResultBean) data.get(i)).getOrder_id() == orderId) return i;
        return -1;
    }

    static View row(View page, int orderId) {
        // Waits until the order is in the data first, so the index used for scrolling below is not
        // -1.
        rows(page, orderId);
        RecyclerView rv = list(page);
        // A view holder exists only once the RecyclerView has laid out the scrolled position, so
        // scroll and layout repeat until one is bound. The index is looked up on every round
        // because the data can be replaced meanwhile.
        Backend.waitFor(() -> {
            int pos = indexOf(rv, orderId);
            rv.scrollToPosition(pos);
            layOut(rv);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        // The index is looked up again here because pos lives only inside the lambda.
        return rv.findViewHolderForAdapterPosition(indexOf(rv, orderId)).itemView;
    }

    /** MemberOrderActivity on tab `tab` (0 paid, 1 unpaid, 2 after-sale), as the pay and booking screens open it. */
    static MemberOrderActivity orders(int tab) {
        // The tab travels in the "orderid" extra, as in the intents the booking and pay screens
        // start (job22 expects 1, job24 expects 0).
        MemberOrderActivity a = open(MemberOrderActivity.class, new Intent().putExtra("orderid", tab));
        idle();
        return a;
    }

    static ResultBean bean(int tab, int orderId) {
        // Every call opens a new MemberOrderActivity, so the bean reflects what the server lists
        // at that moment, for example after a change or a payment.
        for (ResultBean b : rows(ordersPage(orders(tab)), orderId)) if (b.getOrder_id() == orderId) return b;
        throw new AssertionError("order " + orderId + " not listed");
    }

    public static Dialog dialog() {
        // ShadowDialog returns only the most recently shown dialog, so call this right after the
        // tap that opens the wanted one.
        return ShadowDialog.getLatestDialog();
    }

    /** The view of the popup window shown last. */
    @SuppressWarnings("unchecked")
    static View popup() throws Exception {
        // A popup window is added to the window manager rather than to the activity's view tree,
        // so the global view list is read by reflection. Its last entry is the window added most
        // recently.
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(g.getMethod("getInstance").invoke(null));
        return views.get(views.size() - 1);
    }

    public static void pickItem(Dialog d, String item) {
        // No id is used: the first ListView found under the dialog's decor view is taken.
        ListView lv = find(d.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < lv.getCount(); i++) {
            // Items are matched with equals, so the adapter must hold values equal to the String
            // given.
            if (item.equals(lv.getItemAtPosition(i))) {
                // The same index is passed as both position and id, with a fresh row view from the
                // adapter as the clicked view.
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                idle();
                return;
            }
        }
        // No row matched, for example when the service type was not among those offered.
        throw new AssertionError(item + " not offered");
    }

    static <T> T find(View v, Class<T> cls) {
        // Depth-first pre-order walk (the view itself, then each child in order), so the first
        // match in layout order is returned; null when nothing matches.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }

    static void keyIn(PasswordView pv, String digits) {
        android.widget.GridView grid = find(pv, android.widget.GridView.class);
        for (char c : digits.toCharArray()) {
            // Keypad mapping: '1' to '9' sit at grid positions 0-8 and '0' at position 10. For
            // example "123456" clicks 0, 1, 2, 3, 4, 5 and "0" clicks 10.
            int pos = c == '0' ? 10 : c - '1';
            grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        }
        // A single idle after all digits lets the PasswordView's outcome (a toast or the next
        // screen) be handled before the caller checks it.
        idle();
    }

    /** A form POST to the stand-in server, for setting up state or reading it back as another client would. */
    static JSONObject post(String path, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        // kv is read as name/value pairs, and only values are URL-encoded as UTF-8. For example
        // ("order_id", "1") gives "order_id=1"; an odd count throws on the last name.
        for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        // Paths are relative to /api/ on the loopback port of the server started in setUp.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/api/" + path).openConnection();
        // setDoOutput makes HttpURLConnection send the body as a POST.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body in one piece, which fastjson then
        // parses as one object.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return JSON.parseObject(s.useDelimiter("\\A").next());
        }
    }

    static int status(int orderId) throws Exception {
        // Reads the order's status as the server holds it, apart from any screen; job27 expects it
        // to move from 0 to 6 on cancel.
        return post("shop/ex_order/get_order_detail.do", "order_id", "" + orderId).getJSONObject("data").getIntValue("status");
    }

    static String exinfo(ResultBean b, String name) {
        // Returns the value of the first extra-info entry with that name, or null when there is
        // none.
        for (ResultBean.ExinfoKvDate kv : b.getExinfoKvList()) if (name.equals(kv.getName())) return kv.getValue();
        return null;
    }

    @Test
    public void job22_bookHomeService() {
        Backend.signIn("13800000001", "123456");
        HouseholdServiceActivity home = open(HouseholdServiceActivity.class, new Intent().putExtra("parentTypeId", 4));
        // The service list must have data before the tile is tapped; the wait checks both the
        // adapter type and a non-empty list.
        Backend.waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter()).getData().size() > 0);
        tap(home.findViewById(R.id.jia_dian_weixiu));
        Intent detail = next(home, HomeRepairDetailActivity.class);
        assertEquals(401, detail.getIntExtra("goodsId", 0));
        assertEquals("家电维修", detail.getStringExtra("name"));

        HomeRepairDetailActivity a = open(HomeRepairDetailActivity.class, detail);
        View v = a.getWindow().getDecorView();
        Backend.waitFor(() -> text(v, R.id.tv_cont).contains("冰箱") && "张三".equals(text(v, R.id.diziname)));
        // The checks fire in a fixed order: service type, time, empty phone, then phone format.
        // Each fix below moves the toast on to the next rule.
        tap(v.findViewById(R.id.btn_booking));
        assertEquals("输入服务类型不为空", toast());
        tap(v.findViewById(R.id.xuanlei));
        pickItem(dialog(), "冰箱");
        assertEquals("冰箱", text(v, R.id.xuanedit));
        type(v, R.id.timeedit, "");
        tap(v.findViewById(R.id.btn_booking));
        assertEquals("上门服务时间不能为空", toast());
        type(v, R.id.timeedit, "2030-01-02");
        type(v, R.id.shouedit, "");
        tap(v.findViewById(R.id.btn_booking));
        assertEquals("输入手机号不能为空", toast());
        type(v, R.id.shouedit, "1380000");
        tap(v.findViewById(R.id.btn_booking));
        assertEquals("输入手机号有误", toast());
        // None of the refused attempts may start another screen.
        assertNull(shadowOf(a).peekNextStartedActivity());

        type(v, R.id.shouedit, "13900000009");
        type(v, R.id.bei, "请带工具");
        tap(v.findViewById(R.id.btn_booking));
        Intent list = next(a, MemberOrderActivity.class);
        assertEquals("已预约成功，稍后会有工作人员工作人员联系您", toast());
        assertTrue(a.isFinishing());
        assertEquals(1, list.getIntExtra("orderid", -1));
        // Opening MemberOrderActivity with the very intent the booking started checks that it
        // lands on the unpaid list. There the new booking is expected first of three rows.
        List<ResultBean> unpaid = rows(ordersPage(open(MemberOrderActivity.class, list)), 0);
        ResultBean booked = unpaid.get(0);
        assertEquals(3, unpaid.size());
        assertEquals(1, booked.getOrderTypeflag());
        assertEquals("冰箱", exinfo(booked, "服务类型"));
        assertEquals("2030-01-02", exinfo(booked, "上门服务时间"));
        assertEquals("13900000009", exinfo(booked, "电话"));
        // The address is never typed on this screen; it comes from the signed-in account.
        assertEquals("海南省海口市龙华区滨海大道1号", exinfo(booked, "地址"));
        assertEquals("请带工具", exinfo(booked, "备注"));
    }

    @Test
    public void job23_changeBooking() {
        Backend.signIn("13800000001", "123456");
        MemberOrderActivity list = orders(1);
        tap(row(ordersPage(list), 5).findViewById(R.id.btn_up));
        UpHomeRepairDetailActivity a = open(UpHomeRepairDetailActivity.class, next(list, UpHomeRepairDetailActivity.class));
        View v = a.getWindow().getDecorView();
        assertEquals("冰箱", text(v, R.id.xuanedit));
        assertEquals("2025-06-02", text(v, R.id.timeedit));
        assertEquals("下午来", text(v, R.id.bei));
        // the order fills the contact in; the booking needs the default address too, which shows the same
        Backend.waitFor(() -> "张三".equals(text(v, R.id.diziname)) && state(a, "defaultAddress") != null);
        // Clearing only the service type is enough to get its toast while the other fields stay
        // filled from the order.
        type(v, R.id.xuanedit, "");
        tap(v.findViewById(R.id.btn_booking));
        assertEquals("输入服务类型不为空", toast());

        type(v, R.id.xuanedit, "电视");
        type(v, R.id.timeedit, "2030-03-04");
        type(v, R.id.bei, "上午来");
        tap(v.findViewById(R.id.btn_booking));
        // The activity finishes only once the server has answered, so this waits rather than
        // checking at once.
        Backend.waitFor(a::isFinishing);
        assertEquals("修改成功", toast());

        // The change is read back through a fresh list, so the fields come from the server. The
        // bean is then reopened on the change screen to check it shows them.
        ResultBean changed = bean(1, 5);
        assertEquals("电视", exinfo(changed, "服务类型"));
        assertEquals("2030-03-04", exinfo(changed, "上门服务时间"));
        assertEquals("上午来", exinfo(changed, "备注"));
        View again = open(UpHomeRepairDetailActivity.class, new Intent().putExtra("rbean", changed)).getWindow().getDecorView();
        assertEquals("电视", text(again, R.id.xuanedit));
    }

    @Test
    public void job24_payHomeServiceOrder() throws Exception {
        Backend.signIn("13800000001", "123456");
        MemberOrderActivity list = orders(1);
        tap(row(ordersPage(list), 5));
        JuJiaOrderPayActivity a = open(JuJiaOrderPayActivity.class, next(list, JuJiaOrderPayActivity.class));
        View v = a.getWindow().getDecorView();
        assertEquals("等待付款", text(v, R.id.tv_daifu));
        // Waits until the balance field is set, so the popup shows a known remaining amount
        // (5000.0 below).
        Backend.waitFor(() -> (double) state(a, "moneys") > 0);
        idle();
        tap(v.findViewById(R.id.zhiButton));
        View pop = popup();
        assertEquals("还剩余：5000.0", text(pop, R.id.moneys));
        assertEquals(View.GONE, pop.findViewById(R.id.rb1).getVisibility());
        // Before rb2 is picked, confirming takes the other payment option and only produces the
        // toast below.
        tap(pop.findViewById(R.id.bonusButton));
        assertEquals("请安装微信在支付！", toast());
        tap(pop.findViewById(R.id.rb2));
        // An empty amount opens a dialog offering a top-up rather than showing a toast.
        tap(pop.findViewById(R.id.bonusButton));
        assertTrue(String.valueOf(((TextView) dialog().findViewById(R.id.agui_dialog_content)).getText()).contains("金额不能为空！\n 是否直接充值？"));
        // 6000 is more than the 5000.0 balance, so it is refused.
        type(pop, R.id.wallet_p, "6000");
        tap(pop.findViewById(R.id.bonusButton));
        assertEquals("对不起！余额不足，请选择微信支付", toast());
        // An amount that is not a number is refused with a toast.
        type(pop, R.id.wallet_p, "1.5.0");
        tap(pop.findViewById(R.id.bonusButton));
        assertEquals("请输入正确的金额！", toast());
        // 80 is within the balance; with no pay password stored yet, confirming starts
        // PayPwdActivity.
        type(pop, R.id.wallet_p, "80");
        tap(pop.findViewById(R.id.bonusButton));
        Intent setPwd = next(a, PayPwdActivity.class);

        // The password is stored under the account-scoped key before RESULT_OK is delivered, as if
        // PayPwdActivity had set it; the pay screen then shows the PasswordView.
        KVUtils.putInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 123456);
        shadowOf(a).receiveResult(setPwd, Activity.RESULT_OK, null);
        PasswordView pwd = v.findViewById(R.id.pwd_view);
        assertEquals(View.VISIBLE, pwd.getVisibility());
        keyIn(pwd, "111111");
        assertEquals("输入密码错误！", toast());
        keyIn(pwd, "123456");
        Intent paid = next(a, MemberOrderActivity.class);
        assertEquals("支付成功", toast());
        assertEquals(0, paid.getIntExtra("orderid", -1));
        // Both the order and the purse are checked on the server: 5000 - 80 leaves 4920.
        assertEquals(80.0, bean(0, 5).getNeed_pay_money(), 0.001);
        assertEquals(4920.0, post("shop/ex_member/getPurse.do", "APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE)
                .getJSONObject("data").getDoubleValue("moneys"), 0.001);
    }

    @Test
    public void job25_myOrdersByStatus() throws Exception {
        MainActivity main = Backend.signIn("13800000001", "123456");
        // Sets up one member coupon through the server, so the bonus list further down holds
        // exactly one row.
        post("shop/ex_member/opera_member_coupon.do", "APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE, "mcid", "20304",
                "name", "张三", "mobile", "13800000001", "ctext", "");
        tap(main.findViewById(R.id.ll_shop));
        View page = ordersPage(main);
        // The first list shown holds paid orders 2 and 3 in that order.
        assertEquals("2 3", ids(rows(page, 3)));
        assertEquals("已发货", text(row(page, 3), R.id.but_text));
        assertEquals(View.VISIBLE, row(page, 2).findViewById(R.id.btn_tk).getVisibility());

        tap(page.findViewById(R.id.ll_chat));
        assertEquals("1 5", ids(rows(page, 5)));
        View unpaid = row(page, 1);
        assertEquals("等待付款", text(unpaid, R.id.but_text));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.hour).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.btn_up).getVisibility());
        // half an hour left before the deadline reads as 00 hours and 30 minutes
        RecyclerView orders = list(page);
        // The bean is the adapter's own object, so changing its create time (in seconds, hence the
        // division by 1000) and notifying that item rebinds the row's countdown.
        rows(page, 1).get(indexOf(orders, 1)).setCreate_time((System.currentTimeMillis() - 516610480L + 60000L) / 1000);
        orders.getAdapter().notifyItemChanged(indexOf(orders, 1));
        // The row is fetched again on each poll because rebinding can give a new holder.
        Backend.waitFor(() -> text(row(page, 1), R.id.minute).startsWith("30"));
        assertEquals("00小时", text(row(page, 1), R.id.hour));
        // The home-service booking, order 5, shows the change button and no countdown, the
        // opposite of ordinary unpaid order 1.
        View booking = row(page, 5);
        assertEquals(View.VISIBLE, booking.findViewById(R.id.btn_up).getVisibility());
        assertEquals(View.GONE, booking.findViewById(R.id.hour).getVisibility());

        tap(page.findViewById(R.id.ll_shop));
        assertEquals("4", ids(rows(page, 4)));
        assertEquals("待审核", text(row(page, 4), R.id.but_text));

        tap(page.findViewById(R.id.ll_duishop));
        RecyclerView bonus = page.findViewById(R.id.bonusrecyclerView);
        // The one coupon row must be present, and idle lays it out so position 0 has a holder to
        // tap.
        Backend.waitFor(() -> bonus.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) bonus.getAdapter()).getData().size() == 1);
        idle();
        tap(bonus.findViewHolderForAdapterPosition(0).itemView);
        Intent goods = next(main, com.dorrarex.life.main.activity.QiTaDetailActivity.class);
        assertEquals(304, goods.getIntExtra("goodsId", 0));
        assertEquals(2, goods.getIntExtra("types", 0));
    }

    @Test
    public void job25_ordersTabSurvivesRecreate() throws Exception {
        // the main screen, rebuilt while on the orders tab, still lists the orders and opens a bonus goods row
        Backend.signIn("13800000001", "123456");
        post("shop/ex_member/opera_member_coupon.do", "APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE, "mcid", "20304",
                "name", "张三", "mobile", "13800000001", "ctext", "");
        // A controller is built here because recreate needs one; the MainActivity from signIn is
        // not used.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tap(c.get().findViewById(R.id.ll_shop));
        // recreate destroys and rebuilds the activity, so the new instance is taken from c.get()
        // and earlier view references are not reused.
        c.recreate();
        MainActivity main = c.get();
        View page = ordersPage(main);
        assertEquals("2 3", ids(rows(page, 3)));
        tap(page.findViewById(R.id.ll_duishop));
        RecyclerView bonus = page.findViewById(R.id.bonusrecyclerView);
        Backend.waitFor(() -> bonus.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) bonus.getAdapter()).getData().size() == 1);
        idle();
        tap(bonus.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(304, next(main, com.dorrarex.life.main.activity.QiTaDetailActivity.class).getIntExtra("goodsId", 0));
    }

    static String ids(List<ResultBean> rows) {
        StringBuilder b = new StringBuilder();
        // Ids are joined by single spaces, for example 2 and 3 give "2 3"; no rows give an empty
        // string.
        for (ResultBean r : rows) b.append(b.length() == 0 ? "" : " ").append(r.getOrder_id());
        return b.toString();
    }

    @Test
    public void job26_orderDetails() {
        Backend.signIn("13800000001", "123456");
        MemberOrderActivity list = orders(0);
        tap(row(ordersPage(list), 3));
        MOrderPayActivity a = open(MOrderPayActivity.class, next(list, MOrderPayActivity.class));
        View v = a.getWindow().getDecorView();
        assertEquals("已发货", text(v, R.id.tv_daifu));
        assertEquals("SN000003", text(v, R.id.unit_hao));
        assertEquals("张三", text(v, R.id.diziname));
        assertEquals("海南省海口市龙华区滨海大道1号", text(v, R.id.dizicontent));
        assertEquals("余额支付", text(v, R.id.tv_play));
        // Only the start is matched, since the shown price can carry more text after it.
        assertTrue(text(v, R.id.unit_sprice).startsWith("￥338.3"));
        // A shipped, paid order hides pay as INVISIBLE, keeping its space, and cancel as GONE.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.zhiButton).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.cancelButton).getVisibility());
        RecyclerView items = v.findViewById(R.id.recyclerView);
        // Lets the item list lay out so position 0 has a holder to read.
        idle();
        assertTrue(text(items.findViewHolderForAdapterPosition(0).itemView, R.id.pro_name).length() > 0);
    }

    @Test
    public void job27_cancelUnpaidOrder() throws Exception {
        Backend.signIn("13800000001", "123456");
        MemberOrderActivity list = orders(1);
        View page = ordersPage(list);
        tap(row(page, 1));
        MOrderPayActivity a = open(MOrderPayActivity.class, next(list, MOrderPayActivity.class));
        tap(a.findViewById(R.id.cancelButton));
        View pop = popup();
        // Submitting with no reason is refused, and the server status is checked to still be 0.
        tap(pop.findViewById(R.id.bonusButton));
        assertEquals("请填写理由再提交", toast());
        assertEquals(0, status(1));
        type(pop, R.id.reason_p, "不想要了");
        tap(pop.findViewById(R.id.bonusButton));
        Backend.waitFor(a::isFinishing);
        assertEquals("取消订单成功", toast());
        // The cancel reached the server, where order 1 now has status 6.
        assertEquals(6, status(1));
        // The list activity underneath refreshes: order 1 drops out of the unpaid list while
        // booking 5 stays.
        Backend.waitFor(() -> indexOf(list(page), 1) < 0 && indexOf(list(page), 5) >= 0);
    }

    @Test
    public void job28_returnGoods() throws Exception {
        Backend.signIn("13800000001", "123456");
        MemberOrderActivity list = orders(0);
        View page = ordersPage(list);
        tap(row(page, 2).findViewById(R.id.btn_tk));
        GoodsReturnActivity a = open(GoodsReturnActivity.class, next(list, GoodsReturnActivity.class));
        View v = a.getWindow().getDecorView();
        assertTrue(text(v, R.id.tui_sprice).startsWith("￥1152"));
        tap(v.findViewById(R.id.btn_booking));
        assertEquals("退款原因不能为空！", toast());
        // The refused submit leaves the server status at 2.
        assertEquals(2, status(2));
        type(v, R.id.tui_yuanyin, "不想去了");
        tap(v.findViewById(R.id.btn_booking));
        Backend.waitFor(a::isFinishing);
        assertEquals("提交成功，会有人联系你！", toast());
        // Once the refund is submitted, order 2 leaves the paid list; the after-sale tab then
        // lists orders 2 and 4.
        Backend.waitFor(() -> indexOf(list(page), 2) < 0);
        tap(page.findViewById(R.id.ll_shop));
        assertEquals("2 4", ids(rows(page, 2)));
        assertEquals("待审核", text(row(page, 2), R.id.but_text));
    }

    @Test
    public void job29_logistics() {
        Backend.signIn("13800000001", "123456");
        // The detail screen is opened directly with a bean taken from a freshly loaded paid list.
        MOrderPayActivity detail = open(MOrderPayActivity.class, new Intent().putExtra("rbean", bean(0, 3)));
        RecyclerView items = detail.findViewById(R.id.recyclerView);
        idle();
        // The kefu button on the first item row is what opens the logistics screen.
        tap(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.kefu));
        LogisticsInfoActivity a = open(LogisticsInfoActivity.class, next(detail, LogisticsInfoActivity.class));
        View v = a.getWindow().getDecorView();
        RecyclerView timeline = v.findViewById(R.id.rv_logistics);
        // Waits for all three timeline entries, then idles so the first one is laid out.
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) timeline.getAdapter()).getData().size() == 3);
        idle();
        assertEquals("圆通速递", text(v, R.id.tv_deliver_company));
        assertEquals("YT1234567890", text(v, R.id.tv_waybill_number));
        assertEquals("在途", text(v, R.id.tv_logistics_status));
        assertEquals("【三亚市】快件已到达三亚转运中心", text(timeline.findViewHolderForAdapterPosition(0).itemView, R.id.tv_info));

        // Order 2 is opened by id alone; with no shipment, the status text starts with the
        // not-shipped wording and the waybill stays empty.
        View none = open(LogisticsInfoActivity.class, new Intent().putExtra("order_id", 2)).getWindow().getDecorView();
        Backend.waitFor(() -> text(none, R.id.tv_logistics_status).startsWith("未发货"));
        assertFalse(text(none, R.id.tv_waybill_number).length() > 0);
    }
}
