/*
 * Entity holding an array of location details plus the inherited id and locale.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;

public class LocationListEntity extends BaseEntity {
    public LocationsDTO.LocationDetails[] locationDetails;
}
