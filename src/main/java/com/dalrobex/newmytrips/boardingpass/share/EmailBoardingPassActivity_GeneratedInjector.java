/*
 * Hilt entry point through which the component injects EmailBoardingPassActivity's fields.
 */
package com.dalrobex.newmytrips.boardingpass.share;

public interface EmailBoardingPassActivity_GeneratedInjector {
  void injectEmailBoardingPassActivity(EmailBoardingPassActivity emailBoardingPassActivity);
}
