/*
 * Extends TridionMetaDataBaseEntity rather than BaseEntity and wraps one TripsMasterData object.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.TripsMetaDataDTO;

public class TripsMetaDataEntity extends TridionMetaDataBaseEntity {
	public TripsMetaDataDTO.Response.MyTripsDomainObject.TripsMasterData tripsMasterData;
}
