// Stand-in for ByteDance's HumeSDK: this build's APK carries no channel block, so the channel is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
