/*
 * Declares the single call that injects members into a SkySurferAccountSwitchBottomSheet.
 */
package com.dalrobex.book.accountswitch;

public interface SkySurferAccountSwitchBottomSheet_GeneratedInjector {
  void injectSkySurferAccountSwitchBottomSheet(
      SkySurferAccountSwitchBottomSheet skySurferAccountSwitchBottomSheet);
}
