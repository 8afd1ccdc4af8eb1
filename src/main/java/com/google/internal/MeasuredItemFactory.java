/*
 * Creates a measured item for an index, lane, span and packed constraints.
 */
package com.google.internal;

public interface MeasuredItemFactory<T extends MeasuredItem> {
    T createItem(int index, int lane, int span, long constraints);
}
