package com.dalrobex.newmytrips.checkin.serializer

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** Encodes [value] at [index] only when it is not null; null elements are left out. */
fun CompositeEncoder.encodeStringElementSafe(
  descriptor: SerialDescriptor,
  index: Int,
  value: String?,
) {
  // Skipping the call omits the key entirely rather than writing an explicit null.
  if (value != null) {
    this.encodeStringElement(descriptor, index, value)
  }
}
