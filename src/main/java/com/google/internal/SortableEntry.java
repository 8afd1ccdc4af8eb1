/*
 * Equality and hashing use only id, ordering uses only sortKey, and timestamp takes part in
 * neither.
 */
package com.google.internal;

public final class SortableEntry implements Comparable {
    public int id;
    public long sortKey;
    public long timestamp;

    @Override
    public final boolean equals(Object obj) {
        // An entry with id 7 and sortKey 1 equals one with id 7 and sortKey 9, yet compareTo
        // orders them apart.
        return (obj instanceof SortableEntry) && this.id == ((SortableEntry) obj).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final int compareTo(Object obj) {
        SortableEntry other = (SortableEntry) obj;
        // Ascending by sortKey, e.g. 5 against 3 gives a positive result, so this entry sorts after.
        return Long.compare(this.sortKey, other.sortKey);
    }

    public SortableEntry(int id, long sortKey, long timestamp) {
        this.id = id;
        this.sortKey = sortKey;
        this.timestamp = timestamp;
    }
}
