/*
 * Turns any Throwable from a request into a ResponeThrowable carrying a category code from ERROR
 * and a user-facing Chinese message. handleException walks a chain of instanceof checks and
 * returns at the first match, so the order follows the class hierarchy. The specific socket, SSL
 * and host exceptions are tested before SocketException, SSLException and finally IOException,
 * which are their superclasses. In several branches the exception's own message text is searched
 * for known phrases to pick a more precise message. Anything that matches no branch becomes
 * UNKNOWN.
 */
package com.sellario.NetWorkLib.exception;

import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import org.json.JSONException;

public class ExceptionHandler {
    private static final String TAG = "ExceptionHandler";
    /**
     * HTTP status codes matched in the HttpException switch below.
     */
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int NOT_METHOD = 405;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int NOT_IMPLEMENTED = 501;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int HTTP_VERSION_NOT_SUPPORTED = 505;

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            // Every HttpException gets HTTP_ERROR as its code, and only the message depends on the
            // status. For example, a 404 yields the not-found message ending in [错误代码:404], while
            // an unlisted status such as 429 falls to the default network message carrying that
            // code.
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
                case UNAUTHORIZED:
                    ex.message = "认证失败[错误代码:" + httpException.code() + "]";
                    break;
                case FORBIDDEN:
                    ex.message = "访问被拒绝[错误代码:" + httpException.code() + "]";
                    break;
                case NOT_FOUND:
                    ex.message = "访问的资源不存在[错误代码:" + httpException.code() + "]";
                    break;
                case NOT_METHOD:
                    ex.message = "访问的方法不允许[错误代码:" + httpException.code() + "]";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "访问超时[错误代码:" + httpException.code() + "]，请您确认网络连接是否正常";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误[错误代码:" + httpException.code() + "]";
                    break;
                case NOT_IMPLEMENTED:
                    ex.message = "服务器不支持实现请求所需要的功能[错误代码:" + httpException.code() + "]";
                    break;
                case BAD_GATEWAY:
                    ex.message = "错误网关[错误代码:" + httpException.code() + "]";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务不可用[错误代码:" + httpException.code() + "]，请您确认网络连接是否正常";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "网关超时[错误代码:" + httpException.code() + "]，请您确认网络连接是否正常";
                    break;
                case HTTP_VERSION_NOT_SUPPORTED:
                    ex.message = "服务器不支持请求中所指明的HTTP版本[错误代码:" + httpException.code() + "]";
                    break;
                case BAD_REQUEST:
                    ex.message = "无效的请求,请检查请求参数是否正确或者后台服务是否启动[错误代码:" + httpException.code() + "]";
                    break;
                default:
                    ex.message = "网络连接异常[错误代码:" + httpException.code() + "]，请您确认网络连接是否正常";
                    break;
            }
            return ex;
        } else if (e instanceof ServerResponseException) {
            ServerResponseException resultException = (ServerResponseException) e;
            // The code is copied from the server exception instead of an ERROR constant, so
            // callers may see server-defined codes here alongside the library's own categories.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JSONException) {
            // A JSONException from parsing the response maps to PARSE_ERROR with a fixed message.
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "数据解析错误";
            return ex;
        } else if (e instanceof ProtocolException) {
            ex = new ResponeThrowable(e, ERROR.IO_ERROR);
            String message = e.getMessage();
            // TextUtils.isEmpty rejects both null and empty messages before contains is called, so
            // an exception without a message falls to the generic text.
            if (!TextUtils.isEmpty(message) && message.contains("Too many follow-up requests")) {
                ex.message = "I/O异常，重定向过多";
            } else {
                ex.message = "协议错误";
            }
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is an InterruptedIOException and so must be tested before the
            // IOException fallback; its fixed message asks the user to check connectivity.
            ex = new ResponeThrowable(e, ERROR.IO_ERROR);
            ex.message = "连接超时,请检查网络是否畅通";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.IO_ERROR);
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("Connection refused")) {
                ex.message = "连接被拒绝，请您确认网络连接是否正常";
            } else if (!TextUtils.isEmpty(message) && message.contains("No route to host")) {
                ex.message = "连接失败,主机不可达，请检查防火墙规则设置导致数据包无法被发送出去，或者中间路由节点已经挂掉";
            } else if (!TextUtils.isEmpty(message) && message.contains("Network is unreachable")) {
                ex.message = "连接失败,主机不可达，请检查防火墙规则设置导致数据包无法被发送出去，或者中间路由节点已经挂掉";
            } else {
                ex.message = "连接失败，请您确认网络连接是否正常";
            }
            return ex;
        } else if (e instanceof NoRouteToHostException) {
            ex = new ResponeThrowable(e, ERROR.IO_ERROR);
            ex.message = "无法连接远程地址与端口,可能由于防火墙的规则设置导致数据包无法被发送出去，或者中间路由节点挂掉";
            return ex;
        } else if (e instanceof SocketException) {
            ex = new ResponeThrowable(e, ERROR.IO_ERROR);
            String message = e.getMessage();
            // "Connection reset" is a substring of "Connection reset by peer", so the longer
            // phrase must be tested first or its branch would never be reached.
            if (!TextUtils.isEmpty(message) && message.contains("Connection reset by peer")) {
                ex.message = "连接异常，读消息连接重置，请检查TCP连接是否被服务器异常结束";
            } else if (!TextUtils.isEmpty(message) && message.contains("Connection reset")) {
                ex.message = "连接异常，连接重置，请检查TCP连接是否被服务器异常结束";
            } else if (!TextUtils.isEmpty(message) && message.contains("Socket closed")) {
                ex.message = "连接关闭，可能原因:连接被客户端关闭，请求被终止/取消";
            } else {
                ex.message = "连接异常";
            }
            return ex;
        } else if (e instanceof SSLProtocolException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("bad record mac")) {
                ex.message = "SSL协议异常，可能数据在传输过程中被篡改或者MAC方式不支持";
            } else if (!TextUtils.isEmpty(message) && message.contains("TLSV1_ALERT_PROTOCOL_VERSION ")) {
                ex.message = "SSL协议异常，可能协议版本导致的读失败";
            } else {
                ex.message = "SSL协议异常";
            }
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            String message = e.getMessage();
            // Matching is a case-sensitive substring search on the handshake message, used to tell
            // certificate, timeout, reset and closed-connection causes apart.
            if (!TextUtils.isEmpty(message) && message.contains("Handshake failed")) {
                ex.message = "SSL/TLS握手失败,请检查证书验证是否有效";
            } else if (!TextUtils.isEmpty(message) && message.contains("Connection timed out")) {
                ex.message = "SSL/TLS握手连接超时,请检查网络是否通畅";
            } else if (!TextUtils.isEmpty(message) && message.contains("Connection reset by peer")) {
                ex.message = "SSL/TLS握手连接重置,网络数据传输期间，TCP连接可能被服务器异常结束";
            } else if (!TextUtils.isEmpty(message) && message.contains("Connection closed by peer")) {
                ex.message = "SSL/TLS握手连接被关闭,网络数据传输期间，TCP连接可能被服务器异常结束";
            } else {
                ex.message = "SSL/TLS握手失败";
            }
            return ex;
        } else if (e instanceof SSLException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "SSL失败,请检查TCP连接是否被服务器异常结束";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unresolvable host is categorised as UNKNOWN, not IO_ERROR, even though
            // UnknownHostException is an IOException.
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "域名解析失败";
            return ex;
        } else if (e instanceof IOException) {
            // Catch-all for I/O failures not matched above; it must stay after every branch for an
            // IOException subclass.
            ex = new ResponeThrowable(e, ERROR.IO_ERROR);
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("Connection has been shut down")) {
                ex.message = "I/O中断,请求被终止/取消";
            } else if (!TextUtils.isEmpty(message) && message.contains("Connection already shutdown")) {
                ex.message = "I/O连接关闭,请求过程被客户端关闭或者服务器异常";
            } else if (!TextUtils.isEmpty(message) && message.contains("Request already aborted")) {
                ex.message = "I/O请求被终止/取消";
            } else if (!TextUtils.isEmpty(message) && message.contains("Connection time out")) {
                ex.message = "I/O请求超时";
            } else {
                ex.message = "I/O异常";
            }
            return ex;
        } else {
            // Reached for every throwable that no branch above matched, for example a
            // NullPointerException.
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知异常";
            return ex;
        }
    }

    /**
     * Category codes stored in ResponeThrowable.code; handleException assigns UNKNOWN,
     * PARSE_ERROR, HTTP_ERROR, SSL_ERROR and IO_ERROR.
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;

        public static final int NETWORD_ERROR = 1002;

        public static final int HTTP_ERROR = 1003;

        public static final int SSL_ERROR = 1005;
        /**
         * I/O错误
         */
        public static final int IO_ERROR = 1006;
    }

    /**
     * 自定义错误信息
     */
    public static class ResponeThrowable extends Exception {

        /**
         * Public and mutable: handleException sets message after construction, and callers read
         * these fields directly.
         */
        public int code;
        public String message;

        /**
         * super(throwable) keeps the original exception as the cause, so getMessage() returns the
         * cause's toString; the public message field is a separate field that getMessage() does
         * not read.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        @Override
        public String toString() {
            // Produces, for example, ResponeThrowable{code=1006, message='I/O异常'} for an unmatched
            // IOException.
            return "ResponeThrowable{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
