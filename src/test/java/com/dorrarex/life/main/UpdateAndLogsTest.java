/*
 * Covers the about screen's version check and install, the upload of the zipped log folder, and
 * the me tab's invite QR code together with the scan that fills in an inviter. Each test runs
 * against a server started in setUp and kept in server. Tests wait on the app's background work
 * with Backend.waitFor, then read dialogs, started intents, written files and the uploads the
 * server recorded. The update test changes the server's private db field through field between its
 * two checks, so the second check sees a version that is not newer.
 */
package com.dorrarex.life.main;

import static com.dorrarex.life.Backend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorrarex.life.Backend;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.dorrarex.life.members.activity.AboutActivity;
import com.dorrarex.life.members.activity.YiLoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stubserver.StubServer;

/** Jobs 38 (app update), 39 (sending the logs) and 5 (QR invite). */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndLogsTest {

    /**
     * Kept so tests can read the uploads the server received and, through field, change the data
     * it serves.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void newerVersionDownloadsAndInstallsSameVersionIsLatest() throws Exception {
        // The server first offers version 1.7.0, so the click brings up the offer dialog checked
        // below.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.me_about_update_text).performClick();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新版本更新", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().endsWith("新版本:1.7.0"));

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda store the intent it polls for, because locals
        // captured by a lambda must be effectively final.
        Intent[] install = new Intent[1];
        // The test waits for the install intent, which must be a view intent with the
        // package-archive type pointing at the downloaded apk.
        Backend.waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is written under the user file directory, named after the version, and must not
        // be empty.
        File apk = new File(GlobalValue.USER_FILE_DIR + "1.7.0.apk");
        assertTrue(apk.length() > 0 && install[0].getData().toString().endsWith("1.7.0.apk"));
        // The latest dialog is now the progress dialog, and its text reports the download.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(progress.getWindow().getDecorView()).contains("已经下载"));

        ((JSONObject) field(server, "db")).getJSONObject("app").put("version", "1.6.9");
        about.findViewById(R.id.me_about_update_text).performClick();
        Backend.waitToast("当前是最新版本");
        // An up-to-date result opens no new dialog: the latest dialog is still the progress one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == progress);
    }

    @Test
    public void logFolderIsZippedAndUploaded() throws Exception {
        // The signed-in mobile number begins the uploaded file's name, as the regex below checks.
        Backend.signIn("13800000001", "123456");
        // The zip entry name log/today.xlog checked below shows that paths are stored relative to
        // the cache directory.
        File log = new File(GlobalValue.baseDir + "cache/log/today.xlog");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "日志内容".getBytes(StandardCharsets.UTF_8));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Clicking this view on the about screen starts zipping and uploading the log folder.
        about.findViewById(R.id.yqScaneCodeImg).performClick();
        Map<String, byte[]> uploads = server.uploads();
        // Polled until the server has recorded an upload, keyed by its file name.
        Backend.waitFor(() -> !uploads.isEmpty());
        Map.Entry<String, byte[]> zip = uploads.entrySet().iterator().next();
        // The name is the mobile number, a fixed text, a date and a nine-digit number. The key
        // doubles as the failure message, so a mismatch shows the actual name.
        assertTrue(zip.getKey(), zip.getKey().matches("13800000001HSLife\\d{4}-\\d\\d-\\d\\d_\\d{9}\\.zip"));
        boolean found = false;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.getValue()))) {
            // Every entry is scanned, and found becomes true when the log entry holds exactly the
            // text written above.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals("log/today.xlog")) found = "日志内容".equals(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(found);
    }

    @Test
    public void meTabDrawsOwnInviteCodeAndScannedCodeFillsInviter() throws Exception {
        MainActivity main = Backend.signIn("13800000001", "123456");
        main.findViewById(R.id.ll_me).performClick();
        ImageView code = main.findViewById(R.id.rwm_img);
        Backend.waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, code.getVisibility());
        Bitmap drawn = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The pixels are copied out as ARGB ints so that ZXing can decode the drawn bitmap back
        // into the text it encodes.
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        // The code carries the user's id and name in the form CODE$id:name.
        assertEquals("CODE$1:张三", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(drawn.getWidth(), drawn.getHeight(), pixels)))).getText());

        // Camera permission is granted up front so that the tap starts the scanner activity, as
        // the next assert checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.tre_huiyuan_layout_saosao).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.huawei.hms.hmsscankit.ScanKitActivity", scan.intent.getComponent().getClassName());
        // A CODE$2 result with a name is fed back as the scanner's answer; the app then starts the
        // login screen for a result.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("CODE$2:李四")));
        Backend.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(YiLoginActivity.class.getName(), login.getComponent().getClassName());

        // The login screen built from that intent shows the inviter name taken from the scan.
        YiLoginActivity yi = Robolectric.buildActivity(YiLoginActivity.class, login).setup().get();
        assertEquals("邀请人：李四", ((TextView) yi.findViewById(R.id.friendid)).getText().toString());

        // a login reply that carries no scan leaves the main screen up
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        assertFalse(main.isFinishing());

        // a scanned code without a name still opens the login screen with the inviter's code
        Backend.tap(main.findViewById(R.id.tre_huiyuan_layout_saosao));
        scan = shadowOf(main).getNextStartedActivityForResult();
        // With no :name part, the id 2 still fills the code field, and the inviter label is left
        // with an empty name.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("CODE$2")));
        Backend.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        yi = Robolectric.buildActivity(YiLoginActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("2", ((TextView) yi.findViewById(R.id.text_fing)).getText().toString());
        assertEquals("邀请人：", ((TextView) yi.findViewById(R.id.friendid)).getText().toString());
    }

    /**
     * Reads a private field by reflection. getDeclaredField only finds fields declared on the
     * object's own class, not inherited ones.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
