/*
 * Holds shared string constants for the login feature; the private constructor keeps the class
 * from being instantiated.
 */
package com.dalrobex.presentation.login;

public class LoginConstant {
  public static final String TRIDION_KEY_LOGIN_TITLE = "myAccount.login.skywardsLoginTitle";
  public static final String STAGING = "staging";
  public static final String SERVICE_FAILURE = "service.failure";
  public static final String BRSR_IS_ADMIN_STATUS = "BRSR_STATUS";

  private LoginConstant() {
    // private constructor
  }
}
