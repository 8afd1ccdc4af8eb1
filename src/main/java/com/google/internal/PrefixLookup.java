package com.google.internal;

import java.util.SortedMap;

public interface PrefixLookup<K, V> extends KeyedValueStore<K, V> {
    /**
     * Returns the entries selected by k as a SortedMap, adding ordered access to KeyedValueStore.
     */
    SortedMap<K, V> prefixMap(K k);
}
