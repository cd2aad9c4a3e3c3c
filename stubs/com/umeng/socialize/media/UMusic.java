// Stand-in for Umeng share's UMusic: a piece of music to share.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
    }

    public void setmTargetUrl(String targetUrl) {
    }
}
