/*
 * Retrofit endpoints for streamed downloads. Each sends a Range header so a download can resume,
 * and one variant adds a header map.
 */
package com.sellario.NetWorkLib.download;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiService {

    /**
     * @param range "bytes=start-", to resume from start
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("Range") String range, @Url String url);

    /**
     * Same request as download, plus headers supplied by the caller.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadWithHeader(@HeaderMap Map<String, String> headers, @Header("Range") String range, @Url String url);
}
