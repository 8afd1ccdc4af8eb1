/*
 * Pairs a string key with a UI state holding a baggage tracker passenger model, nested in an empty
 * interface.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.BaggageTrackerPassengerModel

interface RefreshedHome {

    data class State(
        val key: String,
        val passenger: com.dalrobex.userinterface.state.State<BaggageTrackerPassengerModel>
    ) {

        /**
         * Prints key and passenger under the labels in the string, not under their property names.
         */
        override fun toString(): String =
            "getDescriptor(deserialize=" + key + ", childSerializers=" + passenger + ")"

    }

}
