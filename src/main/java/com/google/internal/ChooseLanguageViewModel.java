/*
 * Holds two non-null string keys, an error message key and an error description key, as an
 * immutable value. It provides value-based equality and hashing, plus a text form labelled
 * BoardingPassError.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLanguageViewModel {

    /**
     * Holds the error message key; it is non-null after construction.
     */
    public final String forEnumeration;

    /**
     * Holds the error description key; it is non-null after construction.
     */
    public final String emptyModifiableIterator;

    public ChooseLanguageViewModel(String errorMessageKey, String errorDescriptionKey) {
        Intrinsics.checkNotNullParameter(errorMessageKey, "");
        Intrinsics.checkNotNullParameter(errorDescriptionKey, "");
        this.forEnumeration = errorMessageKey;
        this.emptyModifiableIterator = errorDescriptionKey;
    }

    public final String toString() {
        String errorMessageKey = this.forEnumeration;
        String errorDescriptionKey = this.emptyModifiableIterator;
        StringBuilder sb = new StringBuilder();
        sb.append("BoardingPassError(errorMessageKey=");
        sb.append(errorMessageKey);
        sb.append(", errorDescriptionKey=");
        sb.append(errorDescriptionKey);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // Combines the two hashes as 31 times the first plus the second, so key order matters:
        // hashes 1 and 2 give 33, while 2 and 1 give 63.
        return (this.forEnumeration.hashCode() * 31) + this.emptyModifiableIterator.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ChooseLanguageViewModel)) {
            return false;
        }
        ChooseLanguageViewModel chooseLanguageViewModel = (ChooseLanguageViewModel) obj;
        return Intrinsics.areEqual(this.forEnumeration, chooseLanguageViewModel.forEnumeration) && Intrinsics.areEqual(this.emptyModifiableIterator, chooseLanguageViewModel.emptyModifiableIterator);
    }
}
