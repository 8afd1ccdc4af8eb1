/*
 * Fetches a venue's dynamic POI list through a freshly built Retrofit client and passes it to the
 * success callback. Any throwable goes to the failure callback instead of propagating.
 */
package com.dorvomex.sdk.llprivate.dynamicpois

import com.dorvomex.sdk.llprivate.LLDynamicPOIsList
import com.dorvomex.sdk.llprivate.configureRetrofit
import com.dorvomex.sdk.llprivate.llRESTAPIBaseURL

internal class DynamicPOIsDownloaderImpl: DynamicPOIsDownloader {

    override suspend fun downloadDynamicPOIs(
        accountID: String,
        venueID: String,
        successCallback: suspend (LLDynamicPOIsList) -> Unit,
        failureCallback: suspend (throwable: Throwable) -> Unit
    ) {
        try {
            val client = configureRetrofit(llRESTAPIBaseURL())
            val getAllDynamicPOIsService =
                client.build().create(GetAllDynamicPOIsService::class.java)

            val responseMap = getAllDynamicPOIsService.getAllDynamicPOIs(
                accountID,
                venueID
            )
            // A missing "data" entry fails the `!!` check. An exception thrown by successCallback
            // itself is also caught and reported as a failure.
            successCallback(responseMap["data"]!!)
        } catch (throwable: Throwable) {
            failureCallback(throwable)
        }
    }
}
