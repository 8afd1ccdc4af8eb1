/*
 * String names for account tiers; the source-only annotation lets lint check that a String holds
 * one of them.
 */
package com.dalrobex.base.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccountTier {
    String SKYWARDS = "SKYWARDS";
    String BLUE = "BLUE";
    String SILVER = "SILVER";
    String GOLD = "GOLD";
    String PLATINUM = "PLATINUM";
    String IO = "IO";
    String GUEST = "GUEST";
}
