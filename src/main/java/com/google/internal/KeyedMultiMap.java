/*
 * Keeps a list of values for each key in a backing map and hands out live list views that read
 * that map on every call instead of holding a copy. A key is present only while it has values. The
 * views create a list through createCollection on the first insert and drop the key when a removal
 * empties it. KeyedValueList is the view that get returns. ValueIterator is the iterator those
 * views return, and it follows the same rule of creating on add and dropping when empty.
 */
package com.google.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class KeyedMultiMap<K, V> extends CollectionValuedMap<K, V> implements ListValuedMultiMap<K, V> {

    protected KeyedMultiMap() {
    }

    public KeyedMultiMap(Map<K, ? extends List<V>> map) {
        super(map);
    }

    @Override
    protected Map<K, List<V>> getMap() {
        // The superclass map is cast through a raw Map so its values can be treated as lists,
        // which holds only because createCollection returns a List.
        return (Map<K, List<V>>) (Map) super.getMap();
    }

    @Override
    public List<V> get(K key) {
        // No map lookup happens here, so the view is valid even for an absent key and reads the
        // map only when it is used.
        return wrappedCollection(key);
    }

    @Override
    List<V> wrappedCollection(K key) {
        return new KeyedValueList(key);
    }

    @Override
    protected abstract List<V> createCollection();

    @Override
    public List<V> remove(Object key) {
        List<V> values = getMap().remove(key);
        // An absent key gives an empty, immutable list rather than null, so callers can iterate
        // the result without a check.
        return values == null ? Collections.emptyList()
                : values;
    }

    final class KeyedValueList extends WrappedValues
            implements List<V> {
        public KeyedValueList(K key) {
            super(key);
        }

        @Override
        protected final Collection<V> getMapping() {
            return getMap().get(key);
        }

        @Override
        public final void add(int index, V value) {
            List<V> values = (List<V>) getMap().get(key);
            // The new list is stored in the map before the add, so the key exists even if the add
            // then throws.
            if (values == null) {
                values = createCollection();
                getMap().put(key, values);
            }
            values.add(index, value);
        }

        @Override
        public final boolean addAll(int index, Collection<? extends V> values) {
            List<V> oldValues = (List<V>) getMap().get(key);
            if (oldValues == null) {
                List<V> newValues = createCollection();
                boolean changed = newValues.addAll(index, values);
                // The new list is stored only if something was added, so adding an empty
                // collection leaves the key absent instead of mapping it to an empty list.
                if (changed) {
                    getMap().put(key, newValues);
                }
                return changed;
            } else {
                return oldValues.addAll(index, values);
            }
        }

        @Override
        public final V get(int index) {
            List<V> values = (List<V>) getMap().get(key);
            // An absent key reads as an empty list, so any index throws IndexOutOfBoundsException
            // rather than a NullPointerException.
            values = values == null ? Collections.emptyList() : values;
            return values.get(index);
        }

        @Override
        public final int indexOf(Object value) {
            List<V> values = (List<V>) getMap().get(key);
            values = values == null ? Collections.emptyList() : values;
            return values.indexOf(value);
        }

        @Override
        public final int lastIndexOf(Object value) {
            List<V> values = (List<V>) getMap().get(key);
            values = values == null ? Collections.emptyList() : values;
            return values.lastIndexOf(value);
        }

        @Override
        public final ListIterator<V> listIterator() {
            return new KeyedMultiMap.ValueIterator(key);
        }

        @Override
        public final ListIterator<V> listIterator(int index) {
            return new KeyedMultiMap.ValueIterator(key, index);
        }

        @Override
        public final V remove(int index) {
            List<V> values = (List<V>) getMap().get(key);
            values = values == null ? Collections.emptyList() : values;
            V value = values.remove(index);
            // Dropping the key once its list empties keeps every present key non-empty.
            if (values.isEmpty()) {
                KeyedMultiMap.this.remove(key);
            }
            return value;
        }

        @Override
        public final V set(int index, V value) {
            List<V> values = (List<V>) getMap().get(key);
            values = values == null ? Collections.emptyList() : values;
            return values.set(index, value);
        }

        @Override
        public final List<V> subList(int fromIndex, int toIndex) {
            List<V> values = (List<V>) getMap().get(key);
            values = values == null ? Collections.emptyList() : values;
            // The sublist is backed by the list stored now, so it does not follow a list created
            // later for this key.
            return values.subList(fromIndex, toIndex);
        }

        @Override
        public final boolean equals(Object object) {
            List<V> list = (List<V>) getMap().get(key);
            if (list == null) {
                // An absent key equals any empty List, because the empty list's equals accepts any
                // other empty list.
                return Collections.emptyList().equals(object);
            }
            if (!(object instanceof List)) {
                return false;
            }
            List<?> other = (List<?>) object;
            if (list == other) {
                return true;
            }
            if (list == null || other == null || list.size() != other.size()) {
                return false;
            }
            Iterator<V> list1Iterator = list.iterator();
            Iterator<?> list2Iterator = other.iterator();
            // Elements are compared pairwise in order, and two nulls count as equal, as in the
            // List equals contract.
            while (list1Iterator.hasNext() && list2Iterator.hasNext()) {
                Object o1 = list1Iterator.next();
                Object o2 = list2Iterator.next();
                if (o1 == null ? o2 != null : !o1.equals(o2)) {
                    return false;
                }
            }
            return !list1Iterator.hasNext() && !list2Iterator.hasNext();
        }

        @Override
        public final int hashCode() {
            List<V> list = (List<V>) getMap().get(key);
            if (list == null) {
                return 0;
            }
            // Uses the same formula as List.hashCode, so a stored list hashes like an equal
            // ordinary list: for values [7] the result is 31*1+7 = 38.
            int hashCode = 1;
            for (V element : list) {
                hashCode = 31 * hashCode + (element == null ? 0 : element.hashCode());
            }
            return hashCode;
        }
    }

    /**
     * Wraps a list iterator over the key's list as it was at construction, and an absent key
     * starts on an empty list.
     */
    final class ValueIterator implements ListIterator<V> {
        private final K key;
        private List<V> values;
        private ListIterator<V> delegate;

        public ValueIterator(K key) {
            this.key = key;
            values = getMap().get(key);
            values = values == null ? Collections.emptyList() : (List<V>) values;
            delegate = values.listIterator();
        }

        public ValueIterator(K key, int index) {
            this.key = key;
            values = getMap().get(key);
            values = values == null ? Collections.emptyList() : (List<V>) values;
            delegate = values.listIterator(index);
        }

        @Override
        public final void add(V value) {
            // With no stored list the iterator still points into the immutable empty list, so it
            // switches to a newly created, stored list before adding.
            if (getMap().get(key) == null) {
                List<V> newValues = createCollection();
                getMap().put(key, newValues);
                values = newValues;
                delegate = newValues.listIterator();
            }
            delegate.add(value);
        }

        @Override
        public final boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public final boolean hasPrevious() {
            return delegate.hasPrevious();
        }

        @Override
        public final V next() {
            return delegate.next();
        }

        @Override
        public final int nextIndex() {
            return delegate.nextIndex();
        }

        @Override
        public final V previous() {
            return delegate.previous();
        }

        @Override
        public final int previousIndex() {
            return delegate.previousIndex();
        }

        @Override
        public final void remove() {
            delegate.remove();
            // Removing the last value also removes the key, as KeyedValueList.remove(int) does.
            if (values.isEmpty()) {
                getMap().remove(key);
            }
        }

        @Override
        public final void set(V value) {
            delegate.set(value);
        }
    }
}
