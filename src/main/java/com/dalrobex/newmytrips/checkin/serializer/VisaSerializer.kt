/*
 * Writes each visa shape as one structured object, with every shape filling its own subset of the
 * optional fields. The descriptor fixes the index of each key, and every branch of serialize picks
 * fields by those indexes. All four branches write status at index 4, using the serializer of
 * CheckInResponse.Status. Decoding is not supported.
 */
package com.dalrobex.newmytrips.checkin.serializer

import com.dalrobex.newmytrips.checkin.CheckInBody
import com.dalrobex.newmytrips.checkin.CheckInResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class VisaSerializer : KSerializer<CheckInBody.Passenger.Visa> {

  /**
   * Indexes follow declaration order: 0 visaType, 1 number, 2 placeOfIssue, 3 cardNumber, 4
   * status. Serialize relies on these positions.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Visa") {
    element("visaType", String.Companion.serializer().descriptor, isOptional = true)
    element("number", String.Companion.serializer().descriptor, isOptional = true)
    element("placeOfIssue", String.Companion.serializer().descriptor, isOptional = true)
    element("cardNumber", String.Companion.serializer().descriptor, isOptional = true)
    element(
      "status",
      String.Companion.serializer().descriptor,
      isOptional = false
    )
  }

  override fun serialize(encoder: Encoder, value: CheckInBody.Passenger.Visa) {
    val compositeOutput = encoder.beginStructure(descriptor)
    when (value) {
      is CheckInBody.Passenger.Visa.NumberAndCountry -> {
        // The visa's country is written under the placeOfIssue key at index 2, and visaType and
        // cardNumber are left out.
        compositeOutput.encodeStringElement(descriptor, 1, value.number)
        compositeOutput.encodeStringElement(descriptor, 2, value.country)
        compositeOutput.encodeSerializableElement(
          descriptor,
          4,
          CheckInResponse.Status.serializer(),
          value.status
        )
      }
      is CheckInBody.Passenger.Visa.Prc -> {
        // This shape writes only the card number and the status.
        compositeOutput.encodeStringElement(descriptor, 3, value.cardNumber)
        compositeOutput.encodeSerializableElement(
          descriptor,
          4,
          CheckInResponse.Status.serializer(),
          value.status
        )
      }
      is CheckInBody.Passenger.Visa.TypeOnly -> {
        // The type may be null and is then dropped, leaving the status as the only field written.
        compositeOutput.encodeStringElementSafe(descriptor, 0, value.type)
        compositeOutput.encodeSerializableElement(
          descriptor,
          4,
          CheckInResponse.Status.serializer(),
          value.status
        )
      }
      is CheckInBody.Passenger.Visa.NumberTypeAndCountry -> {
        // This shape fills indexes 0 to 2, so it yields visaType, number, placeOfIssue and status,
        // with cardNumber left out.
        compositeOutput.encodeStringElement(descriptor, 0, value.type)
        compositeOutput.encodeStringElement(descriptor, 1, value.number)
        compositeOutput.encodeStringElement(descriptor, 2, value.country)
        compositeOutput.encodeSerializableElement(
          descriptor,
          4,
          CheckInResponse.Status.serializer(),
          value.status
        )
      }
    }
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CheckInBody.Passenger.Visa {
    throw SerializationException("not implemented")
  }

}
