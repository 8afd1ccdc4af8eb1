/*
 * Copies a collection into an array by walking its iterator, sizing the array from size() but
 * coping with a count that changes during the copy: extra elements grow the array and a short run
 * trims it. toArray returns an Object array; toTypedArray fills the caller's array when it is
 * large enough, else a new one of the same component type.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays {
    /**
     * Shared zero-length result for every empty collection, so that case allocates nothing.
     */
    private static final Object[] EMPTY = new Object[0];

    @ExportedApi
    public static final Object[] toArray(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        int size = collection.size();
        if (size == 0) {
            return EMPTY;
        }
        Iterator<?> it = collection.iterator();
        // size() may count elements the iterator no longer yields, so emptiness is checked again
        // here.
        if (!it.hasNext()) {
            return EMPTY;
        }
        Object[] objArr = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArr[i] = it.next();
            if (i2 >= objArr.length) {
                if (!it.hasNext()) {
                    return objArr;
                }
                // The collection grew while copying: enlarge by half.
                int i3 = (i2 * 3) + 1;
                // Example: with 4 slots filled the new length is (4*3+1)>>>1 = 6; if the
                // multiplication overflows and the result is not larger, the length is capped at
                // Integer.MAX_VALUE - 2, and an array already that long cannot grow.
                int i4 = i3 >>> 1;
                if (i3 >>> 1 <= i2) {
                    i4 = Integer.MAX_VALUE - 2;
                    if (i2 >= Integer.MAX_VALUE - 2) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr = Arrays.copyOf(objArr, i4);
                Intrinsics.checkNotNullExpressionValue(objArr, "");
            } else if (!it.hasNext()) {
                // Fewer elements arrived than size() reported: with size 5 and only 3 elements,
                // the result is trimmed to length 3.
                Object[] copyOf = Arrays.copyOf(objArr, i2);
                Intrinsics.checkNotNullExpressionValue(copyOf, "");
                return copyOf;
            }
            i = i2;
        }
    }

    @ExportedApi
    public static final Object[] toTypedArray(Collection<?> collection, Object[] objArr) {
        Object[] objArr2;
        Intrinsics.checkNotNullParameter(collection, "");
        int size = collection.size();
        if (size == 0) {
            // An empty collection puts a null at index 0 of the caller's array and returns that
            // same array.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        if (size <= objArr.length) {
            objArr2 = objArr;
        } else {
            // A target that is too small is replaced by a new array of the same component type, so
            // the result keeps the caller's element type.
            Object newInstance = Array.newInstance(objArr.getClass().getComponentType(), size);
            Intrinsics.checkNotNull(newInstance, "");
            objArr2 = (Object[]) newInstance;
        }
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArr2[i] = it.next();
            if (i2 >= objArr2.length) {
                if (!it.hasNext()) {
                    return objArr2;
                }
                // The collection grew while copying: enlarge by half.
                int i3 = (i2 * 3) + 1;
                int i4 = i3 >>> 1;
                if (i3 >>> 1 <= i2) {
                    i4 = Integer.MAX_VALUE - 2;
                    if (i2 >= Integer.MAX_VALUE - 2) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr2 = Arrays.copyOf(objArr2, i4);
                Intrinsics.checkNotNullExpressionValue(objArr2, "");
            } else if (!it.hasNext()) {
                // When the caller's array was filled in place and not used up, the slot after the
                // last element is set to null to mark the end.
                if (objArr2 == objArr) {
                    objArr[i2] = null;
                    return objArr2;
                }
                Object[] copyOf = Arrays.copyOf(objArr2, i2);
                Intrinsics.checkNotNullExpressionValue(copyOf, "");
                return copyOf;
            }
            i = i2;
        }
    }
}
