/*
 * Groups the string values used for benefit status as named constants.
 */
package com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2;

public @interface BenefitsStatusV2 {
    String AVAILABLE = "Available";
    String EXPIRED = "Expired";
    String REDEEMED = "Redeemed";
}
