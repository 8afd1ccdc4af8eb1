/*
 * String names of the screens a where-to-land analysis can return.
 */
package com.dalrobex.mytrips.tripdetail.overview.helper.wheretoland;

public interface ScreenToLand {
    String STAND_BY_SCREEN = "STAND_BY";
    String SUCCESS_SCREEN = "SUCCESS_SCREEN";
    String CHECKIN_SCREEN = "CHECKIN_SCREEN";
}
