/*
 * Drives the goods-list screens under Robolectric against a server started before each test, and
 * checks how the lists page, go empty, fail, filter and sort. The tests open activities and read
 * their rows through helpers from Backend and BrowseJobsTest, such as open, names, rows, lists,
 * click, pick and popup. toEnd is the one local helper, used wherever a test needs the next page
 * requested. One test swaps the RxJava io scheduler to hold a page request back, so it must
 * restore the handler before any later request runs.
 */
package com.dorrarex.life.main;

import static com.dorrarex.life.Backend.*;
import static com.dorrarex.life.main.BrowseJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.R;
import com.dorrarex.life.main.activity.DorraRexActivity;
import com.dorrarex.life.main.activity.DorraRexItemActivity;
import com.dorrarex.life.main.activity.HotelBookingActivity;
import com.dorrarex.life.main.activity.SojournItemComboActivity;
import com.dorrarex.life.main.activity.TourismSearchActivity;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubserver.StubServer;

/** The rules the goods lists rest on: paging, the empty state, filters and sort order in the request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListRulesTest {

    @Before
    public void setUp() {
        // Started before each test so every screen opened below has a server to load from;
        // tearDown stops it again.
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Scrolling to the last row is what makes a list screen ask for its next page. idle then lets
     * the request and the row update run before the caller counts rows. The adapter must already
     * hold rows: with zero items the position would be -1.
     */
    static void toEnd(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageUntilNoneIsLeft() {
        Activity a = open(DorraRexActivity.class);
        List<String> first = names(a, 20);
        idle();
        toEnd(a);
        // The first 20 names must keep their place, with the second page appended after them: 20 +
        // 7 = 27 rows in all.
        assertEquals(first, names(a, 27).subList(0, 20));
        // A further scroll finds no page left, so the footer shows the no-more-data text and the
        // count stays at 27.
        toEnd(a);
        Backend.waitFor(() -> shown(a, "没有更多数据了"));
        assertEquals(27, rows(a).size());
    }

    @Test
    public void aNextPageThatComesAfterANewSearchIsNotListedForIt() {
        // the whole list's page 2, asked for by scrolling, is answered only once a search for 三亚 is listed
        Activity a = open(DorraRexItemActivity.class, "parentTypeId", 0, "catId", 0, "name", "全部");
        // Waiting for the first 20 rows means the scroll below asks for page 2.
        names(a, 20);
        idle();
        // answer blocks the only thread of late, so every io task queued behind it waits until
        // answer is counted down. pending counts the tasks handed to the scheduler that have not
        // yet finished.
        CountDownLatch answer = new CountDownLatch(1);
        AtomicInteger pending = new AtomicInteger();
        ExecutorService late = Executors.newSingleThreadExecutor();
        // This first task takes late's single thread until answer opens, and that holds every
        // later io task back.
        late.execute(() -> { try { answer.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); } });
        // Every io-scheduled task, the page 2 request included, is counted and then queued on
        // late.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> { pending.incrementAndGet();
            late.execute(() -> { try { task.run(); } finally { pending.decrementAndGet(); } }); }));
        try {
            toEnd(a);
        } finally {
            // The handler is restored right after the scroll, so the search below runs on the
            // normal io scheduler and is not stuck behind answer.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Exactly one task, the page 2 request, is held.
        assertEquals(1, pending.get());
        BrowseJobsTest.type(a, "三亚");
        lists(a, "三亚海棠湾度假套餐", "三亚湾海景酒店", "限时特惠·三亚湾海景房");
        // Releasing the latch lets the held page 2 reply arrive after the search results are
        // already shown.
        answer.countDown();
        Backend.waitFor(() -> pending.get() == 0);
        idle();
        late.shutdown();
        // The late page must neither be appended nor replace the rows: the list still holds only
        // the three search results.
        assertEquals(Arrays.asList("三亚海棠湾度假套餐", "三亚湾海景酒店", "限时特惠·三亚湾海景房"), rows(a));
    }

    @Test
    public void emptyCategoriesShowTheEmptyStateOrTheNoDataMessage() {
        Activity a = open(TourismSearchActivity.class, "parentTypeId", 1, "catId", 122, "searchTitle", "国内度假");
        // A category with no goods shows the no-data text where the rows would be.
        Backend.waitFor(() -> shown(a, "暂无数据"));
        assertTrue(rows(a).isEmpty());
        Activity shop = open(DorraRexActivity.class, "parentTypeId", 6);
        names(shop, 2);
        // On the shop screen this entry yields a no-data toast instead of opening a screen.
        click(shop, R.id.jia_zhen_baojie);
        assertEquals("对不起！暂时没有数据", toast());
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void priceRangeAttributesAndSortOrderNarrowAndOrderTheList() {
        Activity a = open(TourismSearchActivity.class, "parentTypeId", 3, "catId", 0, "searchTitle", "示例商店");
        // Six goods unfiltered. The 100-200 price range keeps two, the sort control reverses their
        // order, and reset plus confirm brings back all six.
        names(a, 6);
        click(a, R.id.ll_screen);
        pick(popup(), R.id.rcv_price_range, "100-200");
        tap(popup().findViewById(R.id.btn_sure));
        lists(a, "白沙绿茶", "火山荔枝2.5kg");
        click(a, R.id.ll_sort);
        // The same two rows in reverse order show that the price filter survives a change of sort.
        lists(a, "火山荔枝2.5kg", "白沙绿茶");
        click(a, R.id.ll_screen);
        tap(popup().findViewById(R.id.btn_reset));
        tap(popup().findViewById(R.id.btn_sure));
        // Reset clears the price range, so the count returns to the unfiltered 6.
        names(a, 6);

        Activity combos = open(SojournItemComboActivity.class, "parentTypeId", 64, "catId", 0, "name", "全部");
        // Two combos before filtering; picking one attribute narrows them to one.
        names(combos, 2);
        // the filter offers the attributes once they have come
        Backend.waitFor(() -> ((List<?>) state(combos, "mPlays")).stream().anyMatch(p -> "理疗".equals(nameOf(p))));
        click(combos, R.id.ll_screen);
        pick(popup(), R.id.rcv_more_play, "理疗");
        tap(popup().findViewById(R.id.btn_sure));
        lists(combos, "中医理疗康养7天");
    }

    @Test
    public void failedFirstPageShowsTheErrorStateAndATapRetries() {
        // with the server down the placeholder rows give way to the error state; a tap on it loads the list once it is back
        StubServer.stop();
        Activity a = open(HotelBookingActivity.class, "parentTypeId", 1, "catId", 13);
        shows(a, "加载失败，点击重试");
        // In the error state the list still has its BaseQuickAdapter, whose empty view holds the
        // retry text.
        assertTrue(((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter() instanceof BaseQuickAdapter);
        // The server comes back before the tap so that the retry can succeed.
        Backend.start();
        // The retry target is the first child of emptyView, the error view that replaced the
        // placeholder rows.
        tap(((ViewGroup) a.findViewById(R.id.emptyView)).getChildAt(0));
        lists(a, "三亚湾海景酒店", "北京王府井酒店");
    }
}
