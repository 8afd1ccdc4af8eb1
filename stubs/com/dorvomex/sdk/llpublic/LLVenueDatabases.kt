/*
 * Stand-in for the indoor-map SDK's map packs and venue databases (the SDK is served by no
 * registry). Venues and their POIs come only from map packs installed from the SDK's asset
 * server, which can't be had here: no pack installs, so every venue lookup and POI search
 * reports that the venue is not installed.
 */
package com.dorvomex.sdk.llpublic

import java.util.Locale

private fun venueNotInstalled(venueID: String) = IllegalStateException("Venue |$venueID| is not installed")

object LLMapPackFinder {
    /** Nothing new is installed: the callback gets didInstall false and no error. */
    fun installMapPack(accountID: String, mapPackName: String?, callback: LLOnUnpackCallback) {
        callback.onUnpack(false, null)
    }
}

class LLVenueDatabase {
    fun getVenueDetails(venueID: String, callback: LLOnGetVenueDetailsCallback) {
        callback.failureCallback(venueNotInstalled(venueID))
    }
}

class LLPOIDatabase {
    fun getSearchResults(
        venueID: String,
        queries: List<List<String>>,
        poiIDs: Collection<String>?,
        levelIDs: Collection<String>?,
        maxResults: Int?,
        locale: Locale,
        callback: LLOnGetSearchResultsCallback
    ) {
        callback.failureCallback(venueNotInstalled(venueID))
    }
}
