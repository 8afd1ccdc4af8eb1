/*
 * Holds one flight leg of a trip: route, times and flight numbers as strings, legId and tripId as
 * plain ints, and a nested passenger array.
 */
package com.dalrobex.datamodel;

import com.dalrobex.datamodel.base.TripFlightPaxListDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripsFlightDetailDTO {

    public String acc;
    public String aircraftType;
    public String arrivalDestination;
    public String deptDestination;
    public String flightNo;
    public String tripStartDate;
    public String tripEndDate;
    /**
     * Each element is one passenger on this leg. The array is null when the key is absent.
     */
    public TripFlightPaxListDTO[] tripFlightPaxList;
    public int tripId;
    public boolean isConnection;
    public boolean isFlow;
    public boolean isCodeShare;
    public int legId;
    public String operCarrierFltNo;
}
