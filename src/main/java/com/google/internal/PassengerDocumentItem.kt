/*
 * Immutable record for one passenger document entry: category, code, description and status, plus
 * optional passenger, source, passport and date details. As a data class, its equality, hashCode
 * and copy cover all fourteen constructor properties. Only toString is replaced, with fixed
 * labels.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassportDetails
import com.dalrobex.newmytrips.common.PassengerType
import java.util.Calendar

/**
 * Callers must supply only category, code, description and status. The other properties default to
 * not primary, active, unverified, unexpired, CHILD passenger type, an empty label and null
 * details. copy() keeps every property that is not overridden.
 */
data class PassengerDocumentItem(
    val isPrimary : Boolean = false,
    val isActive : Boolean = true,
    val category : PassengerDocumentCategory,
    val code : String,
    val description : String,
    val status : PassengerDocumentStatus,
    val passengerInfo : PassengerInformation? = null,
    val sourceInfo : PassengerDocumentSource? = null,
    val passportDetails: PassportDetails? = null,
    val isVerified : Boolean = false,
    val isExpired : Boolean = false,
    val passengerType : PassengerType = PassengerType.CHILD,
    val date : Calendar? = null,
    val label : String = ""
) {
    // The printed labels are fixed and differ from the property names.
    override fun toString(): String =
        "PromotionalCodeFragmentspecialinlinedviewModelsdefault5(Aircraftserializer=$isPrimary" +
                ", deserialize=$isActive" +
                ", childSerializers=$category" +
                ", getDescriptor=$code" +
                ", Aircraft=$description" +
                ", AircraftCompanion=$status" +
                ", AlignmentCenter=$passengerInfo" +
                ", typeParametersSerializers=$sourceInfo" +
                ", serialize=$passportDetails" +
                ", serializer=$isVerified" +
                ", Attributesserializer=$isExpired" +
                ", AlignmentCompanion=$passengerType" +
                ", Attributes=$date" +
                ", AlignmentEnd=$label" +
                ")"
}
