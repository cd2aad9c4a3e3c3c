// Stand-in for Huawei HMS push's RemoteMessage: a message from the push service.
package com.huawei.hms.push;

public class RemoteMessage {
}
