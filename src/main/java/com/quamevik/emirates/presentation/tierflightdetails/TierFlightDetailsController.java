/*
 * Prepares the tier flight details screen entirely in its constructor: it injects its
 * dependencies, sums the month's tier miles and hands the month, that total as text and the
 * Tridion text for the tier label to the view's setData.
 */
package com.quamevik.emirates.presentation.tierflightdetails;

import android.content.Context;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class TierFlightDetailsController {
    public static final String MY_ACCOUNT_TIERMONTHLY_TIER = "myAccount.tiermonthly.tier";
    TierFlightDetailsView tierFlightDetailsView;
    SliderItnDTO.ItineraryMonth itineraryMonth;
    @Inject protected ITridionManager tridionManager;

    public TierFlightDetailsController(Context context, TierFlightDetailsView tierFlightDetailsView,
            SliderItnDTO.ItineraryMonth itineraryMonth) {
        // Injection has to run before the getValueForTridionKey call below, because tridionManager
        // stays null until then.
        EmiratesModule.getInstance().inject(this);
        this.tierFlightDetailsView = tierFlightDetailsView;
        this.itineraryMonth = itineraryMonth;
        // The tier-mile total is passed in setData's skyWardMiles slot, e.g. 1500 as "1500", which
        // the view then formats.
        int totalSkywardMiles = getTotalSkywardMiles(itineraryMonth);
        this.tierFlightDetailsView.setData(itineraryMonth, String.valueOf(totalSkywardMiles),
                tridionManager.getValueForTridionKey(MY_ACCOUNT_TIERMONTHLY_TIER));
    }

    /**
     * Flights with null, empty or blank tierMiles are skipped. Any other non-numeric value makes
     * Integer.valueOf throw NumberFormatException. Example: "1200", null and "300" give 1500.
     */
    private int getTotalSkywardMiles(SliderItnDTO.ItineraryMonth itineraryMonth) {
        int totalMiles = 0;
        for (SliderItnDTO.ItineraryMonth.FltDetails fltDetails : itineraryMonth.fltDetails) {
            totalMiles =
                    (fltDetails.tierMiles != null && !fltDetails.tierMiles.trim().isEmpty())
                            ? Integer.valueOf(fltDetails.tierMiles)
                            + totalMiles : totalMiles;
        }
        return totalMiles;
    }
}
