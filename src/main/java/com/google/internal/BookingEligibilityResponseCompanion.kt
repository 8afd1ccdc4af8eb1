/*
 * Sealed result with three cases: deserialize carries an item plus passport details, Aircraft
 * carries an error message, and Aircraftserializer carries only an item.
 */
package com.google.internal

sealed class BookingEligibilityResponseCompanion {
    data class deserialize(@JvmField val loadFinalizer: SearchResultsNavigation.deserialize, @JvmField val FinalizableReferenceQueueDirectLoader: List<com.dalrobex.network.services.common.servermodel.PassportDetail>) : BookingEligibilityResponseCompanion() {
        /**
         * The toString labels differ from the property names, so log output shows childSerializers
         * and Aircraftserializer rather than the field names.
         */
        override fun toString(): String = "deserialize(childSerializers=$loadFinalizer, Aircraftserializer=$FinalizableReferenceQueueDirectLoader)"
    }
    data class Aircraft(@JvmField val FinalizableReferenceQueue: String) : BookingEligibilityResponseCompanion() {
        override fun toString(): String = "Error(message=$FinalizableReferenceQueue)"
    }
    data class Aircraftserializer(@JvmField val finalizeReferent: SearchResultsNavigation.deserialize) : BookingEligibilityResponseCompanion() {
        override fun toString(): String = "ShowAddPassportInfo(item=$finalizeReferent)"
    }
}
