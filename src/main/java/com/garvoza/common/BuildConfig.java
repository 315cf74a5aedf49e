package com.garvoza.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garvoza.common";
  public static final String BUILD_TYPE = "release";
  public static final String DEEP_LINK_ROUTER_HOST = "garvoza";
  public static final String DEEP_LINK_ROUTER_SCHEME = "zfsq";
  public static final String APP_LINK_HTTP_SCHEME = "http";
  public static final String APP_LINK_HTTPS_SCHEME = "https";
  public static final String APP_LINK_HOST = "www.app.example";
  public static final String FLAVOR = "real";
  /**
   * Address of the app's REST server: the local server of stubs/server on this machine (a JVM
   * property server.url overrides it, as the test runs do with a free port).
   */
  public static final String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:8084/");
}
