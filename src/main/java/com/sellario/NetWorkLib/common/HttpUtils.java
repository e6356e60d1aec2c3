/*
 * Builds Retrofit and OkHttp builders for the network library; each call returns a fresh builder
 * that the caller can still change before build().
 */
package com.sellario.NetWorkLib.common;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class HttpUtils {

    /**
     * Applied to connect, read and write alike, so any single phase that stalls fails after 30
     * seconds.
     */
    private static final int TIMEOUT_SECONDS = 30;

    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Responses are read as ResponseBody; @Body objects other than RequestBody go out as JSON.
     */
    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        // Reuses the download builder for the base URL and the RxJava2 call adapter, then adds a
        // client with the 30-second timeouts and the fastjson converter.
        return getDownloadRetrofitBuilder(baseUrl)
                .client(getOkHttpClientBuilder().build())
                .addConverterFactory(Retrofit2ConverterFactory.create());
    }

    /**
     * Without a client: the caller sets its own.
     */
    public static Retrofit.Builder getDownloadRetrofitBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
