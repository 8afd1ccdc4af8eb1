package com.dalrobex.mytrips.tripdetail.olci;

import androidx.annotation.Nullable;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;

import io.reactivex.Completable;

/**
 * Interface which should be implemented if OLCI  data is to be provided
 */
public interface IOlciDataProvider {

    /**
     * Utility method to provide OLCI data on demand
     *
     * @return <code>OlciData</code> for the current trip
     */
    @Nullable
    OlciData getOlciData();

    /**
     * Utility method to update OLCI data
     *
     * @return <code>Completable</code> which completes once the update is done
     */
    Completable updateOlciData(@Nullable String travellerNumber, @Nullable String accessCode, boolean isFinishTrip);

    /**
     * Method called when standby passenger status is updated
     *
     * @param passengers updated standby passenger list
     */
    void onPassengerStatusUpdate(@Nullable StandbyPassenger[] passengers);

}
