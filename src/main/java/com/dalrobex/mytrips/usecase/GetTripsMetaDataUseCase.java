/*
 * Reads trip master data from OpenServicesRepository and returns queryTripsMasterData's result as
 * it is, with no caching, mapping or threading added here.
 */
package com.dalrobex.mytrips.usecase;

import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.internal.data.repository.open.OpenServicesRepository;

import javax.inject.Inject;

public class GetTripsMetaDataUseCase {
    private final OpenServicesRepository openServicesRepository;

    @Inject
    public GetTripsMetaDataUseCase(OpenServicesRepository openServicesRepository) {
        this.openServicesRepository = openServicesRepository;
    }

    public TripsMasterData execute() {
        return openServicesRepository.queryTripsMasterData();
    }

}
