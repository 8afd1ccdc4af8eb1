/*
 * Marker annotation kept only in source code, placed on WhereToLandHelper.analyze.
 */
package com.dalrobex.mytrips.tripdetail.overview.helper.wheretoland;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WhereToLand {
}
