/*
 * Lists the int codes for the kinds of deep link that a parsed parameter set can describe.
 * Source-retained @IntDef lets lint check ints passed where this annotation is used.
 */
package com.dalrobex.skywards.ui.helpers.deeplink;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines different kinds of deep link parameters
 */

@IntDef({
        DeepLinkKind.VOUCHER,
        DeepLinkKind.EARN_SPEND,
        DeepLinkKind.PARTNER_DETAIL,
        DeepLinkKind.MORE,
        DeepLinkKind.GENERAL
})
@Retention(RetentionPolicy.SOURCE)
public @interface DeepLinkKind {
    // The codes run from 1 to 5, and none of them is 0.
    int VOUCHER = 0x1;
    int EARN_SPEND = 0x2;
    int PARTNER_DETAIL = 0x3;
    int MORE = 0x4;
    int GENERAL = 0x5;
}
