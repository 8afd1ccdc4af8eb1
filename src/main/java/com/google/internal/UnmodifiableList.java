/*
 * Read-only list view that presents a backing list in reverse order. get translates the index
 * through ReversedIndices. The iterators wrap a backing list iterator and swap its forward and
 * backward moves. Every mutation through an iterator throws.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

final class UnmodifiableList<T> extends BaseReadOnlyList<T> {
    private final List<T> items;

    public UnmodifiableList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // Keeps a reference rather than a copy, so later changes to the backing list show through
        // the view.
        this.items = (List<T>) list;
    }

    /**
     * Static accessor the inner iterator uses to reach the backing list.
     */
    public static final List getItems(UnmodifiableList list) {
        return list.items;
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    @Override
    public final T get(int i) {
        // The view index is converted by reverseElementIndex before the backing list is read.
        return this.items.get(ReversedIndices.reverseElementIndex((List) this, i));
    }

    @Override
    public final Iterator<T> iterator() {
        // Plain iteration starts at view position 0.
        return listIterator(0);
    }

    @Override
    public final ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        return new ReadOnlyListIterator(i);
    }

    // Walks the backing list from its end: forward moves map to the delegate's backward moves.
    final class ReadOnlyListIterator implements ListIterator<T>, ReadOnlyMarker {
        private final ListIterator<T> delegate;

        ReadOnlyListIterator(int i) {
            // The starting view position is converted to a backing list position, so the delegate
            // begins where the view's position lands.
            this.delegate = UnmodifiableList.getItems(UnmodifiableList.this).listIterator(ReversedIndices.reversePositionIndex((List) UnmodifiableList.this, i));
        }

        @Override
        public final boolean hasNext() {
            return this.delegate.hasPrevious();
        }

        @Override
        public final boolean hasPrevious() {
            return this.delegate.hasNext();
        }

        @Override
        public final T next() {
            return this.delegate.previous();
        }

        @Override
        public final int nextIndex() {
            // The view's next index is derived from the delegate's previous index, which is where
            // the next element comes from.
            return ReversedIndices.reverseIteratorIndex((List) UnmodifiableList.this, this.delegate.previousIndex());
        }

        @Override
        public final T previous() {
            return this.delegate.next();
        }

        @Override
        public final int previousIndex() {
            // The view's previous index is derived from the delegate's next index, mirroring
            // nextIndex.
            return ReversedIndices.reverseIteratorIndex((List) UnmodifiableList.this, this.delegate.nextIndex());
        }

        @Override
        public final void set(T t) {
            // set, remove and add all throw, so the view cannot change the backing list.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final void add(T t) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
