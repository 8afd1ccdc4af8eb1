/*
 * Multimap that appends values per key under the instance lock and hands out unmodifiable snapshot
 * copies. Each key's snapshot is cached until the next put to that key removes it.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class MultiValueCache<K, V> {
    public final void put(K k, V v) {
        synchronized (this) {
            LinkedList linkedList = this.lists.get(k);
            if (linkedList == null) {
                linkedList = new LinkedList();
                this.lists.put(k, linkedList);
            }
            linkedList.add(v);
            // The cached snapshot for this key is stale now.
            this.cache.remove(k);
        }
    }

    /**
     * Returns null for a key that was never put. Otherwise it returns the cached snapshot, built
     * from a copy of the list on the first read after a change, so later puts never alter a
     * collection already returned.
     */
    public final Collection<V> get(K k) {
        Collection<V> collection;
        synchronized (this) {
            collection = (Collection) this.cache.get(k);
            if (collection == null) {
                List list = (List) this.lists.get(k);
                if (list != null) {
                    collection = Collections.unmodifiableCollection(new ArrayList(list));
                    this.cache.put(k, collection);
                }
            }
        }
        return collection;
    }

    /**
     * get reads these lists only when a key has no snapshot, so a change made here outside put
     * shows up after the next put to that key.
     */
    public final HashMap<K, LinkedList<V>> lists = new HashMap();
    private final HashMap<K, Collection<V>> cache = new HashMap();
}
