/*
 * Process-wide entry point for building Retrofit API proxies: init stores the base URL and log
 * level in static fields, and each getApiService or getDownloadApiService call builds a new
 * Retrofit against that base URL. The download variant adds an interceptor that copies the
 * response's Content-Disposition header into the given DownloadTask, where DownloadUtils later
 * reads it to name the saved file.
 */
package com.sellario.NetWorkLib.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import com.sellario.NetWorkLib.download.DownloadTask;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;

public class NetWorkHelper {
    /**
     * Static, so the values set by init are shared by every caller; init has to run before the
     * service getters for them to use the configured base URL.
     */
    public static String BASE_URL = "";
    public static int LOG_LEVEL;

    private static NetWorkHelper helper;

    private NetWorkHelper() {

    }


    /**
     * Lazily creates the single instance under the class lock.
     */
    public static NetWorkHelper INSTANCE() {
        if (helper == null) {
            synchronized (NetWorkHelper.class) {
                if (helper == null) {
                    helper = new NetWorkHelper();
                }
            }
        }
        return helper;
    }


    public void init(Context context, String base_url, int log_level) {
        Utils.checkNotNull(context, "context is null");
        Utils.checkNotNull(base_url, "baseUrl is null");
        this.BASE_URL = base_url;
        this.LOG_LEVEL = log_level;
        Utils.init(context);
    }

    public <T> T getApiService(Class<T> clazz) {
        Retrofit retrofit = HttpUtils.getRetrofitBuilder(BASE_URL).build();
        return retrofit.create(clazz);
    }

    /**
     * 获取文件下载api  DownloadApiService
     *
     * @param download_clazz
     * @param <T>
     * @return
     */
    public <T> T getDownloadApiService(final Class<T> download_clazz,final DownloadTask task) {
        OkHttpClient.Builder okHttpClientBuilder = HttpUtils.getOkHttpClientBuilder();
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = null;
                // The header is read only after proceed returns, so fileInfo is set once the
                // response headers arrive and before the body reaches the caller; an IOException
                // is rethrown so the call fails, while other exceptions are only printed.
                try {
                    originalResponse = chain.proceed(chain.request());
                    // 获取文件名信息
                    String fil_info = originalResponse.header("Content-Disposition");
                    if (!TextUtils.isEmpty(fil_info) && task != null) {
                        task.setFileInfo(fil_info);
                    }
                } catch (IOException e) {
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return  originalResponse;
            }
        });
        Retrofit retrofit = HttpUtils.getDownloadRetrofitBuilder(BASE_URL)
                .client(okHttpClientBuilder.build())
                .build();


        return retrofit.create(download_clazz);
    }

}
