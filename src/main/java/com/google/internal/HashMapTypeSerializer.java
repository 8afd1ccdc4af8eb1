/*
 * Kotlin serialization support for HashMap. It supplies MapTypeSerializer's hooks for creating,
 * sizing, iterating and finishing a map, with a HashMap serving both as the builder while decoding
 * and as the final result. Its descriptor is built once in the constructor from the key and value
 * serializers' descriptors and is returned unchanged afterwards.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapTypeSerializer<K, V> extends MapTypeSerializer {
   private final SerialDescriptor descriptor;

   public HashMapTypeSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
      super(keySerializer, valueSerializer, null);
      Intrinsics.checkNotNullParameter(keySerializer, "");
      Intrinsics.checkNotNullParameter(valueSerializer, "");
      this.descriptor = (SerialDescriptor)(new HashMapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor()));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final Object newBuilder() {
      return new HashMap<>();
   }

   @Override
   public final int collectionSize(Object collection) {
      Map map = (Map) collection;
      Intrinsics.checkNotNullParameter(map, "");
      return map.size();
   }

   @Override
   public final int builderSize(Object builder) {
      AbstractMap map = (HashMap) builder;
      Intrinsics.checkNotNullParameter(map, "");
      // Counts two slots per entry, one for the key and one for the value, so a map of 3 entries
      // reports 6.
      return map.size() * 2;
   }

   @Override
   public final Object toBuilder(Object collection) {
      Map map = (Map) collection;
      Intrinsics.checkNotNullParameter(map, "");
      // Reuses the map when it already is a HashMap, otherwise copies it.
      HashMap builder = map instanceof HashMap ? (HashMap) map : null;
      // A LinkedHashMap is a HashMap subclass, so it is also reused rather than copied.
      return builder == null ? new HashMap<>(map) : builder;
   }

   @Override
   public final Iterator collectionIterator(Object collection) {
      Map map = (Map) collection;
      Intrinsics.checkNotNullParameter(map, "");
      // Iterates over entries, so each step yields both the key and the value as one Map.Entry.
      return map.entrySet().iterator();
   }

   @Override
   public final Object toResult(Object builder) {
      HashMap map = (HashMap) builder;
      Intrinsics.checkNotNullParameter(map, "");
      // No copy is made: the builder map itself becomes the result.
      return (Map) map;
   }
}
