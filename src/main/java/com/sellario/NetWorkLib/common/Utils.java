/*
 * Network-library helpers: initialising CommonUtils, null checks, JSON request bodies, and working
 * out file names from paths, URLs and Content-Disposition headers.
 */
package com.sellario.NetWorkLib.common;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    /**
     * Matches the extended form filename*=charset'lang'value and captures the percent-encoded
     * value after the second quote.
     */
    private static final Pattern FILENAME_STAR = Pattern.compile("filename\\*\\s*=\\s*[^']*'[^']*'([^;]+)", Pattern.CASE_INSENSITIVE);
    /**
     * Matches filename=value with or without quotes, capturing up to the next quote or semicolon.
     */
    private static final Pattern FILENAME = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    /**
     * NetworkUtils reads the connection through CommonUtils, which needs the Application.
     */
    public static void init(Context context) {
        // Casts the application context, so the given context must belong to an Application.
        com.sellario.CommonUtils.Utils.init((Application) context.getApplicationContext());
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static RequestBody createJson(String json) {
        // A null json is sent as an empty body instead of failing.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json == null ? "" : json);
    }

    /**
     * The last path segment when it looks like a file name (has an extension), else "".
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // An index above 0 rejects names with no dot and names whose only dot comes first. For
        // example, a/b.txt gives b.txt, but a/.env gives an empty string.
        return name.lastIndexOf('.') > 0 ? name : "";
    }

    /**
     * File name from a Content-Disposition header; without one, the last segment of the url path.
     */
    public static String getHeaderFileName(String fileInfo, String url) throws UnsupportedEncodingException {
        if (!TextUtils.isEmpty(fileInfo)) {
            Matcher m = FILENAME_STAR.matcher(fileInfo);
            // The encoded form is tried first, so a header carrying both forms uses the decoded
            // filename* value.
            if (m.find()) {
                return URLDecoder.decode(m.group(1).trim(), "UTF-8");
            }
            m = FILENAME.matcher(fileInfo);
            if (m.find()) {
                return m.group(1).trim();
            }
        }
        String segment = url == null ? null : Uri.parse(url).getLastPathSegment();
        // Falls back to the current time in milliseconds as the name when the URL has no path
        // segment, such as a bare host.
        return TextUtils.isEmpty(segment) ? String.valueOf(System.currentTimeMillis()) : segment;
    }
}
