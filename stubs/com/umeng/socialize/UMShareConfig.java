// Stand-in for Umeng share's UMShareConfig: no sign-in runs here, so its options have no effect.
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
