package com.dalrobex.internal.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalrobex.internal.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String SAMSUNG_WALLET_ELIGIBILITY_CHECK_URL = "https://api-us3.mpay.samsung.com/wallet/cmn/v2.0/device/available";
  public static final String SAMSUNG_WALLET_IMPRESSION_URL = "https://us-rd.mcsvc.samsung.com/statistics/impression/addtowlt?ep=YOUR_EP_ID;cc=GC;ii=YOUR_II_ID;co=YOUR_CO_ID;cp=YOUR_CP_ID;si=24;pg=YOUR_PG_ID;pi=YOUR_PI_ID;tp=YOUR_TP_ID;li=0";
  public static final String SAMSUNG_WALLET_CLICK_URL = "https://us-rd.mcsvc.samsung.com/statistics/click/addtowlt?ep=YOUR_EP_ID;cc=GC;ii=YOUR_II_ID;co=YOUR_CO_ID;cp=YOUR_CP_ID;si=24;pg=YOUR_PG_ID;pi=YOUR_PI_ID;tp=YOUR_TP_ID;li=0";
}
