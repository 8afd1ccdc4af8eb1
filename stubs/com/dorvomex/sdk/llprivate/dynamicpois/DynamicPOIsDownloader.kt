/*
 * Stand-in for the indoor-map SDK's dynamic POI download interface (the SDK is served by no
 * registry), which the in-tree DynamicPOIsDownloaderImpl implements.
 */
package com.dorvomex.sdk.llprivate.dynamicpois

import com.dorvomex.sdk.llprivate.LLDynamicPOIsList

fun interface DynamicPOIsDownloader {
    suspend fun downloadDynamicPOIs(
        accountID: String,
        venueID: String,
        successCallback: suspend (LLDynamicPOIsList) -> Unit,
        failureCallback: suspend (throwable: Throwable) -> Unit,
    )
}
