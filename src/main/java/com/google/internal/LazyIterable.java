package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<IndexedValue<? extends T>>, ReadOnlyMarker {
    private final Producer<Iterator<T>> iteratorSupplier;

    public LazyIterable(Producer<? extends Iterator<? extends T>> iteratorSupplier) {
        Intrinsics.checkNotNullParameter(iteratorSupplier, "");
        // The cast only narrows wildcard types; the supplier's iterators are only read from, never
        // written to.
        this.iteratorSupplier = (Producer<Iterator<T>>) iteratorSupplier;
    }

    // Each call pulls a fresh iterator from the supplier and pairs its elements with their index.
    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return (Iterator) new IndexingIterator<>(this.iteratorSupplier.invoke());
    }
}
