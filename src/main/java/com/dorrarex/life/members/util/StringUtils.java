/*
 * Extracts img src values from HTML in document order using one case-insensitive regex; null input
 * yields an empty array.
 */
package com.dorrarex.life.members.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Group 1 stops at a quote, whitespace or '>', so both src=a.png and src="a.png" yield a.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile(
            "<img\\b[^>]*?\\bsrc\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * 按出现顺序返回html中所有img标签的src。
     */
    public static String[] returnImageUrlsFromHtml(String htmlCode) {
        List<String> urls = new ArrayList<>();
        if (htmlCode != null) {
            Matcher m = IMG_SRC.matcher(htmlCode);
            while (m.find()) {
                urls.add(m.group(1));
            }
        }
        return urls.toArray(new String[urls.size()]);
    }
}
