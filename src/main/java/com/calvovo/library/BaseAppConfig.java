/*
 * Shared constants: debug flag off, a changeable limit of 20, and the SUCCESSFUL code.
 */
package com.calvovo.library;

public class BaseAppConfig {
    /**
     * 是否为调试状态
     */
    public static final boolean isDebug = false;
    public static int LIMIT_COUNT = 20;
    public static final String SUCCESSFUL= "0000";
}
