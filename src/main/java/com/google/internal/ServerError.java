/*
 * Compose and property helpers: a process-wide id counter, modifiers that append semantics or
 * clear and replace them, and addProperties, which copies a property map into an element body as
 * one "properties" entry keyed by each key's display name.
 */
package com.google.internal;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

public final class ServerError {
   private static AtomicInteger idCounter = new AtomicInteger(0);

   /**
    * Ids start at 1 and rise by one per call, atomically across threads.
    */
   public static final int nextId() {
      return idCounter.addAndGet(1);
   }

   public static final Modifier appendSemantics(Modifier modifier, boolean mergeDescendants, UnaryCallback<? super SemanticsReceiver, Unit> properties) {
      return modifier.then((Modifier)(new AppendedSemanticsElement(mergeDescendants, properties)));
   }

   public static final Modifier clearAndSetSemantics(Modifier modifier, UnaryCallback<? super SemanticsReceiver, Unit> properties) {
      return modifier.then((Modifier)(new ClearAndSetSemanticsElement(properties)));
   }

   public static final void addProperties(PropertyTarget target, PropertyMap properties) {
      ElementBody body = target.getBody();
      Iterable entries = (Iterable)properties;
      // Capacity is derived from the entry count, or 10 when the count is unknown, and is at least
      // 16; LinkedHashMap keeps the entries in their original order.
      Map map = (Map)(new LinkedHashMap(RangeUtils.coerceAtLeast(AuxillaryFeatureStpc.mapCapacity(AuxillaryFeatureOptionalCoverage.sizeOrDefault(entries, 10)), 16)));

      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         PropertyKey key = (PropertyKey)entry.getKey();
         Pair pair = new Pair(key.getDisplayName(), entry.getValue());
         // Keys with the same display name overwrite each other, so the last value wins.
         map.put(pair.getFirst(), pair.getSecond());
      }

      body.elements.add(new NamedElement("properties", map));
   }

   /**
    * Same as the three-argument form with mergeDescendants set to false.
    */
   public static Modifier appendSemantics(Modifier modifier, UnaryCallback properties) {
      return modifier.then((Modifier)(new AppendedSemanticsElement(false, properties)));
   }
}
