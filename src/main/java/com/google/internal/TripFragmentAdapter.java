/*
 * A pager adapter with three positions that creates a new fragment each time one is requested.
 * Position 0 gives the overview, 1 the itinerary and 2 the extras, each built from the last name
 * and PNR of the held trip info. Any other position logs an error and falls back to the overview.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.dalrobex.newmytrips.tripdetails.extras.TripExtrasFragment;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;
import com.dalrobex.newmytrips.tripdetails.overview.TripOverviewFragment;

public final class TripFragmentAdapter extends setEnforceSwitchWidth {
    /**
     * This is set once in the constructor and read on every fragment creation, but only its last
     * name and PNR are used.
     */
    private final getWebViewTitle.childSerializers tripInfo;

    @Override
    public final int getItemCount() {
        // The count is fixed at 3, so in normal paging getIPAddress sees only 0, 1 or 2.
        return 3;
    }

    @Override
    public final Fragment getIPAddress(int i) {
        if (i == 0) {
            TripOverviewFragment.childSerializers childSerializers = TripOverviewFragment.childSerializers;
            return TripOverviewFragment.childSerializers.FareOptionDetailsComponentModelCompanion(this.tripInfo.getLastName(), this.tripInfo.getPnr());
        }
        if (i == 1) {
            TripItineraryFragment.childSerializers itinerary = TripItineraryFragment.ServiceManager;
            return TripItineraryFragment.childSerializers.FareOptionDetailsComponentModelCompanion(this.tripInfo.getLastName(), this.tripInfo.getPnr());
        }
        // Example: a position of 3 or -1 is not 0, 1 or 2, so the method logs and returns a new
        // overview fragment instead of throwing.
        if (i != 2) {
            retrieveFoodBeverageFlights.logger.e("Unsupported fragment number: All other cases TripOverview should be loaded");
            TripOverviewFragment.childSerializers childSerializers2 = TripOverviewFragment.childSerializers;
            return TripOverviewFragment.childSerializers.FareOptionDetailsComponentModelCompanion(this.tripInfo.getLastName(), this.tripInfo.getPnr());
        }
        // Only position 2 reaches this point.
        TripExtrasFragment.deserialize deserialize = TripExtrasFragment.deserialize;
        return TripExtrasFragment.deserialize.FareOptionDetailsComponentModelCompanion(this.tripInfo.getLastName(), this.tripInfo.getPnr());
    }

    public TripFragmentAdapter(getHeaderTitle getheadertitle, getWebViewTitle.childSerializers childserializers) {
        // super must be the first statement, so the superclass receives the first argument before
        // the null checks below run. A null argument is still rejected by those checks.
        super(getheadertitle);
        Intrinsics.checkNotNullParameter(getheadertitle, "");
        Intrinsics.checkNotNullParameter(childserializers, "");
        this.tripInfo = childserializers;
    }
}
