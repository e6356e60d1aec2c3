/*
 * Callbacks reporting whether one image request failed, with a message, or completed.
 */
package com.sellario.ImageLib.loader;

public interface ImageLoadListener {

     void onLoadFailed(String msg);

     void onResourceReady();
}
