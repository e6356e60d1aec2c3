/*
 * Retrofit endpoints for generic requests to a URL given per call, each returning the raw
 * ResponseBody as an RxJava2 Observable. Every kind of request comes as a pair, one of which takes
 * an extra map of headers.
 */
package com.sellario.NetWorkLib.http;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseApiService {

    /**
     * The Object body goes through the converter factory set on the Retrofit instance, such as
     * fastjson in HttpUtils.getRetrofitBuilder.
     */
    @POST
    Observable<ResponseBody> executePostBody(@Url String url, @Body Object object);

    @POST
    Observable<ResponseBody> executePostBody(@HeaderMap Map<String, String> headers, @Url String url, @Body Object object);

    @POST
    Observable<ResponseBody> executePostJson(@Url String url, @Body RequestBody json);

    @POST
    Observable<ResponseBody> executePostJson(@HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody json);

    /**
     * Params are sent form-encoded, each value turned into a string by Retrofit.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePostForm(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePostForm(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, Object> params);

    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<ResponseBody> executeGet(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, Object> params);
}
