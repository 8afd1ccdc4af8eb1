/*
 * Decodes a JsonObject as a flat sequence of key and value elements. serializer hands out
 * positions one at a time, and Attributesserializer turns a position into its key tag. IICoreQuery
 * resolves that tag depending on whether the current position is even or odd. position is the
 * shared cursor, so serializer must advance it before IICoreQuery reads it.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

final class RedressInformationDocumentListCompanion extends Redressserializer {
   // Each key yields two elements: the key itself, then its value.
   private final int elementCount;
   private int position;
   private final List<String> keys;
   private final JsonObject value;

   public RedressInformationDocumentListCompanion(isTripNameChng json, JsonObject value) {
      super(json, value, null, null, 12, null);
      Intrinsics.checkNotNullParameter(json, "");
      Intrinsics.checkNotNullParameter(value, "");
      this.value = value;
      // The key list is taken once here, and its order sets the element order.
      this.keys = AuxillaryFeatureOptionalCoverage.BoldTextComponentContentserializer((Iterable)value.keySet());
      this.elementCount = this.keys.size() * 2;
      // Starts at -1 so that the first serializer call yields 0.
      this.position = -1;
   }

   public final JsonObject provideLoyaltyApi() {
      return this.value;
   }

   protected final JsonElement IICoreQuery(String tag) {
      Intrinsics.checkNotNullParameter(tag, "");
      // Even positions decode the key, odd positions the value stored under it.
      JsonElement element = (JsonElement)(this.position % 2 == 0 ? getHomePhoneannotations.IICoreListener(tag) : AuxillaryFeatureStpc.Aircraft((Map)this.value, tag));
      return element;
   }

   public final JsonElement provideEmiratesNetworkLayer() {
      return this.value;
   }

   public final void getDescriptor(SerialDescriptor descriptor) {
      // Ends the structure without checking that all elements were consumed.
      Intrinsics.checkNotNullParameter(descriptor, "");
   }

   public final int serializer(SerialDescriptor descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "");
      int current = this.position;
      // With two keys, elementCount is 4, so calls return 0, 1, 2, 3 and then -1 from then on. For
      // an empty object, the first call already returns -1.
      return current < this.elementCount - 1 ? (this.position = current + 1) : -1;
   }

   public final String Attributesserializer(SerialDescriptor descriptor, int index) {
      Intrinsics.checkNotNullParameter(descriptor, "");
      // Both positions of a pair map to the same key; for example, indices 2 and 3 both give
      // keys.get(1).
      index /= 2;
      return this.keys.get(index);
   }
}
