/*
 * Serializes NextOfKin values with kotlinx.serialization as one structure whose first element,
 * optedOut, records which subtype was written. An OptOut writes only optedOut = true; an OptIn
 * writes optedOut = false followed by whichever of its four string fields are non-null. Decoding
 * is not supported and always throws SerializationException.
 */
package com.google.internal

import com.dalrobex.newmytrips.checkin.CheckInBody.Passenger.NextOfKin
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SearchResultsItineraryView : KSerializer<NextOfKin> {

    /**
     * serialize writes by position, so indices 0 to 4 refer to these elements in this order;
     * reordering them changes which name each value is encoded under.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NextOfKin") {
        element("optedOut", Boolean.serializer().descriptor)
        element("fullName", String.serializer().descriptor, isOptional = true)
        element("countryCode", String.serializer().descriptor, isOptional = true)
        element("phoneNumber", String.serializer().descriptor, isOptional = true)
        element("contactRelation", String.serializer().descriptor, isOptional = true)
    }


    override fun deserialize(decoder: Decoder): NextOfKin {
        throw SerializationException("not implemented")
    }

    override fun serialize(encoder: Encoder,  value: NextOfKin) {
        encoder.beginStructure(descriptor).apply {
            when (value) {
                is NextOfKin.OptOut -> {
                    encodeBooleanElement(descriptor, 0, true)
                }
                is NextOfKin.OptIn -> {
                    encodeBooleanElement(descriptor, 0, false)
                    // Null fields are skipped rather than encoded, which the optional flags above
                    // permit; an OptIn with only fullName set writes elements 0 and 1.
                    value.fullName?.let { encodeStringElement(descriptor, 1, it) }
                    value.countryCode?.let { encodeStringElement(descriptor, 2, it) }
                    value.phoneNumber?.let { encodeStringElement(descriptor, 3, it) }
                    value.contactRelation?.let { encodeStringElement(descriptor, 4, it) }
                }
            }
            endStructure(descriptor)
        }

    }
}
