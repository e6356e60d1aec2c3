/*
 * Sends GET and POST requests (raw body, JSON string or form fields) through the BaseApiService
 * obtained from NetWorkHelper, and hands either the response text or a ResponeThrowable to an
 * OnRespondCallback. A caller chains create, setUrl, optionally setHeaders and one lifecycle
 * binding, then calls one execute method; the url must be set by then. Each execute method picks
 * the header or no-header service overload, subscribes on the io scheduler, optionally ties the
 * stream to an Activity or Fragment lifecycle, and reads the whole response body into a String.
 * Callbacks arrive on an io worker thread, not the Android main thread.
 */
package com.sellario.NetWorkLib.http;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.sellario.NetWorkLib.common.MyDefaultObserver;
import com.sellario.NetWorkLib.common.NetWorkHelper;
import com.sellario.NetWorkLib.common.Utils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;

/**
 * Each instance holds the settings for one request; the setters change it and return it for
 * chaining, and no execute method clears them, so reusing an instance reuses its url, headers and
 * lifecycle binding.
 */
public class HttpClient {

    /**
     * Refers to the instance most recently made by create; each create call replaces it.
     */
    private static HttpClient httpClient;

    /**
     * Sent to the service as the request url; every execute method checks it before building
     * anything.
     */
    private String url;
    /**
     * When null or empty, the overload without headers is used; otherwise these pairs go to the
     * header overload.
     */
    private Map<String, String> headers;
    /**
     * Takes precedence over fragment: if both are set, only the Activity lifecycle is bound.
     */
    private RxAppCompatActivity activity;
    /**
     * Used only when activity is null.
     */
    private RxFragment fragment;


    //初始化HttpClient
    public static HttpClient create() {
        // Allocates a fresh builder, stores it in the static field, then returns it.
        httpClient = new HttpClient();
        return httpClient;
    }

    public HttpClient setUrl(String url) {
        this.url = url;
        // The argument is stored first and then checked; the same check is repeated in every
        // execute method, which also covers a builder on which setUrl was never called.
        Utils.checkNotNull(url, "url is null");
        return this;
    }

    public HttpClient setHeaders(Map<String, String> headers) {
        // The map is kept by reference, so later changes by the caller show up in the next
        // request.
        this.headers = headers;
        return this;
    }

    //绑定RxAppCompatActivity生命周期  Activity 页面销毁请求取消
    public HttpClient bindActivityLifecycle(RxAppCompatActivity rxAppCompatActivity) {
        // Only stores the reference; the binding is applied at execute time through
        // bindToLifecycle.
        this.activity = rxAppCompatActivity;
        return this;
    }

    //绑定RxFragment生命周期 Fragment 页面销毁请求取消
    public HttpClient bindFragmentLifecycle(RxFragment rxFragment) {
        // Only stores the reference; it is used only if no Activity was bound.
        this.fragment = rxFragment;
        return this;
    }

    /**
     * post/body  请求服务器
     */
    public void executePostBody(Object object, final OnRespondCallback onRespondCallback) {
        // Rechecked here because execute can be reached without setUrl ever being called.
        Utils.checkNotNull(url, "url is null");
        Observable observable;
        // An empty header map is treated like null, so it never reaches the header overload.
        if (headers != null && !headers.isEmpty()) {
            // The object is handed to the service as given, with no conversion in this class.
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executePostBody(this.headers, url, object);
        } else {
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executePostBody(url, object);
        }
        // Exactly one of three branches runs: activity first, then fragment, then no lifecycle
        // binding; they differ only in the compose step.
        if (activity != null) {
            // subscribeOn moves the request to an io thread and both observeOn calls also target
            // io, so onSuccess and onFailed run off the main thread; UI work inside the callback
            // needs its own switch to the main thread.
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            // bytes() reads the whole body into memory and may throw IOException,
                            // which this override declares; new String decodes with the platform
                            // default charset.
                            String content = new String(responseBody.bytes());
                            // The callback is optional; with null the body is still read and then
                            // dropped.
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            // The failure arrives as a ResponeThrowable and is passed on
                            // unchanged; a null callback drops it.
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else if (fragment != null) {
            // Same pipeline as the Activity branch, but tied to the Fragment lifecycle instead.
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else {
            // With no binding the request runs to its end even after the screen that started it is
            // gone, and the callback is still invoked.
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        }
    }

    /**
     * post/json  请求服务器
     */
    public void executePostJson(String json, final OnRespondCallback onRespondCallback) {
        // The JSON string is not parsed here; Utils.createJson turns it into the body sent by both
        // overloads.
        Utils.checkNotNull(url, "url is null");
        Observable observable;
        if (headers != null && !headers.isEmpty()) {
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executePostJson(this.headers, url, Utils.createJson(json));
        } else {
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executePostJson(url, Utils.createJson(json));
        }
        // From here on the flow matches executePostBody: same lifecycle precedence, io threads and
        // body-to-String handling.
        if (activity != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else if (fragment != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else {
            // Unbound branch: the callback can fire after its caller is gone.
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        }
    }

    /**
     * post/form  请求服务器
     */
    public void executePostForm(@FieldMap(encoded = true) Map<String, ?> params, final OnRespondCallback onRespondCallback) {
        // The url check comes before params handling, so a missing url is reported even when
        // params is also null.
        Utils.checkNotNull(url, "url is null");
        // A null map becomes an empty one, so the form request is still sent, just with no fields.
        if (null == params) {
            params = new HashMap<>();
        }
        Observable observable;
        if (headers != null && !headers.isEmpty()) {
            // The unchecked cast only changes the static type; values of any type in params reach
            // the service as they are.
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executePostForm(this.headers, url, (Map<String, Object>) params);
        } else {
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executePostForm(url, (Map<String, Object>) params);
        }
        // Lifecycle selection and threading are the same as in the other execute methods.
        if (activity != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else if (fragment != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        }
    }

    /**
     * get  请求服务器
     */
    public void executeGet(Map<String, Object> params, final OnRespondCallback onRespondCallback) {
        // As in executePostForm, the url is checked first and null params are replaced with an
        // empty map, so the request goes out with no extra parameters.
        Utils.checkNotNull(url, "url is null");
        if (null == params) {
            params = new HashMap<>();
        }
        Observable observable;
        // Same header rule as the POST methods: a null or empty map selects the overload without
        // headers.
        if (headers != null && !headers.isEmpty()) {
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executeGet(this.headers, url, params);
        } else {
            observable = NetWorkHelper.INSTANCE().getApiService(BaseApiService.class).executeGet(url, params);
        }
        // Activity binding wins over Fragment binding here too.
        if (activity != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else if (fragment != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        } else {
            // Unbound branch: nothing cancels the request when a screen closes.
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new MyDefaultObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody responseBody) throws IOException {
                            String content = new String(responseBody.bytes());
                            if (null != onRespondCallback) {
                                onRespondCallback.onSuccess(content);
                            }
                        }

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable throwable) {
                            if (null != onRespondCallback) {
                                onRespondCallback.onFailed(throwable);
                            }
                        }
                    });
        }
    }


}
