/*
 * Declares the single call that injects members into an AccountSwitchActivity.
 */
package com.dalrobex.book.accountswitch;

public interface AccountSwitchActivity_GeneratedInjector {
  void injectAccountSwitchActivity(AccountSwitchActivity accountSwitchActivity);
}
