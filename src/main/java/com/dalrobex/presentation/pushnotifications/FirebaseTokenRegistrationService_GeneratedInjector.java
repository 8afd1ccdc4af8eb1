/*
 * Declares one method that receives a FirebaseTokenRegistrationService for member injection.
 */
package com.dalrobex.presentation.pushnotifications;

public interface FirebaseTokenRegistrationService_GeneratedInjector {
  void injectFirebaseTokenRegistrationService(FirebaseTokenRegistrationService firebaseTokenRegistrationService);
}
