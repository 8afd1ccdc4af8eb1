package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

@Serializable
class TripsMetaData {


    @Serializable
    class Card {
        @Serializable
        enum class Status {
            INFO,
            NEXT_ACTION,
            DONE,
            ALERT,
            UNSUCCESSFUL

        }
    }

    /**
     * Fields without defaults must be present in the payload or decoding fails; a missing
     * isEnabled decodes as false.
     */
    @Serializable
    data class DynamicCard(
        val status: String? = null,
        var isEnabled: Boolean = false,
        val title: String,
        var subTitle: String,
        val image: Image,
        val type: DynamicCardType,
        val uri: String,
        val cta: Cta
    ) {
        @Serializable
        enum class DynamicCardType {
            /**
             * Any other type name fails decoding.
             */
            SKYWARD_MILES
        }
    }


}
