/*
 * Groups the string values used for level status as named constants.
 */
package com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2;

public @interface LevelStatusV2 {
    String IN_PROGRESS = "in_progress";
    String LOCKED = "locked";
    String UNLOCKED = "unlocked";
}
