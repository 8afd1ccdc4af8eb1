/*
 * Source-only string annotation that limits a value to the two From constants; lint checks it and
 * nothing enforces it at runtime.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({From.TRIP_OVERVIEW, From.CHECK_IN_SUCCESS})
@interface CommingFrom {}
