/*
 * Fetches the key list for one account, venue and asset version through a VenueAssetsService built
 * from a fresh Retrofit client on each call.
 */
package com.dorvomex.sdk.llprivate

import android.util.Log

class KeyListDownloaderImpl : KeyListDownloader {
    override suspend fun downloadKeyList(baseURL: String, accountID: String, venueID: String, assetVersion: String, assetFormatVersionNumber: String): List<String> {
        try {
            val venueAssetsRetrofit = configureRetrofit(baseURL)
                    .build()
            val venueAssetsService = venueAssetsRetrofit.create(VenueAssetsService::class.java)

            Log.d("dorvomex", "Downloading keyList from baseURL |$baseURL|")
            val keyList = venueAssetsService.getKeyList(accountID, venueID, assetVersion, assetFormatVersionNumber)
            return keyList
        }
        catch (throwable: Throwable) {
            // Every failure, client setup included, is rethrown as an LLException that names the
            // base URL and keeps the original as its cause.
            throw LLException("Could not download keyList from baseURL |$baseURL|", throwable)
        }
    }
}
