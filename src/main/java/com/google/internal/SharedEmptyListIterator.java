/*
 * One shared empty list iterator, published both as the contract type and as a plain ListIterator
 * alias of the same object.
 */
package com.google.internal;

import java.util.ListIterator;

public final class SharedEmptyListIterator<E> extends BaseListIterator<E> implements ListIteratorContract<E> {
    public static final ListIteratorContract INSTANCE = new SharedEmptyListIterator<>();
    public static final ListIterator LIST_ITERATOR = SharedEmptyListIterator.INSTANCE;

    protected SharedEmptyListIterator() {
    }
}
