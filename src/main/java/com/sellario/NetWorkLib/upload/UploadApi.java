/*
 * Retrofit endpoints that POST an already built request body to a per-call URL, optionally with
 * extra headers, and return the raw response.
 */
package com.sellario.NetWorkLib.upload;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadApi {

    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body RequestBody body);

    @POST
    Observable<ResponseBody> uploadFile(@HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody body);
}
