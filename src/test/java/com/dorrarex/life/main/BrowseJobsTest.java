/*
 * Robolectric tests that browse the shop screens on a fixed 360x640dp xhdpi screen, against the
 * backend that Backend starts for each test. Static helpers build activities from key/value
 * extras, read a screen's goods list through BaseQuickAdapter data and a reflective getName, wait
 * until the list matches, tap rows and tiles, and pick options in pop-up filters; click, next,
 * tap, idle, waitFor, toast, text and state come from Backend. The tests check that home and
 * section tiles open screens with the expected ids, that search filters and sorts, that detail
 * pages load by goods id, and that doctor calls depend on sign-in and membership. They also cover
 * video and web goods, the flash sale countdown, the health school lists and the web pages.
 */
package com.dorrarex.life.main;

import static com.dorrarex.life.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.*;
import com.dorrarex.life.main.cache.DataCache;
import com.dorrarex.life.members.activity.ImgActivity;
import com.dorrarex.life.members.OrderJobsTest;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.dorrarex.life.utils.HttpProxyCacheHelper;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.youth.banner.Banner;

import cn.jzvd.JzvdStd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Jobs 10-13, 44-49: home page, sections, search, goods details, store, doctors, video, flash sale, health school, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseJobsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Extras alternate key and value, so an odd count fails with an index error. For example
     * ("parentTypeId", 1, "name", "全部") yields an int extra and a String extra.
     */
    static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            // Integers are unboxed so the extra is stored as an int; other Serializable values
            // that are not Strings go in as Serializable, and anything else is cast to String.
            if (v instanceof Integer) i.putExtra((String) extras[k], (int) (Integer) v);
            else if (v instanceof java.io.Serializable && !(v instanceof String)) i.putExtra((String) extras[k], (java.io.Serializable) v);
            else i.putExtra((String) extras[k], (String) v);
        }
        // setup runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Names listed by the screen's goods list, once it holds n rows. */
    static List<String> names(Activity a, int n) {
        // Waits until the list holds exactly n rows, then reads it again and returns the names in
        // adapter order.
        Backend.waitFor(() -> rows(a).size() == n);
        return rows(a);
    }

    /**
     * Returns an empty list while the adapter is not a BaseQuickAdapter.
     */
    static List<String> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        // while the skeleton placeholder shows, the list has its own adapter and no rows yet
        if (rv.getAdapter() instanceof BaseQuickAdapter) for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(nameOf(o));
        return out;
    }

    /** Waits until the screen lists exactly these names. */
    static void lists(Activity a, String... expected) {
        try {
            // On timeout the AssertionError is caught so that assertEquals can report the expected
            // and actual rows instead of a bare timeout.
            Backend.waitFor(() -> rows(a).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), rows(a));
        }
    }

    static String nameOf(Object bean) {
        try {
            // Works for any row bean with a public getName; any other bean fails with an
            // IllegalStateException that wraps the reflection error.
            return (String) bean.getClass().getMethod("getName").invoke(bean);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void tapRow(Activity a, int pos) {
        tap(row(a, pos));
    }

    static View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Scrolling and then idling lets the RecyclerView bind a holder for pos; a position that
        // was never laid out would give a null holder here.
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static boolean shown(Activity a, String text) {
        // Plain substring search over all the text Backend.texts gathers from the window's view
        // tree.
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void homeTilesOpenSectionsAndShortcutsAskForLogin() {
        KVUtils.putInt("SP_PRIVACY_CODE", 1);
        KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Waits until DataCache has the flash-sale category among its primary types, i.e. the home
        // data has loaded.
        Backend.waitFor(() -> DataCache.sPrimaryTypeMap.containsKey("限时抢购"));
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        Backend.waitFor(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getRealCount());
        // The three arrays run in parallel: tile k must open screen k with parentTypeId
        // typeIds[k], e.g. rl_ljky opens HealthPreservingActivity with 64.
        int[] tiles = {R.id.rl_dujia, R.id.rl_ljky, R.id.rl_hssc, R.id.rl_jjfw, R.id.rl_lndx, R.id.rl_xsqg};
        Class<?>[] screens = {TourismAndHolidayActivity.class, HealthPreservingActivity.class, DorraRexActivity.class,
                HouseholdServiceActivity.class, LaoRenDaXueActivity.class, FlashSaleActivity.class};
        int[] typeIds = {1, 64, 3, 4, 5, 6};
        // Drops the starts queued during setup, so next sees only the starts caused by the tile
        // clicks.
        shadowOf(main).clearNextStartedActivities();
        for (int k = 0; k < tiles.length; k++) {
            click(main, tiles[k]);
            assertEquals(typeIds[k], next(main, screens[k]).getIntExtra("parentTypeId", 0));
        }
        // Without a signed-in member, each of these shortcuts opens YiLoginActivity.
        for (int id : new int[]{R.id.ll_code, R.id.ll_coupons, R.id.ll_purse}) {
            click(main, id);
            next(main, YiLoginActivity.class);
        }
    }

    /** Taps a category tile and checks the screen it opens with that category id. */
    static Intent tile(Activity a, int id, Class<?> screen, int catId) {
        // Some tiles act only once their sub-categories have arrived, so the tap is repeated until one opens a screen.
        waitFor(() -> {
            click(a, id);
            // peek leaves the queued Intent in place for next to take and check.
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent i = next(a, screen);
        // The default -9 makes a missing extra fail even where 0 is expected, as with kan_all.
        assertEquals(catId, i.getIntExtra("catId", -9));
        return i;
    }

    @Test
    public void sectionsListTheirGoodsAndTilesOpenSubCategories() {
        Activity a = open(TourismAndHolidayActivity.class, "parentTypeId", 1);
        names(a, 6);
        tile(a, R.id.ll_tour, TravelBookingActivity.class, 11);
        tile(a, R.id.ll_holiday, HolidayBookingActivity.class, 12);
        tile(a, R.id.ll_hotel, HotelBookingActivity.class, 13);
        // Opened directly with the extras the tile produced, so the sub-category list is checked
        // on its own.
        a = open(TravelBookingActivity.class, "parentTypeId", 1, "catId", 11);
        lists(a, "海南环岛三日游", "云南昆大丽六日游", "泰国普吉岛五日游");
        assertEquals("国外游", tile(a, R.id.ll_abroad, TourismSearchActivity.class, 113).getStringExtra("searchTitle"));
        a = open(HolidayBookingActivity.class, "parentTypeId", 1, "catId", 12);
        lists(a, "三亚海棠湾度假套餐");
        tile(a, R.id.ll_hn, TourismSearchActivity.class, 121);
        a = open(HotelBookingActivity.class, "parentTypeId", 1, "catId", 13);
        lists(a, "三亚湾海景酒店", "北京王府井酒店");
        tile(a, R.id.ll_mainland, TourismSearchActivity.class, 132);
        // The first hotel row must open HotelDetailActivity for goods 105.
        tapRow(a, 0);
        assertEquals(105, next(a, HotelDetailActivity.class).getIntExtra("goodsId", 0));

        a = open(HealthPreservingActivity.class, "parentTypeId", 64);
        names(a, 2);
        tile(a, R.id.ll_combo, SojournComboActivity.class, 21);
        tile(a, R.id.kan_combo, KangComboActivity.class, 22);
        a = open(SojournComboActivity.class, "parentTypeId", 64, "catId", 21);
        lists(a, "兴隆温泉旅居15天");
        tile(a, R.id.kan_all, SojournItemComboActivity.class, 0);
        a = open(SojournItemComboActivity.class, "parentTypeId", 64, "catId", 0, "name", "全部");
        names(a, 2);
        a = open(KangComboActivity.class, "parentTypeId", 64, "catId", 22);
        lists(a, "中医理疗康养7天");
        a = open(KangItemComboActivity.class, "parentTypeId", 64, "catId", 22, "name", "康养");
        lists(a, "中医理疗康养7天");
        tapRow(a, 0);
        next(a, KangDetailActivity.class);

        a = open(DorraRexActivity.class, "parentTypeId", 3);
        names(a, 6);
        assertEquals("养生保健", tile(a, R.id.jia_zhen_baojie, DorraRexItemActivity.class, 31).getStringExtra("name"));
        a = open(DorraRexItemActivity.class, "parentTypeId", 3, "catId", 32, "name", "米面粮油");
        lists(a, "五常有机大米5kg");
        tapRow(a, 0);
        assertEquals(301, next(a, QiTaDetailActivity.class).getIntExtra("goodsId", 0));

        a = open(HouseholdServiceActivity.class, "parentTypeId", 4);
        names(a, 6);
        // The tiles below look their service up in typeMap, so it must be filled before they are
        // clicked.
        typesCome(a);
        click(a, R.id.jia_dian_weixiu);
        Intent repair = next(a, HomeRepairDetailActivity.class);
        assertEquals(401, repair.getIntExtra("goodsId", 0));
        assertEquals("家电维修", repair.getStringExtra("name"));
        // ll_sc_bg on this screen opens the repair detail for goods 404 instead of a category
        // list.
        click(a, R.id.ll_sc_bg);
        assertEquals(404, next(a, HomeRepairDetailActivity.class).getIntExtra("goodsId", 0));
        assertEquals("适老化商品", tile(a, R.id.zh_jian_ce, DorraRexItemActivity.class, 46).getStringExtra("name"));
        click(a, R.id.jian_zixu);
        next(a, MedicalConsultationActivity.class);
        a = open(HouseHoldItemActivity.class, "parentTypeId", 4, "catId", 42, "name", "家政保洁");
        assertEquals(Arrays.asList("日常保洁(2小时)"), names(a, 1));
    }

    /** Taps each tile in turn, checking it opens `screen` with categories firstCat, firstCat + 1, ...; starts the last one. */
    static Activity tiles(Activity a, Class<? extends Activity> screen, int firstCat, int... ids) {
        // Checks each tile against firstCat + k, e.g. firstCat 211 with three ids expects 211, 212
        // and 213; only the Intent from the last tile is started.
        Intent i = null;
        for (int k = 0; k < ids.length; k++) i = tile(a, ids[k], screen, firstCat + k);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void comboAndFlashSaleTilesOpenTheirSubCategories() {
        Activity a = open(SojournComboActivity.class, "parentTypeId", 64, "catId", 21);
        lists(a, "兴隆温泉旅居15天");
        lists(tiles(a, SojournItemComboActivity.class, 211, R.id.ll_haikou, R.id.kan_sanya, R.id.kan_xl), "兴隆温泉旅居15天");
        a = open(KangComboActivity.class, "parentTypeId", 64, "catId", 22);
        lists(a, "中医理疗康养7天");
        lists(tiles(a, KangItemComboActivity.class, 221, R.id.kan_kangyang, R.id.kan_liliao, R.id.kan_shiliao, R.id.ll_zhongyi), "中医理疗康养7天");
        a = open(FlashSaleActivity.class, "parentTypeId", 6);
        lists(a, "限时特惠·三亚湾海景房", "限时特惠·野生蜂蜜");
        lists(tiles(a, DorraRexItemActivity.class, 62, R.id.lin_qian_jiudian), "限时特惠·三亚湾海景房");
        // Four more tiles, expected with categories 63, 64, 65 and 66.
        tiles(a, DorraRexItemActivity.class, 63, R.id.lin_qian_ly, R.id.lin_qian_vacation, R.id.ll_sc_bg, R.id.zh_jian_ce);
        // A single tile starting at category 61, whose list holds only the honey deal.
        lists(tiles(a, DorraRexItemActivity.class, 61, R.id.zh_goods_ce), "限时特惠·野生蜂蜜");
    }

    @Test
    public void householdSearchListsEveryServiceAndARowBooks() {
        // Signed in first, because the booking at the end needs a member.
        Backend.signIn("13800000001", "123456");
        Activity a = open(HouseholdServiceActivity.class, "parentTypeId", 4);
        names(a, 6);
        // ys_search opens the item screen with category 0, which lists all six services.
        Activity all = tiles(a, HouseHoldItemActivity.class, 0, R.id.ys_search);
        assertEquals("居家服务", all.getIntent().getStringExtra("name"));
        names(all, 6);
        typesCome(all);
        tapRow(all, 0);
        Intent detail = next(all, HomeRepairDetailActivity.class);
        assertEquals("家电维修", detail.getStringExtra("name"));
        View v = Robolectric.buildActivity(HomeRepairDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        // Waits until the detail screen fills diziname with 张三 for the signed-in member before
        // booking.
        Backend.waitFor(() -> "张三".equals(text(v, R.id.diziname)));
        tap(v.findViewById(R.id.xuanlei));
        // Uses OrderJobsTest's helpers to choose 冰箱 in the dialog that xuanlei opened.
        OrderJobsTest.pickItem(OrderJobsTest.dialog(), "冰箱");
        Backend.type(v, R.id.timeedit, "2030-01-02");
        Backend.type(v, R.id.shouedit, "13900000009");
        tap(v.findViewById(R.id.btn_booking));
        waitToast("已预约成功，稍后会有工作人员工作人员联系您");
    }

    /** Waits for the service types, which the 居家服务 screens look tiles and rows up in and do not show. */
    static void typesCome(Activity a) {
        // state(a, "typeMap") yields the screen's typeMap; it is empty until the service types
        // arrive.
        Backend.waitFor(() -> !((Map<?, ?>) state(a, "typeMap")).isEmpty());
    }

    /** The content of the pop-up window shown last. */
    static View popup() {
        // The content view of the most recent PopupWindow, which holds the filter lists and the
        // confirm button.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the option called `name` in the list `listId` of a pop-up or screen. */
    static void pick(View root, int listId, String name) {
        RecyclerView rv = root.findViewById(listId);
        // Measures 720 px wide (360dp at xhdpi) and at most 1280 px high, then lays out, so
        // holders exist; without layout findViewHolderForAdapterPosition finds none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        // Matches names in data order and taps the first match.
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int k = 0; k < data.size(); k++) {
            if (name.equals(nameOf(data.get(k)))) {
                tap(rv.findViewHolderForAdapterPosition(k).itemView);
                return;
            }
        }
        throw new AssertionError(name + " not offered in " + data.size() + " options");
    }

    static void type(Activity a, String keyword) {
        ((TextView) a.findViewById(R.id.et_search)).setText(keyword);
        // Idles so that the work the text change posts runs before the list is read.
        idle();
    }

    @Test
    public void searchFiltersAndSortsGoods() {
        Activity a = open(TourismSearchActivity.class, "parentTypeId", 1, "catId", 0, "searchTitle", "旅游度假");
        assertEquals("旅游度假", ((TextView) a.findViewById(R.id.search_title)).getText().toString());
        // In default order the first of all six rows is 泰国普吉岛五日游.
        assertEquals("泰国普吉岛五日游", names(a, 6).get(0));
        type(a, "三亚");
        lists(a, "三亚海棠湾度假套餐", "三亚湾海景酒店");
        // ll_sort reverses the order of the two 三亚 matches.
        click(a, R.id.ll_sort);
        lists(a, "三亚湾海景酒店", "三亚海棠湾度假套餐");
        // Clearing the keyword brings back all six rows.
        type(a, "");
        names(a, 6);
        click(a, R.id.ll_screen);
        // 400以上 together with 飞机 leaves two rows after confirming.
        pick(popup(), R.id.rcv_price_range, "400以上");
        pick(popup(), R.id.rcv_traffic_tools, "飞机");
        tap(popup().findViewById(R.id.btn_sure));
        lists(a, "云南昆大丽六日游", "泰国普吉岛五日游");
        click(a, R.id.ll_screen);
        pick(popup(), R.id.rcv_price_range, "60-100");
        tap(popup().findViewById(R.id.btn_sure));
        // With no names, lists waits for an empty list, and the empty text must then show.
        lists(a);
        assertTrue(shown(a, "暂无数据"));

        a = open(SearchActivity.class, "parentTypeId", 64, "catId", 0, "searchTitle", "旅居康养");
        names(a, 2);
        type(a, "中医");
        lists(a, "中医理疗康养7天");
        click(a, R.id.ll_screen);
        // The 温泉 filter combined with the 中医 keyword leaves nothing.
        pick(popup(), R.id.rcv_more_play, "温泉");
        tap(popup().findViewById(R.id.btn_sure));
        lists(a);
    }

    /** Waits until the screen shows `text` somewhere in its views. */
    static void shows(Activity a, String text) {
        try {
            Backend.waitFor(() -> shown(a, text));
        } catch (AssertionError e) {
            // On timeout the failure message carries all the text on the screen, which shows what
            // was shown instead.
            throw new AssertionError("\"" + text + "\" not shown in:\n" + texts(a.getWindow().getDecorView()));
        }
    }

    /** Taps the call button, checks the dialog's number and that 拨打 opens the dialer with it. */
    static void call(Activity a, int button, String number) {
        // Same check, with the press done by clicking a button id.
        call(a, () -> click(a, button), number);
    }

    static void call(Activity a, Runnable press, String number) {
        press.run();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must contain "拨打电话：" followed by the number.
        assertTrue(texts(d.getWindow().getDecorView()).contains("拨打电话：" + number));
        tap(d.findViewById(R.id.agui_dialog_btn_positive));
        // The positive button must start ACTION_DIAL with a tel URI, e.g. "tel:0898-66000002".
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void goodsDetailsByKind() {
        Activity a = open(TouristGoodsDetailActivity.class, "goodsId", 101);
        shows(a, "海南环岛三日游");
        assertTrue(shown(a, "4.5分") && shown(a, "海口") && shown(a, "无购物"));
        click(a, R.id.trip_imgs);
        Intent photos = next(a, PhotoBrowserActivity.class);
        // The photo browser receives both trip image URLs; it is then built to check that it
        // starts with them.
        assertEquals(2, photos.getStringArrayExtra("imageUrls").length);
        Robolectric.buildActivity(PhotoBrowserActivity.class, photos).setup();
        click(a, R.id.booking_info);
        // The booking-info pop-up appears later, so the test waits for it before reading its text.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(texts(popup()).contains("预订须知"));
        call(a, R.id.ll_customer_service, "0898-66000002");
        click(a, R.id.ll_store);
        // Pressing ll_store here ends in this toast.
        assertEquals("请安装微信再支付", toast());

        a = open(HotelDetailActivity.class, "goodsId", 105);
        shows(a, "海景双床房");
        call(a, R.id.tv_phone, "0898-66000003");
        a = open(QiTaDetailActivity.class, "goodsId", 401);
        shows(a, "家电维修上门服务");
        call(a, R.id.ll_customer_service, "0898-66000004");
        a = open(JuJiaDetailActivity.class, "goodsId", 402);
        shows(a, "日常保洁(2小时)");
        // Goods 999 does not exist on the backend, so the screen shows 商品不存在.
        a = open(QiTaDetailActivity.class, "goodsId", 999);
        Backend.waitFor(() -> "商品不存在".equals(toast()));
        // booking and sharing goods that failed to load do nothing
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.btn_booking);
        click(a, R.id.ll_store);
        // With the goods unloaded, neither button starts an activity and the toast stays the same.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals("商品不存在", toast());

        // KangDetailActivity is checked after sign-in; its page must then show 积分120.
        Backend.signIn("13800000001", "123456");
        a = open(KangDetailActivity.class, "goodsId", 202);
        shows(a, "中医理疗康养7天");
        shows(a, "积分120");

        // Three flash-sale detail screens must all load goods 602.
        for (Class<? extends Activity> c : Arrays.asList(ProductPurchaseDetailsActivity.class, RushProductPurchaseDetailsActivity.class,
                RushTouristDetailsActivity.class)) {
            shows(open(c, "goodsId", 602), "限时特惠·野生蜂蜜");
        }
        shows(open(RushHotelDetailsActivity.class, "goodsId", 601), "限时特惠·三亚湾海景房");
    }

    @Test
    public void storePageFromTouristDetail() {
        Activity a = open(TouristGoodsDetailActivity.class, "goodsId", 104);
        shows(a, "椰风旅行社");
        click(a, R.id.rl_shop);
        Intent store = next(a, StoreActivity.class);
        // The shop of goods 104 is store 2.
        assertEquals(2, store.getIntExtra("storeid", 0));
        a = Robolectric.buildActivity(StoreActivity.class, store).setup().get();
        shows(a, "云南昆大丽六日游");
        // The store page lists only that store's goods, so the hotel from another store must be
        // absent.
        assertTrue(shown(a, "海南环岛三日游") && !shown(a, "三亚湾海景酒店"));
    }

    @Test
    public void doctorDirectorySearchAndMemberOnlyCall() {
        Activity a = open(MedicalConsultationActivity.class, "parentTypeId", 4, "name", "健康咨询");
        names(a, 3);
        type(a, "康复");
        lists(a, "林医生");
        // A guest tapping the call icon is sent to YiLoginActivity.
        tap(row(a, 0).findViewById(R.id.dianhua));
        next(a, YiLoginActivity.class);
        tapRow(a, 0);
        Intent detail = next(a, MedicalDetailActivity.class);
        Activity d = Robolectric.buildActivity(MedicalDetailActivity.class, detail).setup().get();
        assertTrue(shown(d, "林医生") && shown(d, "中医院 康复科"));
        // The detail page hides the call button for a guest.
        assertEquals(View.GONE, d.findViewById(R.id.dianhua).getVisibility());

        // Member 13800000002 is signed in but not a member: the dialog says so, and its negative
        // button opens MyWalletActivity.
        Backend.signIn("13800000002", "123456");
        a = open(MedicalConsultationActivity.class);
        names(a, 3);
        tap(row(a, 0).findViewById(R.id.dianhua));
        Dialog notMember = ShadowDialog.getLatestDialog();
        assertTrue(texts(notMember.getWindow().getDecorView()).contains("您目前还不是会员！"));
        tap(notMember.findViewById(R.id.agui_dialog_btn_negative));
        next(a, MyWalletActivity.class);

        // Member 13800000001 may call: the row dials 13900000001 and the detail page shows the
        // button.
        Backend.signIn("13800000001", "123456");
        a = open(MedicalConsultationActivity.class);
        names(a, 3);
        View row = row(a, 0);
        call(a, () -> tap(row.findViewById(R.id.dianhua)), "13900000001");
        d = Robolectric.buildActivity(MedicalDetailActivity.class, detail).setup().get();
        assertEquals(View.VISIBLE, d.findViewById(R.id.dianhua).getVisibility());
    }

    static String base() {
        // The port comes from the life.serverPort system property; Integer.getInteger gives null
        // if it is unset.
        return "http://127.0.0.1:" + Integer.getInteger("life.serverPort") + "/statics/";
    }

    @Test
    public void videoGoodsPlayThroughTheCacheAndWebGoodsOpenInTheWebView() {
        Activity a = open(VideoActivity.class, "goodsId", 501);
        shows(a, "春季养生课堂");
        JzvdStd player = a.findViewById(R.id.videoView);
        String url = base() + "yangsheng.mp4";
        // The player's URL must be the cache proxy's URL for the video file, not the file URL
        // itself.
        assertEquals(HttpProxyCacheHelper.getProxy().getProxyUrl(url), String.valueOf(player.jzDataSource.getCurrentUrl()));
        assertEquals(View.GONE, a.findViewById(R.id.webview).getVisibility());
        call(a, R.id.ll_customer_service, "0898-66000001");

        a = open(VideoActivity.class, "goodsId", 502);
        shows(a, "老年人防跌倒指南");
        WebView web = a.findViewById(R.id.webview);
        Backend.waitFor(() -> web.getVisibility() == View.VISIBLE);
        // Goods 502 loads its HTML page in the web view and hides the player.
        assertEquals(base() + "fangdiedao.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    public void flashSaleCountsDownAndExpires() {
        Activity a = open(FlashSaleActivity.class, "parentTypeId", 6);
        lists(a, "限时特惠·三亚湾海景房", "限时特惠·野生蜂蜜");
        TextView hour = a.findViewById(R.id.hour);
        // The countdown must reach 23 in the hour field once the list has loaded.
        Backend.waitFor(() -> "23".equals(hour.getText().toString()));
        tapRow(a, 1);
        // While the sale is live, the second row opens the detail screen with types 1.
        assertEquals(1, next(a, QiTaDetailActivity.class).getIntExtra("types", 0));
        // Advances the looper clock 49 hours past the sale's end; the hour reads 00, and a row tap
        // only shows the expiry toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(49));
        assertEquals("00", hour.getText().toString());
        tapRow(a, 0);
        assertEquals("对不起！抢购时间过期", toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void healthSchoolLists() {
        Activity a = open(LaoRenDaXueActivity.class, "parentTypeId", 5);
        names(a, 5);
        assertEquals("文旅活动", tile(a, R.id.ll_sc_bg, WenYiItemActivity.class, 51).getStringExtra("name"));
        a = open(WenYiItemActivity.class, "parentTypeId", 5, "catId", 53, "name", "养生课堂");
        lists(a, "春季养生课堂");
        tapRow(a, 0);
        assertEquals(501, next(a, VideoActivity.class).getIntExtra("goodsId", 0));
        names(open(WenYiHuoDongActivity.class, "parentTypeId", 5, "catId", 0, "name", "全部"), 5);
        a = open(WenYiHuoDongActivity.class, "parentTypeId", 5, "catId", 51, "name", "文旅活动");
        names(a, 2);
        // Three tiles expected with categories 512 to 514, then jia_wudao_weixiu with 511.
        tiles(a, WenYiItemActivity.class, 512, R.id.jia_shenle_baojie, R.id.ll_shuhua_bg, R.id.zh_app_ce);
        lists(tiles(a, WenYiItemActivity.class, 511, R.id.jia_wudao_weixiu), "广场舞入门");
        lists(open(LaoRenItemActivity.class, "parentTypeId", 5, "catId", 52, "name", "健康资讯"), "老年人防跌倒指南");
    }

    @Test
    public void webPagesShowContentOrUrl() {
        // With type 2, the content is loaded as data; with type 1, the URL is loaded.
        Activity a = open(WebviewActivity.class, "type", 2, "title", "隐私政策", "content", "<h3>隐私政策</h3>");
        assertTrue(shown(a, "隐私政策"));
        assertEquals("<h3>隐私政策</h3>", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        a = open(WebviewActivity.class, "type", 1, "url", base() + "rules.html");
        assertEquals(base() + "rules.html", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());

        // A DataBean with two gallery images is built from JSON and reaches the screen through
        // open's Serializable branch; the banner must hold both.
        GoodsDetailBean.DataBean goods = JsonUtils.fromJson("{\"gallerlist\":[{\"big\":\"" + base() + "a.jpg\"},{\"big\":\"" + base() + "b.jpg\"}]}",
                GoodsDetailBean.DataBean.class);
        a = open(ImgActivity.class, "gallerlist", goods);
        assertEquals(2, ((Banner<?, ?>) a.findViewById(R.id.banner)).getRealCount());
    }
}
