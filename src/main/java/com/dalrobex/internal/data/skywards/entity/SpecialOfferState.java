/*
 * Holds the three state strings compared against SpecialOfferDbModel.state; SOURCE retention keeps
 * the annotation out of compiled classes.
 */
package com.dalrobex.internal.data.skywards.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SpecialOfferState {
    String STATE_NEW = "new";
    String STATE_EXPIRE = "expiring";
    String STATE_DEFAULT = "default";
}
