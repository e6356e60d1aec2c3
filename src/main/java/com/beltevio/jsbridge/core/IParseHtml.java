/*
 * Callback through which X5WebViewClient hands over each finished page's decoded HTML.
 */
package com.beltevio.jsbridge.core;

/**
 * 页面加载完成后接收整页html
 */
public interface IParseHtml {
    void parseHtml(String html);
}
