/*
 * Pairs a POI with an optional walk time, and bases equality and hashing on the POI alone, so two
 * results for one POI count as duplicates.
 */
package com.dorvomex.sdk.llprivate

data class SearchResultPOI (
    val poi: POI,
    val transitTime: Double? // Walk time to this POI, if known
) : SearchResult {
    constructor(poi: POI) : this(poi, null)

    override fun equals(other: Any?): Boolean {
        return if (other is SearchResultPOI) {
            this.poi == other.poi
        }
        else {
            super.equals(other)
        }
    }

    /**
     * Hashes only the POI so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return poi.hashCode()
    }
}
