// Stand-in for MobPush's MobPushCustomMessage: a custom message, its content and extras.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushCustomMessage {
    private String content;
    private final HashMap<String, String> extrasMap = new HashMap<>();

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
