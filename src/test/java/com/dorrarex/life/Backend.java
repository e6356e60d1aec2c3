package com.dorrarex.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.sellario.CommonUtils.KVUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in back-end (stubs/server) on the ports that pom.xml gives the app (life.* properties); the tests' UI helpers. */
public final class Backend {
    private Backend() {
    }

    /** A fresh server with the seed state; call from @Before and stop from @After. */
    public static StubServer start() {
        try {
            return StubServer.start(Integer.getInteger("life.serverPort"), Integer.getInteger("life.websocketPort"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stops the server and forgets the session and a wallet top-up under way (vtype), so that the next test's app
     * starts signed out; the event bus drops the observers of this test's screens, which Robolectric never destroys.
     */
    public static void stop() {
        StubServer.stop();
        clearStore();
        GlobalValue.APP_TOKENS_VALUE = "";
        GlobalValue.vtype = 0;
        try {
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearStore() {
        if (MMKV.getRootDir() == null) return;
        File[] files = new File(MMKV.getRootDir()).listFiles();
        for (File f : files == null ? new File[0] : files) f.delete();
        try {
            Field cache = MMKV.class.getDeclaredField("INSTANCES");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Starts the app with the privacy policy accepted and logs in by account and password, as LoginActivity does; an
     * earlier test's or sign-in's token is dropped first, so that the wait is for this one's.
     */
    public static MainActivity signIn(String account, String password) {
        KVUtils.putInt("SP_PRIVACY_CODE", 1);
        KVUtils.putInt("LOGIN_SHOW_CONUT", 1);
        GlobalValue.APP_TOKENS_VALUE = "";
        MainActivity main = AppStartTest.launch();
        new CollectDepository(new Handler(Looper.getMainLooper())).toLogin(account, password);
        waitFor(() -> !com.sellario.CommonUtils.StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE));
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Measures and lays out a view as a 720 x 1280 screen, without waiting for the window's next frame. */
    public static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** A user's tap: the app ignores taps within 20 ms (views) or 1 s (gated taps, list rows) of the previous one. */
    public static void tap(View v) {
        afterLastTap();
        v.performClick();
        idle();
    }

    /** Waits past the 20 ms gate and clears the gated taps' last-tap times, so that the next tap counts. */
    public static void afterLastTap() {
        try {
            Thread.sleep(30);
            for (Class<?> c : new Class<?>[]{CommUtils.class, AGUIBaseView.class, AGUIMvvMBaseView.class}) {
                Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.set(null, 0L);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field of the screen (AGUIBaseView or AGUIMvvMBaseView) that `a` hosts, where replies that show nothing are kept. */
    public static <T> T state(Activity a, String field) {
        Object screen = ReflectionHelpers.getField(a, "mView");
        return ReflectionHelpers.getField(screen != null ? screen : ReflectionHelpers.getField(a, "mvvMBaseView"), field);
    }

    public static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() instanceof TextView ? String.valueOf(((TextView) t.getView()).getText()) : ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Waits for the screen `a` starts and checks that it is `expected`. */
    public static Intent next(Activity a, Class<?> expected) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    public static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    public static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    /** The texts of the visible, non-empty text views under v, one a line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
