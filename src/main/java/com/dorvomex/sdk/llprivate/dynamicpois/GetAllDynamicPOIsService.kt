/*
 * Declares the Retrofit GET for a venue's dynamic POIs: the account ID travels in a header, the
 * venue ID in the path, and the body decodes into a string-keyed map.
 */
package com.dorvomex.sdk.llprivate.dynamicpois

import com.dorvomex.sdk.llprivate.LLDynamicPOIsList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface GetAllDynamicPOIsService {

    @GET("venueId/{venueID}/dynamic-poi")
    suspend fun getAllDynamicPOIs(
        @Header("x-account-id") accountID: String,
        @Path("venueID") venueID: String
    ): Map<String, LLDynamicPOIsList>
}
