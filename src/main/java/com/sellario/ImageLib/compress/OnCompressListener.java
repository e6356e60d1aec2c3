/*
 * Receives the start of one compression and its resulting file or error message.
 */
package com.sellario.ImageLib.compress;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(String message);
}
