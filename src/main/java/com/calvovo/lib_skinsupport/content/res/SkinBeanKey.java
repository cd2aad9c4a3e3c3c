package com.calvovo.lib_skinsupport.content.res;

/**
 * 皮肤包key
 */

public class SkinBeanKey {
    /**
     * 系统皮肤key 用来标识 系统皮肤
     */
    public static final String SYSTEM_SKIN = "999";
}
