/*
 * A pair of Integers whose equality ignores order, so (1, 2) equals (2, 1).
 */
package com.google.internal;

import android.util.Pair;

public final class KeyBuilder extends Pair<Integer, Integer> {
    public KeyBuilder(Integer first, Integer second) {
        super(first, second);
    }

    // Equal regardless of the order of the two values.
    @Override // android.util.Pair
    public final boolean equals(Object o) {
        // Any object that is not a KeyBuilder, including null, is unequal; so is a plain Pair
        // holding the same values.
        if (o instanceof KeyBuilder) {
            KeyBuilder keyBuilder = (KeyBuilder) o;
            if (this.first.equals(keyBuilder.first) && this.second.equals(keyBuilder.second)) {
                return true;
            }
            if (this.first.equals(keyBuilder.second) && this.second.equals(keyBuilder.first)) {
                return true;
            }
        }
        return false;
    }
}
