/*
 * Names the donation and voucher purchase types as strings; the annotation is kept in source only.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VoucherType {
    String DONATION = "donation";
    String VOUCHER = "voucher";
}
