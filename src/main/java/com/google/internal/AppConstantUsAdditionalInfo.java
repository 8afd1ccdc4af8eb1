/*
 * Checks that a list of setTranslateX items covers a list of string keys by comparing each key
 * with the items' harmonize field.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class AppConstantUsAdditionalInfo {
    // Returns whether every key has an item with a matching key.
    public static final boolean Aircraft(List<setTranslateX> list, List<String> list2) {
        Iterable<String> iterable = (Iterable) list2;
        boolean isCollection = iterable instanceof Collection;
        boolean z = true;
        // With no keys the loop is skipped and the result is true whatever the items are.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            keys:
            for (String key : iterable) {
                Iterable<setTranslateX> iterable2 = (Iterable) list;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    for (setTranslateX item : iterable2) {
                        // The first match moves on to the next key; a key matching no item, e.g.
                        // "c" against items "a" and "b", returns false at once.
                        if (Intrinsics.areEqual(item.harmonize, key)) {
                            continue keys;
                        }
                    }
                }
                return false;
            }
        }
        return z;
    }
}
