/*
 * Wraps one date string in value; SkywardsProfileDTO.Member uses it for card and miles expiry.
 */
package com.dalrobex.network.skywards.models;

public class CardExpiryDate {
    public String value;
}
