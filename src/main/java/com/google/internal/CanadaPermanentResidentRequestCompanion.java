/*
 * Gathers the elements of spread arguments into one public list, adding them in order; a null
 * argument is ignored and anything other than an object array is rejected.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.Collections;

public final class CanadaPermanentResidentRequestCompanion {
    public final ArrayList<Object> setPreventInfinitelyRepeatingAnimations;

    public CanadaPermanentResidentRequestCompanion(int initialCapacity) {
        this.setPreventInfinitelyRepeatingAnimations = new ArrayList<>(initialCapacity);
    }

    /**
     * An empty array leaves the list untouched. For example, a two-element array added to a list
     * of three first grows the capacity to at least five, then both elements are appended.
     * Primitive arrays are not Object[], so they throw UnsupportedOperationException.
     */
    public final void PassengerMealTabsComponentModelserializer(Object spreadArgument) {
        if (spreadArgument == null) {
            return;
        }
        if (spreadArgument instanceof Object[]) {
            Object[] array = (Object[]) spreadArgument;
            if (array.length > 0) {
                ArrayList<Object> list = this.setPreventInfinitelyRepeatingAnimations;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(this.setPreventInfinitelyRepeatingAnimations, array);
            }
        } else {
            throw new UnsupportedOperationException("" + spreadArgument.getClass());
        }
    }
}
