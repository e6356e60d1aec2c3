package com.dorrarex.life;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorrarex.life";
  public static final String BUILD_TYPE = "release";
  // the back-end's hosts and ports; a run on this machine points them at the stand-in server (README)
  public static final String serverHost = System.getProperty("life.serverHost", "www.lifeservice.example");
  public static final String serverPort = System.getProperty("life.serverPort", "80");
  public static final String imPort = System.getProperty("life.imPort", "10001");
  public static final String websocketPort = System.getProperty("life.websocketPort", "10002");
  public static final String imHost = System.getProperty("life.imHost", "203.0.113.10");
  public static final String imHttpHost = System.getProperty("life.imHttpHost", "203.0.113.1:10000");
  public static final String kuaidiUrl = System.getProperty("life.kuaidiUrl", "https://poll.kuaidi100.com/poll/query.do");
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.6.9";
}
