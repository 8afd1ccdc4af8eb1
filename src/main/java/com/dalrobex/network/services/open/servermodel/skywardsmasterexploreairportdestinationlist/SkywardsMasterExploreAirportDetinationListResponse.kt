/*
 * Carries the destination array of a response on top of the base response type, which counts as
 * valid only when the base check passes and the array is present. Equality treats the array as an
 * unordered collection with duplicates, and hashCode sums element hashes, so both ignore element
 * order and stay consistent.
 */
package com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist

import com.dalrobex.network.services.open.servermodel.TridionBaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SkywardsMasterExploreAirportDetinationListResponse : TridionBaseResponse() {
    /**
     * The serialized key is fixed by this annotation, so the property name can change without
     * changing the wire form.
     */
    @SerialName("exploreAirportDetinationList")
    @JvmField
    var exploreAirportDestinationList: Array<ExploreAirportDestinationList>? = null
    override fun isResponseValid(): Boolean {
        return super.isResponseValid() && this.exploreAirportDestinationList != null
    }

    override fun hashCode(): Int {
        // Summing element hashes ignores order: [a, b] and [b, a] hash the same, matching equals.
        // A null array and an empty one both hash to 0.
        return exploreAirportDestinationList?.fold(0) { acc, item -> acc + item.hashCode() } ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SkywardsMasterExploreAirportDetinationListResponse

        // The arrays are compared as unordered collections so element order does not affect equality
        val mine = exploreAirportDestinationList
        val theirs = other.exploreAirportDestinationList

        // Two null arrays are equal, while exactly one null makes them unequal.
        if (mine == null || theirs == null) return mine == null && theirs == null
        if (mine.size != theirs.size) return false
        // Removing each match from a copy counts duplicates: [x, x, y] does not equal [x, y, y],
        // because the second x finds no x left.
        val remaining = theirs.toMutableList()
        for (item in mine) {
            if (!remaining.remove(item)) return false
        }

        return true
    }

    override fun toString(): String {
        // contentToString prints the elements rather than the array identity, and prints null when
        // the array is missing.
        val listText = exploreAirportDestinationList.contentToString()
        return "SkywardsMasterExploreAirportDetinationListResponse{exploreAirportDestinationList=$listText}"
    }

}
