/*
 * Int constants for the two landing tabs, 0 and 1; IntDef lets annotated ints be checked against
 * them.
 */
package com.dalrobex.skywards.ui.landingpage;

import androidx.annotation.IntDef;

@IntDef({
        SkywardsLandingTab.MILES,
        SkywardsLandingTab.TIER
})
public @interface SkywardsLandingTab {

    int MILES = 0;
    int TIER = 1;

}
