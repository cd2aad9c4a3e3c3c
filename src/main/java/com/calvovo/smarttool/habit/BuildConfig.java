package com.calvovo.smarttool.habit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calvovo.smarttool.habit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.3";
  public static final String IP = "https://api.service.example";
  public static final String SYNC_IP = "https://appsync.service.example";
  public static final String TRACKER_IP = "https://collect.service.example";
}
