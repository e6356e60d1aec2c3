/*
 * Wraps the Luban compressor so a caller can shrink one image, either asynchronously with
 * callbacks or synchronously with a returned File. Options are gathered in the nested Builder and
 * fixed into an engine by build(). Each compress method then builds a fresh Luban request from the
 * same fields: the source, the size threshold, the alpha flag, the output directory and an
 * optional fixed name.
 */
package com.sellario.ImageLib.compress;

import android.text.TextUtils;

import com.sellario.ImageLib.config.GlobalConfig;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnRenameListener;

public class ImgCompressEngine {

    //输出文件存放路径
    private String mTargetDir;

    //通道策略
    private boolean focusAlpha;

    //进行压缩的文件最小大小,大于此值才会进行压缩
    //单位KB
    private int mLeastCompressSize = 100;

    //文件路径
    private String srcPath;

    //文件
    private File srcFile;

    //目标文件名字
    private String desFileName;


    ImgCompressEngine(Builder builder) {
        mTargetDir = builder.mTargetDir;
        focusAlpha = builder.focusAlpha;
        mLeastCompressSize = builder.mLeastCompressSize;
        srcFile = builder.srcFile;
        srcPath = builder.srcPath;
        desFileName = builder.desFileName;
    }

    public void asynCompress(final OnCompressListener listener) {
        Luban.Builder builder = Luban.with(GlobalConfig.context);
        // A non-empty path wins over a File: if both are set, srcFile is ignored, and if neither
        // is set nothing is loaded.
        if (!TextUtils.isEmpty(srcPath)) {
            builder.load(srcPath);
        } else if (srcFile != null) {
            builder.load(srcFile);
        }

        // ignoreBy takes the threshold in KB, so with the default 100, an 80 KB image is left as
        // it is and a 150 KB image is compressed.
        builder.ignoreBy(mLeastCompressSize)
                .setFocusAlpha(focusAlpha)
                .setTargetDir(mTargetDir)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener != null) {
                            listener.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The trace is printed here because only the message string reaches the
                        // caller, and getMessage() may be null.
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                    }
                });

        // The hook ignores the incoming path and returns the same fixed name for every file Luban
        // writes.
        if (!TextUtils.isEmpty(desFileName)) {
            builder.setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    return desFileName;
                }
            });
        }
        // launch() does not return a result; output reaches the caller only through the listener
        // above.
        builder.launch();
    }

    /**
     * Runs the same configuration on the calling thread, blocking until done, and returns only the
     * first element of Luban's result list.
     */
    public File syncCompress() throws IOException {
        Luban.Builder builder = Luban.with(GlobalConfig.context);
        if (!TextUtils.isEmpty(srcPath)) {
            builder.load(srcPath);
        } else if (srcFile != null) {
            builder.load(srcFile);
        }

        builder.ignoreBy(mLeastCompressSize)
                .setFocusAlpha(focusAlpha)
                .setTargetDir(mTargetDir);
        if (!TextUtils.isEmpty(desFileName)) {
            builder.setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    return desFileName;
                }
            });
        }
        return builder.get().get(0);
    }


    /**
     * option :
     * mTargetDir:压缩前置路径
     * mLeastCompressSize:图片最小压缩阈值，即该阈值以内的图片不进行压缩
     * srcPath->srcFile
     */
    public static Builder with() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The default output is the app cache directory plus a trailing slash. This initializer
         * runs when with() creates the Builder, so GlobalConfig.context must already be non-null
         * then.
         */
        private String mTargetDir = GlobalConfig.context.getCacheDir().getAbsolutePath() + "/";
        private boolean focusAlpha = true;
        private int mLeastCompressSize = 100;
        private String srcPath;
        private File srcFile;
        private String desFileName;

        Builder() {
        }

        public ImgCompressEngine build() {
            return new ImgCompressEngine(this);
        }

        public Builder load(String path) {
            this.srcPath = path;
            return this;
        }

        public Builder load(File file) {
            this.srcFile = file;
            return this;
        }

        public Builder setmTargetDir(String mTargetDir) {
            this.mTargetDir = mTargetDir;
            return this;
        }


        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder setmLeastCompressSize(int mLeastCompressSize) {
            this.mLeastCompressSize = mLeastCompressSize;
            return this;
        }

        public Builder setDesFileName(String desFileName) {
            this.desFileName = desFileName;
            return this;
        }
    }
}
