// Stand-in for RichText (com.zzhoujay.richtext), not served by the Maven registry here.
package com.zzhoujay.richtext.ig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultImageDownloader implements ImageDownloader {

    @Override
    public InputStream download(String source) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(source.startsWith("//") ? "http:" + source : source).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setInstanceFollowRedirects(true);
        int code = conn.getResponseCode();
        if (code / 100 != 2) {
            conn.disconnect();
            throw new IOException("HTTP " + code + " " + source);
        }
        return conn.getInputStream();
    }
}
