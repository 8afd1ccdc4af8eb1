/*
 * Sorts OrderedEntry objects ascending by details.order; for example, orders 2 and 5 give -3, so
 * the first entry sorts earlier.
 */
package com.google.internal;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        OrderedEntry first = (OrderedEntry) obj;
        OrderedEntry second = (OrderedEntry) obj2;
        return first.details.order - second.details.order;
    }
}
