/*
 * Declares the injection entry point for the purchase confirmation activity.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucherpurchase;

public interface VoucherPurchaseConfirmationActivity_GeneratedInjector {
  void injectVoucherPurchaseConfirmationActivity(
      VoucherPurchaseConfirmationActivity voucherPurchaseConfirmationActivity);
}
