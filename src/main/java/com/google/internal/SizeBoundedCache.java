/*
 * Thread-safe cache that keeps the total size of its entries within a limit and evicts the least
 * recently used entries when that limit is passed. The access-ordered LinkedHashMap supplies the
 * eviction order. currentSize tracks the sum of stored sizes, and subclasses supply per-item sizes
 * through getSize and react to removals through onItemEvicted.
 */
package com.google.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeBoundedCache<T, Y> {
    /**
     * Access order is true, so reads move an entry to the end and iteration begins at the least
     * recently used entry.
     */
    private final Map<T, SizedValue<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long initialMaxSize;
    /**
     * Sum of the sizes of all stored entries; it is updated under the lock on every put, remove
     * and trim.
     */
    private long currentSize;
    private long maxSize;

    public SizeBoundedCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    public final long getMaxSize() {
        long size;
        synchronized (this) {
            size = this.maxSize;
        }
        return size;
    }

    public final Y get(T key) {
        SizedValue<Y> entry;
        synchronized (this) {
            entry = this.cache.get(key);
        }
        if (entry != null) {
            return entry.value;
        }
        return null;
    }

    public final Y put(T key, Y item) {
        SizedValue<Y> previous;
        synchronized (this) {
            int size = getSize(item);
            // The check is strict. With a maxSize of 10, an item of size 10 is rejected and
            // reported as evicted.
            if (((long) size) < this.maxSize) {
                if (item != null) {
                    this.currentSize += (long) size;
                }
                Map<T, SizedValue<Y>> map = this.cache;
                // A null item adds no size and maps the key to null. The previous entry is then
                // subtracted and reported as evicted.
                if (item == null) {
                    previous = null;
                } else {
                    previous = new SizedValue<>(item, size);
                }
                previous = map.put(key, previous);
                if (previous != null) {
                    this.currentSize -= (long) previous.size;
                    // Replacing an entry with an equal value does not fire an eviction.
                    if (!previous.value.equals(item)) {
                        onItemEvicted(key, previous.value);
                    }
                }
                // Trimming starts from the least recently used end, so the entry just inserted is
                // evicted last.
                trimToSize(this.maxSize);
                // Returns the replaced value, or null if the key was new.
                return previous != null ? previous.value : null;
            } else {
                // Items too large for the cache are evicted right away.
                onItemEvicted(key, item);
                return null;
            }
        }
    }

    public final Y remove(T key) {
        SizedValue<Y> removed;
        synchronized (this) {
            removed = this.cache.remove(key);
            if (removed != null) {
                this.currentSize -= (long) removed.size;
            }
        }
        if (removed != null) {
            return removed.value;
        }
        return null;
    }

    public final void clear() {
        // Evicts every entry one by one, calling onItemEvicted for each.
        trimToSize(0L);
    }

    // Evicts least recently used entries until the total size fits the limit.
    protected final void trimToSize(long size) {
        synchronized (this) {
            while (this.currentSize > size) {
                Iterator<Map.Entry<T, SizedValue<Y>>> iterator = this.cache.entrySet().iterator();
                // The first entry in access order is the least recently used one.
                Map.Entry<T, SizedValue<Y>> eldest = iterator.next();
                SizedValue<Y> value = eldest.getValue();
                this.currentSize -= (long) value.size;
                T key = eldest.getKey();
                iterator.remove();
                // The eviction hook runs while the cache lock is held.
                onItemEvicted(key, value.value);
            }
        }
    }

    /**
     * Hook for subclasses; by default it does nothing.
     */
    protected void onItemEvicted(T key, Y item) {
    }

    public int getSize(Y item) {
        // With the default size of 1, maxSize acts as a limit on the number of entries.
        return 1;
    }

    static final class SizedValue<Y> {
        final Y value;
        final int size;

        SizedValue(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
