/*
 * Runs the app's buying, cart and wallet screens end to end under Robolectric, with Backend
 * started before each test and stopped after it. Each test signs a member in and opens a screen
 * through open, which waits for the server's replies via settle. It then acts through clicks,
 * typing and the pay keypad, and checks toasts, the next started activity and the server's state.
 * Server state is read back through ask, which hands a CollectDepository a main-looper Handler and
 * waits for its first message, so balance and orders show what a pay flow changed. PayRulesTest
 * reuses these static helpers.
 */
package com.dorrarex.life.pay;

import static com.dorrarex.life.Backend.tap;
import static com.dorrarex.life.Backend.toast;
import static com.dorrarex.life.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.WalletPopupWindow;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.KangComboPayActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.activity.MemberOrderActivity;
import com.dorrarex.life.main.activity.MyWalletActivity;
import com.dorrarex.life.main.activity.PurseListActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.activity.ShoppingPayActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.shopping.fragment.ShoppingFragment;
import com.sellario.CommonUtils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

/** Jobs 14-21 and 35: cart, buying and paying, pay password, wallet — against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @Before
    public void setUp() {
        // Every test depends on this call, because each one talks to the server through the app's
        // depositories.
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Member 1 (5000 balance, member rate) with the local pay password 123456. */
    static void signInWithPayPassword() {
        Backend.signIn("13800000001", "123456");
        // Storing the pay password under the account's key lets a pay screen go straight to its
        // keypad. PayRulesTest covers the other path, where no stored value sends the user to
        // PayPwdActivity first.
        KVUtils.putInt("13800000001_PAY_PWD_VALUE", 123456);
    }

    static void settle() {
        // This is a fixed wall-clock wait rather than a wait on a condition: Backend.waitFor keeps
        // running until at least 600 ms have passed, which gives replies to requests made just
        // before time to arrive.
        long end = System.currentTimeMillis() + 600;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Any screen that loads data when it opens is only checked after settle, so assertions see
        // the loaded values and not the empty layout.
        T a = Backend.open(cls, intent);
        settle();
        return a;
    }

    static Intent detail(Class<?> cls, int goodsId) {
        // Each detail screen reads its goods from the goodsId extra. setClass names the activity,
        // so the intent can also be passed on to Backend.open.
        return new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls).putExtra("goodsId", goodsId);
    }

    /** Opens a goods detail and taps its booking button; returns the pay screen it starts. */
    static Activity book(Class<? extends Activity> detailCls, int goodsId) throws Exception {
        // Opening and settling the detail first is needed, because the booking button works from
        // the goods that the detail screen loaded.
        Activity d = open(detailCls, detail(detailCls, goodsId));
        d.findViewById(R.id.btn_booking).performClick();
        // The pay screen differs for each detail class, so its class is read from the intent the
        // click started rather than hard-coded. Without this, book could not serve hotel, travel,
        // health and goods screens alike.
        Intent next = shadowOf(d).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void typePassword(Activity a, String digits) {
        // The keypad is a grid inside pwd_view, and each digit is entered by clicking the grid
        // item at its position.
        AdapterView<?> keys = a.findViewById(R.id.pwd_view).findViewById(R.id.gv_keybord);
        // Digits 1 to 9 map to positions 0 to 8 and 0 maps to position 10, so no digit uses
        // position 9. For example, "123456" clicks positions 0, 1, 2, 3, 4 and 5.
        for (char c : digits.toCharArray()) keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        // The last digit is what sends the payment, so settle waits for the pay reply before the
        // caller checks the toast.
        settle();
    }

    /** Submits a pay screen (after the fast-click guard) and waits for the server's answers. */
    static void submit(Activity a) {
        // The 1100 ms wait comes before the click. A submit made soon after an earlier one, as in
        // job16's repeated attempts, is then not dropped by the guard.
        long end = System.currentTimeMillis() + 1100;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
        a.findViewById(R.id.tiButton).performClick();
        settle();
    }

    static void assertPaidScreenOpened(Activity a) {
        // getNextStartedActivity throws nothing when no activity was started; it returns null, so
        // a payment that opened nothing fails here with a NullPointerException.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberOrderActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default means a missing orderid extra fails the check, while a present one must
        // equal 0.
        assertEquals(0, next.getIntExtra("orderid", -1));
    }

    /** A follow-up request the app makes, answered through a handler: returns msg.obj, which must come as the given what. */
    static Object ask(Consumer<CollectDepository> call, int what) {
        // A one-element array lets the anonymous Handler hand its message back to this method.
        Message[] got = new Message[1];
        call.accept(new CollectDepository(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a message after handleMessage returns, so a copy is kept.
                // Only the first reply is kept, and later ones are ignored.
                if (got[0] == null) got[0] = Message.obtain(msg);
            }
        }));
        // This blocks until the depository's reply has reached the main looper.
        Backend.waitFor(() -> got[0] != null);
        // msg.obj is used as the failure text, so a reply with an unexpected what shows the
        // server's content.
        assertEquals(String.valueOf(got[0].obj), what, got[0].what);
        return got[0].obj;
    }

    static double balance() {
        // Reply code 1024 carries the purse bean, and getMoneys is the member's current balance,
        // which the tests compare with 5000 less what they paid.
        return ((PurseBean.DataBean) ask(CollectDepository::getPurse, 1024)).getMoneys();
    }

    @SuppressWarnings("unchecked")
    static List<GoodsOrderBean.DataBean.ResultBean> orders(boolean paid) {
        // Paid orders come from getOrderlistData as reply 1004, and unpaid ones from getNopayData
        // with an empty first argument as reply 1040. Both ask for page 1 with 20 rows.
        return (List<GoodsOrderBean.DataBean.ResultBean>) (paid ? ask(c -> c.getOrderlistData(1, 20), 1004) : ask(c -> c.getNopayData("", 1, 20), 1040));
    }

    static GoodsOrderBean.DataBean.ResultBean newest(boolean paid) {
        // The first row is taken to be the order just made. An empty list throws
        // IndexOutOfBoundsException.
        return orders(paid).get(0);
    }

    @Test
    public void job15_bookHotelRoomForTwoNightsAndPayByBalance() {
        signInWithPayPassword();
        Activity hotel = open(HotelDetailActivity.class, detail(HotelDetailActivity.class, 105));
        // This opens the date popup. Its content's second child is the day list that the next
        // lines click.
        hotel.findViewById(R.id.rel_btu).performClick();
        ListView days = (ListView) ((android.view.ViewGroup) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
        // Clicking day positions 1 and 3 picks check-in and check-out, two nights apart, which is
        // why the order later has a quantity of 2.
        days.performItemClick(null, 1, 0);
        days.performItemClick(null, 3, 0);
        RecyclerView rooms = hotel.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it has been measured and laid out. Without
        // these calls, getChildAt(0) would return null.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1000, 3000);
        rooms.getChildAt(0).findViewById(R.id.btn_booking).performClick();
        Intent next = shadowOf(hotel).getNextStartedActivity();
        // The first room's booking button starts the create-pay screen with the room and the
        // chosen dates.
        Activity pay = open(com.dorrarex.life.main.activity.CreatePayActivity.class, next);

        assertEquals("13800000001", shown(pay, R.id.et_phone));
        // The phone is filled in from the signed-in account, and 999.60 is the total for the two
        // nights at this member's rate.
        assertEquals("￥999.60", shown(pay, R.id.total_price));
        type(pay, R.id.et_name, "张三");
        submit(pay);
        // Submitting with a stored pay password shows the keypad instead of paying at once.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pwd_view).getVisibility());
        typePassword(pay, "123456");
        assertEquals("支付成功", toast());
        assertPaidScreenOpened(pay);
        // After the balance payment, the server's purse is 5000 − 999.6 = 4000.4.
        assertEquals(5000 - 999.6, balance(), 0.001);
        GoodsOrderBean.DataBean.ResultBean o = newest(true);
        assertEquals(999.6, o.getNeed_pay_money(), 0.001);
        assertEquals(2, o.getOrderItemList().get(0).getNum());
        assertEquals("张三", o.getShip_name());
    }

    @Test
    public void job16_bookTravelChecksFormThenPays() throws Exception {
        signInWithPayPassword();
        Activity pay = book(TouristGoodsDetailActivity.class, 101);
        // The checks run in this order: empty phone, then a phone that is too short, then an empty
        // name. Each failure stops the submit before an order is made.
        type(pay, R.id.et_phone, "");
        submit(pay);
        assertEquals("请您先填写手机号码", toast());
        type(pay, R.id.et_phone, "1380000");
        submit(pay);
        assertEquals("请输入手机号有误", toast());
        type(pay, R.id.et_phone, "13800000001");
        type(pay, R.id.et_name, "");
        submit(pay);
        assertEquals("请您先填写姓名", toast());
        // None of the three failed submits left an unpaid order for goods 101 on the server.
        assertTrue(orders(false).stream().noneMatch(o -> o.getOrderItemList().get(0).getGoods_id() == 101));

        type(pay, R.id.et_name, "张三");
        type(pay, R.id.et_content, "靠窗");
        submit(pay);
        typePassword(pay, "123456");
        assertPaidScreenOpened(pay);
        GoodsOrderBean.DataBean.ResultBean o = newest(true);
        // 1152 is the travel booking's total, and it is paid from the balance.
        assertEquals(1152, o.getNeed_pay_money(), 0.001);
        assertEquals("张三", o.getShip_name());
    }

    @Test
    public void job17_buyHealthItemAndPay_andComboOrderStaysUnpaid() throws Exception {
        signInWithPayPassword();
        Activity pay = book(KangDetailActivity.class, 202);
        submit(pay);
        typePassword(pay, "123456");
        assertPaidScreenOpened(pay);
        // Goods 202 costs this member 2682, which is taken from the 5000 balance.
        assertEquals(5000 - 2682, balance(), 0.001);

        // The combo screen reads its goods from a dataBean extra, so a bean with only an id and a
        // name is built by hand.
        com.dorrarex.life.main.Model.GoodsDetailBean.DataBean combo = new com.dorrarex.life.main.Model.GoodsDetailBean.DataBean();
        combo.setGoods_id(201);
        combo.setName("兴隆温泉旅居15天");
        Activity comboPay = open(KangComboPayActivity.class, new Intent().putExtra("dataBean", combo));
        // This is the first click on a fresh screen, so it skips submit's wait. settle then waits
        // for the order request.
        comboPay.findViewById(R.id.tiButton).performClick();
        settle();
        GoodsOrderBean.DataBean.ResultBean o = newest(false);
        assertEquals(201, o.getOrderItemList().get(0).getGoods_id());
        // The combo order stays unpaid with payment type 5, and the balance check after it shows
        // that no money was taken.
        assertEquals(5, o.getPayment_id());
        assertEquals(5000 - 2682, balance(), 0.001);
    }

    @Test
    public void job18_buyGoodsWithQuantityRemarkAddressAndCoupon() throws Exception {
        signInWithPayPassword();
        Activity pay = book(QiTaDetailActivity.class, 301);
        // The count starts at 1, so reducing it shows the minimum-quantity toast and the count
        // does not change.
        pay.findViewById(R.id.pro_reduce).performClick();
        assertEquals("最少购买1件哦!", toast());
        tap(pay.findViewById(R.id.pro_add));
        tap(pay.findViewById(R.id.pro_add));
        // The count of 3 comes from the starting 1 plus two taps.
        assertEquals("3", shown(pay, R.id.pro_count));
        assertEquals("海南省海口市龙华区滨海大道1号", shown(pay, R.id.dizicontent));
        PayRulesTest.chooseCoupon(pay, "满500减50代金劵");
        // With 3 units at 80.10 the total is 240.30, and the 50 voucher brings it to 190.30.
        assertEquals("￥190.30", shown(pay, R.id.total_price));
        type(pay, R.id.beizhu, "放门口");
        submit(pay);
        typePassword(pay, "123456");
        assertPaidScreenOpened(pay);
        GoodsOrderBean.DataBean.ResultBean o = newest(true);
        assertEquals(3, o.getOrderItemList().get(0).getNum());
        // The order keeps the voucher amount, the quantity and the shown address, so the server
        // got what the screen displayed.
        assertEquals(50, o.getCoupon_money(), 0.001);
        assertEquals("海南省海口市龙华区滨海大道1号", o.getShip_addr());
        assertEquals(5000 - 190.3, balance(), 0.001);
    }

    @Test
    public void job14and19_addToCartListDeleteAndCheckOut() throws Exception {
        // Tapping the add-to-cart control while nobody is signed in gets the server's
        // login-timeout toast, and nothing is added.
        Activity guest = open(QiTaDetailActivity.class, detail(QiTaDetailActivity.class, 301));
        guest.findViewById(R.id.ll_collection).performClick();
        settle();
        assertEquals("用户登录超时，请重新登录", toast());
        signInWithPayPassword();
        Activity goods = open(QiTaDetailActivity.class, detail(QiTaDetailActivity.class, 301));
        goods.findViewById(R.id.ll_collection).performClick();
        settle();
        assertEquals("加入购物车成功", toast());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingFragment cart = new ShoppingFragment();
        // commitNow attaches the fragment at once, so its view exists when settle returns and the
        // cart request has been answered.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        settle();
        // The delete button stays hidden until edit mode is switched on.
        assertEquals(View.GONE, cart.getView().findViewById(R.id.del_button).getVisibility());
        RecyclerView lines = shopLines(cart);
        // The first shop has two lines after adding goods 301.
        assertEquals(2, lines.getChildCount());
        // This ticks the second line, then the edit button shows the delete button, which removes
        // the ticked line.
        lines.getChildAt(1).findViewById(R.id.pro_checkbox).performClick();
        tap(cart.getView().findViewById(R.id.edit_button));
        tap(cart.getView().findViewById(R.id.del_button));
        settle();
        assertEquals("删除成功", toast());
        lines = shopLines(cart);
        // shopLines is called again because deleting rebinds the list, and the old child views may
        // no longer be current.
        assertEquals(1, lines.getChildCount());
        assertEquals("竹纤维毛巾套装", ((TextView) lines.getChildAt(0).findViewById(R.id.pro_name)).getText().toString());

        tap(cart.getView().findViewById(R.id.edit_button));
        // Edit mode is left first, then the remaining line is ticked so that checkout can count
        // it.
        lines.getChildAt(0).findViewById(R.id.pro_checkbox).performClick();
        settle();
        // That line has 2 units, which gives a total of 106.2 and a checkout label count of 2.
        assertEquals("￥106.2", ((TextView) cart.getView().findViewById(R.id.tv_tems)).getText().toString());
        assertEquals("结算(2)", ((TextView) cart.getView().findViewById(R.id.jiesuan_button)).getText().toString());
        tap(cart.getView().findViewById(R.id.jiesuan_button));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShoppingPayActivity.class.getName(), next.getComponent().getClassName());
        Activity pay = open(ShoppingPayActivity.class, next);
        submit(pay);
        // Submitting the cart order opens a popup of payment methods, and its confirm button pays
        // from the balance.
        PopupWindow methods = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        methods.getContentView().findViewById(R.id.bonusButton).performClick();
        settle();
        assertEquals("支付成功", toast());
        assertPaidScreenOpened(pay);
        // The paid order holds goods 304, the line that stayed in the cart.
        assertEquals(304, newest(true).getOrderItemList().get(0).getGoods_id());
    }

    static ShoppingFragment openCart() {
        // This hosts the cart fragment in an empty activity the same way the checkout test does.
        // commitNow and settle leave the view built and the cart loaded.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingFragment cart = new ShoppingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        settle();
        return cart;
    }

    static String cartTotals(ShoppingFragment cart) {
        View v = cart.getView();
        // The total text and the checkout label are joined with a space, which gives strings like
        // "￥106.2 结算(2)" that one assertEquals can check.
        return ((TextView) v.findViewById(R.id.tv_tems)).getText() + " " + ((TextView) v.findViewById(R.id.jiesuan_button)).getText();
    }

    // Pressing + on a ticked cart row adds one unit to the total and the count.
    @Test
    public void cartPlusOnTickedRowMovesTotalAndCount() {
        signInWithPayPassword();
        ShoppingFragment cart = openCart();
        View row = shopLines(cart).getChildAt(0);
        row.findViewById(R.id.pro_checkbox).performClick();
        settle();
        // Ticking the first line counts its 2 units at 53.1 each.
        assertEquals("￥106.2 结算(2)", cartTotals(cart));
        row.findViewById(R.id.pro_add).performClick();
        settle();
        // The plus button on the ticked line adds one unit: 106.2 + 53.1 = 159.3, and the count
        // goes from 2 to 3.
        assertEquals("￥159.3 结算(3)", cartTotals(cart));
    }

    // The select-all box stays ticked and shows the total and count of every cart item.
    @Test
    public void cartSelectAllTicksEveryItemWithItsTotal() {
        signInWithPayPassword();
        ShoppingFragment cart = openCart();
        // tap is used on the select-all box, and the box must still be ticked after the cart
        // totals are worked out again.
        CheckBox all = cart.getView().findViewById(R.id.img_CheckBox);
        tap(all);
        settle();
        assertEquals("￥106.2 结算(2)", cartTotals(cart));
        assertTrue(all.isChecked());
    }

    // Checkout on an empty cart tells the user nothing is selected.
    @Test
    public void cartCheckoutOnEmptyCartSaysNothingSelected() {
        // This member has nothing in the cart, so there is nothing to tick.
        Backend.signIn("13800000002", "123456");
        ShoppingFragment cart = openCart();
        tap(cart.getView().findViewById(R.id.jiesuan_button));
        // Checkout with nothing ticked only shows a toast, and no pay screen is started.
        assertEquals("对不起！你提交商品没选中。", toast());
    }

    static RecyclerView shopLines(ShoppingFragment cart) {
        View root = cart.getView();
        // Backend.layOut lays out the fragment's views so that both lists create their rows.
        Backend.layOut(root);
        RecyclerView shops = root.findViewById(R.id.recyclerView);
        // Each shop row holds its own list of lines, and only the first shop's nested list is
        // returned.
        return shops.getChildAt(0).findViewById(R.id.recyclerView);
    }

    @Test
    public void job20_payUnpaidOrderFromItsDetail() {
        signInWithPayPassword();
        // The order must come from the server's unpaid list. If order 1 is missing,
        // findFirst().get() throws NoSuchElementException.
        GoodsOrderBean.DataBean.ResultBean unpaid = orders(false).stream().filter(o -> o.getOrder_id() == 1).findFirst().get();
        Activity detail = open(MOrderPayActivity.class, new Intent().putExtra("rbean", unpaid));
        // The pay button on the order detail pays 178 from the balance without a password keypad.
        detail.findViewById(R.id.zhiButton).performClick();
        settle();
        assertEquals("支付成功", toast());
        assertPaidScreenOpened(detail);
        assertEquals(5000 - 178, balance(), 0.001);
        // After paying, order 1 is no longer in the unpaid list.
        assertTrue(orders(false).stream().noneMatch(o -> o.getOrder_id() == 1));
    }

    @Test
    public void job35_walletBalanceTopUpAndTransactions() {
        signInWithPayPassword();
        Activity wallet = open(MyWalletActivity.class, new Intent());
        // The balance is shown with two decimals.
        assertEquals("5000.00", shown(wallet, R.id.wallets));
        RecyclerView tiles = wallet.findViewById(R.id.recyclerView);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 3000);
        // The wallet lists 6 top-up tiles. The first one needs WeChat, which is not installed
        // here, so it only shows a toast.
        assertEquals(6, tiles.getChildCount());
        tiles.getChildAt(0).findViewById(R.id.re_type).performClick();
        assertEquals("请安装微信再支付", toast());

        // The top-up popup is built directly with 5 and a PayDepository on a main-looper Handler,
        // so confirming it sends a real request.
        WalletPopupWindow popup = new WalletPopupWindow(wallet, 5, new PayDepository(new Handler(Looper.getMainLooper())));
        ((EditText) popup.getContentView().findViewById(R.id.wallet_p)).setText("500");
        popup.getContentView().findViewById(R.id.bonusButton).performClick();
        assertEquals("正在充值中...", toast());
        settle();
        // The balance is still 5000 after the request. A top-up does not credit the purse by
        // itself.
        assertEquals(5000, balance(), 0.001);

        // The right title-bar button opens the transaction list, which has one row for this
        // member.
        tap(wallet.findViewById(R.id.titlebar_item_right_button1));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PurseListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = open(PurseListActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        assertEquals(1, rows.getChildCount());
    }
}
