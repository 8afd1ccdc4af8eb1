/*
 * Declares one entry point that takes a VoucherActivity for member injection.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

public interface VoucherActivity_GeneratedInjector {
  void injectVoucherActivity(VoucherActivity voucherActivity);
}
