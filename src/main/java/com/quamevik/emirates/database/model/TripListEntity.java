package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveTripListDTO;

/**
 * Holds the trip array from the my-trips domain object of the response.
 */
public class TripListEntity extends BaseEntity {
    public RetrieveTripListDTO.Response.MyTripsDomainObject.Trip[] trips;
}
