/*
 * Holds one string set at construction, readable within the package.
 */
package com.google.internal;

public final class StringHolder {
    final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
