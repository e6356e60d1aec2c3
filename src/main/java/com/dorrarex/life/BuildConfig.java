package com.dorrarex.life;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorrarex.life";
  public static final String BUILD_TYPE = "release";
  public static final String serverHost = "www.lifeservice.example";
  public static final String serverPort = "80";
  public static final String imPort = "10001";
  public static final String websocketPort = "10002";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.6.9";
}
