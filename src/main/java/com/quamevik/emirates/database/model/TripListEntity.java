/*
 * BaseEntity subtype holding booked trips as an array of BookedTripDTO.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.BookedTripDTO;

public class TripListEntity extends BaseEntity {
    public BookedTripDTO[] trips;
}
