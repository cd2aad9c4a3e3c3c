// Stand-in for Meizu push's RegisterStatus: result of a registration, with the push id.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
