/*
 * Int codes that pick a server base URL; the values are not contiguous, and SOURCE retention keeps
 * the annotation out of class files.
 */
package com.dalrobex.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceUrl {

  int OPEN_SERVICES_URL = 0;

  int BIOMETRICS_URL = 1;

  int SKYWARDS_AWS_MIDDLEWARE_URL = 7;

  int MOBILE_APPS_BFF_SERVER_URL = 9;

  int EKS_URL = 10;

  int BOXEVER_URL = 11;

  int EMIRATES_URL = 12;

}
