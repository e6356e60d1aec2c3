/*
 * Drives the app under Robolectric from its launcher activity to the main screen, with Backend's
 * server started before each test and stopped after it. launch() builds the splash from a launcher
 * intent, moves the main looper's clock forward so the splash's delayed start fires, then builds
 * MainActivity from the intent the splash started. The first test accepts the privacy dialog,
 * prints the main screen's texts, saves a PNG of it and launches again to check that no new dialog
 * appears. The second test taps the four tabs, and the third signs in and reads the stored
 * session. ScreenWalkTest and Backend reuse launch() and privacyDialog().
 */
package com.dorrarex.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.splansh.SplanshActivity;
import com.sellario.CommonUtils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start as Android does it: MyApp from the manifest, the launcher SplanshActivity, then MainActivity.
 * README's start command runs this class: it prints the texts the main screen shows and writes
 * target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static MainActivity launch() {
        SplanshActivity splash = Robolectric.buildActivity(SplanshActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // idleFor advances the paused looper's clock by 1600 ms and runs everything posted with a
        // delay up to that. If the splash waited longer, getNextStartedActivity would return null
        // and next.getComponent() would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Robolectric does not start the next activity by itself, so it is built here from the
        // splash's own intent, which keeps any extras the splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs what MainActivity's setup posted to the main looper, such as showing the privacy
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void launcherOpensMainScreenAndPrivacyIsAskedOnce() throws Exception {
        MainActivity main = launch();
        // With an empty store the privacy dialog is expected on the first start.
        Dialog privacy = privacyDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacy.isShowing());
        // Tapping btn_enter must record acceptance as 1 under SP_PRIVACY_CODE.
        assertEquals(1, KVUtils.getInt("SP_PRIVACY_CODE", 0));

        View root = main.getWindow().getDecorView();
        String texts = Backend.texts(root);
        System.out.println("Main screen shows:\n" + texts);
        assertTrue(texts.contains("首页"));
        screenshot(root, new File("target/screenshots/main.png"));

        // The second launch uses the same store, which now holds the accepted privacy code.
        launch();
        Dialog latest = privacyDialog();
        // privacyDialog returns the newest shown dialog that has btn_enter. Getting back the first
        // dialog, now hidden, shows that the second start opened none.
        assertTrue(latest == privacy && !latest.isShowing());
    }

    @Test
    public void tabClicksSwitchPages() throws InterruptedException {
        // Marks the privacy policy as accepted in advance, so no dialog lies over the tabs.
        KVUtils.putInt("SP_PRIVACY_CODE", 1);
        MainActivity main = launch();
        ViewPager pager = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.ll_chat, R.id.ll_shop, R.id.ll_me, R.id.ll_main};
        // The expected pager index for each tab. ll_main comes last, so the pager ends at 0 and
        // tv_main is the selected label for the colour check.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            // The sleep has to come before each performClick. Without it, taps closer together
            // than 20 ms would be dropped and the pager would not move.
            Thread.sleep(25); // AGUIBaseActivity drops a tap within 20 ms of the last one
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        int selected = ((TextView) main.findViewById(R.id.tv_main)).getCurrentTextColor();
        int normal = ((TextView) main.findViewById(R.id.tv_me)).getCurrentTextColor();
        assertEquals(main.getResources().getColor(R.color.colorPrimary), selected);
        // A selected label must be coloured colorPrimary and differ from an unselected one.
        assertTrue(selected != normal);
    }

    @Test
    public void signInStoresSession() {
        // signIn launches the app and waits until the login call leaves a token.
        Backend.signIn("13800000001", "123456");
        assertEquals("13800000001", KVUtils.getString("CURRENT_MOBILE"));
        // The server's reply for this account is expected to store 2 under LV_ID.
        assertEquals(2, KVUtils.getInt("LV_ID", 0));
    }

    static Dialog privacyDialog() {
        Dialog found = null;
        // Keeps the last match, so the most recently shown privacy dialog wins. Returns null when
        // none was shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.btn_enter) != null) found = d;
        }
        return found;
    }

    static void screenshot(View root, File file) throws Exception {
        // 720 x 1280 px equals 360 x 640 dp at xhdpi's scale of 2, which matches the class's
        // @Config qualifiers.
        int w = 720, h = 1280;
        // EXACTLY specs force the decor view to this size whatever size the window gave it, so
        // layout does not wait for a frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screenshots relative to the working directory when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
