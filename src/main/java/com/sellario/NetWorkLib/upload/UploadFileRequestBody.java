/*
 * Wraps a MultipartBody and passes through its type and length, while writeTo sends the bytes
 * through a counting sink.
 */
package com.sellario.NetWorkLib.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the multipart body unchanged and reports the bytes written to the observer.
 */
public class UploadFileRequestBody extends RequestBody {

    private final MultipartBody body;
    private final FileUploadObserver<ResponseBody> observer;

    public UploadFileRequestBody(MultipartBody body, FileUploadObserver<ResponseBody> observer) {
        this.body = body;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Computed once before writing; a body of unknown length (-1) or zero length gives no
        // progress calls.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counts only after the delegate write returns, so progress never includes bytes
                // whose write threw. For example, 8192 of 32768 bytes reports (8192, 32768).
                super.write(source, byteCount);
                written += byteCount;
                if (observer != null && total > 0) {
                    observer.onProgressChange(written, total);
                }
            }
        });
        body.writeTo(counting);
        // The buffered wrapper holds data until it is flushed; without this, the last bytes would
        // not reach the real sink.
        counting.flush();
    }
}
