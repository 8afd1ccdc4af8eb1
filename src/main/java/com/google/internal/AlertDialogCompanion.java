/*
 * Supplies one shared instance as both the empty AddMealBody and the empty Iterator; the generic
 * accessors return it unchecked for any element type.
 */
package com.google.internal;

import java.util.Iterator;

public final class AlertDialogCompanion<E> extends getContactUsannotations<E> implements AddMealBody<E> {
    public static final AddMealBody EMPTY = new AlertDialogCompanion<>();
    public static final Iterator EMPTY_ITERATOR = AlertDialogCompanion.EMPTY;

    protected AlertDialogCompanion() {
    }

    public static <E> AddMealBody<E> empty() {
        return EMPTY;
    }

    public static <E> Iterator<E> emptyIterator() {
        return EMPTY_ITERATOR;
    }
}
