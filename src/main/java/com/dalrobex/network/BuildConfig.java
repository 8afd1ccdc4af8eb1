package com.dalrobex.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.dalrobex.network";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String APP_VERSION = "17.1.1";

  public static final String CATEGORY_URL = "/categories/v3";

  public static final boolean ENABLE_ENHANCED_PLATINIUM = false;
}
