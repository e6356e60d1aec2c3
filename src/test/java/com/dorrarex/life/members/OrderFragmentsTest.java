package com.dorrarex.life.members;

import static com.dorrarex.life.Backend.*;
import static com.dorrarex.life.members.OrderJobsTest.ids;
import static com.dorrarex.life.members.OrderJobsTest.row;
import static com.dorrarex.life.members.OrderJobsTest.rows;
import static org.junit.Assert.assertEquals;

import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.Backend;
import com.dorrarex.life.R;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.fragment.MemberOrderFragment;
import com.dorrarex.life.members.fragment.MemberFragment;
import com.dorrarex.life.members.fragment.NopayFragment;
import com.dorrarex.life.members.fragment.ProblemFragment;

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
}
