package com.dorrarex.life;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * The app on a phone of 360 x 740 dp, walked from the start by touches at the centre of each control: every
 * control a screen shows has a size, lies on the screen and is the one a finger at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void everyControlWithinTwoTouchesOfTheStartIsThereAndReached() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("+8613800000001");
        MainActivity main = AppStartTest.launch();
        View privacy = AppStartTest.privacyDialog().getWindow().getDecorView();
        usable("privacy", privacy);
        touch(privacy.findViewById(R.id.btn_enter));
        Activity login = follow(main);
        usable("one-tap login", decor(login));
        touch(login.findViewById(R.id.btn_login));
        Backend.waitFor(login::isFinishing);

        int[] tabs = {R.id.ll_main, R.id.ll_chat, R.id.ll_shop, R.id.ll_me};
        for (int tab : tabs) {
            touch(main.findViewById(tab));
            usable("tab " + name(main.findViewById(tab)), decor(main));
        }
        int[] me = {R.id.btn_setting, R.id.rel_wsfino, R.id.ll_shouchan, R.id.kan_guanzhu, R.id.kan_zuji, R.id.kan_qianbao, R.id.tre_huiyuan_layout_tj};
        for (int id : me) visit(main, id);
        touch(main.findViewById(R.id.ll_main));
        int[] home = {R.id.ll_code, R.id.ll_coupons, R.id.ll_purse, R.id.rl_dujia, R.id.rl_ljky, R.id.rl_hssc, R.id.rl_jjfw, R.id.rl_lndx, R.id.rl_xsqg};
        for (int id : home) visit(main, id);
    }

    /** Touches the control, checks the screen it opens once that screen's data has come, and leaves it. */
    static void visit(MainActivity main, int id) {
        View control = main.findViewById(id);
        touch(control);
        if (shadowOf(main).peekNextStartedActivity() == null) touch(control); // a home tile may wait for its categories
        Activity a = follow(main);
        Backend.idle();
        Backend.idle();
        usable(name(control), decor(a));
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    static Activity follow(Activity from) {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    /** A finger's tap at the control's centre, dealt out by the window, so a control under another one misses it. */
    static void touch(View v) {
        assertNotNull(v);
        Backend.afterLastTap();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Backend.idle();
    }

    /** Fails on a shown control of the screen that is 0 px, off the screen, or not what a touch at its centre reaches. */
    static void usable(String screen, View root) {
        StringBuilder faults = new StringBuilder();
        check(root, root, faults);
        if (faults.length() > 0) fail(screen + ":" + faults);
    }

    static void check(View root, View v, StringBuilder faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean emptyLabel = v instanceof TextView && !(v instanceof Button) && !(v instanceof EditText) && ((TextView) v).length() == 0;
        if (v.hasOnClickListeners() && !emptyLabel) { // a label that the code left empty has no size yet
            int[] at = new int[2];
            v.getLocationInWindow(at);
            String what = " " + name(v) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
            if (v.getWidth() <= 0 || v.getHeight() <= 0) faults.append(what).append(" is 0 px;");
            else if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight()) {
                if (!scrolls(v)) faults.append(what).append(" is off the screen;");
            } else if (!within(hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2), v)) faults.append(what).append(" is covered;");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), faults);
        }
    }

    /** Inside a list, pager or scrolling view a control may lie beyond the screen until scrolled to. */
    static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** The topmost clickable view at window point (x, y), as the window hands a touch down its views. */
    static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.hasOnClickListeners() ? v : null;
    }

    static boolean within(View hit, View control) {
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == control) return true;
        return false;
    }
}
