/*
 * Declares the hook through which dependencies are injected into DeleteAccountActivity.
 */
package com.dalrobex.skywards.ui.profile.deleteaccount;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
