/*
 * Sends check-in analytics events to an IGTMUtilities instance that it takes from the shared
 * AnalyticsWrapper singleton. Most methods pass their arguments straight through. Several use an
 * isStaffCheckIn flag to pick the staff or regular variant of the same tag. Four tags (passenger
 * information, choose seat, mobile boarding pass and printed boarding pass) are sent at most once
 * per OlciAnalyticsManagerState, guarded by its flags. That state can be read and swapped so the
 * guards can be restored.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import com.dalrobex.mytrips.tripdetail.olci.confirmation.OlciCheckinConfirmationFragment;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.mytrips.viewmodel.TripItinerary;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.quamevik.emirates.gtm.GTMOLCIUtility;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.util.ArrayList;
import java.util.List;

import o.AnalyticsWrapper;

public class OlciAnalyticsManager {
    /**
     * A fresh state means no guarded tag has fired; setOlciAnalyticsManagerState can replace it.
     */
    private OlciAnalyticsManagerState olciAnalyticsManagerState = new OlciAnalyticsManagerState();
    private IGTMUtilities gtm;

    /**
     * Creates the AnalyticsWrapper singleton if it does not exist yet. It throws
     * NullPointerException if gtmUtilities has not been set, so the wrapper's dependencies must be
     * set before this manager is built.
     */
    public OlciAnalyticsManager() {
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.gtmUtilities == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        this.gtm = analyticsWrapper.gtmUtilities;
    }

    /**
     * Only the first call per state reaches gtm; later calls do nothing until
     * resetEventFiredStatus.
     */
    public void tagDataForPassengerInformationAtTimeOfCheckIn(boolean invokedFromSearchResultScreen) {
        if (!olciAnalyticsManagerState.isTagForPassengerInformationFired()) {
            olciAnalyticsManagerState.setTagForPassengerInformationFired(true);
            gtm.tagDataForPassengerInformationAtTimeOfCheckIn(invokedFromSearchResultScreen);
        }
    }

    /**
     * The staff flag picks between the two tag variants; both get the same flights and PNR.
     */
    public void tagCommonDataForOLCI(final FlightDetail[] flightDetails, final String pnrNumber, final boolean isStaffCheckIn) {
        if (isStaffCheckIn) {
            gtm.tagCommonDataForOLCIStaffPassenger(flightDetails, pnrNumber);
        } else {
            gtm.tagCommonDataForOLCI(flightDetails, pnrNumber);
        }
    }

    public void sendDataPushStaffCheckInFlightSectorOLCI(ArrayList<TripItinerary> tripItineraries) {
        gtm.tagDataPushStaffCheckInFlightSectorOLCI(tripItineraries);
    }

    public void sendDataPushStaffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI(int totalPassengerCount) {
        gtm.tagDataPushStaffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI(totalPassengerCount);
    }

    public void sendDataPushPNR(String PNR) {
        gtm.tagDataPushPNR(PNR);
    }

    public void sendDataPushStaffCheckinLeadTimeOLCI(final String currentTime, String flightTime) {
        gtm.tagDataPushStaffCheckinLeadTimeOLCI(currentTime, flightTime);
    }

    public void tagFunnelStepEventLandingpageOLCI(ArrayList<PaxResponse.Rec.Flt> flights, List<OlciTripPassenger> olciTripPassengers) {
        gtm.tagFunnelStepEventLandingpageOLCI(flights, olciTripPassengers);
    }

    /**
     * The staff variant receives only the passengers; flights and eventTime are used only for
     * regular check-in.
     */
    public void tagCheckinSuccessOLCI(
        ArrayList<PaxResponse.Rec.Flt> flights, List<OlciTripPassenger> olciTripPassengers, int eventTime, boolean isStaffCheckIn) {
        if (isStaffCheckIn) {
            gtm.tagStaffCheckinSuccessOLCI(olciTripPassengers);
        } else {
            gtm.tagCheckinSuccessOLCI(flights, olciTripPassengers, eventTime);
        }
    }

    public void tagDataForOLCICheckinConfirmationScreen(List<OlciTripPassenger> olciTripPassengers, String seatOrder, String mealsBaggage, boolean isStaffCheckIn) {
        if (isStaffCheckIn) {
            gtm.tagDataForOLCIStaffCheckinConfirmationScreen(olciTripPassengers, seatOrder, mealsBaggage);
        } else {
            gtm.tagDataForOLCICheckinConfirmationScreen(olciTripPassengers, seatOrder, mealsBaggage);
        }
    }

    public void tagFormStart(String formStart) {
        gtm.onFormStart(formStart);
    }

    public void tagFormSuccess(String formName) {
        gtm.onFormSuccess(formName);
    }

    public void tagFormFails(String formError) {
        gtm.onFormFailure(formError);
    }

    /**
     * Every server error is tagged under the fixed section name "OLCI".
     */
    public void tagServerSiteError(String errorCode) {
        gtm.onServerSiteError("OLCI", errorCode);
    }

    /**
     * Re-arms only the passenger-information tag; the choose-seat, MBP and EBP flags stay set.
     */
    public void resetEventFiredStatus() {
        olciAnalyticsManagerState.setTagForPassengerInformationFired(false);
    }

    /**
     * Availability is NONE when the status is NOK. Otherwise it is EBP_MBP when isEligibleForEBP
     * and hasMBP are both true, EBP when only isEligibleForEBP is true, and NONE otherwise. For
     * example, hasMBP true with isEligibleForEBP false sends NONE, and a null status counts as not
     * NOK.
     */
    public void tagEventForOLCICheckinSuccessBoardingPassType(boolean hasMBP, boolean isEligibleForEBP, OlciCheckinConfirmationFragment.BOARDING ebpValidationStatus, int time) {
        GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY olciBoardingpassAvailability = GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY.NONE;
        if (OlciCheckinConfirmationFragment.BOARDING.NOK != ebpValidationStatus) {
            if (isEligibleForEBP && hasMBP) { //EBP + MBP Events

                olciBoardingpassAvailability = GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY.EBP_MBP;

            } else if (isEligibleForEBP) { //EBP Events

                olciBoardingpassAvailability = GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY.EBP;

            }
        }
        gtm.tagEventForOLCICheckinSuccessBoardingPassType(olciBoardingpassAvailability, time);
    }

    /**
     * Sent once per state; a repeated click sends nothing.
     */
    public void tagChooseSeatOptionClicked(int time) {
        if (!olciAnalyticsManagerState.isTagForChooseSeatFired()) {
            olciAnalyticsManagerState.setTagForChooseSeatFired(true);
            gtm.onNavigationLinkClicked("Choose seats", time);
        }
    }

    /**
     * Once per state, with the link label "Mobile Boarding Pass".
     */
    public void tagMBPOptionClicked(int time) {
        if (!olciAnalyticsManagerState.isTagForMBPFired()) {
            olciAnalyticsManagerState.setTagForMBPFired(true);
            gtm.onNavigationLinkClicked("Mobile Boarding Pass", time);
        }
    }

    /**
     * Once per state, with the link label "Printed Boarding Pass".
     */
    public void tagEBPOptionClicked(int time) {
        if (!olciAnalyticsManagerState.isTagForEBPFired()) {
            olciAnalyticsManagerState.setTagForEBPFired(true);
            gtm.onNavigationLinkClicked("Printed Boarding Pass", time);
        }
    }


    /**
     * Returns the live object, so changes made through it affect the once-only guards directly.
     */
    public OlciAnalyticsManagerState getOlciAnalyticsManagerState() {
        return olciAnalyticsManagerState;
    }

    /**
     * Must not be null, because every guarded tag method reads from it.
     */
    public void setOlciAnalyticsManagerState(OlciAnalyticsManagerState olciAnalyticsManagerState) {
        this.olciAnalyticsManagerState = olciAnalyticsManagerState;
    }
}
