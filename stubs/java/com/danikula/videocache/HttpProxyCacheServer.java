// Stand-in for AndroidVideoCache (com.danikula:videocache), not served by the Maven registry here.
// No caching: getProxyUrl returns the URL unchanged, so the player streams straight from the server.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
