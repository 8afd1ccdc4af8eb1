/*
 * Immutable pair of two nullable values with element-wise equality, a null-tolerant hash and a
 * compact text form.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Any ValuePair instance, whatever its type arguments, can be equal to this one;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair other = (ValuePair) obj;
        return Intrinsics.areEqual(other.first, this.first) && Intrinsics.areEqual(other.second, this.second);
    }

    @Override
    public int hashCode() {
        F first = this.first;
        int secondHash = 0;
        // A null element counts as hash 0.
        int firstHash = first == null ? 0 : first.hashCode();
        S second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // XOR makes the hash symmetric: pairs (a, b) and (b, a) collide, and a pair of two equal
        // elements hashes to 0; element hashes 5 and 3 give 6.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        // ValuePair.of(1, "x") prints as "Pair{1 x}"; null elements print as "null".
        return "Pair{" + this.first + " " + this.second + "}";
    }

    /**
     * Factory that lets the compiler infer both type arguments.
     */
    public static <A, B> ValuePair<A, B> of(A first, B second) {
        return new ValuePair<>(first, second);
    }
}
