/*
 * Model that GetMySkywardsTripsQuery parses from cached JSON, holding an array of trips.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;

public class MySkywardsTripsEntity extends BaseEntity {

	public TripDTO[] trips;
}
