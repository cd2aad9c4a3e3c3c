/*
 * Template codes for the encyclopedia sections; BaikeFootprintAdapter switches on them to choose
 * each footprint's section icon.
 */
package com.calvovo.module_baike;

public class BaikeType {
    public static final String BASIC = "jbxx";
    public static final String EDUCATION = "jyjl";
    public static final String CAREER = "gzjl";
    public static final String ACHIEVEMENT = "cjry";
    public static final String ACTIVITY = "shhd";
    public static final String IMPORTANCE = "zyyk";
    public static final String EVALUATION = "rwpj";
}
