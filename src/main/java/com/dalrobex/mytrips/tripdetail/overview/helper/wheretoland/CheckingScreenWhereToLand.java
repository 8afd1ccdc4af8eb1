/*
 * Adapts WhereToLandHelper to OlciData: the constructor takes the check-in pax-info response out
 * of it, and analyze returns STAND_BY or SUCCESS_SCREEN from the inherited passenger check.
 */
package com.dalrobex.mytrips.tripdetail.overview.helper.wheretoland;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;

/**
 * Analyzes the retrieveCheckInPaxInfo response held by the check-in data to determine which
 * screen to land on.
 */
public class CheckingScreenWhereToLand extends WhereToLandHelper {

    public CheckingScreenWhereToLand(OlciData olciData) {
        super(extractCheckInPaxInfo(olciData));
    }

    /**
     * Static so it can be called inside the super(...) argument list; a null OlciData gives a null
     * response, which ends as SUCCESS_SCREEN.
     */
    private static RetrieveCheckInPaxInfoResponse extractCheckInPaxInfo(OlciData olciData) {
        if (olciData == null) {
            return null;
        }

        return olciData.getRetrieveCheckInPaxInfoResponse();
    }

    @Override
    public String analyze() {
        if (shouldGoToStandbyScreen()) {
            return ScreenToLand.STAND_BY_SCREEN;
        } else {
            return ScreenToLand.SUCCESS_SCREEN;
        }
    }
}
