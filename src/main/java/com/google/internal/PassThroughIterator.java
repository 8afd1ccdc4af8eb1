/*
 * Mapping iterator with equal input and output types; next returns each wrapped element unchanged.
 */
package com.google.internal;

import java.util.Iterator;

public abstract class PassThroughIterator<E> extends MappingIterator<E, E> {
    @Override
    public E next() {
        return getDelegate().next();
    }

    public PassThroughIterator(Iterator<E> it) {
        super(it);
    }
}
