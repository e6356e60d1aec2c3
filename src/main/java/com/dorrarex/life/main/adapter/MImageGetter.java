/*
 * Supplies images for Html.fromHtml text shown in one TextView. getDrawable returns an empty
 * LevelListDrawable at once and starts a download of the source URL to a file under USER_FILE_DIR.
 * When the download succeeds, the file is decoded and, on the main thread, added as level 1 with
 * its intrinsic bounds, and the TextView's text is assigned again so the span picks up the image.
 */
package com.dorrarex.life.main.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.sellario.NetWorkLib.download.DownloadCallback;
import com.sellario.NetWorkLib.download.DownloadTask;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.XlogLib.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MImageGetter implements Html.ImageGetter {

    private static final String TAG = "MImageGetter";

    /**
     * The TextView holding the image spans. It is redrawn and has its text reassigned each time an
     * image arrives.
     */
    private TextView container = null;

    public MImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A new drawable has no levels and empty bounds, so the image takes no space until a
        // download fills it in.
        final LevelListDrawable levelListDrawable = new LevelListDrawable();
        Logger.d(TAG, "getDrawable source: "+ source);

        // The cache file name is the MD5 hex of the source URL bytes, so a given URL always maps to
        // the same file under USER_FILE_DIR.
        String savePath = GlobalValue.USER_FILE_DIR + md5Hex(source) + ".jpeg";
        final DownloadTask.Builder builder = new DownloadTask.Builder()
                .setSavePath(savePath).setUrl(source);
        // The image is attached only inside a Runnable posted to the main looper, never within
        // getDrawable itself.
        new DownloadTask(builder).setCallback(new DownloadCallback() {
            @Override
            public void onSuccess(String url, String savePath) {

                Logger.d(TAG, "onSuccess savePath: "+ savePath);

                try {

                    final Drawable drawable = Drawable.createFromPath(savePath);
                    // 文件无法解码为图片时不更新
                    if (drawable == null) {
                        return;
                    }
                    // 使用Handler改变UI
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Level 1 covers the range 1 to 1, and setLevel(1) then selects it.
                            // The bounds take the image's intrinsic size, for example 640 by 480,
                            // so the span reserves that much space.
                            levelListDrawable.addLevel(1, 1, drawable);
                            levelListDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight());
                            levelListDrawable.setLevel(1);
                            container.invalidate();
                            // Assigning the same text again makes the TextView lay out its spans
                            // anew, which picks up the new bounds; invalidate on its own only
                            // redraws.
                            container.setText(container.getText());
                        }
                    });

                }catch (Exception e){
                    // Any exception while decoding or posting is printed, and the drawable stays
                    // empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String taskId, ExceptionHandler.ResponeThrowable responeThrowable) {
                Logger.e(TAG, "onSuccess taskId: "+ taskId + ", responeThrowable: "+ responeThrowable.toString());
            }

            @Override
            public void onProgress(String taskId, int progress) {

            }

            @Override
            public void onContentLength(String taskId, long length) {

            }
        }).start();
        return levelListDrawable;
    }

    /**
     * Each digest byte becomes two lowercase hex digits, high nibble first, so the result is
     * always 32 characters. Masking after the shift drops sign extension, so byte -1 gives "ff"
     * and byte 0x3A gives "3a".
     */
    private static String md5Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this failure is unexpected and is wrapped as
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
