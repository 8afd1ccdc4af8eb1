/*
 * BaseEntity subtype that stores the explore airport destination lists as an array of
 * SkywardsMasterExploreAirportDetinationListDTO.ExploreAirportDestinationList entries.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMasterExploreAirportDetinationListDTO;

public class SkywardsMasterExploreAirportDetinationListEntity extends
		BaseEntity {

	public SkywardsMasterExploreAirportDetinationListDTO.ExploreAirportDestinationList[] exploreAirportDetinationLists;

}
