/*
 * Declares read-only, nullable access to Skywards explore destinations, Skywards countries,
 * country short names and master data, leaving their source and the cases that give null to the
 * implementer.
 */
package com.dalrobex.base.translation

import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse

/**
 * Every member is a property, so there is no way to force a reload through this interface.
 */
interface SkywardsTranslationProvider {

    /**
     * Used to retrieve the SkywardsMasterExploreAirportDestinationList list
     */
    val skywardsMasterExploreAirportDestinationList: SkywardsMasterExploreAirportDetinationListResponse?

    /**
     * Used to retrieve the skywardsCountryList
     */
    val skywardsCountryList: Array<SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries>?

    val skywardsCountryListWithShotNames: ArrayList<String>?

    val skywardsMetaData: SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData?
}
