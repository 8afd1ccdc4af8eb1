package com.dalrobex.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalrobex.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int APP_VERSION_CODE = 8639;
  public static final String ONETRUST_CDN_LOCATION = "cdn.cookielaw.org";
  public static final String ONETRUST_APP_ID = "YOUR_ONETRUST_APP_ID";
  public static final String SSO_COOKIE_DOMAIN = ".airline.example";
  public static final String EMIRATES_DOMAIN = "https://www.airline.example";
}
