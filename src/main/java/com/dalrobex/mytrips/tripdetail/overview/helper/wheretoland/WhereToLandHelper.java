/*
 * Decides which screen to show from the passengers of a pax-info response. The constructor
 * extracts the Rec once into rec; analyze then asks shouldGoToStandbyScreen, which walks the array
 * from getAllPax and stops at the first matching passenger. A null response, rec or passenger
 * array leads to SUCCESS_SCREEN.
 */
package com.dalrobex.mytrips.tripdetail.overview.helper.wheretoland;

import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import timber.log.Timber;

/**
 * Analyzes the retrieveCheckInPaxInfo response to determine which screen to land on.
 */
public class WhereToLandHelper {

    /**
     * Null when any link up to the domain object is missing; getAllPax handles that case.
     */
    protected final PaxResponse.Rec rec;

    public WhereToLandHelper(final RetrieveCheckInPaxInfoResponse response) {
        rec = extractRec(response);
    }

    private PaxResponse.Rec extractRec(RetrieveCheckInPaxInfoResponse response) {
        if (response != null
                && response.getResponse() != null
                && response.getResponse().getMyTripsDomainObject() != null) {

            return response.getResponse().getMyTripsDomainObject().paxResponse.rec;
        }

        Timber.e("Unable to extract Rec because of a null value");
        return null;
    }

    /**
     * Determines which screen the user should be directed to.
     *
     * @return which screen to show to the user
     * 1) STAND_BY_SCREEN: a passenger is waitlisted or on standby
     * 2) SUCCESS_SCREEN: otherwise
     */
    @WhereToLand
    public String analyze() {
        if (shouldGoToStandbyScreen()) {
            return ScreenToLand.STAND_BY_SCREEN;
        } else {
            return ScreenToLand.SUCCESS_SCREEN;
        }
    }

    /**
     * True at the first passenger whose sea equals "W" ignoring case, or who has a non-null
     * staffSubloadPriority entry whose status is exactly "standby". That second test is
     * case-sensitive, so "Standby" does not count. Example: sea values "a" then "w" return true on
     * the second passenger.
     */
    boolean shouldGoToStandbyScreen() {
        PaxResponse.Rec.Pax[] allPax = getAllPax();

        if (allPax == null) {
            return false;
        }

        for (PaxResponse.Rec.Pax pax : allPax) {
            String sea = pax.sea;
            if ("W".equalsIgnoreCase(sea)) {
                return true;
            }

            PaxResponse.Rec.Pax.Ranks[] staffSubloadPrioritys = pax.staffSubloadPriority;

            if (staffSubloadPrioritys != null) {
                for (PaxResponse.Rec.Pax.Ranks staffSubloadPriority : staffSubloadPrioritys) {
                    if (staffSubloadPriority != null && "standby".equals(staffSubloadPriority.status)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    PaxResponse.Rec.Pax[] getAllPax() {
        PaxResponse.Rec.Pax[] pax;

        // A null rec makes this read throw; the exception is logged and an empty array returned,
        // so the loop runs zero times. A non-null rec with null pax returns null, which the caller
        // checks.
        try {
            pax = rec.pax;
        } catch (NullPointerException e) {
            Timber.e(e, "Unable to get all pax because of an exception");
            pax = new PaxResponse.Rec.Pax[0];
        }

        return pax;
    }
}
