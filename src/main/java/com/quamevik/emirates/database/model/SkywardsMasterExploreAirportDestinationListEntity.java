/*
 * Entity holding an array of explore-airport destination lists; unknown JSON properties are
 * ignored when it is read.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMasterExploreAirportDetinationListDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class SkywardsMasterExploreAirportDestinationListEntity extends BaseEntity {
	
	// Binds the field to the JSON name exploreAirportDetinationLists, spelled as it stands,
	// instead of the field's own name.
	@JsonProperty("exploreAirportDetinationLists")
	public SkywardsMasterExploreAirportDetinationListDTO.ExploreAirportDestinationList[] exploreAirportDestinationLists;

}
