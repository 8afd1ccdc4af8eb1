/*
 * Sends an Umrah flight check-in request by passing its six arguments unchanged to
 * MyTripsRepository.umrahFlightChkIn and returning the repository's Single of UmrahFlightResponse.
 */
package com.dalrobex.mytrips.usecase;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.network.services.mytrips.servermodel.UmrahFlightResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class UmrahFlightCheckInUseCase {
    private final MyTripsRepository myTripsRepository;

    @Inject
    public UmrahFlightCheckInUseCase(MyTripsRepository myTripsRepository) {
        this.myTripsRepository = myTripsRepository;
    }

    /**
     * indicator is a single char passed through as is; which values it may take is up to the
     * repository.
     */
    public Single<UmrahFlightResponse> execute(String origin, String depDate, String depflight,
                                               String passengerRef, String pnr, char indicator) {
        return myTripsRepository.umrahFlightChkIn(origin,depDate,depflight,passengerRef,pnr,indicator);
    }


}
