/*
 * Checked exception with no fields, raised for partner-detail HTTP 404 responses.
 */
package com.dalrobex.internal.data.skywards.partnerdetail;

public class ContentNotFoundException extends Exception {
}
