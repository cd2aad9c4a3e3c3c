// Stand-in for AndroidVideoCache's HttpProxyCacheServer: the app only creates and shuts it down, so it holds no server.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    /**
     * Starts nothing, unlike AndroidVideoCache, whose constructor opens a local proxy server
     * socket.
     */
    public HttpProxyCacheServer(Context context) {
    }

    public void shutdown() {
    }
}
