package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static com.dorrarex.life.members.OrderJobsTest.ids;
import static com.dorrarex.life.members.OrderJobsTest.indexOf;
import static com.dorrarex.life.members.OrderJobsTest.keyIn;
import static com.dorrarex.life.members.OrderJobsTest.row;
import static com.dorrarex.life.members.OrderJobsTest.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.R;
import com.dorrarex.life.main.activity.GoodsReturnActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.activity.MemberOrderActivity;
import com.dorrarex.life.main.activity.QITaPayActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.fragment.MemberOrderFragment;
import com.dorrarex.life.members.fragment.MemberFragment;
import com.dorrarex.life.members.fragment.NopayFragment;
import com.dorrarex.life.members.fragment.ProblemFragment;
import com.sellario.CommonUtils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order-list fragments that no screen of the app adds, hosted as a plain activity would add them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderFragmentsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** MemberOrderFragment with the message codes it handles recorded. */
    public static class SeenMemberOrderFragment extends MemberOrderFragment {
        int seen;

        @Override
        public void processHandlerMessage(Message msg) {
            super.processHandlerMessage(msg);
            seen = msg.what;
        }
    }

    /** Hosts `f` in a bare activity; an AppCompatActivity, as the loading dialog (AGUIDialog.Builder) needs one. */
    static <F extends Fragment> F host(F f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void hostedOrderListsShowTheirStatusAndOpenTheDetail() {
        Backend.signIn("13800000001", "123456");
        // fragment, orders listed (statuses 2|5, unpaid 0|1, after-sale 7), order tapped, its first goods
        Object[][] cases = {{new MemberFragment(), "2", 2, "海南环岛三日游"}, {new NopayFragment(), "1 5", 1, "五常有机大米5kg"},
                {new ProblemFragment(), "4", 4, "火山荔枝2.5kg"}};
        for (Object[] c : cases) {
            Fragment f = host((Fragment) c[0]);
            assertEquals(c[1], ids(rows(f.getView(), (int) c[2])));
            tap(row(f.getView(), (int) c[2]));
            View detail = open(MOrderPayActivity.class, next(f.getActivity(), MOrderPayActivity.class)).getWindow().getDecorView();
            idle();
            RecyclerView items = detail.findViewById(R.id.recyclerView);
            assertEquals(c[3], text(items.findViewHolderForAdapterPosition(0).itemView, R.id.pro_name));
        }
        SeenMemberOrderFragment f = host(new SeenMemberOrderFragment());
        Backend.waitFor(() -> f.seen == 1004);
        assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Buys goods `goodsId` once through its detail and pay screens, paying from the balance with the pay password 123456. */
    static void buy(int goodsId) {
        QiTaDetailActivity d = open(QiTaDetailActivity.class, new Intent().putExtra("goodsId", goodsId));
        Backend.waitFor(() -> !"详情".equals(text(d.getWindow().getDecorView(), R.id.title_name)));
        tap(d.findViewById(R.id.btn_booking));
        QITaPayActivity pay = open(QITaPayActivity.class, next(d, QITaPayActivity.class));
        View v = pay.getWindow().getDecorView();
        // address, member price and balance (paymentId 6: pay from the balance) have come, in any order
        Backend.waitFor(() -> !text(v, R.id.dizicontent).isEmpty() && text(v, R.id.unit_price).contains("会员")
                && (int) state(pay, "paymentId") == 6);
        tap(v.findViewById(R.id.tiButton));
        Backend.waitFor(() -> v.findViewById(R.id.pwd_view).getVisibility() == View.VISIBLE);
        keyIn(v.findViewById(R.id.pwd_view), "123456");
        next(pay, MemberOrderActivity.class);
    }

    @Test
    public void paidOrdersRelistPageOneAfterAReturnFromPageTwo() {
        // after goods of an order on the second page are returned, the paid list shows page 1 again, without that order
        Backend.signIn("13800000001", "123456");
        KVUtils.putInt("13800000001_PAY_PWD_VALUE", 123456);
        for (int i = 0; i < 20; i++) buy(306);
        MemberFragment f = host(new MemberFragment());
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        Backend.waitFor(() -> rows(f.getView(), 0).size() == 20);
        idle();
        Backend.waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layOut(rv);
            return indexOf(rv, 2) == 20;
        });

        tap(row(f.getView(), 2).findViewById(R.id.btn_tk));
        GoodsReturnActivity back = open(GoodsReturnActivity.class, next(f.getActivity(), GoodsReturnActivity.class));
        type(back, R.id.tui_yuanyin, "不想去了");
        tap(back.findViewById(R.id.btn_booking));
        Backend.waitFor(back::isFinishing);
        // the list is emptied before page 1 comes again
        Backend.waitFor(() -> indexOf(rv, 2) < 0 && rows(f.getView(), 0).size() == 20);
    }
}
