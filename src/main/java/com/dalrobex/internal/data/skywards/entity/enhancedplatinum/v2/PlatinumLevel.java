/*
 * Groups the int codes 1 to 3 used for platinum levels.
 */
package com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2;

public @interface PlatinumLevel {
    int DISCOUNTED_UPGRADE = 2;
    int FREE_UPGRADE = 3;
    int TIER_MILES_ROVER = 1;
}
