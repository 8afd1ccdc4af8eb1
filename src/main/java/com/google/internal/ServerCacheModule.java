/*
 * Checks kotlinx.serialization descriptors: one test asks whether an inline descriptor is in a
 * fixed set of four, and the other whether it equals the descriptor from DescriptorSource.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ServerCacheModule {
   /**
    * Built once when the class loads, from the descriptors of four companion serializers.
    */
   private static final Set<SerialDescriptor> descriptorSet = AuxillaryFeatureViewEticket.setOf(new SerialDescriptor[]{BuiltinSerializersKt.serializer(AuxillaryFeatureFlightUpgrade.Companion).getDescriptor(), BuiltinSerializersKt.serializer(AuxillaryFeatureFlightUpgradeserializer.Companion).getDescriptor(), BuiltinSerializersKt.serializer(AuxillaryFeatureFlightStatusCompanion.Companion).getDescriptor(), BuiltinSerializersKt.serializer(AuxillaryFeatureFlightUpgradeCompanion.Companion).getDescriptor()});

   public static final boolean isInlineInSet(SerialDescriptor descriptor) {
      Intrinsics.checkNotNullParameter((Object)descriptor, (String)"");
      // isInline is tested first, so a non-inline descriptor returns false without a set lookup.
      return descriptor.isInline() && descriptorSet.contains(descriptor);
   }

   public static final boolean isInlineUnit(SerialDescriptor descriptor) {
      Intrinsics.checkNotNullParameter((Object)descriptor, (String)"");
      return descriptor.isInline() && Intrinsics.areEqual((Object)descriptor, (Object)DescriptorSource.descriptor());
   }
}
