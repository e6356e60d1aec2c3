/*
 * Turns an UploadTask into a multipart form request and sends it through UploadApi, either without
 * or with the task's headers. Files are added first, each as an octet-stream part, and the string
 * params follow; a FileUploadObserver made per call receives the result, and the body is wrapped
 * in UploadFileRequestBody together with that observer. Lifecycle choice matches HttpClient:
 * Activity first, then Fragment, otherwise unbound, with work on io threads.
 */
package com.sellario.NetWorkLib.upload;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.sellario.NetWorkLib.common.NetWorkHelper;
import com.sellario.NetWorkLib.common.Utils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadUtils {

    //批量上传文件 支持单文件 可带参数
    public static void uploadMultiFileWithParam(UploadTask uploadTask) throws UnsupportedEncodingException {
        // Only the task is checked here; with neither files nor params, OkHttp's build throws
        // IllegalStateException because a multipart body needs at least one part.
        Utils.checkNotNull(uploadTask, "UploadTask is null");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //添加文件
        if (uploadTask.getFiles() != null && uploadTask.getFiles().size() > 0) {
            for (int i = 0; i < uploadTask.getFiles().size(); i++) {
                // Every file gets the generic binary media type; its actual content type is not
                // detected.
                RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), uploadTask.getFiles().get(i));
                // Form type is also set before the loop, so a params-only body is form-data as
                // well.
                builder.setType(MultipartBody.FORM);
                // 文件名，未设置编码时原样使用
                if (TextUtils.isEmpty(uploadTask.getCharset())) {
                    builder.addFormDataPart(uploadTask.getMultipartName(), uploadTask.getFiles().get(i).getName(), file);
                } else {
                    // URLEncoder produces form-encoded text, for example "a b.txt" with UTF-8
                    // becomes "a+b.txt"; an unknown charset name throws
                    // UnsupportedEncodingException out of this method.
                    builder.addFormDataPart(uploadTask.getMultipartName(), URLEncoder.encode(uploadTask.getFiles().get(i).getName(), uploadTask.getCharset()), file);//按编码转义文件名
                }
            }
        }
        //添加参数
        if (uploadTask.getParams() != null && !uploadTask.getParams().isEmpty()) {
            // Params are added after all files, in the map's iteration order.
            for (String key : uploadTask.getParams().keySet()) {
                builder.addFormDataPart(key, uploadTask.getParams().get(key));
            }
        }
        //观察者 监听上传情况
        FileUploadObserver<ResponseBody> fileUploadNObserver = getObserver(uploadTask.getTaskId(), uploadTask.getUploadCallback());
        fileUploadNObserver.setCallback(uploadTask.getUploadCallback());
        fileUploadNObserver.setTaskId(uploadTask.getTaskId());
        //包装完成的BODY
        MultipartBody multipartBody = builder.build();
        //进行包装，使其支持进度回调
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(multipartBody, fileUploadNObserver);
        //发起上传
        if (uploadTask.getActivity() != null && (uploadTask.getActivity() instanceof RxAppCompatActivity)) {//配合生命周期
            // Subscribing starts the upload, and the observer's onSubscribe then registers the
            // task with UploadManager.
            NetWorkHelper.INSTANCE().getApiService(UploadApi.class).uploadFile(uploadTask.getUrl(), fileRequestBody)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(uploadTask.getActivity().bindToLifecycle())
                    .subscribe(fileUploadNObserver);
        } else if (uploadTask.getFragment() != null && (uploadTask.getFragment() instanceof RxFragment)) {
            // The Fragment binding is used only when no Activity is set.
            NetWorkHelper.INSTANCE().getApiService(UploadApi.class).uploadFile(uploadTask.getUrl(), fileRequestBody)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(uploadTask.getFragment().bindToLifecycle())
                    .subscribe(fileUploadNObserver);
        } else {
            // Unbound: the upload keeps running after the screen that started it is gone.
            NetWorkHelper.INSTANCE().getApiService(UploadApi.class).uploadFile(uploadTask.getUrl(), fileRequestBody)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(fileUploadNObserver);
        }
    }

    //批量上传文件 支持单文件 可带参数 可携带请求头
    public static void uploadMultiFileWithParamAndHeaders(UploadTask uploadTask) throws UnsupportedEncodingException {
        // Same steps as uploadMultiFileWithParam; the only difference is that the task's headers
        // are passed to the service call.
        Utils.checkNotNull(uploadTask, "UploadTask is null");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //添加文件
        if (uploadTask.getFiles() != null && uploadTask.getFiles().size() > 0) {
            for (int i = 0; i < uploadTask.getFiles().size(); i++) {
                RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), uploadTask.getFiles().get(i));
                builder.setType(MultipartBody.FORM);
                // 文件名，未设置编码时原样使用
                if (TextUtils.isEmpty(uploadTask.getCharset())) {
                    builder.addFormDataPart(uploadTask.getMultipartName(), uploadTask.getFiles().get(i).getName(), file);
                } else {
                    builder.addFormDataPart(uploadTask.getMultipartName(), URLEncoder.encode(uploadTask.getFiles().get(i).getName(), uploadTask.getCharset()), file);//按编码转义文件名
                }
            }
        }
        //添加参数
        if (uploadTask.getParams() != null && !uploadTask.getParams().isEmpty()) {
            for (String key : uploadTask.getParams().keySet()) {
                builder.addFormDataPart(key, uploadTask.getParams().get(key));
            }
        }
        //观察者 监听上传情况
        FileUploadObserver<ResponseBody> fileUploadNObserver = getObserver(uploadTask.getTaskId(), uploadTask.getUploadCallback());
        fileUploadNObserver.setCallback(uploadTask.getUploadCallback());
        fileUploadNObserver.setTaskId(uploadTask.getTaskId());
        //包装完成的BODY
        MultipartBody multipartBody = builder.build();
        //进行包装，使其支持进度回调
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(multipartBody, fileUploadNObserver);
        //发起上传
        if (uploadTask.getActivity() != null && (uploadTask.getActivity() instanceof RxAppCompatActivity)) {//配合生命周期
            // getHeaders is passed as it is, including when the task has no headers set.
            NetWorkHelper.INSTANCE().getApiService(UploadApi.class).uploadFile(uploadTask.getHeaders(), uploadTask.getUrl(), fileRequestBody)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(uploadTask.getActivity().bindToLifecycle())
                    .subscribe(fileUploadNObserver);
        } else if (uploadTask.getFragment() != null && (uploadTask.getFragment() instanceof RxFragment)) {
            NetWorkHelper.INSTANCE().getApiService(UploadApi.class).uploadFile(uploadTask.getHeaders(), uploadTask.getUrl(), fileRequestBody)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose(uploadTask.getFragment().bindToLifecycle())
                    .subscribe(fileUploadNObserver);
        } else {
            NetWorkHelper.INSTANCE().getApiService(UploadApi.class).uploadFile(uploadTask.getHeaders(), uploadTask.getUrl(), fileRequestBody)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(fileUploadNObserver);
        }
    }

    //观察者 监听上传情况
    private static FileUploadObserver<ResponseBody> getObserver(String taskId, UploadCallback uploadCallback) {
        // onSuccess removes a successful task from UploadManager; onComplete removes it too, also
        // when a lifecycle binding ends the stream without a result.
        FileUploadObserver<ResponseBody> fileUploadNObserver = new FileUploadObserver<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody responseBody) throws IOException {
                // The whole response is read into memory and decoded with the platform default
                // charset.
                String content = new String(responseBody.bytes());
                // Removal happens before the callback, so the task is already gone from
                // UploadManager when onSuccess runs.
                UploadManager.INSTANCE().removeTask(taskId);//移除任务
                if (uploadCallback != null) {
                    uploadCallback.onSuccess(taskId, content);
                }
            }
        };
        return fileUploadNObserver;
    }

}
