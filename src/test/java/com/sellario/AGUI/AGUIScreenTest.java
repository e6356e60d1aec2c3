/*
 * Checks the AGUI base activity's contract through a minimal subclass. The init hooks run once in
 * order, Handler messages reach processHandlerMessage, and clicks reach widgetOnClick. It also
 * checks that BaseQuickAdapter binds items and reports item clicks, and that the tips dialog shows
 * its text and runs its button callback. Tests run under the plain Application, so each test
 * builds its own activity and uses no app start-up code. idle drains the main looper wherever
 * posted work has to run before an assertion.
 */
package com.sellario.AGUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.widget.CustomTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The screen rules the app rests on: init order, Handler messages, list binding, dialogs, the title bar's back button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AGUIScreenTest {

    /**
     * Each hook records its name in calls, and each handled message is saved in messages, so the
     * tests can check what the base class invoked.
     */
    public static class TestActivity extends AGUIBaseActivity {
        final List<String> calls = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        CustomTitleBar titleBar;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // titleBar is only set after super.onCreate returns. initEvent uses it, so the base
            // class must run the init hooks later than that call.
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            titleBar = new CustomTitleBar(this);
            root.addView(titleBar);
            setContentView(root);
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public void initEvent() {
            calls.add("initEvent");
            // The back button is given the activity itself as its listener, and the base class
            // passes the click to widgetOnClick.
            titleBar.addLeftBackImageButton().setOnClickListener(this);
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        protected void processHandlerMessage(Message message) {
            // The message is copied because the looper recycles it after dispatch. Without the
            // copy, what and obj could be cleared before the test reads them.
            messages.add(Message.obtain(message));
        }

        @Override
        public void widgetOnClick(View v) {
            if (v.getId() == R.id.titlebar_item_left_back) {
                finish();
            }
        }

        @Override
        public void onViewDestroy() {
        }

        @Override
        public void onClickRetry() {
        }
    }

    private static TestActivity start() {
        // setup() runs create, start and resume, so the init hooks have run by the time the
        // activity is returned.
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, such as sent messages and fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activityInitsOnceInOrderRoutesMessagesAndBackFinishes() {
        TestActivity activity = start();
        // Each hook ran exactly once, in this order.
        assertEquals(Arrays.asList("initView", "initEvent", "initData"), activity.calls);

        Message msg = Message.obtain();
        msg.what = 1004;
        msg.obj = "v";
        // A message sent with a payload and an empty message both arrive after idle, in the order
        // they were sent.
        activity.getHandler().sendMessage(msg);
        activity.sendEmptyMessage(12);
        idle();
        assertEquals(2, activity.messages.size());
        assertEquals(1004, activity.messages.get(0).what);
        assertEquals("v", activity.messages.get(0).obj);
        assertEquals(12, activity.messages.get(1).what);

        activity.findViewById(R.id.titlebar_item_left_back).performClick();
        // The back button finishes the activity through widgetOnClick.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quickAdapterBindsItemsAndReportsClicks() {
        TestActivity activity = start();
        final List<String> converted = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("甲", "乙", "丙"))) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        converted.add(item);
                        helper.setText(android.R.id.text1, item + "!");
                    }
                };
        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The exact 480 by 800 size is large enough for all three rows, so layout binds each item
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // convert was called once for each item, in list order.
        assertEquals(Arrays.asList("甲", "乙", "丙"), converted);
        assertEquals("乙!", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(2).performClick();
        // The listener gets the adapter position of the clicked row.
        assertEquals(2, clicked[0]);
    }

    @Test
    public void tipsDialogShowsTitleAndRunsButtonCallback() {
        TestActivity activity = start();
        final boolean[] confirmed = {false};
        AGUIDialog dialog = new AGUIDialog.Builder(activity).asType(AGUIDialog.DIALOG_TIPS).setTitle("预约信息")
                .setContent("内容")
                .setPositiveButton("确 认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog d) {
                        confirmed[0] = true;
                        d.dismiss();
                    }
                }).show();
        // show() only schedules the dialog's fragment, so idle is needed before its view exists.
        idle();

        View view = dialog.getView();
        assertEquals("预约信息", ((TextView) view.findViewById(R.id.agui_dialog_title)).getText().toString());
        assertEquals("内容", ((TextView) view.findViewById(R.id.agui_dialog_content)).getText().toString());
        // The positive button runs the callback, and the callback dismisses the dialog.
        view.findViewById(R.id.agui_dialog_btn_positive).performClick();
        idle();
        assertTrue(confirmed[0]);
        // After dismissal, no fragment with the tag "dialogTag" remains.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialogTag"));
    }
}
