// Stand-in for Meizu push's MzPushMessage: a notification message.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
