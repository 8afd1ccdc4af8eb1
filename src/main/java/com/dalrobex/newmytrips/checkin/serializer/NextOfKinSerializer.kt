/*
 * Turns a next-of-kin choice into one structured object whose first field, optedOut, tells which
 * kind it is. An opt-out writes only that flag, while an opt-in writes the flag as false and then
 * each contact field that is not null. The element indexes used in serialize are the positions
 * declared in descriptor, so both must stay in step. Decoding is not supported.
 */
package com.dalrobex.newmytrips.checkin.serializer

import com.dalrobex.newmytrips.checkin.CheckInBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NextOfKinSerializer : KSerializer<CheckInBody.Passenger.NextOfKin> {

  /**
   * The declaration order fixes the indexes 0 to 4 that serialize passes to each encode call, so
   * reordering these lines changes which key a value is written under.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NextOfKin") {
    element("optedOut", Boolean.Companion.serializer().descriptor, isOptional = false)
    element("fullName", String.Companion.serializer().descriptor, isOptional = true)
    element("countryCode", String.Companion.serializer().descriptor, isOptional = true)
    element("phoneNumber", String.Companion.serializer().descriptor, isOptional = true)
    element("contactRelation", String.Companion.serializer().descriptor, isOptional = true)
  }

  override fun serialize(encoder: Encoder, value: CheckInBody.Passenger.NextOfKin) {
    val compositeOutput = encoder.beginStructure(descriptor)
    when (value) {
      is CheckInBody.Passenger.NextOfKin.OptOut -> {
        // Only the flag is written, so in JSON an opt-out comes out as {"optedOut":true}.
        compositeOutput.encodeBooleanElement(descriptor, 0, true)
      }
      is CheckInBody.Passenger.NextOfKin.OptIn -> {
        compositeOutput.encodeBooleanElement(descriptor, 0, false)
        // Null contact fields are skipped, so an opt-in with only a full name gives
        // {"optedOut":false,"fullName":"..."}.
        compositeOutput.encodeStringElementSafe(descriptor, 1, value.fullName)
        compositeOutput.encodeStringElementSafe(descriptor, 2, value.countryCode)
        compositeOutput.encodeStringElementSafe(descriptor, 3, value.phoneNumber)
        compositeOutput.encodeStringElementSafe(descriptor, 4, value.contactRelation)
      }
    }
    // Closes the structure opened above; it runs after either branch.
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CheckInBody.Passenger.NextOfKin {
    throw SerializationException("not implemented")
  }

}
