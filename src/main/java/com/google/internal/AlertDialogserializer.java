/*
 * Wraps a ListIterator and forwards each call unchanged to it, so subclasses can override chosen
 * operations and reach the wrapped iterator through getDelegate.
 */
package com.google.internal;

import java.util.ListIterator;

public class AlertDialogserializer<E> implements ListIterator<E> {
    private final ListIterator<E> delegate;

    public AlertDialogserializer(ListIterator<E> listIterator) {
        // A null iterator fails at construction with NullPointerException rather than on the first
        // forwarded call.
        if (listIterator != null) {
            this.delegate = listIterator;
            return;
        }
        throw new NullPointerException("ListIterator must not be null");
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public E next() {
        return this.delegate.next();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public E previous() {
        return this.delegate.previous();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        // Mutations go to the delegate, so support for remove, set and add is whatever the wrapped
        // iterator offers.
        this.delegate.remove();
    }

    @Override
    public void set(E e) {
        this.delegate.set(e);
    }

    @Override
    public void add(E e) {
        this.delegate.add(e);
    }

    protected final ListIterator<E> getDelegate() {
        return this.delegate;
    }
}
