package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@MultiMapMarker
final class CrewMessagingV1<K, V> {
  final MultiValueTable<K, Object> map;

  /*
   * Removes and returns one value stored under the key. A key holding a list
   * gives up its first element and is dropped once that list is empty.
   */
  public static final Object removeFirst(MultiValueTable table, Object key) {
    Object value = table.get(key);
    if (value != null) {
      if (DateOfBirthRequestModelCompanion.isMutableList(value)) {
        List list = DateOfBirthRequestModelCompanion.asMutableList(value);
        // A list is never left empty under a key: taking its last element drops the key, so a
        // later call returns null rather than calling remove(0) on an empty list.
        value = list.remove(0);
        if (list.isEmpty()) {
          table.remove(key);
        }
      } else {
        // A single non-list value is returned whole and its key removed.
        table.remove(key);
      }
      Intrinsics.checkNotNullExpressionValue(value, "");
    } else {
      value = null;
    }
    return value;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality and hashCode both depend only on map, so they stay consistent.
    return o instanceof CrewMessagingV1 && Intrinsics.areEqual(map,
            ((CrewMessagingV1) o).map);
  }

  @Override
  public final int hashCode() {
    return map.hashCode();
  }

  @Override
  public final String toString() {
    return "MutableScatterMultiMap(map=" + map + ')';
  }

  CrewMessagingV1(MultiValueTable map) {
    this.map = map;
  }

}
