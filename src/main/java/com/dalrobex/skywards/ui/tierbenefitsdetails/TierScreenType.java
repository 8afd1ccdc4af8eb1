/*
 * Source-only String annotation whose two constants select which analytics screen id the swiping
 * activity reports.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TierScreenType {
    String CURRENT = "CurrentTier";
    String NEXT = "NextTier";
}
