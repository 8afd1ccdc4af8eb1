/*
 * Holds four optional text values of a route as a serializable model, with equality, hashing and
 * text form all built from the same four fields, so equal instances always hash alike.
 */
package com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist

import kotlinx.serialization.Serializable

@Serializable
class RouteMap {
    var distance: String? = null
    var durationTo: String? = null
    var durationFrom: String? = null
    @JvmField
    var timezone: String? = null
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals a RouteMap,
        // even with the same four values.
        if (javaClass != other?.javaClass) return false

        other as RouteMap

        if (distance != other.distance) return false
        if (durationTo != other.durationTo) return false
        if (durationFrom != other.durationFrom) return false
        if (timezone != other.timezone) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so an instance with all four fields null hashes to 0.
        var result = distance?.hashCode() ?: 0
        result = 31 * result + (durationTo?.hashCode() ?: 0)
        result = 31 * result + (durationFrom?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null field prints as 'null' inside the quotes, the same as the text null would.
        return "RouteMap{" +
                "distance='" + distance + '\''.toString() +
                ", durationTo='" + durationTo + '\''.toString() +
                ", durationFrom='" + durationFrom + '\''.toString() +
                ", timezone='" + timezone + '\''.toString() +
                '}'.toString()
    }

}
