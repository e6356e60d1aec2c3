/*
 * Runs a single HTTP download that can resume a partly written file. downloadFile works out the
 * resume offset from the file already at the save path, sends a Range request through
 * NetWorkHelper's download service and subscribes on the IO scheduler, bound to an activity or
 * fragment lifecycle when one is set. The observer from getObserver registers its Disposable with
 * DownloadManager, then saveFile writes the body at the offset and reports total size, progress,
 * success or failure. Each report either calls the task's callback directly on the IO thread or is
 * posted as a Message to a DownloadHandler, which calls the callback on that handler's Looper
 * thread.
 */
package com.sellario.NetWorkLib.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.sellario.NetWorkLib.common.NetWorkHelper;
import com.sellario.NetWorkLib.common.Utils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import okhttp3.ResponseBody;

class DownloadUtils {
    private static final String TAG = DownloadUtils.class.getSimpleName();
    private static DownloadUtils downloadUtils;

    private DownloadUtils() {
    }

    /**
     * Message what codes that DownloadHandler switches on, one per kind of report.
     */
    private final static int DOWNLOAD_FILE_SIZE = 2005;
    private final static int DOWNLOAD_PROGRESS = 2006;
    private final static int DOWNLOAD_SUCCESS = 2007;
    private final static int DOWNLOAD_FAILED = 2008;

    public static DownloadUtils getDownloadUtils() {
        if (downloadUtils == null) {
            synchronized (DownloadUtils.class) {
                if (downloadUtils == null) {
                    downloadUtils = new DownloadUtils();
                }
            }
        }
        return downloadUtils;
    }

    public void downloadFile(DownloadTask task) {
        Objects.requireNonNull(task, "DownloadTask is null!");
        long position = 0L;
        File file = new File(task.getSavePath());
        // A missing file gets its parent directories created and starts at 0; an existing regular
        // file resumes from its length unless the task asks for a restart.
        if (!file.exists()) {
            File path = file.getParentFile();
            path.mkdirs();
        } else if (!file.isDirectory() && !task.isRestart()) {
            position = file.length();
        }

        // 偏移位为 长度-1
        if (position > 1) {
            // Example: a 1000-byte partial file gives position 999, so the request asks for
            // bytes=999- and the last byte is fetched again and rewritten in place; lengths 0 and
            // 1 stay unchanged.
            position = position - 1;
        }
        task.setPosition(position);
        // Any earlier entry under the same id is removed from DownloadManager before the new
        // request registers its own.
        if (DownloadManager.INSTANCE().isExistsTask(task.getDownloadId())) {
            DownloadManager.INSTANCE().removeTask(task.getDownloadId());
        }

        Observable<ResponseBody> result;
        // Extra headers are sent only when the map has entries; both calls carry the Range header
        // built from the offset.
        if (task.getHeaders() != null && !task.getHeaders().isEmpty()) {

            result = NetWorkHelper.INSTANCE().getDownloadApiService(
                    DownloadApiService.class, task).downloadWithHeader(task.getHeaders(), "bytes=" + position + "-", task.getUrl());
        } else {
            result = NetWorkHelper.INSTANCE().getDownloadApiService(
                    DownloadApiService.class, task).download("bytes=" + position + "-", task.getUrl());
        }

        // An activity takes precedence over a fragment; the lifecycle binding ends the stream at
        // the matching lifecycle event, and without either one the download runs until it
        // completes or is disposed.
        if (task.getActivity() != null && task.getActivity() instanceof RxAppCompatActivity) {
            result.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .compose(task.getActivity().bindToLifecycle())  // 绑定页面
                    .subscribe(getObserver(task));
        } else if (task.getFragment() != null && task.getFragment() instanceof RxFragment) {
            result.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .compose(task.getFragment().bindToLifecycle())  //绑定fragment
                    .subscribe(getObserver(task));
        } else {

            result.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(getObserver(task));
        }
    }


    private Observer<ResponseBody> getObserver(DownloadTask downloadTask) {
        // A Handler created without a Looper argument attaches to the Looper of the current
        // thread, which is the thread calling downloadFile, so handler-routed callbacks run there
        // and that thread must have a Looper.
        Handler handler = new DownloadHandler(this, downloadTask);
        return new Observer<ResponseBody>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                this.disposable = d;
                // Registering the Disposable under the task's id lets DownloadManager find and
                // remove this download by id.
                DownloadManager.INSTANCE().addTask(downloadTask.getDownloadId(), disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Log.d(TAG, "onNext");
                // Only IOException is caught here, whether it comes from the size report or from
                // saveFile; ExceptionHandler turns it into a ResponeThrowable, which is reported
                // as a failure through the same two routes.
                try {
                    // 传递文件总大小
                    if (!downloadTask.isCallbackByThread()) {
                        Message message1 = new Message();
                        message1.what = DOWNLOAD_FILE_SIZE;
                        Bundle data1 = new Bundle();
                        data1.putString("key", downloadTask.getDownloadId());
                        // The reported size is the resume offset plus this response's length, e.g.
                        // offset 999 plus a 9001-byte body gives 10000.
                        data1.putLong("size", downloadTask.getPosition() + responseBody.contentLength());
                        message1.setData(data1);
                        handler.sendMessage(message1);
                    } else {
                        if(downloadTask.getCallback() != null){
                            downloadTask.getCallback().onContentLength(downloadTask.getDownloadId(),
                                   downloadTask.getPosition() + responseBody.contentLength());
                        }
                    }
                    // 保存文件
                    saveFile(
                            responseBody,
                            getSavePath(downloadTask.getSavePath(), downloadTask.getFileInfo(), downloadTask.getUrl()),
                            handler,
                            downloadTask);


                } catch (IOException e) {
                    e.printStackTrace();
                    if (!downloadTask.isCallbackByThread()){
                        // 传递错误
                        Message message2 = new Message();
                        message2.what = DOWNLOAD_FAILED;
                        Bundle data2 = new Bundle();
                        data2.putString("key", downloadTask.getDownloadId());
                        message2.setData(data2);
                        message2.obj = ExceptionHandler.handleException(e);
                        handler.sendMessage(message2);
                    }else{
                        if(downloadTask.getCallback() != null){
                            downloadTask.getCallback().onFailed(downloadTask.getDownloadId(),
                                    ExceptionHandler.handleException(e));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError");

                // Throwables that are not Exceptions get a ResponeThrowable with code 1000 instead
                // of going through ExceptionHandler; if reporting throws, fatal errors are
                // rethrown and the rest go to RxJavaPlugins with the original error, because
                // onError itself must not throw.
                try {
                    // 传递错误

                    if (!downloadTask.isCallbackByThread()){
                        Message message4 = new Message();
                        message4.what = DOWNLOAD_FAILED;
                        Bundle data4 = new Bundle();
                        data4.putString("key", downloadTask.getDownloadId());
                        message4.setData(data4);
                        if (e instanceof Exception) {
                            message4.obj = ExceptionHandler.handleException(e);
                        } else {
                            message4.obj = new ExceptionHandler.ResponeThrowable(e, 1000);
                        }
                        handler.sendMessage(message4);
                    }else{
                        if (downloadTask.getCallback() != null) {
                            if (e instanceof Exception) {
                                downloadTask.getCallback().onFailed(downloadTask.getDownloadId(),
                                        ExceptionHandler.handleException(e));
                            } else {
                                downloadTask.getCallback().onFailed(downloadTask.getDownloadId(),
                                        new ExceptionHandler.ResponeThrowable(e, 1000));
                            }
                        }
                    }
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(e, inner));
                }
            }




            @Override
            public void onComplete() {
                // Nothing happens on completion; success is reported from saveFile when progress
                // reaches 100.
                Log.d(TAG, "onComplete");
            }
        };
    }

    /**
     * 获取保存路径
     *
     * @param save_path
     * @param file_info 包含 filename的字段
     * @param url       包含 fileName的字段
     * @return
     */
    private static String getSavePath(String save_path, String file_info, String url) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        // When Utils.getFileName finds a name in save_path, save_path is used as is; otherwise the
        // name from the Content-Disposition value or the URL is appended.
        String fileName = Utils.getFileName(save_path);
        if (!TextUtils.isEmpty(fileName)) {
            builder.append(save_path);
        } else {
            int pos = save_path.lastIndexOf("/");
            String headerFileName = baseName(Utils.getHeaderFileName(file_info, url));
            // pos is the last index only when save_path ends with a slash, so exactly one slash
            // separates directory and name: /data/dl and /data/dl/ both give /data/dl/a.apk for
            // the name a.apk.
            if (pos >= (save_path.length() - 1) && pos != -1) {
                builder.append(save_path).append(headerFileName);
            } else {
                builder.append(save_path).append("/").append(headerFileName);
            }


        }
        return builder.toString();
    }

    /**
     * 只保留文件名的最后一段，去掉其中的目录部分
     */
    private static String baseName(String name) {
        // File.getName keeps only the part after the last separator, so a header name such as
        // ../x/a.apk becomes a.apk and the file lands directly inside save_path.
        return name == null ? null : new File(name).getName();
    }

    /**
     * 保存拷贝文件
     *
     * @param body
     * @param destFileDir
     * @param handler
     * @param downloadTask
     * @throws IOException
     */
    private static void saveFile(
            ResponseBody body,
            String destFileDir,
            Handler handler,
            DownloadTask downloadTask) throws IOException {
        BufferedInputStream bis = null;
        RandomAccessFile raf = null;
        // 文件总大小
        long bodyLength = body.contentLength();
        // Total size is the resume offset plus this response's length; bodyLength is -1 when the
        // server sends no length.
        long contentLength = downloadTask.getPosition() + bodyLength;
        // 文件总进度
        long getCurrent = downloadTask.getPosition();
        try {
            byte[] buf = new byte[8192];
            int len;
            // 删除文件
            File file = new File(destFileDir);
            // Offset 0 means a fresh or restarted download, so an old file is deleted first; with
            // a nonzero offset the file is kept and written from that offset.
            if (file.exists() && downloadTask.getPosition() == 0L) {
                file.delete();
            }
            // 下载文件
            InputStream inputStream = body.byteStream();
            bis = new BufferedInputStream(inputStream);
            // 创建文件
            File file2 = new File(destFileDir);
            File parent = file2.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // In rwd mode, each update to the file's content is written to the storage device
            // synchronously.
            raf = new RandomAccessFile(file2, "rwd");
            // 移动写入位置
            raf.seek(downloadTask.getPosition());
            int lastProgress = 0;
            // With a known length the loop ends at end of stream. With an unknown length it runs
            // one more pass after end of stream, where len is -1 and progress is forced to 100 so
            // that success is reported, and then it stops because lastProgress is 100.
            while ((len = bis.read(buf)) != -1 || (bodyLength < 0 && lastProgress < 100)) {
                if (len != -1) {
                    raf.write(buf, 0, len);
                    // Example: offset 999 and a 9001-byte body give contentLength 10000; after
                    // 4000 more bytes getCurrent is 4999 and progress is 49. With an unknown
                    // length, progress stays 0 until end of stream.
                    getCurrent += len; // 当前文件写入raf 的位置
                }
                // 当前有的总进度
                int progress = len == -1 ? 100 : bodyLength < 0 ? 0 : (int) (getCurrent * 100 / contentLength);
                // 防止重复发送
                if (progress > lastProgress) {
                    // 回调下载进度
                    if (!downloadTask.isCallbackByThread()){
                        //初始化
                        Message message2 = new Message();
                        message2.what = DOWNLOAD_PROGRESS;
                        Bundle data2 = new Bundle();
                        data2.putString("key", downloadTask.getDownloadId());
                        data2.putInt("progress", progress);
                        message2.setData(data2);
                        handler.sendMessage(message2);
                    }else{
                        if(downloadTask.getCallback() != null){
                            downloadTask.getCallback().onProgress(downloadTask.getDownloadId(),
                                   progress);
                        }
                    }
                    // Progress is reported only when it rises, so at most 100 progress reports go
                    // out per download.
                    lastProgress = progress;
                }
                // 完成也返回
                if (progress == 100) {
                    // Reaching 100 removes the task from DownloadManager and then reports the
                    // saved path as success.
                    DownloadManager.INSTANCE().removeTask(downloadTask.getDownloadId());
                    // 传递成功
                    if (!downloadTask.isCallbackByThread()){
                        //发送消息
                        Message message3 = new Message();
                        message3.what = DOWNLOAD_SUCCESS;
                        Bundle data3 = new Bundle();
                        data3.putString("key", downloadTask.getDownloadId());
                        data3.putString("savepath", destFileDir);
                        message3.setData(data3);
                        handler.sendMessage(message3);
                    }else{
                        if (downloadTask.getCallback() != null) {
                            downloadTask.getCallback().onSuccess(downloadTask.getDownloadId(),
                                    destFileDir);
                        }
                    }
                }
            }
        } finally {
            // 关闭输入流和文件
            if (bis != null) {
                // Closing happens even when a write or callback throws, and the IOException still
                // reaches onNext.
                bis.close();
            }
            if (raf != null) {
                raf.close();
            }
        }
    }


    // Handler 防止内存溢出
    private static class DownloadHandler extends Handler {
        /**
         * DownloadUtils is held weakly, so messages are dropped once it has been collected; the
         * task is held strongly so its callback can be reached.
         */
        private WeakReference<com.sellario.NetWorkLib.download.DownloadUtils> downloadWeakReference;
        private DownloadTask mTask;

        DownloadHandler(com.sellario.NetWorkLib.download.DownloadUtils downloadUtils, DownloadTask task) {
            this.downloadWeakReference = new WeakReference<>(downloadUtils);
            mTask = task;
        }

        @Override
        public void handleMessage(Message msg) {
            DownloadUtils downloadInstance = downloadWeakReference.get();
            if (null != downloadInstance) {
                String key = null;
                Bundle data = null;
                switch (msg.what) {
                    case DOWNLOAD_FILE_SIZE:
                        data = msg.getData();
                        // Each case reads back the Bundle values that onNext or saveFile stored,
                        // using 0 when a number is missing.
                        long size = data.getLong("size", 0);
                        key = data.getString("key");
                        if (mTask.getCallback() != null) {
                            mTask.getCallback().onContentLength(key, size);
                        }
                        break;
                    case DOWNLOAD_PROGRESS:
                        data = msg.getData();
                        int progress = data.getInt("progress", 0);
                        key = data.getString("key");
                        if (mTask.getCallback() != null) {
                            mTask.getCallback().onProgress(key, progress);
                        }
                        break;
                    case DOWNLOAD_SUCCESS:
                        data = msg.getData();
                        key = data.getString("key");
                        String save_path = data.getString("savepath");
                        if (mTask.getCallback() != null) {
                            mTask.getCallback().onSuccess(key, save_path);
                        }
                        break;

                    case DOWNLOAD_FAILED:
                        // After the failure callback, the task is removed from DownloadManager
                        // using the id carried in the message.
                        key = msg.getData().getString("key");
                        ExceptionHandler.ResponeThrowable e = (ExceptionHandler.ResponeThrowable) msg.obj;
                        // 请刷新界面,显示最后的下载结果
                        if (mTask.getCallback() != null) {
                            mTask.getCallback().onFailed(key, e);
                        }
                        // 销毁
                        DownloadManager.INSTANCE().removeTask(key);
                        break;

                    default:

                        break;
                }
            }
        }
    }

}
