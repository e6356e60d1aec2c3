/*
 * Collects the settings for one multipart upload (files, url, form params, headers, part name,
 * charset, callback and lifecycle owner) behind chained setters. start hands the finished task to
 * UploadManager, and UploadUtils later reads it back through the getters.
 */
package com.sellario.NetWorkLib.upload;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.sellario.NetWorkLib.common.Utils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UploadTask {

    //PART中的名字
    private static final String DEFAULT_MULTIPART_NAME = "file";
    //编码模式
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * Holds the latest instance made by create; each create call replaces it.
     */
    private static UploadTask uploadTask;

    private List<File> files;

    private String url; //服务端地址

    private Map<String, String> params;  //参数

    private Map<String, String> headers; //请求头

    /**
     * The form part name under which each file is sent; all files share it.
     */
    private String multipartName = DEFAULT_MULTIPART_NAME; //PART中的名字

    /**
     * When null or empty, file names are sent unencoded; otherwise UploadUtils URL-encodes them
     * with this charset.
     */
    private String charset = DEFAULT_CHARSET; //编码

    private String taskId; //任务ID

    private UploadCallback uploadCallback; //结果回调

    private RxFragment fragment;  //生命周期

    private RxAppCompatActivity activity;  //生命周期

    public static UploadTask create() {
        uploadTask = new UploadTask();
        return uploadTask;
    }

    public String getUrl() {
        return url;
    }

    public UploadTask setUrl(String url) {
        this.url = url;
        Utils.checkNotNull(url, "url is null");
        return this;
    }

    public String getMultipartName() {
        return multipartName;
    }

    public UploadTask setMultipartName(String multipartName) {
        this.multipartName = multipartName;
        return this;
    }

    public String getCharset() {
        return charset;
    }

    public UploadTask setCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public UploadTask setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public UploadTask setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public List<File> getFiles() {
        return files;
    }

    public UploadTask setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    public UploadCallback getUploadCallback() {
        return uploadCallback;
    }

    public UploadTask setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
        return this;
    }

    public UploadTask bindActivityLifecycle(RxAppCompatActivity activity) {
        this.activity = activity;
        return this;
    }

    public RxAppCompatActivity getActivity() {
        return activity;
    }

    public UploadTask bindFragmentLifecycle(RxFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public RxFragment getFragment() {
        return fragment;
    }


    public String getTaskId() {
        return taskId;
    }

    public UploadTask setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String start() {
        Utils.checkNotNull(url, "url is null");
        // A null or empty id is replaced with the current time in milliseconds as a decimal
        // string; an id given by the caller is kept, and it is stored on the task before
        // UploadManager receives it.
        taskId = TextUtils.isEmpty(taskId) ? String.valueOf(System.currentTimeMillis()) : taskId;
        UploadManager.INSTANCE().startUpload(this);
        // Returned so the caller can match later onProgress, onSuccess and onFailed calls, which
        // all carry this id.
        return taskId;
    }
}
