/*
 * Describes the nested kotlinx.serialization shape of a metadata response, from response through
 * skywardsDomainObject to skywardsMasterData with cities, a timestamp string and country entries;
 * every property defaults to null, so missing keys still decode.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class SkywardsMetaDataResponse(val response: Response? = null) {
    @Serializable
    data class Response(val skywardsDomainObject: SkywardsDomainObject? = null) {
        @Serializable
        data class SkywardsDomainObject(val skywardsMasterData: SkywardsMasterData? = null) {
            @Serializable
            data class SkywardsMasterData(
                val cities: Array<String>? = null,
                val skywardTimestamp: String? = null,
                val skywardCountries: Array<SkywardCountries>? = null
            )  {
                /**
                 * countryName is the only var here, so it can be changed after decoding, while
                 * iataCode stays fixed.
                 */
                @Serializable
                data class SkywardCountries(val iataCode: String? = null, var countryName:String?=null) {
                }
            }
        }
    }
}
