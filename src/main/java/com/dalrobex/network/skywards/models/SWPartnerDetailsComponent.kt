/*
 * Holds one partner-details block decoded by kotlinx.serialization, with optional text fields and
 * table components.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing JSON keys decode as null.
 */
@Serializable
class SWPartnerDetailsComponent(var type: String? = null, var title: String? = null, var content: String? = null, @SerialName("table_content") val tableContent: List<SWTableComponent>? = null)  {

    /**
     * Leaves tableContent out of the output.
     */
    override fun toString(): String {
        return "SWPartnerDetailsComponent{" +
                "type='" + this.type + '\'' +
                ", title='" + this.title + '\'' +
                ", content='" + this.content + '\'' +
                '}'
    }
}
