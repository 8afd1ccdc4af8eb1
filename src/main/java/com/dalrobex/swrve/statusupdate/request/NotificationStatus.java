/*
 * Source-retained annotation type, so it leaves no trace at runtime; its two constants are
 * ordinary compile-time String fields.
 */
package com.dalrobex.swrve.statusupdate.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Push notification status string constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationStatus {
    String DELIVERED = "DELIVERED";
    String ENGAGED = "ENGAGED";
}
