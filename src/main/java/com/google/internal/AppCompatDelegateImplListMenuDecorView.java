/*
 * Wrapper around a LiteMessage value whose hashCode, equals and toString each first resolve the
 * value through the inherited getValue and then delegate to the result. The nested LazyIterator
 * walks map entries and wraps each entry whose value is such a wrapper in a LazyEntry. Callers
 * then read the resolved message through getValue and can replace it through setValue.
 */
package com.google.internal;

import java.util.Iterator;
import java.util.Map;

public final class AppCompatDelegateImplListMenuDecorView extends LazyFieldBase {
    LiteMessage value;

    @Override
    public final int hashCode() {
        return getValue(this.value).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is delegated one way: the resolved value is compared with obj, so the result of
        // the reverse comparison depends on the other object's own equals.
        return getValue(this.value).equals(obj);
    }

    @Override
    public final String toString() {
        return getValue(this.value).toString();
    }

    static final class LazyEntry<K> implements Map.Entry<K, Object> {
        Map.Entry<K, AppCompatDelegateImplListMenuDecorView> entry;

        private LazyEntry(Map.Entry<K, AppCompatDelegateImplListMenuDecorView> entry) {
            this.entry = entry;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            // A null wrapper stored in the map yields a null value instead of throwing.
            AppCompatDelegateImplListMenuDecorView lazyField = this.entry.getValue();
            if (lazyField == null) {
                return null;
            }
            return lazyField.getValue(lazyField.value);
        }

        @Override
        public final Object setValue(Object obj) {
            // Only LiteMessage values are accepted; anything else, including null, throws
            // IllegalArgumentException before the wrapper is touched.
            if (!(obj instanceof LiteMessage)) {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, and the value of MessageSet "
                                + "must be an instance of MessageLite");
            }
            return this.entry.getValue().setValue((LiteMessage) obj);
        }
    }

    static final class LazyIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public final Object next() {
            Map.Entry entry = this.iterator.next();
            // Entries with plain values pass through unchanged, and only wrapper values get a new
            // LazyEntry on each call.
            return entry.getValue() instanceof AppCompatDelegateImplListMenuDecorView ? new LazyEntry(entry) : entry;
        }

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final void remove() {
            // Delegates to the backing iterator, so the entry is removed from the underlying map.
            this.iterator.remove();
        }
    }
}
