/*
 * Lower-case string values for statement transaction statuses, held as annotation constants.
 */
package com.dalrobex.network.skywards.models;

public @interface StatementTransactionStatus {
    public static final String EARNED = "earned";
    public static final String EXPIRED = "expired";
    public static final String REDEEMED = "redeemed";
}
