package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.FleetMobileDTO;

import java.util.Map;

/**
 * The cached fleet content for one locale.
 */
public class FleetEntity extends BaseEntity {
    public Map<String, FleetMobileDTO.AircraftDetailsHolder> serviceByFlightFleetDetails;
}
