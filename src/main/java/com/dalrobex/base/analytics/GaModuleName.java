/*
 * Lists the module names allowed where a parameter is annotated @GaModuleName, so lint can flag
 * any other string passed there. EMPTY stands for no module. Values must be copied exactly:
 * MODIFY_BOOKING is camel-case while the others are all lower-case.
 */
package com.dalrobex.base.analytics;

import androidx.annotation.StringDef;

@StringDef({
        GaModuleName.PAID_SEAT,
        GaModuleName.UPGRADE,
        GaModuleName.SKYWARDS_SHARE_MILES_WITH_FAMILY,
        GaModuleName.SKYWARDS_EXTEND_MILES,
        GaModuleName.SKYWARDS_SPECIAL_OFFERS,
        GaModuleName.MODIFY_BOOKING,
        GaModuleName.BOOK_FLIGHT,
        GaModuleName.EMPTY
})
public @interface GaModuleName {
    static final String PAID_SEAT = "seatmap";
    static final String UPGRADE = "upgrade";
    static final String SKYWARDS_SHARE_MILES_WITH_FAMILY = "shareyourmileswithfamily";
    static final String SKYWARDS_EXTEND_MILES = "extendmiles";
    static final String SKYWARDS_SPECIAL_OFFERS = "skywardsspecialoffers";
    static final String MODIFY_BOOKING = "modifyBooking";
    static final String BOOK_FLIGHT = "bookflight";

    String EMPTY = "";
}
