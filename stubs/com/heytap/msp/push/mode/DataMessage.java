// Stand-in for OPPO (HeyTap) push's DataMessage: a transparent message and its content.
package com.heytap.msp.push.mode;

public class DataMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
