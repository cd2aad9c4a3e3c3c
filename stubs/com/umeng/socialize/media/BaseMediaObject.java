// Stand-in for Umeng share's BaseMediaObject: the details every shared item takes (nothing is shared from here).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
