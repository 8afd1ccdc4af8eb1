/*
 * Mutable holder of a single public string field, with no checks.
 */
package com.dalrobex.network.services.skywards.servermodel;

public class CardExpiryDate {

    public String value;
}
