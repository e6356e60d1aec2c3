/*
 * Stand-in for top.zibin.luban.OnCompressListener (Luban): the library is not served by the
 * Maven registry.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
