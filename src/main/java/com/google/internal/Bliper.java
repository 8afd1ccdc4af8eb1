/*
 * Iterates the keys of a set of map entries and also exposes the value of the last returned entry.
 * next advances the shared iterator and remembers that entry. getValue reads the entry and throws
 * IllegalStateException before the first next or after remove. reset starts a fresh pass.
 */
package com.google.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Bliper<K, V> implements TripNameRequestserializer<K, V>, AddMealBody<K> {
    transient Map.Entry<K, V> entry;
    Set<Map.Entry<K, V>> entrySet;
    transient Iterator<Map.Entry<K, V>> iterator;

    public Bliper(Set<Map.Entry<K, V>> entrySet) {
        this.entrySet = entrySet;
        reset();
    }

    private Map.Entry<K, V> currentEntry() {
        Map.Entry<K, V> current;
        synchronized (this) {
            current = this.entry;
            // entry is null before the first next and after remove.
            if (current == null) {
                throw new IllegalStateException();
            }
        }
        return current;
    }

    public final V getValue() {
        return currentEntry().getValue();
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public K next() {
        this.entry = this.iterator.next();
        return currentEntry().getKey();
    }

    public void reset() {
        synchronized (this) {
            this.iterator = this.entrySet.iterator();
        }
    }

    public void remove() {
        this.iterator.remove();
        this.entry = null;
    }
}
