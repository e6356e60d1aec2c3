/*
 * Checks how status, pay status and type flags decide which orders-page list keeps an order, and
 * what text and buttons its row and detail screen show. Beans are built in memory and handed
 * straight to AllMemberFragment's Handler instead of being fetched. Further tests check that the
 * unpaid list loads a second page when scrolled to the end, that booking without an address is
 * refused, and that an expired token leads to the login screen. OrderJobsTest.server must be set,
 * because order and the shared post helper read its port.
 */
package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static com.dorrarex.life.members.OrderJobsTest.ids;
import static com.dorrarex.life.members.OrderJobsTest.orders;
import static com.dorrarex.life.members.OrderJobsTest.ordersPage;
import static com.dorrarex.life.members.OrderJobsTest.post;
import static com.dorrarex.life.members.OrderJobsTest.row;
import static com.dorrarex.life.members.OrderJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean.DataBean.ResultBean;
import com.dorrarex.life.main.activity.HomeRepairDetailActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.activity.MemberOrderActivity;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.dorrarex.life.members.fragment.AllMemberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The status rules of jobs 25-27 (which tab, text and buttons an order gets), paging, and the error paths of the order screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderRulesTest {

    @Before
    public void setUp() {
        // order and post read OrderJobsTest.server, so it is assigned here as well.
        OrderJobsTest.server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Each bean gets one item, a pay amount of 100, a create time of now in seconds and
     * orderStatus "S" plus the status. The raw status text on rows can then be recognised, for
     * example "S5".
     */
    static ResultBean order(int id, int status, int payStatus, int orderTypeflag, int itemTypeflag) {
        ResultBean b = new ResultBean();
        b.setOrder_id(id);
        b.setStatus(status);
        b.setPay_status(payStatus);
        b.setOrderTypeflag(orderTypeflag);
        b.setNeed_pay_money(100.0);
        b.setCreate_time(System.currentTimeMillis() / 1000);
        b.setOrderStatus("S" + status);
        b.setTradestatus_name("待审核");
        b.setCancel_reason("");
        ResultBean.OrderItemListBean item = new ResultBean.OrderItemListBean();
        item.setName("商品" + id);
        // The image URL points at the running server's port.
        item.setImage("http://127.0.0.1:" + OrderJobsTest.server.getPort() + "/statics/g301.jpg");
        item.setTypeflag(itemTypeflag);
        item.setOrder_id(id);
        b.setOrderItemList(new ArrayList<>(Collections.singletonList(item)));
        return b;
    }

    /** Every status 0-7, unpaid and paid, ordinary goods (item typeflag 0): ids are status*10 + pay_status. */
    static List<ResultBean> everyStatus() {
        List<ResultBean> l = new ArrayList<>();
        // Ids are 100 + status*10 + pay status; for example status 3 paid gives 131 and status 7
        // unpaid gives 170.
        for (int s = 0; s <= 7; s++) for (int p = 0; p <= 1; p++) l.add(order(s * 10 + p + 100, s, p, 0, 0));
        return l;
    }

    /** Hands a list reply (what 1004 paid, 1040 unpaid, 1041 after-sale) to the orders page and returns the kept ids. */
    static String kept(View page, Handler h, int what, List<ResultBean> reply, int expectFirst) {
        // Delivers the reply as if it had arrived from the server; rows then waits for
        // expectFirst, so that must be an id the page keeps.
        h.obtainMessage(what, reply).sendToTarget();
        return ids(rows(page, expectFirst));
    }

    @Test
    public void statusDecidesTabTextAndButtons() {
        Backend.signIn("13800000003", "888888");
        MemberOrderActivity a = orders(0);
        View page = ordersPage(a);
        // Waits for the first load before replacing the list with injected replies.
        rows(page, 0);
        Handler h = null;
        // The fragment's Handler is taken so list replies can be injected directly.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof AllMemberFragment) h = ((AllMemberFragment) f).getHandler();

        // Paid (1004) keeps statuses 2, 3 and 5 in both pay states, unpaid (1040) keeps status 0
        // both ways and status 1 only unpaid, and after-sale (1041) keeps status 7.
        assertEquals("120 121 130 131 150 151", kept(page, h, 1004, everyStatus(), 120));
        assertEquals("100 101 110", kept(page, h, 1040, everyStatus(), 100));
        assertEquals("170 171", kept(page, h, 1041, everyStatus(), 170));

        // Only the item typeflag differs among the status-5 and status-2 orders (1, 0, 3), and
        // that alone picks the labels checked below; refused gets a sell-back entry.
        ResultBean used = order(1, 5, 1, 0, 1), done = order(2, 5, 1, 0, 0), unusedTicket = order(3, 2, 1, 0, 3), refused = order(4, 3, 1, 0, 0);
        refused.setSellBackLs(new ArrayList<>(Collections.singletonList("拒绝")));
        kept(page, h, 1004, new ArrayList<>(java.util.Arrays.asList(used, done, unusedTicket, refused)), 4);
        assertEquals("已使用", text(row(page, 1), R.id.but_text));
        assertEquals(View.GONE, row(page, 1).findViewById(R.id.btn_tk).getVisibility());
        assertEquals(View.VISIBLE, row(page, 1).findViewById(R.id.yishiyong_img).getVisibility());
        assertEquals("S5", text(row(page, 2), R.id.but_text));
        assertEquals(View.VISIBLE, row(page, 2).findViewById(R.id.btn_tk).getVisibility());
        assertEquals("未使用", text(row(page, 3), R.id.but_text));
        assertEquals(View.VISIBLE, row(page, 3).findViewById(R.id.btn_tk).getVisibility());
        // A sell-back entry adds a suffix to the raw status text.
        assertEquals("S3(已审核拒绝过)", text(row(page, 4), R.id.but_text));

        kept(page, h, 1041, new ArrayList<>(Collections.singletonList(order(7, 7, 1, 0, 0))), 7);
        assertEquals("待审核", text(row(page, 7), R.id.but_text));
        assertEquals(View.GONE, row(page, 7).findViewById(R.id.btn_tk).getVisibility());

        // Each row holds status, pay status, the expected detail title, and whether pay and cancel
        // show; an empty entry means hidden, as INVISIBLE for pay and GONE for cancel.
        String[][] detail = {{"0", "0", "等待付款", "pay", "cancel"}, {"1", "0", "已确认", "pay", "cancel"}, {"1", "1", "已确认", "", ""},
                {"4", "1", "已收货", "", ""}, {"6", "0", "订单取消", "", ""}, {"7", "1", "已申请售后申请", "", ""}};
        for (String[] d : detail) {
            View v = open(MOrderPayActivity.class, new Intent().putExtra("rbean", order(9, Integer.parseInt(d[0]), Integer.parseInt(d[1]), 0, 0)))
                    .getWindow().getDecorView();
            assertEquals(d[2], text(v, R.id.tv_daifu));
            assertEquals(d[3].isEmpty() ? View.INVISIBLE : View.VISIBLE, v.findViewById(R.id.zhiButton).getVisibility());
            assertEquals(d[4].isEmpty() ? View.GONE : View.VISIBLE, v.findViewById(R.id.cancelButton).getVisibility());
        }
    }

    @Test
    public void unpaidListPagesByTwenty() throws Exception {
        Backend.signIn("13800000002", "123456");
        // Creates 22 unpaid orders on the server, two more than one page holds.
        for (int i = 0; i < 22; i++) {
            post("shop/order/create_n.do", "APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE, "paymentId", "6", "goodids", "302", "nums", "1", "flag", "0");
        }
        View page = ordersPage(orders(1));
        assertEquals(20, rows(page, 0).size());
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        // Scrolling to the last row must load the next page; scrolling repeats until all 22 rows
        // are listed.
        Backend.waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layOut(rv);
            return rows(page, 0).size() == 22;
        });
    }

    @Test
    public void errorPaths() throws Exception {
        Backend.signIn("13800000003", "888888");
        // This account's booking is expected to be refused for lack of an address.
        View booking = open(HomeRepairDetailActivity.class, new Intent().putExtra("goodsId", 402).putExtra("name", "家政保洁")).getWindow().getDecorView();
        Backend.waitFor(() -> text(booking, R.id.tv_cont).contains("扫房间"));
        type(booking, R.id.xuanedit, "扫房间");
        type(booking, R.id.shouedit, "13800000003");
        tap(booking.findViewById(R.id.btn_booking));
        assertEquals("地址不为空", toast());
        // The refused booking must leave no unpaid order on the server.
        assertEquals(0, post("shop/ex_order/m_nopay_order.do", "APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE)
                .getJSONObject("data").getJSONArray("result").size());

        // With an expired token the list shows the timeout toast and opens YiLoginActivity, then
        // stays empty and starts nothing else.
        GlobalValue.APP_TOKENS_VALUE = "expired";
        MemberOrderActivity list = orders(0);
        Backend.waitFor(() -> "用户登录超时，请重新登录".equals(toast()));
        next(list, YiLoginActivity.class);
        assertFalse(rows(ordersPage(list), 0).size() > 0);
        assertNull(shadowOf(list).peekNextStartedActivity());
    }
}
