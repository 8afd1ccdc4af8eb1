package com.google.internal;

import java.util.SortedMap;

public interface PrefixLookup<K, V> extends org.apache.commons.collections4.IterableSortedMap<K, V> {
    /**
     * Returns the entries selected by k as a SortedMap, adding ordered access to IterableSortedMap.
     */
    SortedMap<K, V> prefixMap(K k);
}
