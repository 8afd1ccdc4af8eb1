/*
 * Wraps one string in value; passport entries use it for expiryDate.
 */
package com.dalrobex.network.skywards.models;

public class StringNestedValue {
    public String value;
}
