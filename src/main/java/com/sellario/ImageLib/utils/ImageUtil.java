/*
 * Holds two static helpers: one converts density-independent pixels to pixels using the screen
 * density from GlobalConfig.context, and the other copies a file in 4096-byte chunks through
 * FileChannels while reporting whole-percent progress to an optional callback.
 */
package com.sellario.ImageLib.utils;

import com.sellario.ImageLib.config.GlobalConfig;
import com.sellario.ImageLib.loader.ImageDownloadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class ImageUtil {
    private static final String TAG = ImageUtil.class.getSimpleName();

    public static int dip2px(float dip) {
        float scale = GlobalConfig.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dip * scale + 0.5f);
    }


    /**
     * 将文件拷贝到另一个路径
     *
     * @param sourcePath
     * @param targetPath
     * @throws IOException
     */
    public static void CopySdcardFile(String sourcePath, String targetPath, ImageDownloadCallback callback) throws IOException {
        File oldFile = new File(sourcePath);
        File newFile = new File(targetPath);
        FileInputStream fis = new FileInputStream(oldFile);//读入原文件
        FileOutputStream fos = null;
        try {
        fos = new FileOutputStream(newFile);
        FileChannel outChannel = fos.getChannel();
        FileChannel inChannel = fis.getChannel();
        ByteBuffer buffer = ByteBuffer.allocate(4096);
        int bytesRead;
        long bufferSize = 0L;
        // The total is read once before copying; an empty source never enters the loop, so no
        // progress is reported and no division happens.
        long bufferSyzeCopy = new File(sourcePath).length();
        int lastProgress = 0;
        // Each pass reads up to 4096 bytes, flips the buffer so the write drains exactly those
        // bytes, then clears it for the next read.
        while ((bytesRead = inChannel.read(buffer)) != -1) {
            ((Buffer) buffer).flip();
            // 将字节写入目标文件
            int outBytes = outChannel.write(buffer);
            bufferSize = bufferSize + outBytes;
            // Example: a 10000-byte source after the first 4096 bytes gives 100*4096/10000 = 40;
            // the callback fires only when this rises, so each percent is reported at most once.
            int progress = (int) (100L * bufferSize / bufferSyzeCopy);
            // 拷贝进度回调
            if (progress > lastProgress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
                lastProgress = progress;
            }
            ((Buffer) buffer).clear();
        }
        fos.flush();
        fos.close();
        fis.close();
        outChannel.close();
        inChannel.close();
        } finally {
            // These closes run even when a read, write or callback throws, closing the output
            // before the input.
            try {
                if (fos != null) {
                    fos.close();
                }
            } finally {
                fis.close();
            }
        }
    }

}
