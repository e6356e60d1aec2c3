/*
 * Drives the member centre screens under Robolectric and checks what they show and start:
 * addresses, favourites, coupons and their goods, the member code, followed stores, footprints,
 * staff invitee statistics and the About version. Every test runs between Backend.start in setUp
 * and Backend.stop in tearDown, signs in first, then opens activities, types, taps and waits on
 * list columns, toasts and started intents. The helpers row, column and waitColumn read a
 * RecyclerView row by scrolling to it and laying the window out. confirm answers the latest
 * dialog, pickMonth turns the month picker's wheels, collect walks a view tree, and defaults reads
 * the default flags of an address list.
 */
package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.dorrarex.life.main.activity.AddAddressActivity;
import com.dorrarex.life.main.activity.BonusActivity;
import com.dorrarex.life.main.activity.BounsGoodsActivity;
import com.dorrarex.life.main.activity.HonusDetailActivity;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.MemberCodeActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.members.activity.AboutActivity;
import com.dorrarex.life.members.activity.AllBounsGoodsActivity;
import com.dorrarex.life.members.activity.AttentionActivity;
import com.dorrarex.life.members.activity.FavoriteActivity;
import com.dorrarex.life.members.activity.MemberAddressActivity;
import com.dorrarex.life.members.activity.OrderMemberActivity;
import com.dorrarex.life.members.activity.RecommendActivity;
import com.dorrarex.life.members.activity.SettingActivity;
import com.dorrarex.life.members.activity.TraceActivity;
import com.dorrarex.life.members.model.AddressBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Jobs 30, 32-34, 36, 37, 43 and About's version line: the member centre screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberAreaJobsTest {

    /**
     * Pairs each test with one Backend.start before it and one Backend.stop after it, so every
     * test has to sign in itself.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Row i of the screen's list, scrolled into view as a user would. */
    static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // With no item animator, notifyItemChanged rebinds the row in place, so the view found
        // below holds the new data at once, as the coupon test needs.
        rv.setItemAnimator(null);
        // scrollToPosition only records the target, and the layout pass on the decor view is what
        // binds row i; without layOut an off-screen row would not be found.
        rv.scrollToPosition(i);
        View root = a.getWindow().getDecorView();
        layOut(root);
        // Returns null if row i has not been laid out. Callers such as the footprints test pass
        // the position just past the data to reach the row after it.
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** The text of view `id` in every row of the list. */
    static List<String> column(Activity a, int id) {
        List<String> l = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        // Counts the adapter's data items, not its item count, so a row after the data, like the
        // end-of-list row in the footprints test, is left out. Any adapter other than a
        // BaseQuickAdapter yields an empty list.
        int n = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : 0;
        // Each row is scrolled to and laid out in turn, so reading 20 rows takes 20 layout passes.
        for (int i = 0; i < n; i++) l.add(text(row(a, i), id));
        return l;
    }

    static void waitColumn(Activity a, int id, String... expected) {
        try {
            // Matches the whole column in order, so an extra, missing or reordered row keeps the
            // wait going.
            Backend.waitFor(() -> column(a, id).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // If the wait gives up with an AssertionError, one more check fails with the expected
            // and actual lists side by side instead of a bare timeout.
            assertEquals(Arrays.asList(expected), column(a, id));
        }
    }

    /** Confirms the latest AGUIDialog after checking its question. */
    static void confirm(String question) {
        // Takes the most recently shown dialog, so call it right after the tap that raised the
        // question; an older dialog still open is ignored.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(question, text(d.getWindow().getDecorView(), R.id.agui_dialog_content));
        tap(d.findViewById(R.id.agui_dialog_btn_positive));
    }

    static boolean isEmptyShown(Activity a) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return a.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void addressesAreAddedWithRegionEditedMadeDefaultAndDeleted() {
        Backend.signIn("13800000001", "123456");
        ActivityController<MemberAddressActivity> screen = Robolectric.buildActivity(MemberAddressActivity.class, new Intent()).setup();
        MemberAddressActivity list = screen.get();
        // s_name holds the full address, while _name, checked later, holds the contact name.
        waitColumn(list, R.id.s_name, "海南省海口市龙华区滨海大道1号", "海南省三亚市吉阳区迎宾路2号");

        tap(list.findViewById(R.id.add_adr));
        // The same intent the list started is handed to open and later to receiveResult, so the
        // result is matched to that launch.
        Intent add = next(list, AddAddressActivity.class);
        AddAddressActivity form = open(AddAddressActivity.class, add);
        type(form, R.id.name, "赵六");
        type(form, R.id.mobile, "13900001111");
        type(form, R.id.addass, "幸福路8号");
        tap(form.findViewById(R.id.showPicker));
        // The region picker is a PopupWindow, so it is found through the application's shadow
        // rather than the form's view tree.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<ListView> lists = new ArrayList<>();
        collect(picker.getContentView(), ListView.class, lists);
        // The first ListView in the popup takes all three picks, and each pick's position is
        // looked up from its current adapter, so its contents can change between picks.
        ListView regions = lists.get(0);
        for (String name : new String[]{"北京市", "北京市", "东城区"}) {
            @SuppressWarnings("unchecked") int pos = ((ArrayAdapter<String>) regions.getAdapter()).getPosition(name);
            // Clicks with no view, using the position as the id.
            regions.performItemClick(null, pos, pos);
            idle();
        }
        // After the third pick the popup closes and the names are put before the street typed
        // earlier: 北京市 + 北京市 + 东城区 + 幸福路8号.
        assertFalse(picker.isShowing());
        assertEquals("北京市北京市东城区幸福路8号", text(form.getWindow().getDecorView(), R.id.addass));
        tap(form.findViewById(R.id.tiButton));
        Backend.waitFor(form::isFinishing);
        assertEquals("提交成功", toast());

        // The result arrives as RESULT_CANCELED, yet the list must reload to show the third
        // address, so the reload cannot depend on RESULT_OK.
        shadowOf(list).receiveResult(add, Activity.RESULT_CANCELED, null);
        waitColumn(list, R.id.s_name, "海南省海口市龙华区滨海大道1号", "海南省三亚市吉阳区迎宾路2号", "北京市北京市东城区幸福路8号");
        // Only the new address is default, flags 0, 0, 1.
        assertEquals(Arrays.asList(0, 0, 1), defaults(list));

        // The edit icon asks a question first; the form only starts once it is confirmed.
        tap(row(list, 2).findViewById(R.id.ebit));
        confirm("是否修改该地址？");
        Intent edit = next(list, AddAddressActivity.class);
        AddAddressActivity editForm = open(AddAddressActivity.class, edit);
        // The edit form opens filled from the row's data, so the old name shows before it is
        // retyped.
        assertEquals("赵六", text(editForm.getWindow().getDecorView(), R.id.name));
        type(editForm, R.id.name, "赵小六");
        tap(editForm.findViewById(R.id.tiButton));
        Backend.waitFor(editForm::isFinishing);
        shadowOf(list).receiveResult(edit, Activity.RESULT_CANCELED, null);
        waitColumn(list, R.id._name, "张三", "张三", "赵小六");

        // Making row 1 default must clear row 2's flag, leaving exactly one default: 0, 1, 0.
        tap(row(list, 1).findViewById(R.id.check_diz));
        confirm("是否设置该地址为默认地址？");
        waitToast("设置地址成功！");
        Backend.waitFor(() -> defaults(list).equals(Arrays.asList(0, 1, 0)));

        tap(row(list, 0).findViewById(R.id.del));
        confirm("是否删除该地址？");
        waitToast("删除地址成功！");
        waitColumn(list, R.id._name, "张三", "赵小六");

        // a question open when the screen turns closes rather than coming back blank
        tap(row(list, 0).findViewById(R.id.del));
        // Waits for the delete question to be showing before the screen is rebuilt.
        Backend.waitFor(() -> AccountJobsTest.dialogWith("是否删除该地址？") != null);
        // recreate rebuilds the activity as a rotation would. Afterwards neither that dialog nor
        // any DialogFragment may be left in the new activity.
        screen.recreate();
        idle();
        assertNull(AccountJobsTest.dialogWith("是否删除该地址？"));
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }

    @Test
    public void addressFormChecksSendNothing() {
        Backend.signIn("13800000001", "123456");
        AddAddressActivity form = open(AddAddressActivity.class, new Intent());
        // Each case fills one field more than the one before, so the toast names the first field
        // still wrong; the last street is a single space, which must count as empty.
        String[][] cases = {{"", "", "", "请输入姓名"}, {"赵六", "", "", "请输入手机号"}, {"赵六", "1390000", "", "请输入手机号有误"},
                {"赵六", "13900001111", " ", "请输入如街道、小区、门牌号"}};
        for (String[] c : cases) {
            type(form, R.id.name, c[0]);
            type(form, R.id.mobile, c[1]);
            type(form, R.id.addass, c[2]);
            tap(form.findViewById(R.id.tiButton));
            assertEquals(c[3], toast());
        }
        // None of the four taps lets the form finish.
        assertFalse(form.isFinishing());
        // The list still shows only the two starting names, so no rejected submit added an
        // address.
        MemberAddressActivity list = open(MemberAddressActivity.class, new Intent());
        waitColumn(list, R.id._name, "张三", "张三");
    }

    @Test
    public void favouritesListAndOpenDetailByType() {
        Backend.signIn("13800000001", "123456");
        FavoriteActivity fav = open(FavoriteActivity.class, new Intent());
        waitColumn(fav, R.id.name, "海南环岛三日游", "灵芝孢子粉");
        assertEquals(Arrays.asList("已售36", "已售0"), column(fav, R.id.buy_count));
        tap(row(fav, 0));
        // Each favourite opens the detail screen for its kind: row 0, goods 101, opens
        // HotelDetailActivity; row 1, goods 303, opens KangDetailActivity.
        assertEquals(101, next(fav, HotelDetailActivity.class).getIntExtra("goodsId", 0));
        tap(row(fav, 1));
        assertEquals(303, next(fav, KangDetailActivity.class).getIntExtra("goodsId", 0));
    }

    @Test
    public void couponsExchangeGoodsAndRedeemOne() {
        Backend.signIn("13800000001", "123456");
        BonusActivity coupons = open(BonusActivity.class, new Intent());
        waitColumn(coupons, R.id.name, "满500减50代金劵", "会员兑换劵", "旧版代金劵");
        assertEquals(Arrays.asList("代金劵", "兑换劵", "代金劵"), column(coupons, R.id.stor_qian));
        assertEquals("未兑换", text(row(coupons, 1), R.id.stor_shuom));
        assertEquals("已过期", text(row(coupons, 2), R.id.btn_stor));
        // the unused voucher's row, bound again once the voucher is spent, drops its 未使用
        BaseQuickAdapter<?, ?> couponRows = (BaseQuickAdapter<?, ?>) ((RecyclerView) coupons.findViewById(R.id.recyclerView)).getAdapter();
        ((ActlistimgBean.DataBean) couponRows.getData().get(0)).setIs_use(1);
        // The first voucher is marked used straight on the adapter's data and only that row is
        // rebound, which checks that binding sets the status text afresh.
        couponRows.notifyItemChanged(0);
        assertEquals("已使用", text(row(coupons, 0), R.id.stor_shuom));
        assertEquals("立即领取", text(row(coupons, 0), R.id.btn_stor));
        // A voucher row only toasts, whether used (row 0) or expired (row 2), and no activity
        // starts.
        tap(row(coupons, 0));
        assertEquals("只能在商品中使用", toast());
        tap(row(coupons, 2));
        assertEquals("对不起！已过期", toast());
        assertNull(shadowOf(coupons).getNextStartedActivity());

        tap(row(coupons, 1));
        Intent goodsIntent = next(coupons, BounsGoodsActivity.class);
        // couponid travels as the String "2", not an int.
        assertEquals("2", goodsIntent.getStringExtra("couponid"));
        BounsGoodsActivity goods = open(BounsGoodsActivity.class, goodsIntent);
        waitColumn(goods, R.id.name, "竹纤维毛巾套装", "椰子脆片礼盒");
        assertEquals(Arrays.asList("未领取", "未领取"), column(goods, R.id.stor_name));
        tap(row(goods, 0));
        Intent detailIntent = next(goods, HonusDetailActivity.class);
        // Keeps the second goods' bean to open a detail for it once the coupon has been spent on
        // the first.
        BounsGoodsNewBean.DataBean other = ((BounsGoodsNewBean.DataBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.recyclerView))
                .getAdapter()).getData().get(1));

        HonusDetailActivity detail = open(HonusDetailActivity.class, detailIntent);
        Backend.waitFor(() -> "竹纤维毛巾套装".equals(text(detail.getWindow().getDecorView(), R.id.title_name)));
        String[][] cases = {{"", "", "姓名不能为空！"}, {"张三", "", "手机不能为空！"}, {"张三", "1380000", "请输入手机号有误"}};
        for (String[] c : cases) {
            type(detail, R.id.xingming, c[0]);
            type(detail, R.id.shouedit, c[1]);
            tap(detail.findViewById(R.id.btn_booking));
            assertEquals(c[2], toast());
        }
        // The name 张三 is still in place from the last case, so only the phone and note are set
        // now.
        type(detail, R.id.shouedit, "13800000001");
        type(detail, R.id.bei, "周末送到");
        tap(detail.findViewById(R.id.btn_booking));
        Backend.waitFor(detail::isFinishing);
        assertEquals("提交成功，会有人联系你！", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // Results are handed back by hand: OK to the goods list, whose row 0 then shows 已领取, and
        // CANCELED to the coupon list, which must still reload and show the coupon as 已兑换.
        shadowOf(goods).receiveResult(detailIntent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> column(goods, R.id.stor_name).get(0).contains("已领取"));
        shadowOf(coupons).receiveResult(goodsIntent, Activity.RESULT_CANCELED, null);
        Backend.waitFor(() -> "已兑换".equals(text(row(coupons, 1), R.id.stor_shuom)));

        // The second goods, passed straight in as bonusBean, is refused because the coupon is
        // spent, and the screen stays open.
        HonusDetailActivity second = open(HonusDetailActivity.class, new Intent().putExtra("bonusBean", other));
        type(second, R.id.xingming, "张三");
        type(second, R.id.shouedit, "13800000001");
        tap(second.findViewById(R.id.btn_booking));
        waitToast("该兑换劵已使用或已过期");
        assertFalse(second.isFinishing());

        // Listing the goods for couponid "2" shows both goods, the redeemed one marked 已领取, and
        // the empty view stays hidden.
        AllBounsGoodsActivity redeemed = open(AllBounsGoodsActivity.class, new Intent().putExtra("couponid", "2"));
        Backend.waitFor(() -> column(redeemed, R.id.stor_name).size() == 2);
        assertTrue(column(redeemed, R.id.stor_name).get(0).contains("已领取"));
        assertEquals("椰子脆片礼盒", text(row(redeemed, 1), R.id.name));
        assertFalse(isEmptyShown(redeemed));
    }

    @Test
    public void memberCodeShowsLocalCodeBalancePointsAndCoupons() {
        Backend.signIn("13800000001", "123456");
        MemberCodeActivity code = open(MemberCodeActivity.class, new Intent());
        View root = code.getWindow().getDecorView();
        // Balance, points and coupon count are waited for together, since they may arrive in any
        // order.
        Backend.waitFor(() -> "5000.00".equals(text(root, R.id.qianbao)) && "120".equals(text(root, R.id.jifen)) && "3".equals(text(root, R.id.youhui)));
        String first = text(root, R.id.chashuzi);
        // The code is the current year from Calendar followed by 11 and then 3 digits, 14 after
        // the year in all.
        assertTrue(first, first.matches(Calendar.getInstance().get(Calendar.YEAR) + "\\d{11}\\d{3}"));
        assertNotNull(((ImageView) code.findViewById(R.id.goods_img)).getDrawable());
        // Advancing the main looper by 31 seconds must bring a new code, so the shown code is
        // expected to change within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(first.equals(text(root, R.id.chashuzi)));
    }

    @Test
    public void followedStoresOpenTheirShopAndFootprintsTheirGoods() {
        Backend.signIn("13800000001", "123456");
        AttentionActivity stores = open(AttentionActivity.class, new Intent());
        waitColumn(stores, R.id.name, "椰风旅行社");
        tap(row(stores, 0));
        Intent shop = next(stores, StoreActivity.class);
        // storeid goes as an int and the store name as a String extra.
        assertEquals(2, shop.getIntExtra("storeid", -1));
        assertEquals("椰风旅行社", shop.getStringExtra("name"));

        // Viewing goods 301 is expected to put it first in the trace, ahead of 三亚湾海景酒店, whose tap
        // below opens goods 105.
        QiTaDetailActivity seen = open(QiTaDetailActivity.class, new Intent().putExtra("goodsId", 301));
        Backend.waitFor(() -> "五常有机大米5kg".equals(text(seen.getWindow().getDecorView(), R.id.title_name)));
        TraceActivity trace = open(TraceActivity.class, new Intent());
        waitColumn(trace, R.id.name, "五常有机大米5kg", "三亚湾海景酒店");
        // Prices show as ￥ followed by the whole amount, with no decimals.
        assertEquals(Arrays.asList("￥89", "￥588"), column(trace, R.id.price));
        tap(row(trace, 1));
        assertEquals(105, next(trace, TouristGoodsDetailActivity.class).getIntExtra("goodsId", -1));
    }

    @Test
    public void footprintsPastTheFirstPageComeWhenScrolledToTheEnd() {
        // scrolling to the end of 21 footprints lists the 21st, and the end of the list leaves the empty view hidden
        Backend.signIn("13800000001", "123456");
        // Twenty goods are viewed here; with 三亚湾海景酒店 already in the trace that makes 21, one more
        // than the first page of 20.
        for (int id : new int[]{101, 102, 103, 104, 106, 201, 202, 301, 302, 303, 304, 305, 306, 401, 402, 403, 404, 405, 406, 501}) {
            QiTaDetailActivity seen = open(QiTaDetailActivity.class, new Intent().putExtra("goodsId", id));
            // Waits until the title replaces the placeholder 详情, so each detail has loaded before
            // the next opens.
            Backend.waitFor(() -> !"详情".equals(text(seen.getWindow().getDecorView(), R.id.title_name)));
        }
        TraceActivity trace = open(TraceActivity.class, new Intent());
        Backend.waitFor(() -> column(trace, R.id.name).size() == 20);
        idle();
        // The row at the data size is the one after the data; scrolling to it must load the rest
        // until the end-of-list text shows.
        Backend.waitFor(() -> texts(row(trace, column(trace, R.id.name).size())).contains("没有更多数据了"));
        // Index 20, the 21st entry, is the oldest footprint.
        assertEquals("三亚湾海景酒店", column(trace, R.id.name).get(20));
        assertFalse(isEmptyShown(trace));
    }

    @Test
    public void staffSeeInviteesSearchAndMonthlyOrders() {
        Backend.signIn("13800000003", "888888");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.kan_setting_zf));
        // The invitee list is opened with the very intent the settings screen started.
        RecommendActivity invites = open(RecommendActivity.class, next(settings, RecommendActivity.class));
        waitColumn(invites, R.id.tv_title, "会员姓名：张三", "会员姓名：李四");
        assertEquals(Arrays.asList("订单数：3", "订单数：1"), column(invites, R.id.tv_name));
        assertEquals(Arrays.asList("积分：120", "积分：0"), column(invites, R.id.tv_time));
        // Searching 李 leaves only 李四, whose number column reads 1.
        type(invites, R.id.ys_search, "李");
        waitColumn(invites, R.id.tv_title, "会员姓名：李四");
        assertEquals(Arrays.asList("1"), column(invites, R.id.tv_number));

        tap(row(invites, 0));
        Intent ordersIntent = next(invites, OrderMemberActivity.class);
        // 李四's row opens orders for memberid 2.
        assertEquals(2, ordersIntent.getIntExtra("memberid", 0));
        OrderMemberActivity orders = open(OrderMemberActivity.class, ordersIntent);
        View root = orders.getWindow().getDecorView();
        // paid is set five days back. Whether its order counts this month depends on crossing a
        // month start: on the 3rd, five days back falls in the month before, so the opening total
        // is 0.0 rather than 168.0.
        Calendar now = Calendar.getInstance(), paid = Calendar.getInstance();
        paid.add(Calendar.DAY_OF_MONTH, -5);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(root, R.id.sj_search));
        boolean sameMonth = now.get(Calendar.MONTH) == paid.get(Calendar.MONTH);
        Backend.waitFor(() -> text(root, R.id.z_search).equals(sameMonth ? "总金额 ￥168.0" : "总金额 ￥0.0"));

        // One month before paid's month has no orders, so the total is 0.0 and the empty view
        // shows.
        paid.add(Calendar.MONTH, -1);
        pickMonth(orders, paid);
        assertEquals(paid.get(Calendar.YEAR) + "年" + (paid.get(Calendar.MONTH) + 1) + "月", text(root, R.id.sj_search));
        Backend.waitFor(() -> "总金额 ￥0.0".equals(text(root, R.id.z_search)) && isEmptyShown(orders));

        // Back in paid's month, the one order SN000006 is listed.
        paid.add(Calendar.MONTH, 1);
        pickMonth(orders, paid);
        waitColumn(orders, R.id.tv_title, "订单号:SN000006");
        assertEquals("白沙绿茶", text(row(orders, 0), R.id.pro_name));
        assertEquals("总金额 ￥168.0", text(root, R.id.z_search));

        // The title bar's right button opens orders with memberid 3 rather than a row's member.
        tap(invites.findViewById(R.id.titlebar_item_right_button1));
        assertEquals(3, next(invites, OrderMemberActivity.class).getIntExtra("memberid", 0));
    }

    @Test
    public void inviteStatisticsAreForStaffOnlyAndAboutShowsVersion() {
        Backend.signIn("13800000001", "123456");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // A non-staff member gets a toast and no activity starts.
        tap(settings.findViewById(R.id.kan_setting_zf));
        assertEquals("对不起！内部人员才能查看", toast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Opening the invitee list directly also toasts and leaves it showing the empty view.
        RecommendActivity direct = open(RecommendActivity.class, new Intent());
        waitToast("对不起！内部人员才能查看");
        Backend.waitFor(() -> isEmptyShown(direct));

        tap(settings.findViewById(R.id.kan_setting_guanyu));
        AboutActivity about = open(AboutActivity.class, next(settings, AboutActivity.class));
        assertEquals("版本：1.6.9-C7-R", text(about.getWindow().getDecorView(), R.id.me_about_version));
    }

    static void pickMonth(Activity a, Calendar month) {
        tap(a.findViewById(R.id.lin_search));
        // The month picker is the fragment tagged "all"; its view is searched for the wheels and
        // buttons.
        View picker = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("all").getView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        // Wheel 0 is taken as the year and wheel 1 as the month. The month wheel counts from 1, so
        // Calendar's 0-based MONTH gets one added: MONTH 0 becomes 1.
        wheels.get(0).setValue(month.get(Calendar.YEAR));
        wheels.get(1).setValue(month.get(Calendar.MONTH) + 1);
        List<TextView> buttons = new ArrayList<>();
        collect(picker, TextView.class, buttons);
        // Buttons are matched by text, not id, and every TextView reading 确定 is tapped.
        for (TextView b : buttons) if ("确定".contentEquals(b.getText())) tap(b);
    }

    static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        // Adds a match before visiting its children, so out follows depth-first tree order and
        // index 0 is the first match in layout order.
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
    }

    static List<Integer> defaults(Activity a) {
        List<Integer> l = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Reads def_addr from each address in adapter order; [0, 0, 1] means only the third is
        // default. Each item is cast, so the list must hold addresses.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) l.add(((AddressBean.DataBean.AddressList) o).getDef_addr());
        return l;
    }
}
