// Stand-in for Meizu push's SubAliasStatus: a status report of the push service.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
