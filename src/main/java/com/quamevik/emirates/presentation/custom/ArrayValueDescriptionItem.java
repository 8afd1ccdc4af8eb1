/*
 * Pairs a value with the text shown for it. toString returns the text, so adapters that display
 * items through toString show the description, while callers read the value back with getValue.
 * createCollectionFrom turns a map of values to descriptions into an unmodifiable list of items in
 * the map's iteration order.
 */
package com.quamevik.emirates.presentation.custom;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Map;

/**
 * NOTE: This is immutable
 */

public final class ArrayValueDescriptionItem<V> {

    private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 5;
    private static final int INITIAL_NON_ZERO_ODD_NUMBER = 3;

    private final String mDescription;
    private final V mValue;

    public ArrayValueDescriptionItem(V value, String description) {
        mValue = value;
        mDescription = description;
    }

    /**
     * An empty map yields an empty list, and each map entry yields one new item.
     */
    public static <V> Collection<ArrayValueDescriptionItem<V>> createCollectionFrom(final Map<V, String> valuesAndDescriptions) {
        ImmutableList.Builder<ArrayValueDescriptionItem<V>> builder = ImmutableList.builder();
        for (Map.Entry<V, String> valueAndDescription : valuesAndDescriptions.entrySet()) {
            builder.add(new ArrayValueDescriptionItem<V>(valueAndDescription.getKey(), valueAndDescription.getValue()));
        }
        return builder.build();
    }

    public final V getValue() {
        return mValue;
    }

    public final String getDescription() {
        return mDescription;
    }

    @Override
    public final String toString() {
        return mDescription;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equals = false;
        if (this == o) {
            equals = true;
        } else {
            if (o != null && getClass() == o.getClass()) {
                final ArrayValueDescriptionItem arrayValueDescriptionItem = (ArrayValueDescriptionItem) o;

                // Two items are equal only when both their descriptions and their values are
                // equal, with null equal only to null.
                equals = (mDescription != null ? mDescription.equals(arrayValueDescriptionItem.mDescription) :
                        arrayValueDescriptionItem.mDescription == null) &&
                                (mValue != null ? mValue.equals(arrayValueDescriptionItem.mValue) : arrayValueDescriptionItem.mValue == null);
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // A constant keeps the rule that equal items have equal hash codes; as a result, every
        // item gets the same hash.
        return 0;
    }
}
